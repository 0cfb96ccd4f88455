/*
 * Keeps the user-info screen's views in step with a UserInfoViewModel: the head, nickname and
 * phone LiveData values fill an image and two ListItemView rows, and three click targets forward
 * to the view model's chooseHead, updateName and updateMobile. Each source owns one bit of
 * mDirtyFlags (phone 0x1, head 0x2, nickname 0x4, view model 0x8, full refresh 0x10).
 * setViewModel, onFieldChange and invalidateAll set bits. executeBindings later reads and clears
 * them and refreshes only the views whose mask matches. The three LiveData objects are observed as
 * local fields 0 to 2 and are re-registered each time the view model is read.
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.voice.BR;
import com.obmetia.voice.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    /**
     * There are no included layouts and no views mapped by id alone, so both tables are null and
     * mapBindings places all five views without them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView3 shows the nickname and forwards clicks to updateName; mboundView4 shows the
     * phone and forwards clicks to updateMobile.
     */
    @NonNull
    private final com.obmetia.voice.widget.ListItemView mboundView3;
    @NonNull
    private final com.obmetia.voice.widget.ListItemView mboundView4;
    // cached click listeners
    private OnClickListenerImpl mViewModelChooseHeadAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a view model and then reused;
     * later binds only replace the view model it holds through setValue.
     */
    private OnClickListenerImpl1 mViewModelUpdateMobileAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelUpdateNameAndroidViewViewOnClickListener;

    /**
     * The 5 is the number of view slots in the bindings array, indexes 0 to 4, matching
     * mboundView0 to mboundView4.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: the phone, head and nickname LiveData,
        // which are ids 0, 1 and 2 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been placed in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obmetia.voice.widget.ListItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obmetia.voice.widget.ListItemView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the flags to the full-refresh bit, so the first executeBindings fills every view
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it in is enough, because 0x10 lies inside every
                // mask that executeBindings tests, so every branch runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obmetia.voice.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in every per-view mask, so a new view model, or null, refreshes the
            // listeners, the image and both rows on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the viewModel property are told it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id names the LiveData that changed, using the same slot that
        // executeBindings passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Only BR._all, the LiveData value change, marks phone dirty; any other id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for phone, applied to the head value with bit 0x2.
     */
    private boolean onChangeViewModelHead(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again for the nickname value, with bit 0x4.
     */
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGetValue = null;
        com.obmetia.voice.viewmodel.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelNicknameGetValue = null;
        android.view.View.OnClickListener viewModelChooseHeadAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelUpdateMobileAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        OnClickListenerImpl2 viewModelUpdateNameAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHead = null;
        java.lang.String viewModelHeadGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;

        // 0x1f covers all five bits; if none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a phone change alone sets 0x1. 0x1 & 0x19 is nonzero, so the phone is
            // re-read and mboundView4 updated, while 0x1 & 0x18 is zero, so the listeners are left
            // alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Observes the current phone LiveData in slot 0; when the view model is null, the
                // null passed here drops the previous observation.
                updateLiveDataRegistration(0, viewModelPhone);


                // If the LiveData or its value is null, the text passed to the row stays null.
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.head
                    viewModelHead = viewModel.getHead();
                }
                updateLiveDataRegistration(1, viewModelHead);


                if (viewModelHead != null) {
                    // read viewModel.head.getValue()
                    viewModelHeadGetValue = viewModelHead.getValue();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // When viewModel is null, these three locals stay null and the click targets below
                // receive null listeners.
                if (viewModel != null) {
                    // read viewModel::chooseHead
                    viewModelChooseHeadAndroidViewViewOnClickListener = (((mViewModelChooseHeadAndroidViewViewOnClickListener == null) ? (mViewModelChooseHeadAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelChooseHeadAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::updateMobile
                    viewModelUpdateMobileAndroidViewViewOnClickListener = (((mViewModelUpdateMobileAndroidViewViewOnClickListener == null) ? (mViewModelUpdateMobileAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelUpdateMobileAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::updateName
                    viewModelUpdateNameAndroidViewViewOnClickListener = (((mViewModelUpdateNameAndroidViewViewOnClickListener == null) ? (mViewModelUpdateNameAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelUpdateNameAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
                updateLiveDataRegistration(2, viewModelNickname);


                if (viewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = viewModelNickname.getValue();
                }
            }
        }
        // Listeners are reset only on the view-model or full-refresh bits, because a LiveData
        // value change does not alter which view model they call.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setOnClickListener(viewModelChooseHeadAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelUpdateNameAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelUpdateMobileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The head value may be null; it goes to loadCircleImage together with
            // icon_head_default as the third argument.
            com.obmetia.voice.util.ClientBindingAdapter.loadCircleImage(this.mboundView2, viewModelHeadGetValue, R.drawable.icon_head_default);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.obmetia.voice.util.ClientBindingAdapter.setItemText(this.mboundView3, viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.obmetia.voice.util.ClientBindingAdapter.setItemText(this.mboundView4, viewModelPhoneGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.UserInfoViewModel value;
        /**
         * Stores the target and returns this listener, or null when the target is null, so the
         * result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.obmetia.voice.viewmodel.UserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls chooseHead on whichever view model the last setValue stored.
            this.value.chooseHead(arg0); 
        }
    }
    /**
     * Same pattern as the listener above, forwarding clicks to updateMobile.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.UserInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.obmetia.voice.viewmodel.UserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateMobile(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to updateName.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.UserInfoViewModel value;
        public OnClickListenerImpl2 setValue(com.obmetia.voice.viewmodel.UserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateName(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
