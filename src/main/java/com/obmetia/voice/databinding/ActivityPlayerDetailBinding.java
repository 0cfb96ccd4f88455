/*
 * Holds the PlayerDetailViewModel for its layout in the @Bindable mViewModel field. The
 * implementing class overrides setViewModel to store it and schedule a rebind, and no views are
 * exposed as fields.
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.viewmodel.PlayerDetailViewModel;

public abstract class ActivityPlayerDetailBinding extends ViewDataBinding {
  @Bindable
  protected PlayerDetailViewModel mViewModel;

  protected ActivityPlayerDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PlayerDetailViewModel viewModel);
}
