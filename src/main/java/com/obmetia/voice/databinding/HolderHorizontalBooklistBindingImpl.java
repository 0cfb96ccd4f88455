/*
 * Binds a HorizontalListModel to a layout whose only bound view is a root RecyclerView. The bind
 * pass passes the model's list of ListTypeEntity items, together with the argument 1, to
 * ClientBindingAdapter.setRecycler. setEntity sets dirty bit 0x1 and requests a rebind, while
 * setAdapter and setPosition only store their values. executeBindings copies and clears the dirty
 * flags under synchronized(this) before reading the model.
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.voice.BR;

public class HolderHorizontalBooklistBindingImpl extends HolderHorizontalBooklistBinding {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public HolderHorizontalBooklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates just 1 tagged view, the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HolderHorizontalBooklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; it is checked together with the entity bit by
                // the 0x9 mask in executeBindings.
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
        // Dispatches on the variable id; a value of the wrong type throws ClassCastException in
        // the cast.
        if (BR.entity == variableId) {
            setEntity((com.obmetia.voice.model.HorizontalListModel) variable);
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
    public void setEntity(@Nullable com.obmetia.voice.model.HorizontalListModel Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps a pending 0x8 while adding the entity bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.obmetia.voice.widget.swiperefresh.BaseAdapter Adapter) {
        // Only stores the value; no dirty bit is set, so changing it does not trigger a rebind.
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
        com.obmetia.voice.model.HorizontalListModel entity = mEntity;
        java.util.List<com.obmetia.voice.widget.swiperefresh.ListTypeEntity> entityList = null;

        // 0x9 is 0x1 | 0x8; for example, flags 0x8 from invalidateAll give 0x8 & 0x9, which is
        // non-zero, so the list is passed on even when the entity is null.
        if((dirtyFlags & 0x9L) != 0) {
            if (entity != null) {
                // read entity.list
                entityList = entity.getList();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null entity a null list is passed; the behaviour in that case is decided by
            // setRecycler.
            com.obmetia.voice.util.ClientBindingAdapter.setRecycler(this.mboundView0, entityList, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
