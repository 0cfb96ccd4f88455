/*
 * Declares the typed binding for the exchange-info layout, with public fields exposing its seven
 * views and a protected field holding the ExchangeInfoViewModel. Static inflate and bind methods
 * create an instance. setViewModel is left abstract, so the concrete subclass decides how a new
 * view model marks views for refresh.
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

import com.obmetia.voice.R;

public abstract class ActivityExchangeInfoBinding extends ViewDataBinding {

    @NonNull
    public final com.obmetia.voice.widget.banner.BannerView bannerView;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvToolbarRight;

    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    @Bindable
    protected com.obmetia.voice.viewmodel.ExchangeInfoViewModel mViewModel;

    /**
     * The subclass passes each view already cast from its bindings array; _localFieldCount is how
     * many observable fields the subclass may watch.
     */
    protected ActivityExchangeInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.obmetia.voice.widget.banner.BannerView bannerView
        , android.widget.EditText etCode
        , android.widget.ImageView ivIcon
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView tvTitle
        , android.widget.TextView tvToolbarRight
        , android.widget.TextView tvToolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.etCode = etCode;
        this.ivIcon = ivIcon;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
        this.tvToolbarRight = tvToolbarRight;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    public abstract void setViewModel(@Nullable com.obmetia.voice.viewmodel.ExchangeInfoViewModel viewModel);

    @Nullable
    public com.obmetia.voice.viewmodel.ExchangeInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityExchangeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component, which is null
        // unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated layout is added to root; either way
        // DataBindingUtil returns the binding for activity_exchange_info.
        return DataBindingUtil.<ActivityExchangeInfoBinding>inflate(inflater, R.layout.activity_exchange_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExchangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false inflates the layout detached, so its root layout params are not
        // resolved against any parent.
        return DataBindingUtil.<ActivityExchangeInfoBinding>inflate(inflater, R.layout.activity_exchange_info, null, false, component);
    }

    public static ActivityExchangeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExchangeInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // activity_exchange_info.
        return (ActivityExchangeInfoBinding)bind(component, view, R.layout.activity_exchange_info);
    }
}
