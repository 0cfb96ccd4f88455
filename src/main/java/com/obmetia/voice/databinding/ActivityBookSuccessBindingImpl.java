/*
 * Connects the book-success layout's views to a BookPayViewModel: one text view shows the view
 * model's "others" LiveData, and two click targets forward to its toOrder and toFinish methods.
 * setViewModel, the LiveData callback and invalidateAll each only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. Bit 0x1 marks an "others" change, 0x2 a new view model and
 * 0x4 a full refresh.
 */
package com.obmetia.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;

public class ActivityBookSuccessBindingImpl extends ActivityBookSuccessBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mViewModelToOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelToFinishAndroidViewViewOnClickListener;

    public ActivityBookSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four bound views into an array indexed 0 to 3; slot 2 becomes
        // btnDel in the superclass and the other slots are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBookSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, here the single "others" LiveData watched in
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.btnDel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x4 alone satisfies every mask in
                // executeBindings, so other pending bits add nothing.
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
        // Only viewModel exists here; any other id returns false so the caller knows it was
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.obmetia.voice.viewmodel.BookPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.BookPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebuild the click listeners and re-read
            // "others", so a null view model clears both listeners and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the "others" LiveData registered in executeBindings; the cast relies
                // on that slot holding nothing else.
                return onChangeViewModelOthers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOthers(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOthers, int fieldId) {
        switch (fieldId) {
            // Only whole-value changes (BR._all) mark bit 0x1; returning true tells the base class
            // a rebind is needed, while false leaves the views as they are.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Flags are copied and zeroed together under the lock, so changes that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOthersGetValue = null;
        com.obmetia.voice.viewmodel.BookPayViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelToOrder = null;
        android.view.View.OnClickListener viewModelToFinish = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOthers = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Listeners depend only on the view model, so they are rebuilt for bits 0x2 and 0x4
            // but not for an "others"-only change (0x1).
            if ((dirtyFlags & 0x6L) != 0) {

                // Each listener object is created once and reused; setValue points it at the
                // current view model.
                if (viewModel != null) {
                    // read viewModel::toOrder
                    viewModelToOrder = (((mViewModelToOrderAndroidViewViewOnClickListener == null) ? (mViewModelToOrderAndroidViewViewOnClickListener = new com.obmetia.voice.databinding.ActivityBookSuccessBindingImpl.OnClickListenerImpl()) : mViewModelToOrderAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toFinish
                    viewModelToFinish = (((mViewModelToFinishAndroidViewViewOnClickListener == null) ? (mViewModelToFinishAndroidViewViewOnClickListener = new com.obmetia.voice.databinding.ActivityBookSuccessBindingImpl.OnClickListenerImpl1()) : mViewModelToFinishAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

                if (viewModel != null) {
                    // read viewModel.others
                    viewModelOthers = viewModel.getOthers();
                }
                // Re-registering slot 0 moves observation to the current view model's LiveData;
                // with a null view model, null is registered and nothing is observed.
                updateLiveDataRegistration(0, viewModelOthers);

                if (viewModelOthers != null) {
                    // read viewModel.others.getValue()
                    viewModelOthersGetValue = viewModelOthers.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnDel.setOnClickListener(viewModelToOrder);
            this.mboundView3.setOnClickListener(viewModelToFinish);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: "others" gets a new value, onChangeViewModelOthers sets 0x1, and this
            // pass skips the 0x6 block, re-reads the value and updates only this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOthersGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.BookPayViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener at all rather than one
         * that would call through null.
         */
        public OnClickListenerImpl setValue(com.obmetia.voice.viewmodel.BookPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // view model.
            value.toOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.BookPayViewModel value;
        public OnClickListenerImpl1 setValue(com.obmetia.voice.viewmodel.BookPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl but forwards to toFinish; in this layout it is
            // attached to mboundView3.
            value.toFinish(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

}
