/*
 * Binds a three-view layout (a LinearLayout root and two TextViews) to a VipPayViewModel, copying
 * the current strings of its expiredTime and others LiveData into the first and second TextView.
 * setViewModel, invalidateAll and LiveData change callbacks arriving through onFieldChange each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-reads only the LiveData whose masks match, re-registers observation on them and writes
 * the values into the views. Each method here that reads or writes mDirtyFlags does so inside
 * synchronized(this), so callbacks and the rebind pass share the flags under one lock.
 */
package com.obmetia.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.voice.BR;

public class ActivityVipSuccessBindingImpl extends ActivityVipSuccessBinding  {

    /**
     * Both null: mapBindings gets no included layouts and no extra id-mapped views, so the array
     * holds only the three tagged views.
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityVipSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array; slots 0 to 2 are cast to the root layout and the two
        // TextViews in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVipSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view, now that the reference is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones initial flag value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 lies in both masks 0xd and 0xe checked in
                // executeBindings, so both TextViews are refreshed whatever other bits were set.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel variable is accepted; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.obmetia.voice.viewmodel.VipPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.VipPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model re-reads both LiveData fields and moves
            // observation from the old objects to the new ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, 0 for expiredTime
        // and 1 for others; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpiredTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOthers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed; any fieldId other than BR._all is
     * ignored.
     */
    private boolean onChangeViewModelExpiredTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpiredTime, int fieldId) {
        // BR._all means the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOthers(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOthers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiredTime = null;
        java.lang.String viewModelExpiredTimeGetValue = null;
        com.obmetia.voice.viewmodel.VipPayViewModel viewModel = mViewModel;
        java.lang.String viewModelOthersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOthers = null;

        // 0xf is the union of all four bits; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 plus 0x4 plus 0x8. Example: a new expiredTime value sets only 0x1, so 0x1
            // & 0xd is non-zero while 0x1 & 0xe is zero, and only the first TextView is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expiredTime
                        viewModelExpiredTime = viewModel.getExpiredTime();
                    }
                    // Runs even when viewModelExpiredTime is null, so slot 0 stops following a
                    // LiveData held by an earlier view model.
                    updateLiveDataRegistration(0, viewModelExpiredTime);


                    // With no view model or no LiveData the text value stays null and is still
                    // written below.
                    if (viewModelExpiredTime != null) {
                        // read viewModel.expiredTime.getValue()
                        viewModelExpiredTimeGetValue = viewModelExpiredTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.others
                        viewModelOthers = viewModel.getOthers();
                    }
                    updateLiveDataRegistration(1, viewModelOthers);


                    if (viewModelOthers != null) {
                        // read viewModel.others.getValue()
                        viewModelOthersGetValue = viewModelOthers.getValue();
                    }
            }
        }
        // Uses the same masks as the reads above, so a view is written only in a pass that re-read
        // its value.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelExpiredTimeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOthersGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.expiredTime
        flag 1 (0x2L): viewModel.others
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
