/*
 * Binds one SingleListModel to a row made of a linear layout, two text views and an image view.
 * The row's click goes to the model's onClick, the two texts show its title and hint, and the
 * image shows only when showArrow is true. setEntity sets dirty bit 0x1 and invalidateAll sets bit
 * 0x8; executeBindings takes and clears the bits under the lock, then reads the model and writes
 * the views when either bit (mask 0x9) is set. Adapter and position are stored without marking
 * anything dirty, and the click listener object is created once and reused by later rebinds.
 */
package com.obmetia.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;

public class HolderSingleListBindingImpl extends HolderSingleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    private OnClickListenerImpl mEntityOnClickAndroidViewViewOnClickListener;

    public HolderSingleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 4 tagged views: index 0 is the root and 1 to 3 are its bound
        // children. Both tables are null because this layout has no included layouts and no views
        // bound only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderSingleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapBindings has used the binding tags to locate each view, they are cleared, which
        // leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, even before any entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; executeBindings' mask 0x9 includes it, so a full
                // rebind with a null entity still runs, setting null texts, no listener and a GONE
                // arrow.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell the variable is not declared in
        // this layout.
        boolean variableSet = true;
        // Only entity marks the binding dirty; adapter and position are stored without a rebind.
        if (BR.entity == variableId) {
            setEntity((com.obmetia.voice.model.SingleListModel) variable);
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

    @Override
    public void setEntity(@Nullable com.obmetia.voice.model.SingleListModel Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps bits that are already pending, so an invalidate-all waiting to run is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        // Schedules executeBindings rather than running it here, so several changes close together
        // collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.obmetia.voice.widget.swiperefresh.BaseAdapter Adapter) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads it, so
        // changing it alone updates no view.
        this.mAdapter = Adapter;
    }
    @Override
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the same lock means a setEntity that runs during this pass
            // sets its bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Reads mEntity once, so every value written in this pass comes from the same object.
        com.obmetia.voice.model.SingleListModel entity = mEntity;
        // These defaults are what a null entity produces: GONE for the arrow, null texts and a
        // null listener.
        int entityShowArrowViewVISIBLEViewGONE = 0;
        java.lang.String entityHint = null;
        com.obmetia.voice.databinding.HolderSingleListBindingImpl.OnClickListenerImpl entityOnClickAndroidViewViewOnClickListener = null;
        boolean entityShowArrow = false;
        java.lang.String entityTitle = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // The cached listener is re-pointed at the current entity with setValue instead of
                // being reallocated; because entity is non-null here, setValue returns the
                // listener itself.
                if (entity != null) {
                    // read entity::onClick(android.view.View)
                    entityOnClickAndroidViewViewOnClickListener = (((mEntityOnClickAndroidViewViewOnClickListener == null) ? (mEntityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEntityOnClickAndroidViewViewOnClickListener).setValue(entity));
                    // read entity.showArrow
                    entityShowArrow = entity.getShowArrow();
                    // read entity.hint
                    entityHint = entity.getHint();
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
            // Records which branch of the showArrow conditional applies: 0x20 when it is true,
            // 0x10 when it is false.
            if((dirtyFlags & 0x9L) != 0) {
                if(entityShowArrow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read entity.showArrow ? View.VISIBLE : View.GONE
                entityShowArrowViewVISIBLEViewGONE = ((entityShowArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null entity this passes null, which replaces any listener left from an
            // earlier entity.
            this.mboundView0.setOnClickListener(entityOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityHint);
            // GONE, rather than INVISIBLE, means a hidden arrow takes up no space in the row.
            this.mboundView3.setVisibility(entityShowArrowViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * setValue returns null for a null model, so its result can be passed straight to
     * setOnClickListener and leave the view without a listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.obmetia.voice.model.SingleListModel value;
        public OnClickListenerImpl setValue(com.obmetia.voice.model.SingleListModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Expects setValue to have been given a model; executeBindings only hands this
            // listener out after setting a non-null entity.
            value.onClick(arg0); 
        }
    }
}
