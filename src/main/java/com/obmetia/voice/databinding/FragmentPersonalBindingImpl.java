/*
 * Binds a personal-page layout to a PersonalFragmentViewModel: four String LiveData fields fill
 * three TextViews and a circular head image, and eight click listeners forward taps on list rows
 * and images to methods on the view model. setViewModel, invalidateAll and LiveData callbacks
 * arriving through onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under the object lock and refreshes only the views whose masks
 * match. Listener objects are created once, cached in fields and pointed at the current view model
 * on each pass that rebinds them.
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.voice.BR;
import com.obmetia.voice.R;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id tvVipTitle has no binding expression; the id map puts it in slot 13 so
        // the constructor can pass it to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvVipTitle, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.obmetia.voice.widget.ListItemView mboundView10;
    @NonNull
    private final com.obmetia.voice.widget.ListItemView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.obmetia.voice.widget.RatioImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.obmetia.voice.widget.ListItemView mboundView7;
    @NonNull
    private final com.obmetia.voice.widget.ListItemView mboundView8;
    @NonNull
    private final com.obmetia.voice.widget.ListItemView mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelToExchangeAndroidViewViewOnClickListener;
    /**
     * One cached listener per click target, created on first need in executeBindings and kept for
     * the binding's lifetime so later rebinds reuse the same instances.
     */
    private OnClickListenerImpl1 mViewModelSetAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToAboutAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelToContactAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelToFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelToUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelToVipAndroidViewViewOnClickListener;

    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 to 12 are the tagged bound views and 13 comes from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of LiveData observation slots, 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used to locate this view, now that the reference is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.obmetia.voice.widget.ListItemView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.obmetia.voice.widget.ListItemView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obmetia.voice.widget.RatioImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.obmetia.voice.widget.ListItemView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.obmetia.voice.widget.ListItemView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.obmetia.voice.widget.ListItemView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones initial flag value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask checked in executeBindings, so a full invalidate
                // re-reads all four LiveData fields and reassigns all listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last executeBindings snapshot, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.obmetia.voice.viewmodel.PersonalFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.PersonalFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every mask too, so swapping the view model refreshes all text, the
            // image and the listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 loginName, 1 head, 2
        // vipTime, 3 vipBtn; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVipTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVipBtn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the bit; returning true asks the base class for a rebind.
     */
    private boolean onChangeViewModelLoginName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginName, int fieldId) {
        // BR._all means the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as loginName, marking bit 0x2 for the head image.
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
     * Same rule, marking bit 0x4 for the vipTime text.
     */
    private boolean onChangeViewModelVipTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVipTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 for the vipBtn text.
     */
    private boolean onChangeViewModelVipBtn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVipBtn, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets a
            // fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginName = null;
        com.obmetia.voice.viewmodel.PersonalFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelVipBtnGetValue = null;
        java.lang.String viewModelHeadGetValue = null;
        java.lang.String viewModelVipTimeGetValue = null;
        java.lang.String viewModelLoginNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHead = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVipTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVipBtn = null;
        OnClickListenerImpl viewModelToExchangeListener = null;
        OnClickListenerImpl1 viewModelSetListener = null;
        OnClickListenerImpl2 viewModelToOrderListener = null;
        OnClickListenerImpl3 viewModelToAboutListener = null;
        OnClickListenerImpl4 viewModelToContactListener = null;
        OnClickListenerImpl5 viewModelToFeedbackListener = null;
        OnClickListenerImpl6 viewModelToUserInfoListener = null;
        OnClickListenerImpl7 viewModelToVipListener = null;

        // 0x3f is the union of all six bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {



            // Listeners are prepared only on a view-model change or full invalidate, and only for
            // a non-null view model; otherwise all eight locals stay null and the listener block
            // below removes click handling from those views.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                    // reuse the cached listeners, pointing them at the current view model
                    if (mViewModelToExchangeAndroidViewViewOnClickListener == null) {
                        mViewModelToExchangeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here because viewModel was checked
                    // non-null above.
                    viewModelToExchangeListener = mViewModelToExchangeAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelSetAndroidViewViewOnClickListener == null) {
                        mViewModelSetAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelSetListener = mViewModelSetAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelToOrderAndroidViewViewOnClickListener == null) {
                        mViewModelToOrderAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelToOrderListener = mViewModelToOrderAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelToAboutAndroidViewViewOnClickListener == null) {
                        mViewModelToAboutAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    viewModelToAboutListener = mViewModelToAboutAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelToContactAndroidViewViewOnClickListener == null) {
                        mViewModelToContactAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    viewModelToContactListener = mViewModelToContactAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelToFeedbackAndroidViewViewOnClickListener == null) {
                        mViewModelToFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    viewModelToFeedbackListener = mViewModelToFeedbackAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelToUserInfoAndroidViewViewOnClickListener == null) {
                        mViewModelToUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    viewModelToUserInfoListener = mViewModelToUserInfoAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelToVipAndroidViewViewOnClickListener == null) {
                        mViewModelToVipAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    viewModelToVipListener = mViewModelToVipAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // 0x31 is the loginName bit plus the view-model and invalidate bits. Example: a new
            // login name sets only 0x1; 0x1 & 0x31 is non-zero but 0x1 & 0x30 is zero, so only the
            // login text is re-read and written while listeners stay as they are.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loginName
                        viewModelLoginName = viewModel.getLoginName();
                    }
                    // Runs even when the LiveData is null, so slot 0 stops following a LiveData
                    // held by an earlier view model.
                    updateLiveDataRegistration(0, viewModelLoginName);


                    // With no view model or no LiveData the value stays null and is still written
                    // to the TextView below.
                    if (viewModelLoginName != null) {
                        // read viewModel.loginName.getValue()
                        viewModelLoginNameGetValue = viewModelLoginName.getValue();
                    }
            }
            // 0x32: head bit plus view-model and invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.head
                        viewModelHead = viewModel.getHead();
                    }
                    // Same re-registration rule as slot 0, for slot 1.
                    updateLiveDataRegistration(1, viewModelHead);


                    if (viewModelHead != null) {
                        // read viewModel.head.getValue()
                        viewModelHeadGetValue = viewModelHead.getValue();
                    }
            }
            // 0x34: vipTime bit plus view-model and invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipTime
                        viewModelVipTime = viewModel.getVipTime();
                    }
                    updateLiveDataRegistration(2, viewModelVipTime);


                    if (viewModelVipTime != null) {
                        // read viewModel.vipTime.getValue()
                        viewModelVipTimeGetValue = viewModelVipTime.getValue();
                    }
            }
            // 0x38: vipBtn bit plus view-model and invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipBtn
                        viewModelVipBtn = viewModel.getVipBtn();
                    }
                    updateLiveDataRegistration(3, viewModelVipBtn);


                    if (viewModelVipBtn != null) {
                        // read viewModel.vipBtn.getValue()
                        viewModelVipBtnGetValue = viewModelVipBtn.getValue();
                    }
            }
        }
        // LiveData changes alone never reach this block, so listeners are reassigned only when the
        // view model changes or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            // The root FrameLayout and the text views get no listener; each of the other clickable
            // views is wired to exactly one view-model method.
            this.mboundView1.setOnClickListener(viewModelToUserInfoListener);
            this.mboundView10.setOnClickListener(viewModelToContactListener);
            this.mboundView11.setOnClickListener(viewModelToAboutListener);
            this.mboundView12.setOnClickListener(viewModelSetListener);
            this.mboundView4.setOnClickListener(viewModelToVipListener);
            this.mboundView7.setOnClickListener(viewModelToOrderListener);
            this.mboundView8.setOnClickListener(viewModelToExchangeListener);
            this.mboundView9.setOnClickListener(viewModelToFeedbackListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // loadCircleImage is the project's own adapter; it receives the head string and
            // icon_head_default as its third argument.
            com.obmetia.voice.util.ClientBindingAdapter.loadCircleImage(this.mboundView2, viewModelHeadGetValue, R.drawable.icon_head_default);
        }
        // Each view write uses the same mask as the read that produced its value, so the write
        // order has no effect.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLoginNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVipTimeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelVipBtnGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model last passed to setValue; onClick dereferences it, which is why
         * executeBindings hands this listener to a view only after setValue with a non-null model.
         */
        private com.obmetia.voice.viewmodel.PersonalFragmentViewModel value;
        public OnClickListenerImpl setValue(com.obmetia.voice.viewmodel.PersonalFragmentViewModel value) {
            this.value = value;
            // Null in, null out, so the result can be assigned straight to a view as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toExchange(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; only the view-model method called from onClick differs,
     * here set.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.PersonalFragmentViewModel value;
        public OnClickListenerImpl1 setValue(com.obmetia.voice.viewmodel.PersonalFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.set(arg0);
        }
    }
    /**
     * Same pattern, forwarding the click to toOrder.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.PersonalFragmentViewModel value;
        public OnClickListenerImpl2 setValue(com.obmetia.voice.viewmodel.PersonalFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toOrder(arg0);
        }
    }
    /**
     * Same pattern, forwarding the click to toAbout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.PersonalFragmentViewModel value;
        public OnClickListenerImpl3 setValue(com.obmetia.voice.viewmodel.PersonalFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toAbout(arg0);
        }
    }
    /**
     * Same pattern, forwarding the click to toContact.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.PersonalFragmentViewModel value;
        public OnClickListenerImpl4 setValue(com.obmetia.voice.viewmodel.PersonalFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toContact(arg0);
        }
    }
    /**
     * Same pattern, forwarding the click to toFeedback.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.PersonalFragmentViewModel value;
        public OnClickListenerImpl5 setValue(com.obmetia.voice.viewmodel.PersonalFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toFeedback(arg0);
        }
    }
    /**
     * Same pattern, forwarding the click to toUserInfo.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.PersonalFragmentViewModel value;
        public OnClickListenerImpl6 setValue(com.obmetia.voice.viewmodel.PersonalFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toUserInfo(arg0);
        }
    }
    /**
     * Same pattern, forwarding the click to toVip.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.PersonalFragmentViewModel value;
        public OnClickListenerImpl7 setValue(com.obmetia.voice.viewmodel.PersonalFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toVip(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.loginName
        flag 1 (0x2L): viewModel.head
        flag 2 (0x4L): viewModel.vipTime
        flag 3 (0x8L): viewModel.vipBtn
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
