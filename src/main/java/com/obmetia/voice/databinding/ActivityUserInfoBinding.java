/*
 * Defines the binding type for the activity_user_info layout: inflate overloads that fall back to
 * DataBindingUtil's default component, bind overloads for an existing view, and a protected
 * constructor that passes the observed-field count to ViewDataBinding. Its only variable is a
 * UserInfoViewModel, set through the abstract setViewModel and read back with getViewModel, which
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

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed and attachToRoot is false, so the caller must add the returned root
        // to a container itself.
        return DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, null, false, component);
    }
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }

    /**
     * localFieldCount sizes the table of observed fields that the subclass registers by index.
     */
    protected ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.obmetia.voice.viewmodel.UserInfoViewModel viewModel);

    @Nullable
    public com.obmetia.voice.viewmodel.UserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.obmetia.voice.viewmodel.UserInfoViewModel mViewModel;
}
