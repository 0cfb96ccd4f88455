/*
 * Binds the settings screen's five clickable views to a SettingViewModel. The screen tracks no
 * LiveData, so there are only two dirty bits: 0x1 when setViewModel replaces the model and 0x2 for
 * a full invalidation. Either bit makes executeBindings refresh five cached click listeners, each
 * forwarding to one view-model method, and attach them to views 1 to 5. With no view model every
 * listener is null, so the views stop handling clicks.
 */
package com.obmetia.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; every slot in the bindings array holds a view with an
        // expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obmetia.voice.widget.ListItemView mboundView1;
    @NonNull
    private final com.obmetia.voice.widget.ListItemView mboundView2;
    @NonNull
    private final com.obmetia.voice.widget.ListItemView mboundView3;
    @NonNull
    private final com.obmetia.voice.widget.ListItemView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelLoginOutAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelUpdatePassAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToUserSecretAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelToUserProtocolAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout, four ListItemViews, and the TextView in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since no LiveData or observable field is tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obmetia.voice.widget.ListItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obmetia.voice.widget.ListItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obmetia.voice.widget.ListItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obmetia.voice.widget.ListItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation bit; the 0x3 mask in executeBindings covers both this bit and
                // the view-model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed the pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than viewModel are rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obmetia.voice.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed; requestRebind then schedules executeBindings, which
            // swaps the model inside each cached listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are registered with zero local slots, so nothing here
        // can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel call during the update leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obmetia.voice.viewmodel.SettingViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelLoginOutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelUpdatePassAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelToUserProtocolAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelToUserSecretAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelToUserInfoAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                    // Each block creates its listener on first use, then reuses it and only
                    // replaces the model it wraps. A null model never reaches setValue here, so
                    // the local stays null.
                    if (viewModel != null) {
                        // read (viewModel) != (null) ? (viewModel::loginOut) : (null)
                        viewModelLoginOutAndroidViewViewOnClickListener = ((mViewModelLoginOutAndroidViewViewOnClickListener == null) ? (mViewModelLoginOutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelLoginOutAndroidViewViewOnClickListener).setValue(viewModel);
                    }


                    if (viewModel != null) {
                        // read (viewModel) != (null) ? (viewModel::updatePass) : (null)
                        viewModelUpdatePassAndroidViewViewOnClickListener = ((mViewModelUpdatePassAndroidViewViewOnClickListener == null) ? (mViewModelUpdatePassAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelUpdatePassAndroidViewViewOnClickListener).setValue(viewModel);
                    }


                    if (viewModel != null) {
                        // read (viewModel) != (null) ? (viewModel::toUserInfo) : (null)
                        viewModelToUserInfoAndroidViewViewOnClickListener = ((mViewModelToUserInfoAndroidViewViewOnClickListener == null) ? (mViewModelToUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelToUserInfoAndroidViewViewOnClickListener).setValue(viewModel);
                    }


                    if (viewModel != null) {
                        // read (viewModel) != (null) ? (viewModel::toUserSecret) : (null)
                        viewModelToUserSecretAndroidViewViewOnClickListener = ((mViewModelToUserSecretAndroidViewViewOnClickListener == null) ? (mViewModelToUserSecretAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelToUserSecretAndroidViewViewOnClickListener).setValue(viewModel);
                    }


                    if (viewModel != null) {
                        // read (viewModel) != (null) ? (viewModel::toUserProtocol) : (null)
                        viewModelToUserProtocolAndroidViewViewOnClickListener = ((mViewModelToUserProtocolAndroidViewViewOnClickListener == null) ? (mViewModelToUserProtocolAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelToUserProtocolAndroidViewViewOnClickListener).setValue(viewModel);
                    }
        }
        // View-to-method mapping: 1 toUserInfo, 2 updatePass, 3 toUserProtocol, 4 toUserSecret, 5
        // loginOut. A null listener removes click handling from that view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelToUserInfoAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelUpdatePassAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelToUserProtocolAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelToUserSecretAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelLoginOutAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to loginOut; OnClickListenerImpl1 to 4 follow the same pattern for
     * updatePass, toUserInfo, toUserSecret and toUserProtocol.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.SettingViewModel value;
        public OnClickListenerImpl setValue(com.obmetia.voice.viewmodel.SettingViewModel value) {
            this.value = value;
            // Null is returned for a null model so the caller can hand the result directly to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.loginOut(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.SettingViewModel value;
        public OnClickListenerImpl1 setValue(com.obmetia.voice.viewmodel.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.updatePass(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.SettingViewModel value;
        public OnClickListenerImpl2 setValue(com.obmetia.voice.viewmodel.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.toUserInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.SettingViewModel value;
        public OnClickListenerImpl3 setValue(com.obmetia.voice.viewmodel.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.toUserSecret(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.SettingViewModel value;
        public OnClickListenerImpl4 setValue(com.obmetia.voice.viewmodel.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.toUserProtocol(arg0); 
        }
    }
}
