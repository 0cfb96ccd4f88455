/*
 * Shows an ExchangeItemModel's name and created_at in two TextViews inside a LinearLayout row.
 * setEntity stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * copies and clears the dirty flags under the object lock, reads both strings and writes them to
 * the views. invalidateAll sets bit 0x2 so that the pass after construction writes the texts even
 * if no entity is set. mDirtyFlags is the only state shared between the setters and the bind pass,
 * and every access to it is guarded by synchronized(this).
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.voice.BR;

public class HolderExchangeRecordBindingImpl extends HolderExchangeRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HolderExchangeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the 3 tagged views of the layout; there are no included layouts or
        // id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HolderExchangeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to find each view is cleared once the view has been captured into its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first bind pass, so the text views are filled even before an entity arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 is the full-invalidation bit, and the 0x3 mask
                // in executeBindings treats it like an entity change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value that is in place before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // entity is the only variable this row accepts; any other id returns false.
        if (BR.entity == variableId) {
            setEntity((com.obmetia.voice.model.ExchangeItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.obmetia.voice.model.ExchangeItemModel Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons to rebind survive until
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are tracked, so no field-change callback needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, so a setter that runs during the
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obmetia.voice.model.ExchangeItemModel entity = mEntity;
        java.lang.String entityCreated_at = null;
        java.lang.String entityName = null;

        // 0x3 covers both the entity bit and the invalidation bit; for example, flags 0x2 after
        // construction pass, while flags 0 skip the pass entirely.
        if((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                // read entity.created_at
                entityCreated_at = entity.getCreated_at();
                // read entity.name
                entityName = entity.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity both strings stay null, and both views receive null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityCreated_at);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
