/*
 * Base type for the holder_shujia row binding. It exposes the btnDel and ivIcon views and holds
 * the entity, adapter and position variables that a subclass sets through the abstract setters.
 * Static factories inflate or bind the holder_shujia layout. The getters hand back the stored
 * fields as last set.
 */
package com.obmetia.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.model.ShujiaItemModel;
import com.obmetia.voice.widget.swiperefresh.BaseAdapter;

public abstract class HolderShujiaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnDel;
    @NonNull
    public final android.widget.ImageView ivIcon;

    @Bindable
    protected ShujiaItemModel mEntity;

    @Bindable
    protected BaseAdapter mAdapter;

    @Bindable
    protected Integer mPosition;

    /**
     * The subclass passes both views from its mapped view array. localFieldCount is the number of
     * observable fields it tracks.
     */
    protected HolderShujiaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView btnDel
        , ImageView ivIcon) {
        super(bindingComponent, root, localFieldCount);
        this.btnDel = btnDel;
        this.ivIcon = ivIcon;
    }

    public abstract void setEntity(@Nullable ShujiaItemModel Entity);

    @Nullable
    public ShujiaItemModel getEntity() {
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
    public static HolderShujiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component, and every inflate
        // path ends in DataBindingUtil.inflate with R.layout.holder_shujia.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderShujiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HolderShujiaBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_shujia, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HolderShujiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderShujiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // container.
        return androidx.databinding.DataBindingUtil.<HolderShujiaBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_shujia, null, false, bindingComponent);
    }
    public static HolderShujiaBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HolderShujiaBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from holder_shujia.
        return (HolderShujiaBinding) bind(bindingComponent, view, com.obmetia.voice.R.layout.holder_shujia);
    }
}
