/*
 * Placeholder overlay for list or data pages that shows one of five states: no data, network
 * error, API error, a loading spinner, or hidden. Every constructor inflates the child layout and
 * binds its views, then setEmptyStatus records a state and re-applies it through _switchEmptyView.
 * Text and click properties are read only when that switch runs, so set them before calling
 * setEmptyStatus.
 */
package com.obmetia.voice.widget.swiperefresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obmetia.voice.R

/**
 * 数据相关页展示的View
 */
class EmptyLayoutView : RelativeLayout {

    /**
     * Bound in initView, which every constructor runs, so these are usable as soon as construction
     * returns.
     */
    lateinit var imageView: ImageView
    lateinit var textView: TextView
    lateinit var subTextView: TextView
    lateinit var buttonView: TextView
    lateinit var contentLayout: LinearLayout
    lateinit var progressBar: LoadingView

    /**
     * 展示状态
     */
    private var emptyStatus = EmptyStatus.HIDE

    /**
     * Title for NODATA; APIERROR shows this same string in the subtitle view instead.
     */
    var titleStr = ""
    var subTitleStr = ""

    /**
     * 没有数据点击按钮title
     *
     * isNullOrEmpty时候不显示
     */
    var noDataBtnText = ""

    /**
     * 网络异常title
     */
    var netErrorStr = "网络异常，请稍后再试"

    /**
     * 网络异常按钮title
     */
    var netErrorBtnText = "重新加载"

    /**
     * 没有数据按钮点击
     */
    var noDataClick: ((View) -> Unit)? = null

    /**
     * 网络异常按钮点击
     */
    var netErrorClick: ((View) -> Unit)? = null

    /**
     * Each constructor calls initView after super, so the child views exist before any state is
     * applied.
     */
    constructor(context: Context) : super(context) {
        this.initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        this.initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        this.initView()
    }

    private fun initView() {
        // Inflated with no parent and then added with explicit MATCH_PARENT params, so the root
        // params from the layout file are not used.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_emptyview, null)
        this.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))

        imageView = view.findViewById(R.id.ivIcon)
        textView = view.findViewById(R.id.tvTitle)
        subTextView = view.findViewById(R.id.tvSubTitle)
        buttonView = view.findViewById(R.id.tvButton)
        contentLayout = view.findViewById(R.id.contentLayout)
        progressBar = view.findViewById(R.id.progressBar)

        // Applies the initial HIDE state, so the whole view is INVISIBLE until setEmptyStatus is
        // called.
        _switchEmptyView()
    }

    /**
     * Maps emptyStatus to the visibility, text and image of each child; the spinner is stopped
     * first, so every state but LOADING leaves it idle.
     */
    private fun _switchEmptyView() {
        progressBar.stopAnim()
        when (emptyStatus) {
            EmptyStatus.NODATA -> {
                visibility = View.VISIBLE
                contentLayout.visibility = View.VISIBLE
                progressBar.visibility = View.INVISIBLE
                // An empty label hides the button as INVISIBLE, so it still takes space; otherwise
                // the label and noDataClick are attached, and a null noDataClick sets a null
                // listener.
                if (noDataBtnText.isNullOrEmpty()) {
                    buttonView.visibility = View.INVISIBLE
                } else {
                    buttonView.visibility = View.VISIBLE
                    buttonView.text = noDataBtnText
                    buttonView.setOnClickListener(noDataClick?.let { View.OnClickListener(it) })
                }
                imageView.setImageResource(R.drawable.icon_nodata)
                // Title and subtitle use GONE when empty, so they collapse and the remaining
                // content closes up.
                if (titleStr.isNullOrEmpty()) {
                    textView.visibility = View.GONE
                } else {
                    textView.visibility = View.VISIBLE
                    textView.text = titleStr
                }
                if (subTitleStr.isNullOrEmpty()) {
                    subTextView.visibility = View.GONE
                } else {
                    subTextView.visibility = View.VISIBLE
                    subTextView.text = subTitleStr
                }
            }
            EmptyStatus.NETERROR -> {
                visibility = View.VISIBLE
                contentLayout.visibility = View.VISIBLE
                progressBar.visibility = View.INVISIBLE
                if (netErrorBtnText.isNullOrEmpty()) {
                    buttonView.visibility = View.INVISIBLE
                } else {
                    buttonView.visibility = View.VISIBLE
                    buttonView.text = netErrorBtnText
                    // Uses the handler current at switch time; changing netErrorClick later has no
                    // effect until the state is applied again.
                    buttonView.setOnClickListener(netErrorClick?.let { View.OnClickListener(it) })
                }
                imageView.setImageResource(R.drawable.icon_nonet)
                // The network error shows no title; its message goes in the subtitle slot.
                textView.visibility = View.GONE
                if (netErrorStr.isNullOrEmpty()) {
                    subTextView.visibility = View.GONE
                } else {
                    subTextView.visibility = View.VISIBLE
                    subTextView.text = netErrorStr
                }
            }
            EmptyStatus.APIERROR -> {
                visibility = View.VISIBLE
                contentLayout.visibility = View.VISIBLE
                progressBar.visibility = View.INVISIBLE
                // API errors offer no button and reuse the no-data icon, with titleStr shown as
                // the subtitle.
                buttonView.visibility = View.INVISIBLE
                imageView.setImageResource(R.drawable.icon_nodata)
                textView.visibility = View.GONE
                subTextView.visibility = View.VISIBLE
                subTextView.text = titleStr
            }
            EmptyStatus.LOADING -> {
                visibility = View.VISIBLE
                // Content is hidden but keeps its layout while the spinner runs; its texts, image
                // and button keep whatever the last state set.
                contentLayout.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
                progressBar.startAnim()
            }
            EmptyStatus.HIDE -> {
                // Only the outer view is hidden; child visibilities stay as the last state left
                // them.
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Re-applies the view even when status is unchanged, which is how updated texts or handlers
     * take effect.
     */
    fun setEmptyStatus(status: EmptyStatus) {
        this.emptyStatus = status
        _switchEmptyView()
    }

    enum class EmptyStatus {
        NODATA, NETERROR, LOADING, HIDE, APIERROR
    }
}
