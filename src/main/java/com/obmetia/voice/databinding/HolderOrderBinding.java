/*
 * Base type for the order-row binding. It exposes the ivIcon view and holds the entity, adapter
 * and position variables that a subclass sets through the abstract setters. Static factories
 * inflate or bind the holder_order layout. The getters return the stored fields directly, so they
 * reflect the last setter call even before a rebind has run.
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

import com.obmetia.voice.model.OrderItemModel;
import com.obmetia.voice.widget.swiperefresh.BaseAdapter;

public abstract class HolderOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @Bindable
    protected OrderItemModel mEntity;

    @Bindable
    protected BaseAdapter mAdapter;

    @Bindable
    protected Integer mPosition;

    /**
     * The subclass supplies ivIcon from its mapped view array. localFieldCount is the number of
     * observable fields it tracks.
     */
    protected HolderOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivIcon) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
    }

    public abstract void setEntity(@Nullable OrderItemModel Entity);

    @Nullable
    public OrderItemModel getEntity() {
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
    public static HolderOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component, and
        // every inflate path ends in DataBindingUtil.inflate with R.layout.holder_order.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HolderOrderBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HolderOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return androidx.databinding.DataBindingUtil.<HolderOrderBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_order, null, false, bindingComponent);
    }
    public static HolderOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HolderOrderBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated. The cast assumes the view came from holder_order.
        return (HolderOrderBinding) bind(bindingComponent, view, com.obmetia.voice.R.layout.holder_order);
    }
}
