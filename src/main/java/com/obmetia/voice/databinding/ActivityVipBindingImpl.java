/*
 * Binds the VIP screen to a VipViewModel. One LiveData of PersonalModel supplies the avatar,
 * mobile, VIP text, fee (shown twice) and interests, and two click targets forward to the view
 * model's buy and toRecord. mDirtyFlags uses 0x1 for the LiveData value, 0x2 for the view model
 * and 0x4 for a full refresh. setViewModel, onFieldChange and invalidateAll set these bits, and
 * executeBindings clears them and rewrites the matching views. The LiveData is observed as local
 * field 0 and is re-registered on each read.
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.voice.BR;
import com.obmetia.voice.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array so that mapBindings can place these
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 9 to 12 are views that have an id but no expression.
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(com.obmetia.voice.R.id.statusBarView, 10);
        sViewsWithIds.put(com.obmetia.voice.R.id.toolBar, 11);
        sViewsWithIds.put(com.obmetia.voice.R.id.tvToolbarTitle, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // cached click listeners
    private OnClickListenerImpl mViewModelBuyAndroidViewViewOnClickListener;
    /**
     * Both listeners are built once and reused; a rebind only replaces the view model they hold.
     */
    private OnClickListenerImpl1 mViewModelToRecordAndroidViewViewOnClickListener;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: views 0 to 8 carry expressions, and 9 to 12 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the vipInfo LiveData in slot 0; slots 6 and 1 become
        // btnToolbarRight and ivIcon, which the base class exposes alongside the id-only views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.obmetia.voice.widget.StatusBarView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The two public views that carry expressions have their tags cleared, like the private
        // ones below.
        this.btnToolbarRight.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used by executeBindings (0x7 and 0x6), so every view
                // is refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; other ids return false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obmetia.voice.viewmodel.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside both masks, so a new or null view model refreshes the listeners
            // and every text and image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipInfo((androidx.lifecycle.MutableLiveData<com.obmetia.voice.model.PersonalModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVipInfo(androidx.lifecycle.MutableLiveData<com.obmetia.voice.model.PersonalModel> ViewModelVipInfo, int fieldId) {
        // A new LiveData value arrives as BR._all and sets bit 0x1. That bit lies only in mask
        // 0x7, so the texts and image are redrawn but the listeners are not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, so changes made during this pass leave
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVipInfoVipInterests = null;
        java.lang.String viewModelVipInfoAvatar = null;
        com.obmetia.voice.viewmodel.VipViewModel viewModel = mViewModel;
        java.lang.String viewModelVipInfoVipFee = null;
        java.lang.String viewModelVipInfoMobile = null;
        com.obmetia.voice.model.PersonalModel viewModelVipInfoGetValue = null;
        android.view.View.OnClickListener viewModelBuyAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.obmetia.voice.model.PersonalModel> viewModelVipInfo = null;
        android.view.View.OnClickListener viewModelToRecordAndroidViewViewOnClickListener = null;
        java.lang.String viewModelVipInfoVipText = null;

        // The 0x6 test below sits inside this block; that loses nothing, because 0x6 is a subset
        // of 0x7.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vipInfo
                    viewModelVipInfo = viewModel.getVipInfo();
                }
                // Observes the current vipInfo in slot 0; a null LiveData drops the previous
                // observation.
                updateLiveDataRegistration(0, viewModelVipInfo);


                if (viewModelVipInfo != null) {
                    // read viewModel.vipInfo.getValue()
                    viewModelVipInfoGetValue = viewModelVipInfo.getValue();
                }


                // If the LiveData or its value is null, all five strings stay null and the views
                // below are written with null.
                if (viewModelVipInfoGetValue != null) {
                    // read viewModel.vipInfo.getValue().getVip_interests()
                    viewModelVipInfoVipInterests = viewModelVipInfoGetValue.getVip_interests();
                    // read viewModel.vipInfo.getValue().getAvatar()
                    viewModelVipInfoAvatar = viewModelVipInfoGetValue.getAvatar();
                    // read viewModel.vipInfo.getValue().getVip_fee()
                    viewModelVipInfoVipFee = viewModelVipInfoGetValue.getVip_fee();
                    // read viewModel.vipInfo.getValue().getMobile()
                    viewModelVipInfoMobile = viewModelVipInfoGetValue.getMobile();
                    // read viewModel.vipInfo.getValue().getVipText()
                    viewModelVipInfoVipText = viewModelVipInfoGetValue.getVipText();
                }
            // Example: a vipInfo change alone gives flags 0x1. 0x1 & 0x7 is nonzero, so the fields
            // are re-read, but 0x1 & 0x6 is zero, so the listeners are neither rebuilt nor
            // reattached.
            if ((dirtyFlags & 0x6L) != 0) {

                // When the view model is null, both locals stay null and both click targets
                // receive a null listener.
                if (viewModel != null) {
                    // read viewModel::buy
                    viewModelBuyAndroidViewViewOnClickListener = (((mViewModelBuyAndroidViewViewOnClickListener == null) ? (mViewModelBuyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBuyAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::toRecord
                    viewModelToRecordAndroidViewViewOnClickListener = (((mViewModelToRecordAndroidViewViewOnClickListener == null) ? (mViewModelToRecordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToRecordAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The toolbar's right button forwards to toRecord, and mboundView8 forwards to buy.
            this.btnToolbarRight.setOnClickListener(viewModelToRecordAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelBuyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.obmetia.voice.util.ClientBindingAdapter.loadCircleImage(this.ivIcon, viewModelVipInfoAvatar, com.obmetia.voice.R.drawable.icon_head_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVipInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVipInfoVipText);
            // The fee is written to both mboundView4 and mboundView7, while the interests in
            // mboundView5 go through richText rather than plain setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVipInfoVipFee);
            com.obmetia.voice.util.ClientBindingAdapter.richText(this.mboundView5, viewModelVipInfoVipInterests);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVipInfoVipFee);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.VipViewModel value;
        /**
         * Returns null when the target is null, so the result can go straight into
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.obmetia.voice.viewmodel.VipViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls buy on the view model stored by the last setValue.
            this.value.buy(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.VipViewModel value;
        public OnClickListenerImpl1 setValue(com.obmetia.voice.viewmodel.VipViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls toRecord on the view model stored by the last setValue.
            this.value.toRecord(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
