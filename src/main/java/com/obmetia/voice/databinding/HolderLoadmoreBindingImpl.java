/*
 * Binds a load-more footer row, a RelativeLayout holding a LoadingView named progress and a
 * TextView named text, to a LoadmoreEntity. setEntity records a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits under the object's lock and pushes the
 * result into the views. The entity's hasLoadmore flag picks both the progress visibility and
 * whether str1 or str2 is shown.
 */
package com.obmetia.voice.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;

public class HolderLoadmoreBindingImpl extends HolderLoadmoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public HolderLoadmoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the bound views into 3 slots: index 0 is the root, 1 the progress
        // view and 2 the text view, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HolderLoadmoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obmetia.voice.widget.swiperefresh.LoadingView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones word with flag 3 alone, which passes the 0x9 mask
                // in executeBindings, so a full refresh runs even if no entity was ever set.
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
        // Dispatches by BR id. An unknown id changes nothing and returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.entity == variableId) {
            setEntity((com.obmetia.voice.widget.swiperefresh.LoadmoreEntity) variable);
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

    public void setEntity(@Nullable com.obmetia.voice.widget.swiperefresh.LoadmoreEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Setting the bit under the lock means that if executeBindings has just cleared the
            // word, this bit survives for the next pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.obmetia.voice.widget.swiperefresh.BaseAdapter Adapter) {
        // Adapter and position are only stored: no dirty bit is set and no rebind is requested,
        // because no view in this binding reads them.
        this.mAdapter = Adapter;
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observable field is tracked and there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so changes that arrive while the views
        // update land in a fresh word and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obmetia.voice.widget.swiperefresh.LoadmoreEntity entity = mEntity;
        java.lang.String entityStr2 = null;
        boolean entityHasLoadmore = false;
        java.lang.String entityStr1 = null;
        java.lang.String entityHasLoadmoreEntityStr1EntityStr2 = null;
        int progressVisibility = 0;

        // 0x9 is entity (0x1) or full refresh (0x8). A null entity reads as hasLoadmore false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (entity != null) {
                    // read entity.hasLoadmore
                    entityHasLoadmore = entity.getHasLoadmore();
                }
            if((dirtyFlags & 0x9L) != 0) {
                // Adds the branch bits for the chosen side of both conditionals, so only the
                // needed string getter runs below: true adds 0x20 and 0x80, false adds 0x10 and
                // 0x40.
                if(entityHasLoadmore) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read entity.hasLoadmore ? View.VISIBLE : View.GONE
            progressVisibility = ((entityHasLoadmore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an entity with hasLoadmore true and dirty 0x1 becomes 0x1|0x20|0x80, so str1 is
        // read, str2 is skipped, the text shows str1 and progress is VISIBLE.
        if ((dirtyFlags & 0x20L) != 0) {



                if (entity != null) {
                    // read entity.str1
                    entityStr1 = entity.getStr1();
                }
        }
        // With a null entity the false branch is taken but str2 stays null, so the text is cleared
        // and progress is GONE.
        if ((dirtyFlags & 0x10L) != 0) {



                if (entity != null) {
                    // read entity.str2
                    entityStr2 = entity.getStr2();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // read entity.hasLoadmore ? entity.str1 : entity.str2
                entityHasLoadmoreEntityStr1EntityStr2 = ((entityHasLoadmore) ? (entityStr1) : (entityStr2));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.progress.setVisibility(progressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, entityHasLoadmoreEntityStr1EntityStr2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): adapter
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flag 4 (0x10L): entity.hasLoadmore ? entity.str1 : entity.str2 == false
        flag 5 (0x20L): entity.hasLoadmore ? entity.str1 : entity.str2 == true
        flag 6 (0x40L): entity.hasLoadmore ? View.VISIBLE : View.GONE == false
        flag 7 (0x80L): entity.hasLoadmore ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
