/*
 * Declares the binding type for the activity_vip_success layout. It exposes no view fields, only a
 * VipPayViewModel variable held in mViewModel. The static inflate and bind overloads load or
 * attach that layout and cast the result to this type, and a subclass supplies setViewModel.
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
import com.obmetia.voice.viewmodel.VipPayViewModel;

public abstract class ActivityVipSuccessBinding extends ViewDataBinding {
  @Bindable
  protected VipPayViewModel mViewModel;

  /**
   * No view handles are passed in; the base class receives only the root and the number of
   * observed local fields.
   */
  protected ActivityVipSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VipPayViewModel viewModel);

  /**
   * Returns mViewModel, which is null until a view model has been stored.
   */
  @Nullable
  public VipPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ActivityVipSuccessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_vip_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (ActivityVipSuccessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_vip_success, null, false, component);
  }

  public static ActivityVipSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that was inflated from activity_vip_success.
   */
  public static ActivityVipSuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityVipSuccessBinding)bind(component, view, R.layout.activity_vip_success);
  }
}
