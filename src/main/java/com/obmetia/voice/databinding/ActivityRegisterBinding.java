/*
 * Holds the RegisterViewModel for its layout in the @Bindable mViewModel field, set through
 * setViewModel. It exposes the tvTitle TextView and the etMobile EditText as public final fields
 * so callers can reach them directly; both arrive through the constructor along with the
 * base-class arguments.
 */
package com.obmetia.voice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.viewmodel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etMobile;

  @Bindable
  protected RegisterViewModel mViewModel;

  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, EditText etMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.etMobile = etMobile;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
