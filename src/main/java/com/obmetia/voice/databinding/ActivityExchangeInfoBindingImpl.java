/*
 * Binds the exchange-info screen to an ExchangeInfoViewModel with four observed LiveData fields.
 * showInfo toggles a panel, code is two-way bound to the etCode input, rule fills a rich-text
 * view, and info supplies the image, name, description and prices. setViewModel, the LiveData
 * callbacks and invalidateAll only set dirty bits and request a rebind. executeBindings snapshots
 * the bits and, for each field, re-reads its LiveData, re-registers the observer and pushes values
 * into views. Typing in etCode flows back through an inverse listener into the code LiveData,
 * which then flags code for the next rebind.
 */
package com.obmetia.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;
import com.obmetia.voice.R;

public class ActivityExchangeInfoBindingImpl extends ActivityExchangeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions, so mapBindings places them by id
        // into slots 11 to 13 of the 14-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 11);
        sViewsWithIds.put(R.id.tvToolbarTitle, 12);
        sViewsWithIds.put(R.id.bannerView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold the unnamed bound views, numbered by their slot in the bindings
     * array, with the root at 0.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // variables
    private OnClickListenerImpl mViewModelToRecordAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use and reused across rebinds.
     */
    private OnClickListenerImpl1 mViewModelDoExchangeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when etCode's text changes once the text watcher is attached in executeBindings;
        // it reads the text and writes it into viewModel.code.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            java.lang.String viewModelCodeSetValueEtCodeAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel
            com.obmetia.voice.viewmodel.ExchangeInfoViewModel viewModel = mViewModel;
            boolean viewModelCodeJavaLangObjectNull = false;



            // Both the view model and its code LiveData are checked, so text typed while either is
            // missing is simply dropped.
            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // When the binding is observing this LiveData, setValue leads to
                    // onChangeViewModelCode setting bit 0x2, so the next rebind writes the same
                    // text back to etCode.
                    viewModelCode.setValue(((java.lang.String) (viewModelCodeSetValueEtCodeAndroidTextString)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.showInfo
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.rule
        flag 3 (0x8L): viewModel.info
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): info.showOriginal_price() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): info.showOriginal_price() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showInfo ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showInfo ? View.VISIBLE : View.GONE
    flag mapping end*/

    public ActivityExchangeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 10 hold views with binding tags and 11 to 13 hold the id-only views
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3 for showInfo, code, rule and info, in that order,
        // matching onFieldChange.
        super(bindingComponent, root, 4
            , (com.obmetia.voice.widget.banner.BannerView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.etCode.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTitle.setTag(null);
        this.tvToolbarRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a pass with bit 0x20 attaches etCode's text watcher and calls
                // setCenterLine; because every other mask also includes 0x20, that pass refreshes
                // all other views too.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obmetia.voice.viewmodel.ExchangeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.ExchangeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask except the 0x20-only block, so a new view model
            // re-reads all four LiveData fields and rebuilds both listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings, and each
        // case casts to the LiveData type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRule((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInfo((androidx.lifecycle.MutableLiveData<com.obmetia.voice.model.ExchangeInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowInfo, int fieldId) {
        switch (fieldId) {
            // Only BR._all changes count; each handler sets its own bit (showInfo 0x1, code 0x2,
            // rule 0x4, info 0x8) and returns true to request a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRule(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRule, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.lifecycle.MutableLiveData<com.obmetia.voice.model.ExchangeInfo> ViewModelInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so changes arriving during this pass set new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.obmetia.voice.viewmodel.ExchangeInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowInfo = null;
        java.lang.Boolean viewModelShowInfoGetValue = null;
        boolean viewModelShowInfoSafeUnbox = false;
        int viewModelShowInfoViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRule = null;
        java.lang.String viewModelRuleGetValue = null;
        android.view.View.OnClickListener viewModelToRecord = null;
        android.view.View.OnClickListener viewModelDoExchange = null;
        androidx.lifecycle.MutableLiveData<com.obmetia.voice.model.ExchangeInfo> viewModelInfo = null;
        com.obmetia.voice.model.ExchangeInfo viewModelInfoGetValue = null;
        boolean infoShowOriginal_price = false;
        int infoShowOriginal_priceViewVISIBLEViewGONE = 0;
        java.lang.String infoThumb = null;
        java.lang.String infoDescription = null;
        java.lang.String infoName = null;
        java.lang.String infoPriceText = null;
        java.lang.String infoOriginalPriceText = null;

        // Any of the six input bits (0x1 to 0x20) enters the reading phase; views are written
        // afterwards under masks of their own.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means showInfo changed, a new view model was set, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInfo
                        viewModelShowInfo = viewModel.getShowInfo();
                    }
                    updateLiveDataRegistration(0, viewModelShowInfo);


                    if (viewModelShowInfo != null) {
                        // read viewModel.showInfo.getValue()
                        viewModelShowInfoGetValue = viewModelShowInfo.getValue();
                    }


                    // read safeUnbox(viewModel.showInfo.getValue())
                    viewModelShowInfoSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowInfoGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowInfoSafeUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read safeUnbox(viewModel.showInfo.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowInfoViewVISIBLEViewGONE = ((viewModelShowInfoSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Re-registering moves slot 1 to the current view model's code LiveData; null
                    // stops observing it.
                    updateLiveDataRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rule
                        viewModelRule = viewModel.getRule();
                    }
                    updateLiveDataRegistration(2, viewModelRule);


                    if (viewModelRule != null) {
                        // read viewModel.rule.getValue()
                        viewModelRuleGetValue = viewModelRule.getValue();
                    }
            }

            // Listeners depend only on the view model object, so changes to the LiveData fields
            // (bits 0x1 to 0x8) never rebuild them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::toRecord
                        viewModelToRecord = (((mViewModelToRecordAndroidViewViewOnClickListener == null) ? (mViewModelToRecordAndroidViewViewOnClickListener = new com.obmetia.voice.databinding.ActivityExchangeInfoBindingImpl.OnClickListenerImpl()) : mViewModelToRecordAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::doExchange
                        viewModelDoExchange = (((mViewModelDoExchangeAndroidViewViewOnClickListener == null) ? (mViewModelDoExchangeAndroidViewViewOnClickListener = new com.obmetia.voice.databinding.ActivityExchangeInfoBindingImpl.OnClickListenerImpl1()) : mViewModelDoExchangeAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.getInfo();
                    }
                    updateLiveDataRegistration(3, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.getValue()
                        viewModelInfoGetValue = viewModelInfo.getValue();
                    }


                    // With a null info value every derived field keeps its default: null texts and
                    // image, and showOriginal_price false, so mboundView8 becomes GONE.
                    if (viewModelInfoGetValue != null) {
                        infoThumb = viewModelInfoGetValue.getThumb();
                        infoDescription = viewModelInfoGetValue.getDescription();
                        infoShowOriginal_price = viewModelInfoGetValue.showOriginal_price();
                        infoName = viewModelInfoGetValue.getName();
                        infoPriceText = viewModelInfoGetValue.getPriceText();
                        infoOriginalPriceText = viewModelInfoGetValue.getOriginalPriceText();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(infoShowOriginal_price) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read info.showOriginal_price() ? View.VISIBLE : View.GONE
                    infoShowOriginal_priceViewVISIBLEViewGONE = ((infoShowOriginal_price) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs for code changes, including the echo of the user's own typing through the
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attaches only the inverse listener; the three null callbacks mean no before, on or
            // after text handlers are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            // setCenterLine is applied to mboundView8, the original-price text, with a constant
            // true, so it only needs to run on a full refresh.
            com.obmetia.voice.util.ClientBindingAdapter.setCenterLine(this.mboundView8, true);
        }
        // Worked case: info changes to a value whose showOriginal_price() is true, so bit 0x8
        // selects this block. mboundView8 becomes VISIBLE with the original price, and the other
        // info views get the new image, name, description and price.
        if ((dirtyFlags & 0x38L) != 0) {

            com.obmetia.voice.util.ClientBindingAdapter.loadimage(this.ivIcon, infoThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoPriceText);
            this.mboundView8.setVisibility(infoShowOriginal_priceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoOriginalPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // richText receives null when rule or the view model is absent.
            com.obmetia.voice.util.ClientBindingAdapter.richText(this.mboundView10, viewModelRuleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turned a missing or null showInfo into false, so the panel stays GONE
            // until showInfo holds true.
            this.mboundView3.setVisibility(viewModelShowInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The button triggers doExchange and the toolbar's right text triggers toRecord; both
            // get null listeners when the view model is null.
            this.mboundView9.setOnClickListener(viewModelDoExchange);
            this.tvToolbarRight.setOnClickListener(viewModelToRecord);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.ExchangeInfoViewModel value;
        /**
         * Returning null for a null view model lets the view clear its listener rather than keep
         * one that would call through null.
         */
        public OnClickListenerImpl setValue(com.obmetia.voice.viewmodel.ExchangeInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // view model.
            value.toRecord(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.ExchangeInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.obmetia.voice.viewmodel.ExchangeInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, forwarding to doExchange.
            value.doExchange(arg0); 
        }
    }
}
