/*
 * Binds a PlayerDetailViewModel to an eight-view layout: an image loaded from bookThumb, three
 * texts for chapterTitle, currTime and totalTime, and three clickable images wired to playPre,
 * play and playNext. Five LiveData fields are observed in slots 0 to 4, and each change sets one
 * bit of mDirtyFlags; setViewModel sets bit 5 and invalidateAll sets bit 6. executeBindings takes
 * and clears the bits, then re-reads and re-applies only the sections whose masks overlap them.
 * Click listeners are cached holder objects that are retargeted to the current view model.
 */
package com.obmetia.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obmetia.voice.BR;

public class ActivityPlayerDetailBindingImpl extends ActivityPlayerDetailBinding  {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private OnClickListenerImpl mViewModelPlayAndroidViewViewOnClickListener;
    /**
     * The three listener holders are created on the first pass that has a non-null view model and
     * are reused afterwards; later passes only retarget them through setValue.
     */
    private OnClickListenerImpl1 mViewModelPlayPreAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelPlayNextAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns eight views indexed 0 to 7, which the private constructor
     * casts to their widget types and stores.
     */
    public ActivityPlayerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each LiveData field handled in
        // onFieldChange cases 0 to 4.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Bit 6 alone forces a full refresh because every mask tested in executeBindings includes
     * 0x40; the assignment also overwrites any bits already pending, which that refresh covers
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, from any change until executeBindings has
     * consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; other ids return false and change nothing, while a value of
     * another type for that id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obmetia.voice.viewmodel.PlayerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The field is written before bit 5 is set, and bit 5 makes the next pass
     * re-register all five LiveData slots and rebuild the listeners; with null, those slots are
     * unregistered, the texts are set to null and the click listeners are removed.
     */
    @Override
    public void setViewModel(@Nullable com.obmetia.voice.viewmodel.PlayerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed slot reports a change. The slot index picks the handler, a true
     * result tells the base class to schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookThumb((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChapterTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaying((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so only that id sets bit 0x1; any other id
     * returns false and schedules nothing.
     */
    private boolean onChangeViewModelBookThumb(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBookThumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * chapterTitle, currTime, totalTime and playing follow the same rule with bits 0x2, 0x4, 0x8
     * and 0x10.
     */
    private boolean onChangeViewModelChapterTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChapterTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock before any view is touched, so a change that
     * lands during the pass sets fresh bits and is picked up by a later pass rather than lost.
     * mViewModel is read once into a local so every section works on the same object.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obmetia.voice.viewmodel.PlayerDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBookThumb = null;
        java.lang.String viewModelBookThumbGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChapterTitle = null;
        java.lang.String viewModelChapterTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrTime = null;
        java.lang.String viewModelCurrTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalTime = null;
        java.lang.String viewModelTotalTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaying = null;
        java.lang.Integer viewModelPlayingGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlayingGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPlayingGetValueInt1 = false;
        int viewModelPlayingInt1IconPauseIconPlay = 0;
        OnClickListenerImpl viewModelPlayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelPlayPreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelPlayNextAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits. Each section mask is its own field bit plus 0x60 (view model
        // or full refresh), e.g. 0x61 for bookThumb. Example: after only currTime changes,
        // dirtyFlags is 0x4; 0x4 & 0x64 is nonzero, so currTime is re-read and mboundView3
        // rewritten, while 0x61, 0x62, 0x68, 0x70 and 0x60 all miss.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookThumb
                        viewModelBookThumb = viewModel.getBookThumb();
                    }
                    // Registration is refreshed on each run of this section so slot 0 follows the
                    // current view model's LiveData; a null here unregisters the slot, and the old
                    // source stops setting bit 0.
                    updateLiveDataRegistration(0, viewModelBookThumb);


                    // A missing LiveData or an unset value leaves the string null, and null is
                    // passed on to loadimage as is.
                    if (viewModelBookThumb != null) {
                        // read viewModel.bookThumb.getValue()
                        viewModelBookThumbGetValue = viewModelBookThumb.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chapterTitle
                        viewModelChapterTitle = viewModel.getChapterTitle();
                    }
                    updateLiveDataRegistration(1, viewModelChapterTitle);


                    if (viewModelChapterTitle != null) {
                        // read viewModel.chapterTitle.getValue()
                        viewModelChapterTitleGetValue = viewModelChapterTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currTime
                        viewModelCurrTime = viewModel.getCurrTime();
                    }
                    updateLiveDataRegistration(2, viewModelCurrTime);


                    if (viewModelCurrTime != null) {
                        // read viewModel.currTime.getValue()
                        viewModelCurrTimeGetValue = viewModelCurrTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.getTotalTime();
                    }
                    updateLiveDataRegistration(3, viewModelTotalTime);


                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.getValue()
                        viewModelTotalTimeGetValue = viewModelTotalTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playing
                        viewModelPlaying = viewModel.getPlaying();
                    }
                    updateLiveDataRegistration(4, viewModelPlaying);


                    // safeUnbox maps a null Integer to 0, so only a value of exactly 1 selects
                    // icon_pause: 1 gives pause, while 0, 2 or an unset value give icon_play.
                    if (viewModelPlaying != null) {
                        // read viewModel.playing.getValue()
                        viewModelPlayingGetValue = viewModelPlaying.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayingGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playing.getValue()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPlayingGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPlayingGetValue) == (1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playing.getValue()) == 1 ? R.drawable.icon_pause : R.drawable.icon_play
                    viewModelPlayingInt1IconPauseIconPlay = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPlayingGetValueInt1) ? (com.obmetia.voice.R.drawable.icon_pause) : (com.obmetia.voice.R.drawable.icon_play));
            }
            // Listeners depend only on the view model object, not on any LiveData value, so mask
            // 0x60 rebuilds them only on setViewModel or invalidateAll. With a null view model the
            // three locals stay null.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read (viewModel) != (null) ? (viewModel::play) : (null)
                            viewModelPlayAndroidViewViewOnClickListener = ((mViewModelPlayAndroidViewViewOnClickListener == null) ? (mViewModelPlayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPlayAndroidViewViewOnClickListener).setValue(viewModel);
                            // read (viewModel) != (null) ? (viewModel::playPre) : (null)
                            viewModelPlayPreAndroidViewViewOnClickListener = ((mViewModelPlayPreAndroidViewViewOnClickListener == null) ? (mViewModelPlayPreAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelPlayPreAndroidViewViewOnClickListener).setValue(viewModel);
                            // read (viewModel) != (null) ? (viewModel::playNext) : (null)
                            viewModelPlayNextAndroidViewViewOnClickListener = ((mViewModelPlayNextAndroidViewViewOnClickListener == null) ? (mViewModelPlayNextAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelPlayNextAndroidViewViewOnClickListener).setValue(viewModel);
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The writes mirror the read masks above, so each view is updated only when its own
            // value was re-read in this pass.
            com.obmetia.voice.util.ClientBindingAdapter.loadimage(this.mboundView1, viewModelBookThumbGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelChapterTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrTimeGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalTimeGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // mboundView5 goes to playPre, mboundView6 to play and mboundView7 to playNext;
            // passing a null listener removes any earlier one.
            this.mboundView5.setOnClickListener(viewModelPlayPreAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelPlayAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelPlayNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView6 serves as both the play button and the state icon; its drawable changes
            // on bit 4, 5 or 6, independently of its listener.
            com.obmetia.voice.util.ClientBindingAdapter.loadimage(this.mboundView6, viewModelPlayingInt1IconPauseIconPlay);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.PlayerDetailViewModel value;
        /**
         * Returns null for a null view model so the result can be passed straight to
         * setOnClickListener; otherwise it returns this holder, now pointing at the given view
         * model.
         */
        public OnClickListenerImpl setValue(com.obmetia.voice.viewmodel.PlayerDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to play on the view model stored by the latest setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.play(arg0);
        }
    }
    /**
     * Same holder shape as OnClickListenerImpl, forwarding clicks to playPre.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.PlayerDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.obmetia.voice.viewmodel.PlayerDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.playPre(arg0);
        }
    }
    /**
     * Same holder shape, forwarding clicks to playNext.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obmetia.voice.viewmodel.PlayerDetailViewModel value;
        public OnClickListenerImpl2 setValue(com.obmetia.voice.viewmodel.PlayerDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.playNext(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bookThumb
        flag 1 (0x2L): viewModel.chapterTitle
        flag 2 (0x4L): viewModel.currTime
        flag 3 (0x8L): viewModel.totalTime
        flag 4 (0x10L): viewModel.playing
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
