/*
 * Binds an order row to an OrderItemModel. The thumb goes through ClientBindingAdapter.loadimage
 * into ivIcon, and name, description and totalPrice fill three TextViews. A click on the inner
 * LinearLayout calls the entity's toDetail. setEntity marks bit 0x1 and requests a rebind, and
 * executeBindings consumes the dirty bits under the lock and refreshes all of these views
 * together. Adapter and position are stored but never read here, so setting them schedules
 * nothing.
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;

public class HolderOrderBindingImpl extends HolderOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    private com.obmetia.voice.databinding.HolderOrderBindingImpl.OnClickListenerImpl mEntityToDetailAndroidViewViewOnClickListener;

    public HolderOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots are mapped: 0 and 1 are LinearLayouts, 2 is the icon, and 3 to 5 are the
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HolderOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs after every view has been captured, so the first scheduled bind can reach all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone passes the 0x9 mask in executeBindings, so the next pass does a
                // full refresh.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type fails the cast.
        if (BR.entity == variableId) {
            setEntity((com.obmetia.voice.model.OrderItemModel) variable);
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

    public void setEntity(@Nullable com.obmetia.voice.model.OrderItemModel Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Set under the lock so the bit is not lost if executeBindings is snapshotting the
            // word at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.obmetia.voice.widget.swiperefresh.BaseAdapter Adapter) {
        // No dirty bit and no rebind, because no view reads the adapter or the position.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together, so changes made during this pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        com.obmetia.voice.model.OrderItemModel entity = mEntity;
        java.lang.String entityThumb = null;
        java.lang.String entityTotalPrice = null;
        java.lang.String entityName = null;
        com.obmetia.voice.databinding.HolderOrderBindingImpl.OnClickListenerImpl entityToDetailAndroidViewViewOnClickListener = null;
        java.lang.String entityDescription = null;

        // A new entity or a full refresh reloads every field. With a null entity all the values
        // stay null, so the texts are cleared.
        if ((dirtyFlags & 0x9L) != 0) {



                // The listener object is created once and reused, and setValue only swaps its
                // target. It is called only for a non-null entity, so an installed listener always
                // has a target.
                if (entity != null) {
                    // read entity.thumb
                    entityThumb = entity.getThumb();
                    // read entity.totalPrice
                    entityTotalPrice = entity.getTotalPrice();
                    // read entity.name
                    entityName = entity.getName();


                    // read (entity)::toDetail
                    entityToDetailAndroidViewViewOnClickListener = (((mEntityToDetailAndroidViewViewOnClickListener == null) ? (mEntityToDetailAndroidViewViewOnClickListener = new com.obmetia.voice.databinding.HolderOrderBindingImpl.OnClickListenerImpl()) : mEntityToDetailAndroidViewViewOnClickListener).setValue(entity));
                    // read entity.description
                    entityDescription = entity.getDescription();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.obmetia.voice.util.ClientBindingAdapter.loadimage(this.ivIcon, entityThumb);
            // A null listener here removes any earlier click handler when the entity is null.
            this.mboundView1.setOnClickListener(entityToDetailAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, entityTotalPrice);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.model.OrderItemModel value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener and get no listener, rather than one that would fail on click.
         */
        public OnClickListenerImpl setValue(com.obmetia.voice.model.OrderItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null when the listener was installed by executeBindings, since setValue
            // is only called there for a non-null entity.
            this.value.toDetail(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): adapter
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
