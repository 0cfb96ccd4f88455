/*
 * Fills a book row. A click on the root LinearLayout calls the entity's toDetail. The ImageView
 * loads the thumb through ClientBindingAdapter.loadRoundImage with the argument 2. One TextView
 * shows the name, and another shows fee_type_name and is enabled only when fee_type is 2. Only
 * setEntity sets a dirty bit and requests a rebind; setAdapter and setPosition just store their
 * values. A single OnClickListenerImpl is created on first need and pointed at each new entity.
 * Dirty flags are shared between the setters and executeBindings under synchronized(this).
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.voice.BR;

public class HolderHorizontalBookBindingImpl extends HolderHorizontalBookBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mEntityToDetailAndroidViewViewOnClickListener;

    public HolderHorizontalBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the 4 tagged views: the root, the image and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderHorizontalBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x8 set, so the views are written even if no entity has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; the 0x9 mask in executeBindings checks it
                // together with the entity bit 0x1.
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
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException in the cast.
        if (BR.entity == variableId) {
            setEntity((com.obmetia.voice.model.BookItemHorizontalModel) variable);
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
            // False tells the caller that this layout does not declare a variable with that id.
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.obmetia.voice.model.BookItemHorizontalModel Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed; OR keeps any pending 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.obmetia.voice.widget.swiperefresh.BaseAdapter Adapter) {
        // Only stores the value; no dirty bit is set and no rebind is requested, and
        // executeBindings reads neither the adapter nor the position.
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
            mDirtyFlags = 0;
        }
        com.obmetia.voice.model.BookItemHorizontalModel entity = mEntity;
        boolean entityFee_typeInt2 = false;
        java.lang.String entityFee_type_name = null;
        int entityFee_type = 0;
        java.lang.String entityThumb = null;
        java.lang.String entityName = null;
        com.obmetia.voice.databinding.HolderHorizontalBookBindingImpl.OnClickListenerImpl entityToDetailAndroidViewViewOnClickListener = null;

        // 0x9 is 0x1 | 0x8; for example, after setEntity the flags are 0x1, and 0x1 & 0x9 is
        // non-zero, so the views are rewritten.
        if((dirtyFlags & 0x9L) != 0) {
            if (entity != null) {
                // read entity.fee_type_name
                entityFee_type_name = entity.getFee_type_name();
                // read entity.thumb
                entityThumb = entity.getThumb();
                // read entity.fee_type
                entityFee_type = entity.getFee_type();
                // read entity.name
                entityName = entity.getName();
                // read entity :: toDetail
                if (mEntityToDetailAndroidViewViewOnClickListener == null) { mEntityToDetailAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
                // The entity is non-null here, so setValue returns the shared listener itself; if
                // the entity is null the local stays null, and the root's click listener is
                // cleared below.
                entityToDetailAndroidViewViewOnClickListener = mEntityToDetailAndroidViewViewOnClickListener.setValue(entity);
            }
            // read entity.fee_type == 2
            entityFee_typeInt2 = (entityFee_type) == (2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(entityToDetailAndroidViewViewOnClickListener);
            // A null thumb is passed when the entity is null; what happens then depends on
            // loadRoundImage.
            com.obmetia.voice.util.ClientBindingAdapter.loadRoundImage(this.mboundView1, entityThumb, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityName);
            // The enabled state and the text are both derived from the same entity snapshot taken
            // in this pass.
            this.mboundView3.setEnabled(entityFee_typeInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityFee_type_name);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.model.BookItemHorizontalModel value;
        /**
         * Returns null for a null value, so the caller installs no listener rather than one that
         * would dereference null on click.
         */
        public OnClickListenerImpl setValue(com.obmetia.voice.model.BookItemHorizontalModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is the entity from the last setValue; this instance is only installed as a
            // listener when that value was non-null.
            value.toDetail(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
