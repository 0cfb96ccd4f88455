/*
 * Binds a layout with a title, two password fields and a register button to a
 * SettingPassViewModel, keeping its three string LiveData values and the views in step in both
 * directions. Setters and LiveData observers only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. Typing flows back through the two InverseBindingListeners, which write the field text
 * into the model's LiveData, and that marks the field dirty again. The register button calls the
 * model's doRegister and is enabled from the emptiness of both passwords.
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

public class ActivitySettingPassBindingImpl extends ActivitySettingPassBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so
     * mapBindings finds all five views through their binding tags.
     */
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
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.EditText passwordEdit;
    @NonNull
    private final android.widget.EditText passwordAgainEdit;
    @NonNull
    private final android.widget.Button registerButton;
    /**
     * Created on the first bind that has a non-null model and then reused. Each rebind only swaps
     * the model it forwards to.
     */
    private OnClickListenerImpl registerClickListener;
    // listeners
    private InverseBindingListener passwordTextChanged = new InverseBindingListener() {
        // Runs when passwordEdit's text changes and copies the current text into
        // viewModel.password. It does nothing when no model is bound or the model returns a null
        // LiveData. The LiveData is observed as field 2, so the write leads to a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            String passwordEditTextString = TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel.password.setValue(passwordEditTextString)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // Reads mViewModel once into a local so that the null check and the use see the same
            // model.
            com.obmetia.voice.viewmodel.SettingPassViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                viewModelPassword = viewModel.getPassword();

                boolean viewModelPasswordJavaLangObjectNull = false;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (passwordEditTextString)));
                }
            }
        }
    };
    /**
     * Same as passwordTextChanged, but for passwordAgainEdit and viewModel.passwordAgain, which is
     * observed as field 1.
     */
    private InverseBindingListener passwordAgainTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordAgain.getValue()
            String passwordAgainEditTextString = TextViewBindingAdapter.getTextString(passwordAgainEdit);
            // viewModel.passwordAgain.setValue(passwordAgainEditTextString)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordAgain = null;
            com.obmetia.voice.viewmodel.SettingPassViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                viewModelPasswordAgain = viewModel.getPasswordAgain();

                boolean viewModelPasswordAgainJavaLangObjectNull = false;

                viewModelPasswordAgainJavaLangObjectNull = (viewModelPasswordAgain) != (null);
                if (viewModelPasswordAgainJavaLangObjectNull) {




                    viewModelPasswordAgain.setValue(((java.lang.String) (passwordAgainEditTextString)));
                }
            }
        }
    };
    /**
     * Pending-work bit set: 0x1 pageTitle, 0x2 passwordAgain and 0x4 password changed, 0x8 model
     * replaced, 0x10 full rebind. 0x20 and 0x40 are set only on the local copy in executeBindings,
     * to record whether password is empty or not. The -1 start value is overwritten with 0x10 by
     * the constructor's invalidateAll.
     */
    private  long mDirtyFlags = -1;
    public ActivitySettingPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of bound views, which land in bindings[0] to bindings[4] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields and must match ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.passwordAgainEdit = (android.widget.EditText) bindings[3];
        this.passwordAgainEdit.setTag(null);
        this.registerButton = (android.widget.Button) bindings[4];
        this.registerButton.setTag(null);
        setRootTag(root);
        // This call comes last so that the first executeBindings sees every view assigned and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x1f, 0x18, 0x19, 0x1a, 0x1c and 0x1e masks, so this single
                // bit refreshes every view. It replaces the flags instead of ORing, because a full
                // rebind already covers any earlier bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any change, until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false so the caller can see
        // it was not applied. A value of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.obmetia.voice.viewmodel.SettingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.SettingPassViewModel ViewModel) {
        // The field is assigned before the flag is set so the rebind reads the new model. Bit 0x8
        // re-reads all three LiveData fields and the click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 is
        // pageTitle, 1 is passwordAgain and 2 is password. The cases must stay in step with those
        // calls, and unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordAgain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPageTitle, int fieldId) {
        // Only BR._all, the LiveData value itself, marks the field dirty. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings rewrite passwordAgainEdit and recompute the button's enabled
     * state.
     */
    private boolean onChangeViewModelPasswordAgain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes executeBindings rewrite passwordEdit and recompute the button's enabled state.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obmetia.voice.viewmodel.SettingPassViewModel viewModel = mViewModel;
        java.lang.String viewModelPageTitleGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPageTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordAgain = null;
        boolean viewModelPasswordNotEmpty = false;
        boolean viewModelPasswordAgainNotEmpty = false;
        java.lang.String viewModelPasswordAgainGetValue = null;
        OnClickListenerImpl viewModelDoRegisterAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                // With no model the listener stays null, so the button's click listener is cleared
                // further down.
                if ((viewModel) != (null)) {
                    // read viewModel::doRegister
                    if (registerClickListener == null) {
                        registerClickListener = new OnClickListenerImpl();
                    }
                    viewModelDoRegisterAndroidViewViewOnClickListener = registerClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.getPageTitle();
                }
                // Registration also runs with a null LiveData, so an observer left on a previous
                // model's pageTitle is dropped when the model changes.
                updateLiveDataRegistration(0, viewModelPageTitle);

                if (viewModelPageTitle != null) {
                    // read viewModel.pageTitle.getValue()
                    viewModelPageTitleGetValue = viewModelPageTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordAgain
                    viewModelPasswordAgain = viewModel.getPasswordAgain();
                }
                updateLiveDataRegistration(1, viewModelPasswordAgain);


                if (viewModelPasswordAgain != null) {
                    // read viewModel.passwordAgain.getValue()
                    viewModelPasswordAgainGetValue = viewModelPasswordAgain.getValue();
                }
            }
            // The 0x1e mask covers a password change, a passwordAgain change, a new model and a
            // full rebind. All of these feed the button state, so each one re-reads password here.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.password.getValue())
                viewModelPasswordNotEmpty = !android.text.TextUtils.isEmpty(viewModelPasswordGetValue);
                // The result is folded into the local flags, 0x40 for non-empty and 0x20 for
                // empty, so the next block reads passwordAgain only when password has text. For
                // example, "abc" sets 0x40, while null or "" sets 0x20.
                if(viewModelPasswordNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // This block runs only when password had text. It re-reads and re-registers
                // passwordAgain because the 0x1a block may not have run: for example, when only
                // password changed, the flags are 0x4.
                if (viewModel != null) {
                    // read viewModel.passwordAgain
                    viewModelPasswordAgain = viewModel.getPasswordAgain();
                }
            updateLiveDataRegistration(1, viewModelPasswordAgain);


                if (viewModelPasswordAgain != null) {
                    // read viewModel.passwordAgain.getValue()
                    viewModelPasswordAgainGetValue = viewModelPasswordAgain.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.passwordAgain.getValue())
                viewModelPasswordAgainNotEmpty = !android.text.TextUtils.isEmpty(viewModelPasswordAgainGetValue);
        }
        // the register button is enabled only when both password fields are filled in
        if ((dirtyFlags & 0x1eL) == 0 || !viewModelPasswordNotEmpty) {
                // Example: with flags 0x4, password "abc" and passwordAgain "", the 0x40 block
                // yields false. With password empty, the 0x40 block is skipped and this line
                // forces false.
                viewModelPasswordAgainNotEmpty = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelPageTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so echoing back what the user just typed does not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGetValue);
        }
        // Watchers are attached only on a full rebind, which the constructor requests, so they
        // stay in place across model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordAgainEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAgainTextChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordAgainEdit, viewModelPasswordAgainGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener, used when there is no model, removes click handling.
            this.registerButton.setOnClickListener(viewModelDoRegisterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The 0x1e guard means a pageTitle-only change (0x1) leaves the enabled state as it
            // was.
            this.registerButton.setEnabled(viewModelPasswordAgainNotEmpty);
        }
    }

    /**
     * Forwards clicks to the model's doRegister. setValue returns null for a null model, so the
     * button gets no listener instead of one whose onClick would dereference null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.SettingPassViewModel value;
        public OnClickListenerImpl setValue(com.obmetia.voice.viewmodel.SettingPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.doRegister(view); 
        }
    }
}
