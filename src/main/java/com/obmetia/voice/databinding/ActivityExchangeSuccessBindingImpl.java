/*
 * Connects an ExchangeSuccessViewModel to the exchange success layout, writing its content text
 * and the fields of its current ExchangeInfo into five views. The two LiveData values, content and
 * info, are observed through local field slots 0 and 1. A change in either value, a new view model
 * or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then takes the
 * flags under the lock and re-reads only the branches whose bits are set. So a content change
 * touches one text view, while an info change refreshes the image and three texts.
 */
package com.obmetia.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obmetia.voice.model.ExchangeInfo;
import com.obmetia.voice.util.ClientBindingAdapter;
import com.obmetia.voice.viewmodel.ExchangeSuccessViewModel;

import com.obmetia.voice.BR;

public class ActivityExchangeSuccessBindingImpl extends ActivityExchangeSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every view through its
        // binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ActivityExchangeSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views into an array indexed by tag number, and the
        // private constructor takes each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding observes: slot 0 for content, slot 1 for
        // info.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing each tag removes the marker that was used to locate the view during mapping.
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone falls under both the 0xd and 0xe masks,
                // so the next pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than viewModel are left unhandled and report false.
        if (BR.viewModel == variableId) {
            setViewModel((ExchangeSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExchangeSuccessViewModel ViewModel) {
        // The lock only guards the flags. Bit 0x4 lies in both masks, so a new model re-reads
        // content and info and re-registers both observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and a true result tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((MutableLiveData<ExchangeInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        switch (fieldId) {
            // BR._all is the live-data value itself changing; any other id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInfo(MutableLiveData<ExchangeInfo> ViewModelInfo, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGetValue = null;
        ExchangeSuccessViewModel viewModel = mViewModel;
        ExchangeInfo viewModelInfoGetValue = null;
        java.lang.String viewModelInfoGetValuePriceText = null;
        MutableLiveData<ExchangeInfo> viewModelInfo = null;
        java.lang.String viewModelInfoGetValueDescription = null;
        java.lang.String viewModelInfoGetValueThumb = null;
        java.lang.String viewModelInfoGetValueName = null;
        MutableLiveData<java.lang.String> viewModelContent = null;

        // 0xf covers every known bit. Below, 0xd is content, viewModel and invalidate, and 0xe is
        // info, viewModel and invalidate. For example, a content change alone sets 0x1: 0x1 & 0xd
        // is nonzero but 0x1 & 0xe is zero, so only the content branch runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Runs even when the value is null, so slot 0 stops observing the previous
                    // model's content.
                    updateLiveDataRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.getInfo();
                    }
                    // Slot 1 is re-pointed the same way, so changes in the old model's info no
                    // longer reach this binding.
                    updateLiveDataRegistration(1, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.getValue()
                        viewModelInfoGetValue = viewModelInfo.getValue();
                    }


                    // When info holds no value, all four strings stay null and each view is set
                    // with null.
                    if (viewModelInfoGetValue != null) {
                        // read viewModel.info.getValue().thumb
                        viewModelInfoGetValueThumb = viewModelInfoGetValue.getThumb();
                        // read viewModel.info.getValue().description
                        viewModelInfoGetValueDescription = viewModelInfoGetValue.getDescription();
                        // read viewModel.info.getValue().name
                        viewModelInfoGetValueName = viewModelInfoGetValue.getName();
                        // read viewModel.info.getValue().priceText
                        viewModelInfoGetValuePriceText = viewModelInfoGetValue.getPriceText();
                    }
            }
        }
        // Must use the same mask as the read branch above; otherwise the views would be written
        // with the null defaults of values that were never read.
        if ((dirtyFlags & 0xeL) != 0) {

            // The image gets the thumb string, or null when there is no model, no info or no
            // value.
            ClientBindingAdapter.loadimage(this.ivIcon, viewModelInfoGetValueThumb);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelInfoGetValueDescription);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelInfoGetValuePriceText);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelInfoGetValueName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The content text sits apart from the info views, so an info change alone leaves this
            // view untouched.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelContentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.info
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
