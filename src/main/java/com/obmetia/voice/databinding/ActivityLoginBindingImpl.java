/*
 * Binds the login layout to a LoginViewModel. The phone and password EditTexts are two-way bound
 * to the loginPhone and loginPassword LiveData. The login button is enabled only when both hold
 * non-empty text, and four views forward clicks to doLogin, register, forgetPass and otherLogin.
 * Pending work lives in the mDirtyFlags bitmask: setViewModel, invalidateAll and the LiveData
 * callbacks set bits and request a rebind. executeBindings takes and clears those bits under the
 * lock and updates only the views whose masks match. The text watchers write user input back into
 * the LiveData, which in turn sets a dirty bit.
 */
package com.obmetia.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obmetia.voice.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up only by id, so mapBindings collects
        // just the seven tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * As executeBindings uses them, mboundView1 is the phone field and mboundView2 the password
     * field. mboundView3 is the login button, and mboundView4 to mboundView6 are the register,
     * forgotten-password and other-login views.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelDoLoginAndroidViewViewOnClickListener;
    /**
     * These listener objects are created once and reused; each rebind only swaps the
     * LoginViewModel they forward to.
     */
    private OnClickListenerImpl1 mViewModelRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelForgetPassAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOtherLoginAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the phone field's text changes and copies that text into loginPhone; nothing
        // is written while the view model or that LiveData is null. Setting the LiveData raises
        // dirty bit 0x1. The rebind's setText leaves the field alone when the text already
        // matches, so typing does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginPhone.getValue()
            //         is viewModel.loginPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginPhone != null
            boolean viewModelLoginPhoneJavaLangObjectNull = false;
            // viewModel
            com.obmetia.voice.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.loginPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLoginPhone = viewModel.getLoginPhone();

                viewModelLoginPhoneJavaLangObjectNull = (viewModelLoginPhone) != (null);
                if (viewModelLoginPhoneJavaLangObjectNull) {

                    viewModelLoginPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the password field into loginPassword, which raises dirty bit 0x2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginPassword.getValue()
            //         is viewModel.loginPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginPassword != null
            boolean viewModelLoginPasswordJavaLangObjectNull = false;
            // viewModel
            com.obmetia.voice.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.loginPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLoginPassword = viewModel.getLoginPassword();

                viewModelLoginPasswordJavaLangObjectNull = (viewModelLoginPassword) != (null);
                if (viewModelLoginPasswordJavaLangObjectNull) {

                    viewModelLoginPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of bound views, indices 0 to 6 of the bindings array read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed LiveData slots: id 0 for loginPhone and id 1 for loginPassword.
        // updateLiveDataRegistration and onFieldChange use the same ids.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping leaves the view's tag free once the binding has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x8, the full-refresh bit. 0x8
                // falls inside the masks 0xf, 0xd, 0xe, 0xc and 0x8, so every block of
                // executeBindings runs, including the one-time text watcher setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known, and any other id returns false. A value that is
        // not a LoginViewModel throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obmetia.voice.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches 0xf, 0xd, 0xe and 0xc but not 0x8. Both texts, the enabled state and the
            // click listeners are redone, while the text watchers are kept.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's @Bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginPhone, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches only 0xf and 0xd, so the phone text and the button's enabled
                    // state are redone. The password is reread only through the 0x20 branch.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches 0xf and 0xe, so the password text and the enabled state are
                    // redone but the phone text is not.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps later changes from being lost. A
            // change that arrives while the views are being set raises new bits and a further
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obmetia.voice.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginPhone = null;
        java.lang.String viewModelLoginPhoneGetValue = null;
        boolean viewModelLoginPhoneNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginPassword = null;
        java.lang.String viewModelLoginPasswordGetValue = null;
        boolean viewModelLoginPasswordNotEmpty = false;
        boolean viewModelLoginPhoneNotEmptyViewModelLoginPasswordNotEmpty = false;
        OnClickListenerImpl viewModelDoLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelRegisterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelForgetPassAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOtherLoginAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Repeats the outer test, so this block runs whenever any of the four low bits is
                // set.
                if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginPhone
                        viewModelLoginPhone = viewModel.getLoginPhone();
                    }
                    // Moves LiveData slot 0 to the current view model's loginPhone. A null
                    // argument drops the observer, so a cleared view model stops further
                    // callbacks.
                    updateLiveDataRegistration(0, viewModelLoginPhone);


                    if (viewModelLoginPhone != null) {
                        // read viewModel.loginPhone.getValue()
                        viewModelLoginPhoneGetValue = viewModelLoginPhone.getValue();
                    }


                    // read !TextUtils.isEmpty(viewModel.loginPhone.getValue())
                    viewModelLoginPhoneNotEmpty = !android.text.TextUtils.isEmpty(viewModelLoginPhoneGetValue);
                    // Picks which half of the combined enable expression is needed. A non-empty
                    // phone sets 0x20 so the password is tested below. An empty phone sets 0x10,
                    // and the result is false without reading the password.
                    if (viewModelLoginPhoneNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // On a phone-only change (0x1) this block is skipped, and the password is read, if
                // at all, in the 0x20 branch.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginPassword
                        viewModelLoginPassword = viewModel.getLoginPassword();
                    }
                    updateLiveDataRegistration(1, viewModelLoginPassword);


                    if (viewModelLoginPassword != null) {
                        // read viewModel.loginPassword.getValue()
                        viewModelLoginPasswordGetValue = viewModelLoginPassword.getValue();
                    }
                }
                // Listeners are rebuilt only for a new view model or a full refresh. With a null
                // view model they stay null, and the views' click listeners are removed.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read (viewModel) != (null) ? (viewModel::doLogin) : (null)
                            viewModelDoLoginAndroidViewViewOnClickListener = ((mViewModelDoLoginAndroidViewViewOnClickListener == null) ? (mViewModelDoLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelDoLoginAndroidViewViewOnClickListener).setValue(viewModel);
                            // read (viewModel) != (null) ? (viewModel::register) : (null)
                            viewModelRegisterAndroidViewViewOnClickListener = ((mViewModelRegisterAndroidViewViewOnClickListener == null) ? (mViewModelRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelRegisterAndroidViewViewOnClickListener).setValue(viewModel);
                            // read (viewModel) != (null) ? (viewModel::forgetPass) : (null)
                            viewModelForgetPassAndroidViewViewOnClickListener = ((mViewModelForgetPassAndroidViewViewOnClickListener == null) ? (mViewModelForgetPassAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelForgetPassAndroidViewViewOnClickListener).setValue(viewModel);
                            // read (viewModel) != (null) ? (viewModel::otherLogin) : (null)
                            viewModelOtherLoginAndroidViewViewOnClickListener = ((mViewModelOtherLoginAndroidViewViewOnClickListener == null) ? (mViewModelOtherLoginAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOtherLoginAndroidViewViewOnClickListener).setValue(viewModel);
                        }
                }
        }
        // TextUtils.isEmpty(viewModel.loginPhone.getValue()) ? false : !TextUtils.isEmpty(viewModel.loginPassword.getValue())
        if ((dirtyFlags & 0x20L) != 0) {

                // Rereads and re-registers loginPassword here because on a phone-only change the
                // 0xe block above did not run.
                if (viewModel != null) {
                    // read viewModel.loginPassword
                    viewModelLoginPassword = viewModel.getLoginPassword();
                }
                updateLiveDataRegistration(1, viewModelLoginPassword);


                if (viewModelLoginPassword != null) {
                    // read viewModel.loginPassword.getValue()
                    viewModelLoginPasswordGetValue = viewModelLoginPassword.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.loginPassword.getValue())
                viewModelLoginPasswordNotEmpty = !android.text.TextUtils.isEmpty(viewModelLoginPasswordGetValue);
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // For example, phone "13800000000" with password "" gives false, and both
                // non-empty give true. An empty phone gives false without the password being
                // tested.
                viewModelLoginPhoneNotEmptyViewModelLoginPasswordNotEmpty = ((viewModelLoginPhoneNotEmpty) ? (viewModelLoginPasswordNotEmpty) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xd covers a phone change, a new view model and a full refresh, but not a
            // password-only change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLoginPhoneGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are attached only on a full refresh (0x8), since the listener fields never
            // change for this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xe covers a password change, a new view model and a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLoginPasswordGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView3 to mboundView6 get a null listener when the view model is null, because
            // the 0xc block above then leaves these locals null.
            this.mboundView3.setOnClickListener(viewModelDoLoginAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelRegisterAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelForgetPassAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOtherLoginAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Evaluated for every bit in 0xf, so any text or view model change keeps the button's
            // enabled state current.
            this.mboundView3.setEnabled(viewModelLoginPhoneNotEmptyViewModelLoginPasswordNotEmpty);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.LoginViewModel value;
        /**
         * Stores the target and returns this, or returns null when the target is null, so the
         * caller installs no listener for a missing view model.
         */
        public OnClickListenerImpl setValue(com.obmetia.voice.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener that setValue returned, which held a non-null view
            // model when it was installed.
            this.value.doLogin(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView4 to LoginViewModel.register.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.obmetia.voice.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.register(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView5 to LoginViewModel.forgetPass.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.LoginViewModel value;
        public OnClickListenerImpl2 setValue(com.obmetia.voice.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgetPass(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView6 to LoginViewModel.otherLogin.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.LoginViewModel value;
        public OnClickListenerImpl3 setValue(com.obmetia.voice.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.otherLogin(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginPhone
        flag 1 (0x2L): viewModel.loginPassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.loginPhone.getValue()) ? false : !TextUtils.isEmpty(viewModel.loginPassword.getValue())
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.loginPhone.getValue()) ? false : !TextUtils.isEmpty(viewModel.loginPassword.getValue())
    flag mapping end*/
}
