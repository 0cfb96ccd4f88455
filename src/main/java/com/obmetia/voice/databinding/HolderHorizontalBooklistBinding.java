/*
 * Declares the bindable state for the holder_horizontal_booklist layout: a HorizontalListModel
 * entity, a BaseAdapter and an Integer position. It also provides static factories that inflate
 * that layout or bind an existing view of it. Every factory path ends in DataBindingUtil.inflate
 * or ViewDataBinding.bind for that one layout id. Overloads that take no DataBindingComponent use
 * DataBindingUtil's default one. The setters are abstract, so the subclass decides which of them
 * trigger a rebind.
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
import com.obmetia.voice.model.HorizontalListModel;
import com.obmetia.voice.widget.swiperefresh.BaseAdapter;

public abstract class HolderHorizontalBooklistBinding extends ViewDataBinding {
    @NonNull
    public static HolderHorizontalBooklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderHorizontalBooklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and attachToParent is false, so the caller must attach the root view
        // itself.
        return DataBindingUtil.<HolderHorizontalBooklistBinding>inflate(inflater, R.layout.holder_horizontal_booklist, null, false, bindingComponent);
    }

    /**
     * The fields are protected so subclass setters can write them directly; each getter returns
     * the last value set, or null if none has been set.
     */
    @Bindable
    protected HorizontalListModel mEntity;
    @Bindable
    protected BaseAdapter mAdapter;
    @Bindable
    protected Integer mPosition;
    public abstract void setEntity(@Nullable HorizontalListModel Entity);
    public abstract void setAdapter(@Nullable BaseAdapter Adapter);
    public abstract void setPosition(@Nullable Integer Position);
    /**
     * The subclass passes 0 as localFieldCount, so no observable fields are tracked.
     */
    protected HolderHorizontalBooklistBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static HolderHorizontalBooklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("deprecation")
    public static HolderHorizontalBooklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // When attachToParent is true the inflated view is added to root; in either case the
        // returned binding wraps the layout's root view.
        return (HolderHorizontalBooklistBinding)androidx.databinding.DataBindingUtil.<HolderHorizontalBooklistBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_horizontal_booklist, root, attachToParent, bindingComponent);
    }

    public static HolderHorizontalBooklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HolderHorizontalBooklistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from holder_horizontal_booklist instead of inflating a new
        // one.
        return (HolderHorizontalBooklistBinding)bind(bindingComponent, view, com.obmetia.voice.R.layout.holder_horizontal_booklist);
    }
    /**
     * Returns the stored model as last set, or null if none has been set.
     */
    @Nullable
    public HorizontalListModel getEntity() {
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
}
