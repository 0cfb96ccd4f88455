/*
 * Declares the bindable ExchangeItemModel for the holder_exchange_record layout, holds no typed
 * view handles, and leaves setEntity for a subclass to implement. The inflate and bind overloads
 * forward that layout id to DataBindingUtil, supply the default DataBindingComponent when none is
 * given, and cast the result to this type.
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

import com.obmetia.voice.model.ExchangeItemModel;

public abstract class HolderExchangeRecordBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ExchangeItemModel mEntity;

    /**
     * No view handles are stored here; the superclass keeps the root and the observed-field count.
     */
    protected HolderExchangeRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setEntity(@Nullable ExchangeItemModel Entity);
    @Nullable
    public ExchangeItemModel getEntity() {
        return mEntity;
    }
    @NonNull
    public static HolderExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HolderExchangeRecordBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_exchange_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HolderExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HolderExchangeRecordBinding>inflate(inflater, com.obmetia.voice.R.layout.holder_exchange_record, null, false, bindingComponent);
    }
    public static HolderExchangeRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view came from holder_exchange_record.
     */
    public static HolderExchangeRecordBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (HolderExchangeRecordBinding)bind(bindingComponent, view, com.obmetia.voice.R.layout.holder_exchange_record);
    }

}
