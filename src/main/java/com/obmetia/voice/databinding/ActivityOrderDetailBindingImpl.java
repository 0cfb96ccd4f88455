/*
 * Binds the order detail layout to OrderDetailViewModel.orderInfo, a LiveData of OrderInfoModel.
 * ClientBindingAdapter.loadimage fills the image view from thumb, and four text views show name,
 * description, totalPrice and others. mDirtyFlags holds 0x1 for an orderInfo change, 0x2 for a new
 * view model and 0x4 for a full refresh. executeBindings treats all three the same and rebinds
 * every view.
 */
package com.obmetia.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the thumb image; mboundView2 to mboundView5 show name, description, total
     * price and others, in that order.
     */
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

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 bound views, indices 0 to 5 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, id 0, for orderInfo.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        setRootTag(root);
        // Starts the first full bind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.obmetia.voice.viewmodel.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model; since every mask here is 0x7, it rebinds all five views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is orderInfo, registered in executeBindings.
            case 0 :
                return onChangeViewModelOrderInfo((androidx.lifecycle.MutableLiveData<com.obmetia.voice.model.OrderInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderInfo(androidx.lifecycle.MutableLiveData<com.obmetia.voice.model.OrderInfoModel> ViewModelOrderInfo, int fieldId) {
        // Only BR._all, sent for LiveData changes, marks the order as dirty; other ids cause no
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes arriving during the pass
            // trigger another one instead of being lost.
            mDirtyFlags = 0;
        }
        com.obmetia.voice.viewmodel.OrderDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.obmetia.voice.model.OrderInfoModel> viewModelOrderInfo = null;
        com.obmetia.voice.model.OrderInfoModel viewModelOrderInfoGetValue = null;
        java.lang.String viewModelOrderInfoThumb = null;
        java.lang.String viewModelOrderInfoName = null;
        java.lang.String viewModelOrderInfoDescription = null;
        java.lang.String viewModelOrderInfoTotalPrice = null;
        java.lang.String viewModelOrderInfoOthers = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderInfo
                    viewModelOrderInfo = viewModel.getOrderInfo();
                }
                // Observes the current view model's orderInfo in slot 0; a null argument drops the
                // observer.
                updateLiveDataRegistration(0, viewModelOrderInfo);


                if (viewModelOrderInfo != null) {
                    // read viewModel.orderInfo.getValue()
                    viewModelOrderInfoGetValue = viewModelOrderInfo.getValue();
                }


                // With no view model, no LiveData or no value yet, the five fields stay null. The
                // text views are then cleared and loadimage receives null.
                if (viewModelOrderInfoGetValue != null) {
                    // read viewModel.orderInfo.getValue().thumb
                    viewModelOrderInfoThumb = viewModelOrderInfoGetValue.getThumb();
                    // read viewModel.orderInfo.getValue().name
                    viewModelOrderInfoName = viewModelOrderInfoGetValue.getName();
                    // read viewModel.orderInfo.getValue().description
                    viewModelOrderInfoDescription = viewModelOrderInfoGetValue.getDescription();
                    // read viewModel.orderInfo.getValue().totalPrice
                    viewModelOrderInfoTotalPrice = viewModelOrderInfoGetValue.getTotalPrice();
                    // read viewModel.orderInfo.getValue().others
                    viewModelOrderInfoOthers = viewModelOrderInfoGetValue.getOthers();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Every set bit rebinds the image and all four texts together. For example, a newly
            // posted OrderInfoModel sets 0x1, which matches 0x7.
            com.obmetia.voice.util.ClientBindingAdapter.loadimage(this.mboundView1, viewModelOrderInfoThumb);
            // setText leaves the view untouched when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderInfoTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderInfoOthers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
