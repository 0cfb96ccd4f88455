/*
 * Abstract binding for the holder_vip_record layout that exposes its three text views and a
 * bindable PayRecordModel entity, and leaves the entity setter and view updates to a subclass.
 * Each inflate overload ends in DataBindingUtil.inflate with this layout id, and the overloads
 * without a component pass the default component. The bind overloads wrap a view that was already
 * inflated from the same layout.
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
import com.obmetia.voice.model.PayRecordModel;

public abstract class HolderVipRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PayRecordModel mEntity;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks for
   * change callbacks.
   */
  protected HolderVipRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable PayRecordModel Entity);

  @Nullable
  public PayRecordModel getEntity() {
    return mEntity;
  }

  @NonNull
  public static HolderVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any binding adapters set there are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.holder_vip_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HolderVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a parent.
    return DataBindingUtil.inflate(inflater, R.layout.holder_vip_record, null, false, bindingComponent);
  }

  public static HolderVipRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HolderVipRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a holder_vip_record layout, because the lookup is keyed on that
    // layout id.
    return (HolderVipRecordBinding)bind(bindingComponent, view, R.layout.holder_vip_record);
  }
}
