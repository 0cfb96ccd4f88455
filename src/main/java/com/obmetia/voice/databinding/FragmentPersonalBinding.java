/*
 * Holds the PersonalFragmentViewModel for its layout in the @Bindable mViewModel field, set
 * through the abstract setViewModel. It exposes the tvVipTitle TextView as a public final field,
 * assigned once in the constructor, so callers can change that view directly outside the data
 * bindings.
 */
package com.obmetia.voice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.viewmodel.PersonalFragmentViewModel;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVipTitle;

  @Bindable
  protected PersonalFragmentViewModel mViewModel;

  protected FragmentPersonalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVipTitle = tvVipTitle;
  }

  public abstract void setViewModel(@Nullable PersonalFragmentViewModel viewModel);
}
