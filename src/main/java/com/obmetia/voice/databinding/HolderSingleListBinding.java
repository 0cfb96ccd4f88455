/*
 * Base type for the holder_single_list row binding. It exposes no view fields, only the entity (a
 * SingleListModel), adapter and position variables. A subclass sets these through the abstract
 * setters, and the getters return them as last stored. Static factories inflate or bind the
 * holder_single_list layout.
 */
package com.obmetia.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.model.SingleListModel;
import com.obmetia.voice.widget.swiperefresh.BaseAdapter;

public abstract class HolderSingleListBinding extends ViewDataBinding {

    @Bindable
    protected SingleListModel mEntity;

    @Bindable
    protected BaseAdapter mAdapter;

    @Bindable
    protected Integer mPosition;

    /**
     * No view references are passed, matching the absence of view fields in this type.
     * localFieldCount is the subclass's number of observable fields.
     */
    protected HolderSingleListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEntity(@Nullable SingleListModel Entity);

    @Nullable
    public SingleListModel getEntity() {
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
    public static HolderSingleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component, and
        // every inflate path ends in DataBindingUtil.inflate with R.layout.holder_single_list.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderSingleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HolderSingleListBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_single_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HolderSingleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderSingleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return androidx.databinding.DataBindingUtil.<HolderSingleListBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_single_list, null, false, bindingComponent);
    }
    public static HolderSingleListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HolderSingleListBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from holder_single_list.
        return (HolderSingleListBinding) bind(bindingComponent, view, com.obmetia.voice.R.layout.holder_single_list);
    }
}
