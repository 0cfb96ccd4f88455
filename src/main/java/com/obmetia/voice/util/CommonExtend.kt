/*
 * Extension helpers for running fragment transactions with back-stack entries, checking and
 * setting RecyclerView scroll position, starting a service according to API level, and converting
 * dp and sp to pixels. The RecyclerView position helpers cast the layout manager to
 * LinearLayoutManager, so the list must use one. All conversions read the system display metrics,
 * not the metrics of a particular context.
 */
package com.obmetia.voice.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

//在事务中操作Fragment并加入回退栈
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // The lambda must return the transaction so it can be chained. Adding it to the back stack
    // lets Back undo it.
    beginTransaction().func().addToBackStack(null).commit()
}

//判断RecyclerView是否滑动到了顶部
fun RecyclerView.isScrollToTop(): Boolean {
    var result = false
    // The cast throws if the layout manager is unset or is not a LinearLayoutManager.
    var layoutManager = this.layoutManager as LinearLayoutManager
    var firstVisibleViewPosition = layoutManager.findFirstVisibleItemPosition()
    if (firstVisibleViewPosition == 0) {
        var firstVisibleView = layoutManager.findViewByPosition(firstVisibleViewPosition)
        if (firstVisibleView != null) {
            // Only an item whose top edge sits exactly at 0 counts as the top. A partly scrolled
            // first item has a negative top, so the result is false.
            if (firstVisibleView.top == 0) {
                result = true
            }
        }
    }
    return result
}

//判断RecyclerView是否滑到底部
fun RecyclerView.isScrollToBottom() =
    (this.computeVerticalScrollExtent() + this.computeVerticalScrollOffset() >= this.computeVerticalScrollRange())

//动态开启前台服务的适配
fun Context.setupForegroundService(intent: Intent) {
    // From API 26 on, a service started from the background must be started with
    // startForegroundService. Older versions use the plain call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this.startForegroundService(intent)
    } else {
        this.startService(intent)
    }
}

//RecyclerView滑动到指定的位置
fun RecyclerView.moveToPosition(position: Int) {
    val layoutManager = this.layoutManager as LinearLayoutManager
    val firstItem = layoutManager.findFirstVisibleItemPosition()
    val lastItem = layoutManager.findLastVisibleItemPosition()
    // When the target is off screen, scrollToPosition only brings it into view. When it is
    // visible, the child index is its offset from the first visible item. For example, with
    // position 7, first 5 and child top 300, the list scrolls up 300 px so the item lands at the
    // top.
    if (position < firstItem || position > lastItem) {
        scrollToPosition(position)
    } else {
        val childAt: View = this.getChildAt(position - firstItem)
        scrollBy(0, childAt.top)
    }
}

val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * The result is truncated, not rounded. At density 1.5, 3.dp gives 4.5, which becomes 4.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Unlike dp, this also applies the user's font scale.
 */
val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

val Int.sp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
