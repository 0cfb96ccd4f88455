/*
 * Two-way binding between a FeedbackViewModel and a form of two edit texts and a button. From
 * model to view, the title and content LiveData are observed in slots 0 and 1 and written into the
 * edit texts when their bits are dirty. From view to model, text watchers installed on the first
 * pass call inverse listeners that push typed text back into the same LiveData. The button's click
 * goes to the model's doCommit through one reused listener object. Every change funnels through
 * mDirtyFlags, which executeBindings consumes in a single pass.
 */
package com.obmetia.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obmetia.voice.viewmodel.FeedbackViewModel;

import com.obmetia.voice.BR;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final Button mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelDoCommitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the first edit text. It stores the text in the title
        // LiveData only if both the view model and its title exist; otherwise the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.title
            MutableLiveData<java.lang.String> viewModelTitle = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    // This value comes back through onChangeViewModelTitle and a rebind. The
                    // library's setText skips a view whose text already matches, which stops the
                    // echo from looping.
                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the title listener for the second edit text and the content LiveData. A null
        // model or null content drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.content
            MutableLiveData<java.lang.String> viewModelContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // As with the title, the rebind this causes finds matching text in the view
                    // and leaves it unchanged.
                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped: the root layout, the two edit texts and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views. 2 is the count of observed LiveData slots, title in 0
        // and content in 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone satisfies the 0xc, 0xd and 0xe masks and the 0x8 check, so the
                // next pass also installs the text watchers and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit waits for executeBindings, including the initial 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false so the caller knows it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc, 0xd and 0xe, so a new model refreshes both texts and the
            // click target. The watchers are not reinstalled, because they read mViewModel each
            // time they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the ones passed to updateLiveDataRegistration in
        // executeBindings. A true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContent(MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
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
        // Taking and clearing the flags in one locked step lets a change made during the pass set
        // new bits for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGetValue = null;
        MutableLiveData<java.lang.String> viewModelTitle = null;
        FeedbackViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        OnClickListenerImpl viewModelDoCommitAndroidViewViewOnClickListener = null;
        MutableLiveData<java.lang.String> viewModelContent = null;

        // 0xc covers a model change or a full invalidate. One listener object is created lazily
        // and re-pointed at each new model.
        if ((dirtyFlags & 0xcL) != 0) {

                // With no model, the local stays null and the button receives a null listener. The
                // cached object keeps its last target but is no longer attached.
                if (viewModel != null) {
                    // read viewModel::doCommit
                    viewModelDoCommitAndroidViewViewOnClickListener = (((mViewModelDoCommitAndroidViewViewOnClickListener == null) ? (mViewModelDoCommitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelDoCommitAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering null on slot 0 stops observing the previous model's title.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Slot 1 is re-pointed the same way for content.
                updateLiveDataRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
        }
        // For example, a title change sets 0x1. That passes 0xd but not 0xe, so only the first
        // edit text is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
        }
        // Only bit 0x8 installs the watchers, so they are attached once per invalidateAll rather
        // than on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passing null here removes any click listener attached earlier.
            this.mboundView3.setOnClickListener(viewModelDoCommitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each setValue call.
         */
        private FeedbackViewModel value;
        public OnClickListenerImpl setValue(FeedbackViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result can go straight to setOnClickListener
            // and clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model given to the last setValue; the binding
            // attaches this listener only after a non-null model.
            this.value.doCommit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
