/*
 * Binds a BookChapterModel row: a chapter name, a duration text and a play icon, with two click
 * targets. Each setter ORs its own bit into mDirtyFlags (0x1 entity, 0x2 adapter, 0x4 position)
 * and requests a rebind. executeBindings then consumes the bits and recomputes the duration and
 * icon from the entity and adapter together. Row and play-icon clicks reach
 * _internalCallbackOnClick through two listener objects with source ids 1 and 2, which read the
 * current entity, adapter and position at click time.
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;

public class HolderChapterBindingImpl extends HolderChapterBinding implements com.obmetia.voice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public HolderChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root RelativeLayout, 1 the play icon, 2 the name and 3
        // the time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.obmetia.voice.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obmetia.voice.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x8 only. Each check in executeBindings includes that bit,
                // so all views and both listeners are set.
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

    /**
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.obmetia.voice.model.BookChapterModel) variable);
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

    public void setEntity(@Nullable com.obmetia.voice.model.BookChapterModel Entity) {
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
    /**
     * The position setter sets 0x4, but no mask in executeBindings includes 0x4. A position change
     * alone refreshes no view, and the new value is read only when a click happens.
     */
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
        String entityChapterName = null;
        String entityShowDuration = null;
        int entityPlayRes = 0;
        com.obmetia.voice.model.BookChapterModel entity = mEntity;
        com.obmetia.voice.widget.swiperefresh.BaseAdapter adapter = mAdapter;
        java.lang.Integer position = mPosition;

        // 0xb covers entity, adapter and full rebind, because the duration and icon depend on both
        // entity and adapter. For example, setAdapter alone gives 0x2, which passes this test but
        // fails 0x9, so the name is not re-read.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (entity != null) {
                    // read entity.chapterName
                    entityChapterName = entity.getChapterName();
                }
            }
            // With a null entity the duration stays null and resource id 0 is passed to loadimage.
            if (entity != null) {
                // duration text and play icon depend on the adapter's playback state
                entityShowDuration = entity.showDuration(adapter);
                entityPlayRes = entity.playRes(adapter);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.obmetia.voice.util.ClientBindingAdapter.loadimage(this.ivPlay, entityPlayRes);
            com.obmetia.voice.util.ClientBindingAdapter.richText(this.tvTime, entityShowDuration);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind, not on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivPlay.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback3);
        }
        // When neither the entity bit nor the full-rebind bit is set, entityChapterName stays null
        // but tvName is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityChapterName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.obmetia.voice.widget.swiperefresh.BaseAdapter adapter = mAdapter;
        // position
        java.lang.Integer position = mPosition;
        // entity
        com.obmetia.voice.model.BookChapterModel entity = mEntity;

        // The fields are read into locals once, so the null check and the call see the same
        // entity. Id 1 (row) calls toPlayer and id 2 (play icon) calls play, each with the clicked
        // view, adapter and position. Nothing happens when no entity is bound.
        switch(sourceId) {
            case 1: {
                // whole row
                if (entity != null) {
                    entity.toPlayer(callbackArg_0, adapter, position);
                }
                break;
            }
            case 2: {
                // play button
                if (entity != null) {
                    entity.play(callbackArg_0, adapter, position);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L entity, 0x2L adapter, 0x4L position, 0x8L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
