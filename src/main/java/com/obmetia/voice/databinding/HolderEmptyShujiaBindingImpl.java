/*
 * Binds the single button of this row to a click callback that forwards to the adapter's
 * AdapterClickListener. The setters record dirty bits and request rebinds, but the bind pass
 * attaches the one listener only on a full rebind (0x8). The entity, adapter and position matter
 * only when the button is clicked; they are read at that moment and handed on.
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;

public class HolderEmptyShujiaBindingImpl extends HolderEmptyShujiaBinding implements com.obmetia.voice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public HolderEmptyShujiaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root LinearLayout and 1 is the button passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HolderEmptyShujiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.btnSel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obmetia.voice.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, so this guarantees the listener gets
                // attached on the next pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.obmetia.voice.model.CommonListTypeModel) variable);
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

    /**
     * This setter and the two below each set their own bit and request a rebind. executeBindings
     * ignores those bits, so no view changes; the stored values are used when the button is
     * clicked.
     */
    public void setEntity(@Nullable com.obmetia.voice.model.CommonListTypeModel Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.obmetia.voice.widget.swiperefresh.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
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
        com.obmetia.voice.model.CommonListTypeModel entity = mEntity;
        com.obmetia.voice.widget.swiperefresh.BaseAdapter adapter = mAdapter;
        java.lang.Integer position = mPosition;

        // Only a full rebind, as set by invalidateAll during construction, attaches the listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSel.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // adapter
        com.obmetia.voice.widget.swiperefresh.BaseAdapter adapter = mAdapter;
        // entity
        com.obmetia.voice.model.CommonListTypeModel entity = mEntity;

        // The fields are read into locals once per click. Nothing happens if no adapter is bound
        // or the adapter has no AdapterClickListener; otherwise the listener receives the button,
        // the entity and the position, and either of the last two may be null.
        if (adapter != null) {
            // adapter.adapterClickListener
            com.obmetia.voice.widget.swiperefresh.AdapterClickListener adapterAdapterClickListener = adapter.getAdapterClickListener();
            if (adapterAdapterClickListener != null) {
                adapterAdapterClickListener.onAdapterClick(callbackArg_0, entity, position);
            }
        }
    }
    // dirty flags: 0x1L entity, 0x2L adapter, 0x4L position, 0x8L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
