/*
 * Declares the binding for the holder_loadmore layout. It exposes a LoadingView named progress and
 * a TextView named text as public final fields, and it holds a bindable LoadmoreEntity,
 * BaseAdapter and Integer position. Unlike the setters, which are abstract, the two views are
 * passed into the constructor, so the subclass must supply them. Static factories inflate the
 * layout or bind an existing view of it, and each path ends in DataBindingUtil for the
 * holder_loadmore layout id. Overloads without a DataBindingComponent use DataBindingUtil's
 * default one.
 */
package com.obmetia.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.R;
import com.obmetia.voice.widget.swiperefresh.BaseAdapter;
import com.obmetia.voice.widget.swiperefresh.LoadmoreEntity;

public abstract class HolderLoadmoreBinding extends ViewDataBinding {
    @NonNull
    public static HolderLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderLoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and attachToParent is false, so the caller must attach the returned
        // root view itself.
        return DataBindingUtil.<HolderLoadmoreBinding>inflate(inflater, R.layout.holder_loadmore, null, false, bindingComponent);
    }

    /**
     * The field is protected so a subclass setter can write it; getEntity returns it as last set,
     * or null if none has been set.
     */
    @Bindable
    protected LoadmoreEntity mEntity;
    @Bindable
    protected BaseAdapter mAdapter;
    @Bindable
    protected Integer mPosition;
    public abstract void setEntity(@Nullable LoadmoreEntity Entity);
    public abstract void setAdapter(@Nullable BaseAdapter Adapter);
    public abstract void setPosition(@Nullable Integer Position);
    /**
     * The subclass passes the LoadingView and TextView it found in the layout; each is assigned
     * once here and cannot be replaced afterwards.
     */
    protected HolderLoadmoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
, com.obmetia.voice.widget.swiperefresh.LoadingView progress
, android.widget.TextView text
) {
        super(bindingComponent, root, localFieldCount);
        this.progress = progress;
        this.text = text;
    }
    @NonNull
    public static HolderLoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("deprecation")
    public static HolderLoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // When attachToParent is true the inflated view is added to root before the binding is
        // returned.
        return (HolderLoadmoreBinding)androidx.databinding.DataBindingUtil.<HolderLoadmoreBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_loadmore, root, attachToParent, bindingComponent);
    }

    public static HolderLoadmoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HolderLoadmoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from holder_loadmore instead of inflating a new one.
        return (HolderLoadmoreBinding)bind(bindingComponent, view, com.obmetia.voice.R.layout.holder_loadmore);
    }
    @Nullable
    public LoadmoreEntity getEntity() {
        return mEntity;
    }
    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * Public so callers can drive the progress view and the text directly, without going through
     * the bindable entity.
     */
    @NonNull
    public final com.obmetia.voice.widget.swiperefresh.LoadingView progress;
    @NonNull
    public final android.widget.TextView text;
}
