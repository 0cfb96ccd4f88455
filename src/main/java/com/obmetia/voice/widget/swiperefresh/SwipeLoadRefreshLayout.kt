/*
 * Wraps a RecyclerView in a RelativeLayout that adds a pull-down-to-refresh header, a rubber-band
 * pull-up at the list end, an overlaid empty view and bottom-reached load-more callbacks, and
 * forwards list data calls to its BaseAdapter. Touches arrive in dispatchTouchEvent, which uses
 * the list edge and the move direction to decide whether to pass them to the children or hand them
 * to dealEvent. dealEvent turns finger movement into the signed offset childTop and shifts the
 * list (or the empty view) and the header by their margins. On release reset() animates childTop
 * back to 0 or to headHeight; the latter enters the refreshing state and calls
 * swipeListener.onRefresh(), and refreshEnd() or loadmoreEnd() must be called afterwards to spring
 * back and re-arm.
 */
package com.obmetia.voice.widget.swiperefresh

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obmetia.voice.R
import com.obmetia.voice.util.dp
import com.obmetia.voice.util.isScrollToBottom
import com.obmetia.voice.util.isScrollToTop

import kotlin.math.abs

/**
 * swipeListener is lateinit and is called without a check, so it must be assigned before any pull
 * is released past refreshDistance or any load-more can fire.
 */
class SwipeLoadRefreshLayout : RelativeLayout {
    lateinit var headLayoutParams: MarginLayoutParams
    lateinit var recyclerLayoutParams: MarginLayoutParams
    /**
     * Signed offset of the list in pixels: positive while pulled down (and while held at
     * headHeight during a refresh), negative while pulled up, and 0 at rest. Every margin change
     * below is derived from it.
     */
    var childTop = 0
    var childWidth = 0
    var childHeight = 0
    /**
     * When false, dispatchTouchEvent passes every event straight to the children, so no pull
     * happens at all.
     */
    var springEnable = true
    /**
     * When false, a pull-down still moves the list, but the header stays hidden and state never
     * reaches 3, so a release only springs back and never refreshes.
     */
    var refreshEnable = true

    //刷新距离
    var refreshDistance = 0
    /**
     * Y of the last handled event, not of the down. It is reset on each move, so the deltas and
     * the touch-slop test compare consecutive events.
     */
    var startY = 0f
    var touchSlop = 0

    //触底回调是否显示正在加载更多的view
    var showLoadmore = true
        set(value) {
            field = value
            // Kotlin writes the initial value to the field directly, so the adapter keeps its own
            // default until this is assigned.
            mAdapter.showLoadmore = value
        }

    /**
     * Also gates the bottom-reached check in the internal scroll listener, so false stops
     * onLoadmore entirely.
     */
    var hasLoadmore = true
        set(value) {
            field = value
            //设置当前属来控制是否能上拉加载更多和自动加载显示正在加载更多
            mAdapter.hasLoadmore = value
        }

    //加载更多状态 0：非加载，1：加载更多中
    var loadmoreState = 0

    //松手刷新后停留的高度
    var headHeight = 0

    //view的状态 0：初始化状态，1：下拉刷新，2：上拉加载更多，3：放开刷新，4：放开加载更多，5：刷新中，6：加载中
    var state = 0

