/*
 * Binds a layout of three InputItemView fields (old password, new password, repeated new password)
 * and a save button to an UpdatePassViewModel, with values flowing in both directions. LiveData
 * observers and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings swaps
 * the bits out and pushes only the affected values into the views through ClientBindingAdapter.
 * User edits come back through three InverseBindingListeners, which read each view's text with
 * ClientBindingAdapter.getInputText and store it in the matching LiveData, and that marks the
 * field dirty. The save button calls the model's save, and nothing here changes its enabled state.
 */
package com.obmetia.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.util.ClientBindingAdapter;

import com.obmetia.voice.BR;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.obmetia.voice.widget.InputItemView oldPassView;
    @NonNull
    private final com.obmetia.voice.widget.InputItemView newPassView;
    @NonNull
    private final com.obmetia.voice.widget.InputItemView newPassAgainView;
    @NonNull
    private final android.widget.Button saveButton;
    /**
     * Created on the first bind that has a non-null model and then reused. Each rebind only swaps
     * the model it forwards to.
     */
    private OnClickListenerImpl saveClickListener;
    // listeners
    private InverseBindingListener oldPassTextChanged = new InverseBindingListener() {
        // Copies oldPassView's text into viewModel.oldPass when both a model and its LiveData
        // exist. Otherwise the edit stays only in the view. The LiveData is observed as field 0,
        // so the write triggers a rebind of oldPassView.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPass.getValue()
            String oldPassViewTextString = ClientBindingAdapter.getInputText(oldPassView);
            // viewModel.oldPass.setValue(oldPassViewTextString)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPass = null;
            com.obmetia.voice.viewmodel.UpdatePassViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                viewModelOldPass = viewModel.getOldPass();

                boolean viewModelOldPassJavaLangObjectNull = false;

                viewModelOldPassJavaLangObjectNull = (viewModelOldPass) != (null);
                if (viewModelOldPassJavaLangObjectNull) {




                    viewModelOldPass.setValue(((java.lang.String) (oldPassViewTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for newPassView and viewModel.newPass, which is observed as field 2.
     */
    private InverseBindingListener newPassTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPass.getValue()
            String newPassViewTextString = ClientBindingAdapter.getInputText(newPassView);
            // viewModel.newPass.setValue(newPassViewTextString)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPass = null;
            com.obmetia.voice.viewmodel.UpdatePassViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                viewModelNewPass = viewModel.getNewPass();

                boolean viewModelNewPassJavaLangObjectNull = false;

                viewModelNewPassJavaLangObjectNull = (viewModelNewPass) != (null);
                if (viewModelNewPassJavaLangObjectNull) {




                    viewModelNewPass.setValue(((java.lang.String) (newPassViewTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for newPassAgainView and viewModel.newPassAgain, which is observed as field 1.
     */
    private InverseBindingListener newPassAgainTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassAgain.getValue()
            String newPassAgainViewTextString = ClientBindingAdapter.getInputText(newPassAgainView);
            // viewModel.newPassAgain.setValue(newPassAgainViewTextString)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassAgain = null;
            com.obmetia.voice.viewmodel.UpdatePassViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                viewModelNewPassAgain = viewModel.getNewPassAgain();

                boolean viewModelNewPassAgainJavaLangObjectNull = false;

                viewModelNewPassAgainJavaLangObjectNull = (viewModelNewPassAgain) != (null);
                if (viewModelNewPassAgainJavaLangObjectNull) {




                    viewModelNewPassAgain.setValue(((java.lang.String) (newPassAgainViewTextString)));
                }
            }
        }
    };
    /**
     * Pending-work bit set: 0x1 oldPass, 0x2 newPassAgain and 0x4 newPass changed, 0x8 model
     * replaced, 0x10 full rebind. The -1 start value is overwritten with 0x10 by the constructor.
     */
    private  long mDirtyFlags = -1;
    public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views fill bindings[0] to bindings[4], in the order they are cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData fields, matching ids 0 to 2 in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPassView = (com.obmetia.voice.widget.InputItemView) bindings[1];
        this.oldPassView.setTag(null);
        this.newPassView = (com.obmetia.voice.widget.InputItemView) bindings[2];
        this.newPassView.setTag(null);
        this.newPassAgainView = (com.obmetia.voice.widget.InputItemView) bindings[3];
        this.newPassAgainView.setTag(null);
        this.saveButton = (android.widget.Button) bindings[4];
        this.saveButton.setTag(null);
        setRootTag(root);
        // Called after every view is assigned, so the first pass can attach the text-change
        // listeners to all three inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x1f, 0x19, 0x1a, 0x18 and 0x1c masks, so it alone refreshes
                // every view and also attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Any id other than viewModel returns false. A value of the wrong type fails the cast with
        // a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.obmetia.voice.viewmodel.UpdatePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.UpdatePassViewModel ViewModel) {
        // Bit 0x8 re-reads all three LiveData fields and rebuilds the save listener for the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow updateLiveDataRegistration in executeBindings: 0 is oldPass, 1 is
        // newPassAgain and 2 is newPass. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassAgain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPass, int fieldId) {
        // Only BR._all marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in the 0x1a mask, so only newPassAgainView is rewritten.
     */
    private boolean onChangeViewModelNewPassAgain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in the 0x1c mask, so only newPassView is rewritten.
     */
    private boolean onChangeViewModelNewPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPass, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes made during the update queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPassAgainGetValue = null;
        com.obmetia.voice.viewmodel.UpdatePassViewModel viewModel = mViewModel;
        java.lang.String viewModelOldPassGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPass = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassAgain = null;
        java.lang.String viewModelNewPassGetValue = null;
        OnClickListenerImpl viewModelSaveAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPass = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPass
                    viewModelOldPass = viewModel.getOldPass();
                }
                // Registering a null LiveData drops the observer on a previous model's oldPass
                // when the model changes.
                updateLiveDataRegistration(0, viewModelOldPass);


                if (viewModelOldPass != null) {
                    // read viewModel.oldPass.getValue()
                    viewModelOldPassGetValue = viewModelOldPass.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassAgain
                    viewModelNewPassAgain = viewModel.getNewPassAgain();
                }
                updateLiveDataRegistration(1, viewModelNewPassAgain);


                if (viewModelNewPassAgain != null) {
                    // read viewModel.newPassAgain.getValue()
                    viewModelNewPassAgainGetValue = viewModelNewPassAgain.getValue();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // With no model the listener stays null, and the save button's click listener is
                // cleared below.
                if ((viewModel) != (null)) {
                    // read viewModel::save
                    if (saveClickListener == null) {
                        saveClickListener = new OnClickListenerImpl();
                    }
                    viewModelSaveAndroidViewViewOnClickListener = saveClickListener.setValue(viewModel);
                }
            }
            // Example: a typed new password sets only 0x4. Of the four blocks above, only this one
            // runs, because 0x4 is outside 0x19, 0x1a and 0x18, and afterwards only newPassView is
            // rewritten.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPass
                    viewModelNewPass = viewModel.getNewPass();
                }
                updateLiveDataRegistration(2, viewModelNewPass);


                if (viewModelNewPass != null) {
                    // read viewModel.newPass.getValue()
                    viewModelNewPassGetValue = viewModelNewPass.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value is null when there is no model or no oldPass LiveData.
            com.obmetia.voice.util.ClientBindingAdapter.setInputText(this.oldPassView, viewModelOldPassGetValue);
        }
        // Listeners are attached only on a full rebind, so they stay in place when the model is
        // swapped.
        if ((dirtyFlags & 0x10L) != 0) {

            com.obmetia.voice.util.ClientBindingAdapter.setInputTextChanged(this.oldPassView, oldPassTextChanged);
            com.obmetia.voice.util.ClientBindingAdapter.setInputTextChanged(this.newPassView, newPassTextChanged);
            com.obmetia.voice.util.ClientBindingAdapter.setInputTextChanged(this.newPassAgainView, newPassAgainTextChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.obmetia.voice.util.ClientBindingAdapter.setInputText(this.newPassView, viewModelNewPassGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.obmetia.voice.util.ClientBindingAdapter.setInputText(this.newPassAgainView, viewModelNewPassAgainGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener, used when there is no model, removes click handling.
            this.saveButton.setOnClickListener(viewModelSaveAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards clicks to the model's save. setValue returns null for a null model, so the button
     * never holds a listener with no model to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.UpdatePassViewModel value;
        public OnClickListenerImpl setValue(com.obmetia.voice.viewmodel.UpdatePassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.save(view); 
        }
    }
}
