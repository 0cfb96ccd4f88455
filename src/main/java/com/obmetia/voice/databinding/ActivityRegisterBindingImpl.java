/*
 * Keeps the registration screen's views and a RegisterViewModel in step through a bitmask of dirty
 * flags. Changes to the view model or to its four LiveData values (phone, code, page title, button
 * text) set bits in mDirtyFlags and schedule a rebind. executeBindings then takes and clears those
 * bits and updates only the views they cover. Typing in the two EditTexts flows the other way,
 * through inverse listeners that write the text into the phone and code LiveData. The button calls
 * the view model's toNext and is enabled only when both phone and code are non-empty.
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
import com.obmetia.voice.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression still get a slot in the bindings array;
        // tv_title lands in slot 5, which the constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Cached between rebinds, so executeBindings reuses one listener object and only swaps the
     * view model it points at.
     */
    private OnClickListenerImpl mViewModelToNextAndroidViewViewOnClickListener;
    /**
     * Inverse binding for the phone EditText: it runs when the text changes and copies that text
     * into viewModel.registerPhone. With no view model, or a null registerPhone, the typed text is
     * dropped.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerPhone.getValue()
            //         is viewModel.registerPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // viewModel.registerPhone != null
            boolean viewModelRegisterPhoneJavaLangObjectNull = false;
            // viewModel.registerPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegisterPhone = null;
            // viewModel
            com.obmetia.voice.viewmodel.RegisterViewModel viewModel = mViewModel;

            viewModelRegisterPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRegisterPhoneJavaLangObjectNull) {

                viewModelRegisterPhone = viewModel.getRegisterPhone();

                viewModelRegisterPhoneJavaLangObjectNull = (viewModelRegisterPhone) != (null);
                if (viewModelRegisterPhoneJavaLangObjectNull) {

                    // Once registerPhone is observed, this setValue comes back as bit 0x1 through
                    // onFieldChange and a rebind follows. TextViewBindingAdapter.setText then
                    // finds the text unchanged and leaves the EditText alone, so the round trip
                    // stops there.
                    viewModelRegisterPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the phone listener, but reads the code EditText (slot 3) and writes
     * viewModel.registerCode, which reports back through bit 0x2.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerCode.getValue()
            //         is viewModel.registerCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.registerCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegisterCode = null;
            // viewModel.registerCode != null
            boolean viewModelRegisterCodeJavaLangObjectNull = false;
            // viewModel
            com.obmetia.voice.viewmodel.RegisterViewModel viewModel = mViewModel;

            viewModelRegisterCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRegisterCodeJavaLangObjectNull) {

                viewModelRegisterCode = viewModel.getRegisterCode();

                viewModelRegisterCodeJavaLangObjectNull = (viewModelRegisterCode) != (null);
                if (viewModelRegisterCodeJavaLangObjectNull) {

                    viewModelRegisterCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 registerPhone, 0x2 registerCode, 0x4 pageTitle, 0x8 btnText, 0x10 the
     * viewModel variable, 0x20 full invalidation. Starting at -1 sets every bit, but the
     * constructor's invalidateAll overwrites that with 0x20 before the first bind.
     */
    private long mDirtyFlags = -1L;
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array: the root, the four views
        // with expressions, and tv_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field slots 0 to 3, matching the four LiveData cases in
        // onFieldChange. Slot 5 (tv_title) and slot 2 (etMobile) are passed to the superclass.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tag that mapBindings used to find each view, so the views no longer carry
        // those markers.
        this.etMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every section, since bit 0x20 is part of every
        // mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 already covers every update and any
                // earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, including one set by a LiveData
            // change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, so callers can tell the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.obmetia.voice.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.RegisterViewModel ViewModel) {
        // A new model sets 0x10, which reaches every section of executeBindings except the
        // text-watcher setup under 0x20. All four LiveData are then looked up again and registered
        // against the new model. A null model leaves the views with null text, no click listener
        // and a disabled button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding's own viewModel property;
        // requestRebind schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // registerPhone, 1 registerCode, 2 pageTitle, 3 btnText. Any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRegisterCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPageTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegisterPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegisterPhone, int fieldId) {
        // BR._all means the whole LiveData value changed. Any other id is ignored and returns
        // false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when registerCode changes; the next two handlers do the same with 0x4 for pageTitle
     * and 0x8 for btnText.
     */
    private boolean onChangeViewModelRegisterCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegisterCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading the flags and zeroing them in one locked step means a change that arrives
            // while views are being updated sets fresh bits and causes another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegisterPhone = null;
        com.obmetia.voice.viewmodel.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelRegisterPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPageTitle = null;
        OnClickListenerImpl viewModelToNextAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRegisterCodeGetValue = null;
        java.lang.String viewModelBtnTextGetValue = null;
        boolean viewModelRegisterCodeNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegisterCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBtnText = null;
        boolean viewModelRegisterPhoneNotEmpty = false;
        boolean viewModelRegisterPhoneNotEmptyViewModelRegisterCodeNotEmpty = false;

        // Each mask below combines the source bits a value depends on with 0x10 and 0x20. For
        // example, 0x33 is phone (0x1), code (0x2), view model and full invalidation, because the
        // button's enabled state needs both inputs.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerPhone
                        viewModelRegisterPhone = viewModel.getRegisterPhone();
                    }
                    // Ties slot 0 to the current registerPhone LiveData so that later changes come
                    // back through onFieldChange; passing null leaves nothing observed in that
                    // slot.
                    updateLiveDataRegistration(0, viewModelRegisterPhone);

                    if (viewModelRegisterPhone != null) {
                        // read viewModel.registerPhone.getValue()
                        viewModelRegisterPhoneGetValue = viewModelRegisterPhone.getValue();
                    }

                    // read !TextUtils.isEmpty(viewModel.registerPhone.getValue())
                    viewModelRegisterPhoneNotEmpty = !android.text.TextUtils.isEmpty(viewModelRegisterPhoneGetValue);
                    // 0x80 marks that the code still has to be checked, 0x40 that the phone is empty
                    if (viewModelRegisterPhoneNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            // 0x40 is set, but no later section tests it, so an empty phone leaves
                            // viewModelRegisterCodeNotEmpty false.
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerCode
                        viewModelRegisterCode = viewModel.getRegisterCode();
                    }
                    updateLiveDataRegistration(1, viewModelRegisterCode);

                    if (viewModelRegisterCode != null) {
                        // read viewModel.registerCode.getValue()
                        viewModelRegisterCodeGetValue = viewModelRegisterCode.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.getPageTitle();
                    }
                    updateLiveDataRegistration(2, viewModelPageTitle);

                    if (viewModelPageTitle != null) {
                        // read viewModel.pageTitle.getValue()
                        viewModelPageTitleGetValue = viewModelPageTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelBtnText = viewModel.getBtnText();
                    }
                    updateLiveDataRegistration(3, viewModelBtnText);

                    if (viewModelBtnText != null) {
                        // read viewModel.btnText.getValue()
                        viewModelBtnTextGetValue = viewModelBtnText.getValue();
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read (viewModel) != (null) ? (viewModel::toNext) : (null)
                            viewModelToNextAndroidViewViewOnClickListener = ((mViewModelToNextAndroidViewViewOnClickListener == null) ? (mViewModelToNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToNextAndroidViewViewOnClickListener).setValue(viewModel);
                        }
                }
        }

        // Runs only when the phone was found non-empty in this pass. Example: phone "12" and code
        // "" set 0x80, codeNotEmpty comes out false and the button stays disabled. Phone "" skips
        // this block entirely, and the button stays disabled whatever the code holds.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.registerCode
                    viewModelRegisterCode = viewModel.getRegisterCode();
                }
                updateLiveDataRegistration(1, viewModelRegisterCode);

                if (viewModelRegisterCode != null) {
                    // read viewModel.registerCode.getValue()
                    viewModelRegisterCodeGetValue = viewModelRegisterCode.getValue();
                }

                // read !TextUtils.isEmpty(viewModel.registerCode.getValue())
                viewModelRegisterCodeNotEmpty = !android.text.TextUtils.isEmpty(viewModelRegisterCodeGetValue);
        }

        if ((dirtyFlags & 0x33L) != 0) {
                // the button is enabled only when both phone and code are filled in
                viewModelRegisterPhoneNotEmptyViewModelRegisterCodeNotEmpty = viewModelRegisterPhoneNotEmpty ? viewModelRegisterCodeNotEmpty : false;
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for phone, view model or full changes. The adapter skips the update when the
            // EditText already shows the same text, so echoing typed input back does not set the
            // text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelRegisterPhoneGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full invalidation installs the watchers, so they are attached once after
            // construction; each forwards edits to its inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPageTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRegisterCodeGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // With no view model the listener is null, which removes click handling from the
                // button.
                this.mboundView4.setOnClickListener(viewModelToNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Example: phone "12" and code "34" make both checks true and enable the button;
            // clearing either field disables it on the next pass.
            this.mboundView4.setEnabled(viewModelRegisterPhoneNotEmptyViewModelRegisterCodeNotEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBtnTextGetValue);
        }
    }
    /**
     * Adapts toNext to View.OnClickListener and holds the view model given by the last setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.RegisterViewModel value;
        public OnClickListenerImpl setValue(com.obmetia.voice.viewmodel.RegisterViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the view model's toNext.
            this.value.toNext(arg0); 
        }
    }
}
