/*
 * Abstract binding for the activity_book_success layout. It exposes the btnDel TextView and keeps
 * a @Bindable BookPayViewModel that a concrete subclass sets through setViewModel. The static
 * inflate overloads build the layout through DataBindingUtil, either under an optional parent or
 * detached, and bind wraps a view that is already inflated from that layout. Overloads without a
 * DataBindingComponent fall back to the default component.
 */
package com.obmetia.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.R;
import com.obmetia.voice.viewmodel.BookPayViewModel;

public abstract class ActivityBookSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDel;

  @Bindable
  protected BookPayViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields; the
   * subclass chooses the value.
   */
  protected ActivityBookSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
  }

  /**
   * Left to the concrete binding; getViewModel only reports what ends up in mViewModel.
   */
  public abstract void setViewModel(@Nullable BookPayViewModel viewModel);

  /**
   * Null until a subclass stores a view model.
   */
  @Nullable
  public BookPayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null.
   */
  @NonNull
  public static ActivityBookSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBookSuccessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_book_success, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityBookSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBookSuccessBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_book_success, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from activity_book_success and uses the default component.
   */
  public static ActivityBookSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookSuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the library returns this binding type for the activity_book_success layout
    // id.
    return (ActivityBookSuccessBinding)bind(bindingComponent, view, R.layout.activity_book_success);
  }
}
