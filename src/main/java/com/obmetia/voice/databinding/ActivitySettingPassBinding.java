/*
 * Abstract binding for the password-settings layout. It holds the bindable SettingPassViewModel
 * and offers static inflate and bind factories that all go through DataBindingUtil with
 * R.layout.activity_setting_pass. Subclasses implement setViewModel.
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
import com.obmetia.voice.viewmodel.SettingPassViewModel;

public abstract class ActivitySettingPassBinding extends ViewDataBinding {
  // variables

  @Bindable
  protected SettingPassViewModel mViewModel;

  protected ActivitySettingPassBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable field slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SettingPassViewModel ViewModel);

  @Nullable
  public SettingPassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // This relies on R.layout.activity_setting_pass mapping to this binding class. A different
    // layout id would fail with ClassCastException.
    return DataBindingUtil
        .<ActivitySettingPassBinding>inflate(inflater, R.layout.activity_setting_pass, root,
            attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root view comes back detached and the caller must add it
    // to a hierarchy.
    return DataBindingUtil
        .<ActivitySettingPassBinding>inflate(inflater, R.layout.activity_setting_pass, null, false,
            bindingComponent);
  }

  public static ActivitySettingPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingPassBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view already inflated from activity_setting_pass; the layout id tells the binding
    // which class to build for it.
    return (ActivitySettingPassBinding) bind(bindingComponent, view, R.layout.activity_setting_pass);
  }
}
