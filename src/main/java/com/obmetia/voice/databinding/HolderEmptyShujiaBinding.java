/*
 * Declares the bindable entity, adapter and position for the holder_empty_shujia layout plus the
 * typed handle btnSel for its one button, and leaves the setters abstract for a subclass. The
 * static inflate and bind overloads pass that layout id to DataBindingUtil, use the default
 * DataBindingComponent when none is supplied, and cast the result to this type.
 */
package com.obmetia.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.model.CommonListTypeModel;
import com.obmetia.voice.widget.swiperefresh.BaseAdapter;

public abstract class HolderEmptyShujiaBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnSel;
    // variables
    @Bindable
    protected CommonListTypeModel mEntity;
    @Bindable
    protected BaseAdapter mAdapter;
    @Bindable
    protected Integer mPosition;

    /**
     * btnSel arrives already found in the inflated view tree; the superclass keeps the root and
     * the observed-field count.
     */
    protected HolderEmptyShujiaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnSel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSel = btnSel;
    }
    public abstract void setEntity(@Nullable CommonListTypeModel Entity);
    @Nullable
    public CommonListTypeModel getEntity() {
        return mEntity;
    }
    public abstract void setAdapter(@Nullable BaseAdapter Adapter);
    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static HolderEmptyShujiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderEmptyShujiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HolderEmptyShujiaBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_empty_shujia, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HolderEmptyShujiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderEmptyShujiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HolderEmptyShujiaBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_empty_shujia, null, false, bindingComponent);
    }
    public static HolderEmptyShujiaBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from holder_empty_shujia.
     */
    public static HolderEmptyShujiaBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (HolderEmptyShujiaBinding)bind(bindingComponent, view, com.obmetia.voice.R.layout.holder_empty_shujia);
    }

}
