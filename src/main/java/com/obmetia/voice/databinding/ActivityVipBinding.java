/*
 * Declares the view handles and the VipViewModel variable for the activity_vip layout, plus static
 * factories that inflate that layout or bind an existing view and cast the result to this type. A
 * subclass has to supply setViewModel.
 */
package com.obmetia.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.R;
import com.obmetia.voice.viewmodel.VipViewModel;
import com.obmetia.voice.widget.StatusBarView;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToolbarRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Holds the view model that setViewModel stored; getViewModel returns it and returns null before
   * one is set.
   */
  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The view arguments arrive already looked up by the subclass and are only stored here;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityVipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnToolbarRight, ImageView ivIcon, NestedScrollView scrollView,
      StatusBarView statusBarView, Toolbar toolBar, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarRight = btnToolbarRight;
    this.ivIcon = ivIcon;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.toolBar = toolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityVipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityVipBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_vip, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_vip, using the default component.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
