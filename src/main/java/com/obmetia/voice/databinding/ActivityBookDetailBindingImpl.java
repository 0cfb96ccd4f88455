/*
 * Concrete binding for activity_book_detail that fills the book's image, texts and fee label and
 * wires two buttons from a BookDetailViewModel. Each change is recorded as a bit in mDirtyFlags.
 * setViewModel sets the view-model bit, LiveData callbacks arriving through onFieldChange set the
 * bookDetailInfo or showBuyBtn bit, and invalidateAll sets the full-rebind bit. executeBindings
 * later takes and clears those bits under the object lock. It reads only the values the set bits
 * need, re-registers the two LiveData observers and writes only the views those bits affect.
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;
import com.obmetia.voice.R;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slots 10 to 17 hold the id'd views
        // passed to the superclass, while slots 0 to 9 hold the expression-bound views kept in
        // this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.playView, 10);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.statusBarView, 14);
        sViewsWithIds.put(R.id.toolBar, 15);
        sViewsWithIds.put(R.id.toolbarLayout, 12);
        sViewsWithIds.put(R.id.tvToolbarTitle, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Button wired to addToShujia; mboundView9 below is the buy button, whose visibility follows
     * showBuyBtn.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelAddToShujiaAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once and then re-pointed with setValue on later rebinds
     * instead of being recreated.
     */
    private OnClickListenerImpl1 mViewModelBuyAndroidViewViewOnClickListener;

    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot per mapped view from index 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for bookDetailInfo and slot 1 for
        // showBuyBtn, matching the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (com.obmetia.voice.widget.PlayerView) bindings[10]
                , (com.obmetia.voice.widget.StatusBarView) bindings[14]
                , (com.google.android.material.tabs.TabLayout) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (androidx.viewpager.widget.ViewPager) bindings[17]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout used to locate this view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone passes every mask tested in executeBindings (0xd,
            // 0xc, 0xe and 0x8), so all views rebind, and the assignment also replaces the initial
            // all-ones value.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings to run later rather than writing the views inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.obmetia.voice.viewmodel.BookDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.BookDetailViewModel ViewModel) {
        // Null is allowed: the next pass drops both LiveData observers, sets the texts to null,
        // passes a null thumb to the image loader, disables the fee label, hides the buy button
        // and removes both click listeners.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 feeds the bookDetailInfo, listener and showBuyBtn blocks, because all three
            // read through the view model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the @Bindable viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids come from updateLiveDataRegistration in executeBindings: 0 is bookDetailInfo and 1
        // is showBuyBtn; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBookDetailInfo((androidx.lifecycle.MutableLiveData<com.obmetia.voice.model.BookDetailInfoModel>) object, fieldId);
            case 1:
                return onChangeViewModelShowBuyBtn((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBookDetailInfo(androidx.lifecycle.MutableLiveData<com.obmetia.voice.model.BookDetailInfoModel> ViewModelBookDetailInfo, int fieldId) {
        // LiveData changes arrive as BR._all; returning true makes the base class request a
        // rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowBuyBtn(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowBuyBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookDetailInfoName = null;
        java.lang.String viewModelBookDetailInfoThumb = null;
        com.obmetia.voice.model.BookDetailInfoModel viewModelBookDetailInfoGetValue = null;
        com.obmetia.voice.viewmodel.BookDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelBookDetailInfoFeeTypeName = null;
        boolean viewModelBookDetailInfoFeeTypeInt2 = false;
        androidx.lifecycle.MutableLiveData<com.obmetia.voice.model.BookDetailInfoModel> viewModelBookDetailInfo = null;
        java.lang.String viewModelBookDetailInfoDescription = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelShowBuyBtn = null;
        java.lang.String viewModelBookDetailInfoPrice = null;
        java.lang.Boolean viewModelShowBuyBtnGetValue = null;
        java.lang.String viewModelBookDetailInfoOriginalPriceFormat = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowBuyBtnGetValue = false;
        java.lang.String viewModelBookDetailInfoOtherText = null;
        int viewModelBookDetailInfoFeeType = 0;
        int viewModelShowBuyBtnViewVisibleViewGone = 0;
        android.view.View.OnClickListener viewModelBuyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAddToShujiaAndroidViewViewOnClickListener = null;

        // 0xf covers all four change bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the bookDetailInfo, viewModel or full-rebind bit. For example, posting a new
            // BookDetailInfoModel sets only 0x1, which passes 0xd but fails 0xc and 0xe, so only
            // the image, text and fee views are rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.getBookDetailInfo()
                    viewModelBookDetailInfo = viewModel.getBookDetailInfo();
                }
                // Points the slot 0 observer at the current LiveData, replacing any earlier one,
                // and with null only drops the old registration; updates reach onFieldChange only
                // once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelBookDetailInfo);


                if (viewModelBookDetailInfo != null) {
                    // read viewModel.getBookDetailInfo().getValue()
                    viewModelBookDetailInfoGetValue = viewModelBookDetailInfo.getValue();
                }


                // If the LiveData or its value is null, every local keeps its default, so the
                // texts become null and feeType stays 0, which leaves the fee label disabled
                // below.
                if (viewModelBookDetailInfoGetValue != null) {
                    // read viewModel.bookDetailInfo.name
                    viewModelBookDetailInfoName = viewModelBookDetailInfoGetValue.getName();
                    // read viewModel.bookDetailInfo.thumb
                    viewModelBookDetailInfoThumb = viewModelBookDetailInfoGetValue.getThumb();
                    // read viewModel.bookDetailInfo.feeTypeName
                    viewModelBookDetailInfoFeeTypeName = viewModelBookDetailInfoGetValue.getFee_type_name();
                    // read viewModel.bookDetailInfo.feeType
                    viewModelBookDetailInfoFeeType = viewModelBookDetailInfoGetValue.getFee_type();
                    // read viewModel.bookDetailInfo.description
                    viewModelBookDetailInfoDescription = viewModelBookDetailInfoGetValue.getDescription();
                    // read viewModel.bookDetailInfo.otherText
                    viewModelBookDetailInfoOtherText = viewModelBookDetailInfoGetValue.getOtherText();
                    // read viewModel.bookDetailInfo.price
                    viewModelBookDetailInfoPrice = viewModelBookDetailInfoGetValue.getPrice();
                    // read viewModel.bookDetailInfo.originalPriceFormat
                    viewModelBookDetailInfoOriginalPriceFormat = viewModelBookDetailInfoGetValue.getOriginalPriceFormat();
                }


                // read viewModel.bookDetailInfo.feeType == 2
                viewModelBookDetailInfoFeeTypeInt2 = (viewModelBookDetailInfoFeeType) == (2);
            }


            // 0xc is the viewModel or full-rebind bit, since the listeners depend only on which
            // view model is bound and not on its LiveData values.
            if ((dirtyFlags & 0xcL) != 0) {


                // Each cached listener is created on first use and then re-pointed at the current
                // model; with a null view model both locals stay null and the buttons lose their
                // listeners.
                if (viewModel != null) {
                    // read viewModel::addToShujia
                    viewModelAddToShujiaAndroidViewViewOnClickListener = (((mViewModelAddToShujiaAndroidViewViewOnClickListener == null) ? (mViewModelAddToShujiaAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddToShujiaAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::buy
                    viewModelBuyAndroidViewViewOnClickListener = (((mViewModelBuyAndroidViewViewOnClickListener == null) ? (mViewModelBuyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelBuyAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

            // 0xe is the showBuyBtn, viewModel or full-rebind bit.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getShowBuyBtn()
                    viewModelShowBuyBtn = viewModel.getShowBuyBtn();
                }
                // Slot 1 observer for showBuyBtn, replaced or dropped the same way as slot 0.
                updateLiveDataRegistration(1, viewModelShowBuyBtn);


                // safeUnbox turns a missing LiveData or a null value into false, so the buy button
                // is hidden unless the value is exactly true.
                if (viewModelShowBuyBtn != null) {
                    // read viewModel.getShowBuyBtn().getValue()
                    viewModelShowBuyBtnGetValue = viewModelShowBuyBtn.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowBuyBtn().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowBuyBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBuyBtnGetValue);

                if ((dirtyFlags & 0xeL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowBuyBtnGetValue) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowBuyBtn().getValue()) ? View.VISIBLE : View.GONE
                viewModelShowBuyBtnViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowBuyBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All writes come after all reads, each gated by the same mask as the block that computed
        // its value.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView9.setVisibility(viewModelShowBuyBtnViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The thumb may be null here when no detail model is available.
            com.obmetia.voice.util.ClientBindingAdapter.loadimage(this.mboundView1, viewModelBookDetailInfoThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBookDetailInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBookDetailInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBookDetailInfoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBookDetailInfoOriginalPriceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBookDetailInfoFeeTypeName);
            // Enabled only when feeType is exactly 2; feeType 1, or a missing model that leaves it
            // at 0, gives false.
            this.mboundView6.setEnabled(viewModelBookDetailInfoFeeTypeInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBookDetailInfoOtherText);
        }
        // Only invalidateAll sets 0x8, so setCenterLine on the original-price view runs on full
        // rebinds and never on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.obmetia.voice.util.ClientBindingAdapter.setCenterLine(this.mboundView5, true);
        }
        // A null listener here clears the one set on an earlier pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView8.setOnClickListener(viewModelAddToShujiaAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelBuyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.BookDetailViewModel value;
        /**
         * Returns null for a null model so the binding can clear the listener; otherwise returns
         * this same instance.
         */
        public OnClickListenerImpl setValue(com.obmetia.voice.viewmodel.BookDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings installs this listener only after
            // calling setValue with a non-null view model.
            value.addToShujia(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.BookDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.obmetia.voice.viewmodel.BookDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's buy method; value is non-null for the
            // same reason as in OnClickListenerImpl.
            value.buy(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bookDetailInfo
        flag 1 (0x2L): viewModel.showBuyBtn
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowBuyBtn().getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowBuyBtn().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
