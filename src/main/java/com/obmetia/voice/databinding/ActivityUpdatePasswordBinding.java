/*
 * Defines the binding type for the activity_update_password layout: static inflate and bind
 * factories, a protected constructor for subclasses, and the bindable viewModel slot. Each inflate
 * overload uses either the default DataBindingComponent or the one passed in, and ends in
 * DataBindingUtil with R.layout.activity_update_password. bind attaches to an already inflated
 * view. Callers set an UpdatePassViewModel through the abstract setViewModel, and getViewModel
 * returns the last stored model, or null.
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

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityUpdatePasswordBinding>inflate(inflater, R.layout.activity_update_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed and attachToRoot is false, so the root view receives no layout
        // parameters from a parent and is not added to any container.
        return DataBindingUtil.<ActivityUpdatePasswordBinding>inflate(inflater, R.layout.activity_update_password, null, false, component);
    }
    public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
    }

    /**
     * localFieldCount sizes the table of observed fields that the subclass registers by index.
     */
    protected ActivityUpdatePasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.obmetia.voice.viewmodel.UpdatePassViewModel viewModel);

    @Nullable
    public com.obmetia.voice.viewmodel.UpdatePassViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.obmetia.voice.viewmodel.UpdatePassViewModel mViewModel;
}
