/*
 * Header for a pull-to-refresh container that drives a circular progress view through the
 * RefreshView callbacks. Its first child, taken after inflation, fades in and rotates with drag
 * distance, spins on refresh, shrinks on completion, and is restored by onReset. Both offsets come
 * from 100f.getDp() in init.
 */
package com.obmetia.voice.widget.swiperefresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obmetia.voice.R
import com.obmetia.voice.util.getDp

class HeadCircleView : FrameLayout, RefreshView {

    var progressView: GoogleCircleProgressView? = null

    private var mTriggerOffset = 0f
    private var mFinalOffset = 0f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        init()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The cast requires child 0 to be a GoogleCircleProgressView, and onFinishInflate runs
        // only for inflated views, so this header must come from XML.
        progressView = getChildAt(0) as GoogleCircleProgressView
        progressView?.setColorSchemeResources(R.color.colorAccent)
        progressView?.setStartEndTrim(0f, 0.75f)
    }

    override fun onRefresh() {
        progressView?.start()
    }

    override fun onRelease() {
    }


    override fun onComplete() {
        // Only scales down; scale and alpha are restored in onReset, which must run before the
        // header is shown again.
        progressView?.animate()?.scaleX(0f)?.scaleY(0f)?.setDuration(300L)
    }

    override fun onReset() {
        progressView?.stop()
        progressView?.alpha = 1f
        progressView?.scaleX = 1f
        progressView?.scaleY = 1f
    }

    override fun onMove(y: Int, isComplete: Boolean) {
        val p = y.toFloat()
        // If mTriggerOffset were 100, a drag of y = 50 would give alpha 0.5.
        progressView?.alpha = p / mTriggerOffset
        // Rotation follows the drag only before completion, so the finishing animation is left
        // undisturbed.
        if (!isComplete) {
            progressView?.setProgressRotation(p / mFinalOffset)
        }
    }

    override fun onPrepare() {
        progressView?.setStartEndTrim(0f, 0.75f)
    }

    private fun init(){
        mTriggerOffset = 100f.getDp()
        mFinalOffset = 100f.getDp()
    }
}
