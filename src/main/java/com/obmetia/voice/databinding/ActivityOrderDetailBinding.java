/*
 * Abstract binding for the order detail layout. ActivityOrderDetailBindingImpl implements
 * setViewModel, which stores the OrderDetailViewModel in mViewModel, marks it dirty and schedules
 * a rebind.
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.viewmodel.OrderDetailViewModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @Bindable
  protected OrderDetailViewModel mViewModel;

  protected ActivityOrderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);
}
