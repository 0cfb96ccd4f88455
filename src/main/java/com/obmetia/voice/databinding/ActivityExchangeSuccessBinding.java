/*
 * Declares the typed binding for the activity_exchange_success layout. It exposes two views as
 * public fields and holds the view model that the concrete binding writes into them. Every inflate
 * overload ends in DataBindingUtil.inflate with that layout id. The bind overloads wrap a view
 * that is already inflated. Overloads that take no component pass DataBindingUtil's default
 * component.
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

import com.obmetia.voice.R;
import com.obmetia.voice.viewmodel.ExchangeSuccessViewModel;

public abstract class ActivityExchangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ExchangeSuccessViewModel mViewModel;

  protected ActivityExchangeSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind, so the views
   * refresh on the next binding pass.
   */
  public abstract void setViewModel(@Nullable ExchangeSuccessViewModel viewModel);

  @Nullable
  public ExchangeSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_exchange_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_exchange_success, null, false, component);
  }

  public static ActivityExchangeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExchangeSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for view under this layout id; the cast assumes that lookup yields a
    // binding of this class.
    return (ActivityExchangeSuccessBinding)bind(component, view, R.layout.activity_exchange_success);
  }
}
