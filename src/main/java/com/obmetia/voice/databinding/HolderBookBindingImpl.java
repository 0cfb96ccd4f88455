/*
 * Binds a BookItemModel onto a book row made of an icon, three text views and a clickable root
 * LinearLayout. Setting the entity ORs bit 0x1 into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the instance lock, reads the entity's
 * fields once, and pushes them to the views whenever the entity bit or the full-rebind bit 0x8 is
 * set. Clicks on the root go through one reused OnClickListenerImpl that holds the current entity
 * and calls its toDetail.
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;

public class HolderBookBindingImpl extends HolderBookBinding {

    /**
     * Both are null, so there are no included layouts and no views kept only by id; mapBindings
     * collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mEntityToDetailAndroidViewViewOnClickListener;

    public HolderBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots. Slot 1 is the icon handed to the parent
        // constructor; slots 0, 2, 3 and 4 are the root layout and the three text views taken
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HolderBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each mapped view's tag is cleared and the root is then tagged with this binding;
        // invalidateAll at the end schedules the first full bind.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone. Every mask tested in executeBindings
                // includes 0x8, so the next pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.obmetia.voice.model.BookItemModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.obmetia.voice.widget.swiperefresh.BaseAdapter) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.obmetia.voice.model.BookItemModel Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * Only stores the value for the getter. No dirty bit is set and executeBindings never reads
     * it, so changing it updates no view; setPosition below works the same way.
     */
    public void setAdapter(@Nullable com.obmetia.voice.widget.swiperefresh.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed inside the lock, so a setter that runs during
            // the pass sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int entityFeeType = 0;
        java.lang.String entityFeeTypeName = null;
        com.obmetia.voice.model.BookItemModel entity = mEntity;
        java.lang.String entityThumb = null;
        java.lang.String entityName = null;
        boolean entityFeeTypeInt2 = false;
        java.lang.String entityDescription = null;

        // 0x9 is the entity bit (0x1) or full rebind (0x8). With a null entity every read is
        // skipped, so the texts and thumb are bound as null and the fee type stays 0.
        if ((dirtyFlags & 0x9L) != 0) {
                if (entity != null) {
                    // read entity.fee_type_name
                    entityFeeTypeName = entity.getFee_type_name();
                    // read entity.thumb
                    entityThumb = entity.getThumb();
                    // read entity.fee_type
                    entityFeeType = entity.getFee_type();
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.description
                    entityDescription = entity.getDescription();
                }

                // read entity.fee_type == 2
                entityFeeTypeInt2 = (entityFeeType) == (2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.obmetia.voice.util.ClientBindingAdapter.loadRoundImage(this.ivIcon, entityThumb, 2);
            // The listener object is created once and reused. setValue returns null for a null
            // entity, which removes the root's click listener rather than leaving one that would
            // call toDetail on null.
            this.mboundView0.setOnClickListener(((mEntityToDetailAndroidViewViewOnClickListener == null) ? (mEntityToDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEntityToDetailAndroidViewViewOnClickListener).setValue(entity));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityName);
            // Enabled only when fee_type is 2. For example, fee_type 1, or a null entity (fee type
            // 0), leaves this view disabled while it still shows the fee type name.
            this.mboundView3.setEnabled(entityFeeTypeInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityFeeTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityDescription);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.model.BookItemModel value;
        /**
         * Returns this so it can be passed straight to setOnClickListener, or null when value is
         * null.
         */
        public OnClickListenerImpl setValue(com.obmetia.voice.model.BookItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view to the entity captured by the last setValue.
            this.value.toDetail(view);
        }
    }
    // dirty flags: 0x1L entity, 0x8L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
