/*
 * Abstract binding for the activity_book_detail layout. It exposes the layout's id-bearing views
 * as final fields and keeps a @Bindable BookDetailViewModel that the concrete subclass stores
 * through setViewModel. The static inflate overloads build the layout through DataBindingUtil, and
 * bind wraps a view that is already inflated. Overloads without a DataBindingComponent fall back
 * to the default component. Each result is cast, because the library hands back a plain
 * ViewDataBinding.
 */
package com.obmetia.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obmetia.voice.R;
import com.obmetia.voice.viewmodel.BookDetailViewModel;
import com.obmetia.voice.widget.PlayerView;
import com.obmetia.voice.widget.StatusBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final PlayerView playView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected BookDetailViewModel mViewModel;

  /**
   * Only stores the views handed in by the concrete subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the Impl passes 2.
   */
  protected ActivityBookDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, PlayerView playView,
      StatusBarView statusBarView, TabLayout tabLayout, Toolbar toolBar,
      LinearLayout toolbarLayout, TextView tvToolbarTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.playView = playView;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * Declared here so callers can set the model without knowing the concrete class; the Impl
   * records the change and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);

  /**
   * Returns whatever the subclass last stored, or null if nothing has been set.
   */
  @Nullable
  public BookDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies parent layout params, and the view is added
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBookDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_book_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBookDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_book_detail, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_book_detail, using the default component.
   */
  public static ActivityBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBookDetailBinding)bind(bindingComponent, view, R.layout.activity_book_detail);
  }
}
