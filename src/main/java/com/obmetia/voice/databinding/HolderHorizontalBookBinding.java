/*
 * Declares the bindable state for the holder_horizontal_book layout: a BookItemHorizontalModel
 * entity, a BaseAdapter and an Integer position. It also provides static factories that inflate
 * that layout or bind an existing view of it. Every factory path ends in DataBindingUtil.inflate
 * or ViewDataBinding.bind for the same layout id. Overloads that take no DataBindingComponent use
 * DataBindingUtil's default one. The setters are abstract, so a subclass decides which values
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
import com.obmetia.voice.model.BookItemHorizontalModel;
import com.obmetia.voice.widget.swiperefresh.BaseAdapter;

public abstract class HolderHorizontalBookBinding extends ViewDataBinding {
    @NonNull
    public static HolderHorizontalBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderHorizontalBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToParent is false, so the inflated root has no parent and
        // gets no parent layout params.
        return DataBindingUtil.<HolderHorizontalBookBinding>inflate(inflater, R.layout.holder_horizontal_book, null, false, bindingComponent);
    }

    /**
     * The fields are protected so subclass setters can write them directly; each getter returns
     * the last value set, or null if none has been set.
     */
    @Bindable
    protected BookItemHorizontalModel mEntity;
    @Bindable
    protected BaseAdapter mAdapter;
    @Bindable
    protected Integer mPosition;
    public abstract void setEntity(@Nullable BookItemHorizontalModel Entity);
    public abstract void setAdapter(@Nullable BaseAdapter Adapter);
    public abstract void setPosition(@Nullable Integer Position);
    /**
     * localFieldCount is the number of observable fields the binding tracks; the shown subclass
     * passes 0.
     */
    protected HolderHorizontalBookBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static HolderHorizontalBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("deprecation")
    public static HolderHorizontalBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // When attachToParent is true the inflated view is added to root; root may also be used
        // for layout params when attachToParent is false.
        return (HolderHorizontalBookBinding)androidx.databinding.DataBindingUtil.<HolderHorizontalBookBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_horizontal_book, root, attachToParent, bindingComponent);
    }

    public static HolderHorizontalBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HolderHorizontalBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that has already been inflated from holder_horizontal_book instead of
        // inflating a new one.
        return (HolderHorizontalBookBinding)bind(bindingComponent, view, com.obmetia.voice.R.layout.holder_horizontal_book);
    }
    @Nullable
    public BookItemHorizontalModel getEntity() {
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