    /**
     * Optional; only onScrolled is forwarded to it from the internal scroll listener.
     */
    var mScrollListener: SwipeScrollListener? = null
    lateinit var headView: View
    /**
     * Laid over the list. While it is visible it is the view that gets shifted, and a pull-down
     * starts whatever the list position.
     */
    lateinit var emptyView: EmptyLayoutView
    lateinit var recyclerView: RecyclerView
    lateinit var swipeListener: SwipeListener
    lateinit var mAdapter: BaseAdapter

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView()
    }

    private fun initView() {
        //获取松手刷新后显示的高度
        headHeight = 72.dp

        //获取刷新的距离
        refreshDistance = 100.dp

        // 获取系统认为的最小滑动距离
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        // 添加头部刷新View
        headView = LayoutInflater.from(context).inflate(R.layout.layout_refresh_loading_view, null)
        // The header's top margin is minus its own height, which hides it above the top edge; at
        // childTop == headHeight its margin becomes 0 and it is fully shown. Its inflated root
        // must be a RefreshView, because later code casts headView to it.
        headLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, headHeight)
        headLayoutParams.topMargin = -headHeight
        addView(headView, headLayoutParams)

        // 添加RecyclerView
        recyclerView = LayoutInflater.from(context).inflate(R.layout.layout_refresh_recyclerview, null) as RecyclerView
        // The empty view below is added with this same params object; changeRefreshViewLayoutParam
        // writes it to whichever of the two views is visible.
        recyclerLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(recyclerView, recyclerLayoutParams)

        // 添加空布局View
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_refresh_emptyview, null) as EmptyLayoutView
        addView(emptyView, recyclerLayoutParams)


        recyclerView.layoutManager = LinearLayoutManager(context)

        // mAdapter is captured here, so the data methods and the showLoadmore and hasLoadmore
        // setters need construction to have finished.
        recyclerView.adapter = BaseAdapter().apply { mAdapter = this }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //上拉加载更多监听
                if (hasLoadmore) {
                    // The cast requires a LinearLayoutManager or a subclass, and that includes any
                    // manager passed to setLayoutManager.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    //如果滑到最下
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                        //触发底部加载更多
                        if (loadmoreState == 0) {
                            // loadmoreState blocks repeated callbacks while a load runs, and
                            // loadmoreEnd() clears it. Example: two idle events at the bottom
                            // before the load finishes produce only one onLoadmore.
                            loadmoreState = 1
                            swipeListener.onLoadmore()
                        }
                    }
                }
            }


            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (mScrollListener != null) {
                    mScrollListener!!.onScrolled(recyclerView, dx, dy)
                }
            }
        })

    }

    /**
     * Adds the listener to the inner list, next to the internal one that drives load-more.
     */
    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        recyclerView.addOnScrollListener(listener)
    }

    fun scrollToPosition(position: Int) {
        recyclerView.scrollToPosition(position)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        childWidth = measuredWidth
        childHeight = measuredHeight
    }


    /**
     * Handling sits in dispatchTouchEvent, which sees every event even while a child handles the
     * gesture. In the refreshing (5) and loading (6) states everything passes through untouched.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {

        if (!springEnable) return super.dispatchTouchEvent(event)
        if (state == 5 || state == 6) return super.dispatchTouchEvent(event)
        if (event == null) return super.dispatchTouchEvent(event)
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.y
                super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_UP -> {
                // If the list was moved, the up is consumed and not passed on; otherwise it goes
                // to the children.
                if (reset()) {
                    true
                } else {
                    super.dispatchTouchEvent(event)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture springs back the same way, but the cancel still reaches the
                // children.
                reset()
                super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a pull is under way, every move goes to dealEvent and none reaches the
                // children.
                if (state == 1 || state == 2 || state == 3 || state == 4) {
                    dealEvent(event)
                    true
                } else {
                    // Example: with a touch slop of 8 px, a move from y 100 to 110 qualifies,
                    // while a move to 105 does not and only updates startY below.
                    if (abs(startY - event.y) > touchSlop) {
                        //滑动超过最小距离
                        if (event.y > startY) {
                            // A downward pull starts only when the list can't scroll further up,
                            // or when the empty view is shown.
                            if (recyclerView.isScrollToTop() || emptyView.visibility == View.VISIBLE) {
                                if (refreshEnable) {
                                    (headView as RefreshView).onPrepare()
                                }
                                dealEvent(event)
                                return true
                            }
                        }
                        if (event.y < startY) {
                            // An upward pull starts only at the list end; the empty view doesn't
                            // count here.
                            if (recyclerView.isScrollToBottom()) {
                                dealEvent(event)
                                return true
                            }
                        }
                    }
                    // No pull: the next move measures from this Y, and the children scroll
                    // normally.
                    startY = event.y
                    super.dispatchTouchEvent(event)
                }
            }
            else -> super.dispatchTouchEvent(event)
        }

    }

    fun dealEvent(event: MotionEvent) {
        // A pull that starts takes the gesture from the children: they get a cancel, so no press stays on them.
        if (state == 0) super.dispatchTouchEvent(MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL })
        // This is the delta since the previous event, because startY is moved on at the end of
        // every call.
        var moveY = event.y - startY
        // The direction is chosen only from idle: the first move picks 1 (down) or 2 (up), and
        // later moves keep it until the offset is back at 0.
        state = when (state) {
            0 -> when {
                //下拉
                moveY > 0 -> {
                    1
                }
                //上拉
                moveY < 0 -> {
                    2
                }
                else -> state
            }
            else -> state
        }
        var changeY = childTop
        // A move away from rest is scaled by getDamp, and a move back toward rest is not. Example:
        // childTop 200 and a 10 px pull down give 200 + (10 * 0.75).toInt() = 207; a 10 px move
        // back gives 190.
        changeY += (when (state) {
            //下拉
            1, 3 -> {
                moveY * if (moveY > 0) {
                    getDamp()
                } else {
                    1f
                }
            }
            //上拉
            2, 4 -> {
                moveY * if (moveY < 0) {
                    getDamp()
                } else {
                    1f
                }
            }
            else -> {
                moveY
            }
        }).toInt()

        // A move that would cross zero is clamped to 0, so a pull-down can't jump straight to a
        // pull-up offset in one event.
        if (childTop * changeY < 0 && childTop != 0)
            changeY = 0

        //如果需要改变，重设View的摆放
        if (childTop * changeY >= 0) {
            // Only offsets on the side of the current direction are applied; for example, in state
            // 1 a negative result is dropped.
            if ((state == 1 || state == 3) && changeY >= 0 ||
                ((state == 2 || state == 4) && changeY <= 0)
            ) {
                childTop = changeY
                when (state) {
                    //下拉至刷新
                    1, 3 -> {
                        // The margins are mirrored, so the list keeps its height and slides down
                        // instead of shrinking.
                        recyclerLayoutParams.topMargin = childTop
                        recyclerLayoutParams.bottomMargin = -childTop
                        changeRefreshViewLayoutParam()
                        if (refreshEnable) {
                            (headView as RefreshView).onMove(childTop, false)
                            headLayoutParams.topMargin = childTop - headHeight
                            headView.layoutParams = headLayoutParams
                            // With refreshDistance at 100 dp, crossing it switches to 3 (release
                            // to refresh), and dropping back below it returns to 1.
                            state = if (childTop >= refreshDistance) {
                                3           //正在移动中下拉状态为：放开刷新
                            } else {
                                1           //正在移动中下拉状态为：下拉刷新
                            }
                        }
                    }
                    //上拉加载更多
                    2, 4 -> {
                        recyclerLayoutParams.bottomMargin = -childTop
                        recyclerLayoutParams.topMargin = childTop
                        changeRefreshViewLayoutParam()
                        // Besides moving the frame up, this scrolls the list content by the same
                        // finger delta.
                        recyclerView.scrollBy(0, (startY - event.y).toInt())
                    }
                }

                // Back at rest the pull ends, so the next move can pick a direction again and
                // later moves reach the children.
                if (childTop == 0) {
                    state = 0
                }
            }
        } else {
            //否则只需要将状态改变即可
            state = 0
        }
        startY = event.y

    }


    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(event)
    }

    /**
     * 弹回初始位置
     * @return
     */
    fun reset(): Boolean {
        // Only state 3 springs to headHeight; every other offset, pull-ups included, springs to 0.
        if (childTop != 0) {
            //如果是刷新状态就等于刷新状态下recyclerView停留的高度，如果是其他状态就直接设置为0
            val end = if (state == 3) {
                headHeight
            } else {
                0
            }
            // The header shows its refreshing look at once, while the list is still animating
            // toward headHeight.
            if (state == 3) {
                (headView as RefreshView).onRefresh()
            }
            val valueAnimator = ValueAnimator.ofInt(childTop, end)
            valueAnimator.duration = 400
            valueAnimator.addUpdateListener { animator ->
                childTop = animator.animatedValue as Int
                // Non-negative offsets move the list and the header. Negative ones (a pull-up) set
                // only the bottom margin, and changeRefreshViewLayoutParam mirrors it into the top
                // margin.
                if (childTop >= 0) {
                    recyclerLayoutParams.topMargin = childTop
                    recyclerLayoutParams.bottomMargin = -childTop
                    changeRefreshViewLayoutParam()
                    if (refreshEnable) {
                        headLayoutParams.topMargin = childTop - headHeight
                        headView.layoutParams = headLayoutParams
                    }
                } else {
                    recyclerLayoutParams.bottomMargin = -childTop
                    changeRefreshViewLayoutParam()
                }
            }

            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    // end > 0 means a refresh has started, and state 5 lasts until refreshEnd()
                    // springs it back; an end of 0 returns to idle and resets the header.
                    when {
                        //刷新结束，也就是正在刷新，让启动刷新中的回调
                        end > 0 -> {
                            state = 5
                            swipeListener.onRefresh()
                        }
                        //加载更多，正在加载更多
                        end < 0 -> {
                            state = 6
                        }
                        //回弹动画结束，
                        else -> {
                            state = 0
                            if (refreshEnable) {
                                (headView as RefreshView).onReset()
                            }
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}

            })
            valueAnimator.start()
            // A spring-back to headHeight counts as refreshing (5) at once, so touches during it pass
            // to the children; a spring-back to 0 is idle at once.
            state = if (end > 0) 5 else 0
            return true
        }
        // With no offset there is nothing to animate, and false lets the up reach the children.
        state = 0
        return false
    }


    /**
     * 自动下拉刷新
     */
    fun autoRefresh() {
        //将RecyclerView滚动到顶部
        recyclerView.scrollToPosition(0)

        if (refreshEnable) {
            (headView as RefreshView).onPrepare()
        }
        // Animates from the current offset to headHeight like a released pull but without any
        // touch, taking a full second, and the header moves along with it.
        val valueAnimator = ValueAnimator.ofInt(childTop, headHeight)
        valueAnimator.duration = 1000
        valueAnimator.addUpdateListener { animator ->
            childTop = animator.animatedValue as Int
            (headView as RefreshView).onMove(childTop, false)
            // Only the top margin is set here; changeRefreshViewLayoutParam mirrors it into the
            // bottom margin.
            recyclerLayoutParams.topMargin = childTop
            changeRefreshViewLayoutParam()
            if (refreshEnable) {
                headLayoutParams.topMargin = childTop - headHeight
                headView.layoutParams = headLayoutParams
            }
        }


        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                // state becomes 5 only when the animation ends, and refreshEnd() then springs the
                // list back.
                state = 5
                (headView as RefreshView).onRefresh()
                swipeListener.onRefresh()
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {}

        })
        valueAnimator.start()
    }


    /**
     * 改变refreshViewLayoutParam
     */
    private fun changeRefreshViewLayoutParam() {
        //只有一个值是不等于0的
        if (recyclerLayoutParams.topMargin > 0) {
            // Mirrors whichever margin is non-zero so the moved view keeps its height: a top of 50
            // gives a bottom of -50, and a bottom of 30 gives a top of -30.
            recyclerLayoutParams.bottomMargin = -recyclerLayoutParams.topMargin
        } else {
            if (recyclerLayoutParams.bottomMargin > 0) {
                recyclerLayoutParams.topMargin = -recyclerLayoutParams.bottomMargin
            }
        }
        //空布局显示时移动空布局，否则移动RecyclerView
        if (emptyView.visibility == View.VISIBLE) {
            // Assigning layoutParams makes the view lay out again with the new margins.
            emptyView.layoutParams = recyclerLayoutParams
        } else {
            recyclerView.layoutParams = recyclerLayoutParams
        }
    }

    /**
     * abs(childTop) / 8 is integer division before the percent scaling. Example: childTop 200
     * gives 25, then 0.25, so the factor is 0.75; at 400 it is 0.5, and near 800 it drops to 0, so
     * a pull effectively stops at about 800 px.
     */
    fun getDamp(): Float {
        //2.获取阻尼系数值
        var damp = (abs(childTop) / 8).toFloat()
        //3.为了表示清楚，计算结果为百分比
        damp /= 100f
        //4.获取应该的阻尼系数
        return 1 - damp
    }

    fun refreshEnd() {
        // During a refresh state is 5, so reset() springs back to 0 and ends in state 0 with the
        // header reset.
        if (childTop > 0) {
            reset()
        }
    }

    fun loadmoreEnd() {
        // Clearing loadmoreState re-arms the bottom-reached callback for the next idle scroll at
        // the list end.
        loadmoreState = 0
        if (childTop < 0) {
            reset()
        }

    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    /*--------------------------------数据相关--------------------------------*/
    fun addData(data: ListTypeEntity) {
        // The shorter overloads notify at once. The variants with notify = false leave
        // notifyDataSetChanged to the caller, for example after several adds in a row.
        addData(data, true)
    }

    fun addData(data: ListTypeEntity, position: Int) {
        addData(data, position, true)
    }

    fun appendData(list: java.util.ArrayList<out ListTypeEntity>) {

        appendData(list, true)
    }

    fun isEmpty(): Boolean {
        return mAdapter.isEmpty()
    }

    fun getItemCount(): Int {
        return mAdapter.getItemCount()
    }

    fun getRealItemCount(): Int {
        return mAdapter.getRealItemCount()
    }

    fun addData(data: ListTypeEntity, notify: Boolean) {
        mAdapter.addData(data)
        if (notify) {
            notifyDataSetChanged()
        }
    }

    fun addData(data: ListTypeEntity, position: Int, notify: Boolean) {
        mAdapter.addData(data, position)
        if (notify) {
            notifyDataSetChanged()
        }
    }

    fun appendData(list: java.util.ArrayList<out ListTypeEntity>, notify: Boolean) {
        mAdapter.appendData(list)
        if (notify) {
            notifyDataSetChanged()
        }
    }

    fun notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged()
    }

    fun notifyItemChanged(position: Int) {
        mAdapter.notifyItemChanged(position)
    }

    fun removeItem(position: Int) {
        mAdapter.removeItem(position)
        // Refreshes the whole list rather than only the removed position.
        mAdapter.notifyDataSetChanged()
    }

    fun removeItemNoNotify(position: Int) {
        // The caller has to notify the adapter afterwards, or the list keeps showing stale rows.
        mAdapter.removeItem(position)
    }

    fun setAdapterClickListener(adapterClickListener: AdapterClickListener) {
        mAdapter.adapterClickListener = adapterClickListener
    }

    fun clear() {
        // Does not notify; call notifyDataSetChanged afterwards for the list to show the change.
        mAdapter.clear()
    }

    fun setEmptyStatus(status: EmptyLayoutView.EmptyStatus) {
        emptyView.setEmptyStatus(status)
    }

}
