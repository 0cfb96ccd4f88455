/*
 * Declares the typed view handles and bindable variables for the holder_chapter layout, and leaves
 * the setters to a subclass that schedules view updates. The static inflate and bind overloads all
 * pass that layout id to DataBindingUtil, use the default DataBindingComponent when none is given,
 * and cast the result to this type.
 */
package com.obmetia.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.model.BookChapterModel;
import com.obmetia.voice.widget.swiperefresh.BaseAdapter;

public abstract class HolderChapterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    // variables
    @Bindable
    protected BookChapterModel mEntity;
    @Bindable
    protected BaseAdapter mAdapter;
    @Bindable
    protected Integer mPosition;

    /**
     * The icon and the two text views arrive already found in the inflated hierarchy;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected HolderChapterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlay, TextView tvName, TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
    public abstract void setEntity(@Nullable BookChapterModel Entity);
    @Nullable
    public BookChapterModel getEntity() {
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
    public static HolderChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HolderChapterBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_chapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HolderChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HolderChapterBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_chapter, null, false, bindingComponent);
    }
    /**
     * The cast assumes the view was inflated from holder_chapter.
     */
    public static HolderChapterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HolderChapterBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (HolderChapterBinding)bind(bindingComponent, view, com.obmetia.voice.R.layout.holder_chapter);
    }

}
