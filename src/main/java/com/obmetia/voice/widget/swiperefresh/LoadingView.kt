/*
 * Shows a looping frame animation built from 40 drawable resources looked up by name, and ties it
 * to pull-to-refresh callbacks. While the user pulls, onMove stops playback and shows the frame
 * chosen by pull distance, recording it in curIndex. onRefresh then hands that index to
 * AnimationDrawableUtil.startAtIndex. The prepare and reset callbacks only stop playback.
 */
package com.obmetia.voice.widget.swiperefresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obmetia.voice.util.getDp

class LoadingView : AppCompatImageView, RefreshView {

    private var mAnimationDrawable: AnimationDrawable? = null
    /**
     * Pull distance per frame step, used by onMove.
     */
    private val changeDistance = getDp(3)
    /**
     * Last frame picked in onMove; read by onRefresh.
     */
    var curIndex: Int = 0
    private val frameSize = 40
    private val frameDuration = 30

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        init()
    }

    private fun init() {
        mAnimationDrawable = AnimationDrawable()
        mAnimationDrawable?.isOneShot = false
        for (i in 0 until frameSize) {
            // The index is appended with no padding, so frame 12 looks up "loading_0012".
            val nameString = "loading_00$i"
            val resId = resources.getIdentifier(nameString, "drawable", context.packageName)
            mAnimationDrawable?.addFrame(resources.getDrawable(resId), frameDuration)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The non-null assertion relies on every constructor having run init first.
        setImageDrawable(mAnimationDrawable!!)
        startAnim()
    }

    fun startAnim() {
        mAnimationDrawable?.start()
    }

    fun stopAnim() {
        mAnimationDrawable?.stop()
    }

    override fun onPrepare() {
        mAnimationDrawable?.stop()
    }

    // Shows the frame matching the pulled distance
    override fun onMove(y: Int, isComplete: Boolean) {
        mAnimationDrawable?.stop()
        // Each changeDistance pixels of pull advances one frame, wrapping after frameSize frames;
        // with a 3dp step, a 9dp pull shows frame 3.
        val index = y / changeDistance % frameSize
        mAnimationDrawable?.selectDrawable(index)
        curIndex = index
    }

    override fun onReset() {
        mAnimationDrawable?.stop()
    }

    override fun onRefresh() {
        AnimationDrawableUtil.startAtIndex(mAnimationDrawable, curIndex)
    }

    override fun onRelease() {}

    override fun onComplete() {}
}
