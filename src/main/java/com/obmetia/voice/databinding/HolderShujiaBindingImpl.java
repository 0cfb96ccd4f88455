/*
 * Binds a holder_shujia row to a ShujiaItemModel and routes two kinds of click. A click on the row
 * root calls the entity's toDetail through a reused OnClickListenerImpl. A click on btnDel goes
 * through a callback that forwards to the adapter's AdapterClickListener with the current entity
 * and position. Each setter marks its own dirty bit and requests a rebind. executeBindings
 * refreshes the image and texts when the entity or a full refresh is pending, and attaches the
 * btnDel callback only on a full refresh.
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;

public class HolderShujiaBindingImpl extends HolderShujiaBinding implements com.obmetia.voice.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private com.obmetia.voice.databinding.HolderShujiaBindingImpl.OnClickListenerImpl mEntityToDetailAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener mCallback1;

    public HolderShujiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the root, 1 the icon, 2 and 3 the text views, and 4 the
        // delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HolderShujiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.btnDel.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The btnDel callback is built with this binding and source id 1 after the views are
        // captured and before invalidateAll, so the first bind can attach it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obmetia.voice.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone passes both the 0x9 mask and the 0x8 test, so the first pass fills
                // the views and also wires btnDel.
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
            setEntity((com.obmetia.voice.model.ShujiaItemModel) variable);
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

    public void setEntity(@Nullable com.obmetia.voice.model.ShujiaItemModel Entity) {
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
            // Adapter and position set bits 0x2 and 0x4 and request a rebind, but no branch of
            // executeBindings tests those bits, so that pass leaves the views alone. The new
            // values matter only when btnDel is clicked, because the callback reads them at that
            // moment.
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
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obmetia.voice.model.ShujiaItemModel entity = mEntity;
        com.obmetia.voice.widget.swiperefresh.BaseAdapter adapter = mAdapter;
        java.lang.Integer position = mPosition;
        java.lang.String entityThumb = null;
        java.lang.String entityName = null;
        com.obmetia.voice.databinding.HolderShujiaBindingImpl.OnClickListenerImpl entityToDetailAndroidViewViewOnClickListener = null;
        java.lang.String entityDescription = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null entity leaves the thumb, name, description and listener null. The
                // listener holder is created once and only retargeted by setValue.
                if (entity != null) {
                    // read entity.thumb
                    entityThumb = entity.getThumb();
                    // read entity.name
                    entityName = entity.getName();


                    // read (entity)::toDetail
                    entityToDetailAndroidViewViewOnClickListener = (((mEntityToDetailAndroidViewViewOnClickListener == null) ? (mEntityToDetailAndroidViewViewOnClickListener = new com.obmetia.voice.databinding.HolderShujiaBindingImpl.OnClickListenerImpl()) : mEntityToDetailAndroidViewViewOnClickListener).setValue(entity));
                    // read entity.description
                    entityDescription = entity.getDescription();
                }
        }
        // The btnDel callback never changes for the life of the binding, so it is attached only on
        // a full refresh (flag 3) and not on every entity change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null entity the row loses its click handler and its texts are cleared.
            com.obmetia.voice.util.ClientBindingAdapter.loadRoundImage(this.ivIcon, entityThumb, 2);
            this.mboundView0.setOnClickListener(entityToDetailAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        com.obmetia.voice.widget.swiperefresh.BaseAdapter adapter = mAdapter;
        // entity
        com.obmetia.voice.model.ShujiaItemModel entity = mEntity;



        // sourceId is not checked, since this binding creates only one callback. A null adapter or
        // a null AdapterClickListener makes the click do nothing. The entity and position are
        // passed as they stand at click time, so either may be null.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {




            // read adapter.adapterClickListener
            com.obmetia.voice.widget.swiperefresh.AdapterClickListener adapterClickListener = adapter.getAdapterClickListener();


            if (adapterClickListener != null) {
                adapterClickListener.onAdapterClick(callbackArg_0, entity, position);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.model.ShujiaItemModel value;
        public OnClickListenerImpl setValue(com.obmetia.voice.model.ShujiaItemModel value) {
            // Returns null for a null value so that no listener gets attached. In this class
            // setValue is only called with a non-null entity.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was installed by executeBindings.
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
