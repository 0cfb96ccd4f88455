/*
 * Drives a paged list shown in a SwipeLoadRefreshLayout. initSwipeLayout registers this model as
 * the layout's click and swipe listener, copies the empty-view texts into it and starts the first
 * refresh. Pull-to-refresh and load-more both set page and isRefresh, then ask the subclass's
 * requestData for data. The success callback rebuilds or extends the list, and the error callback
 * ends the spinners. swipeLayout is lateinit, so any call or setter that touches it before
 * initSwipeLayout throws.
 */
package com.obmetia.voice.widget.swiperefresh

import android.view.View
import com.obmetia.voice.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 支持加载更多的列表刷新界面的视图模型
 */
abstract class RefreshListViewModel : BaseViewModel(), AdapterClickListener, SwipeListener {

    lateinit var swipeLayout: SwipeLoadRefreshLayout

    protected var mSpringEnable = true//启动回弹
    /**
     * The page is 1-based: refresh resets it to 1, loadMore raises it by one, and a failed
     * load-more lowers it back.
     */
    var page = 1

    /**
     * Pushed to the layout on every successful load, so subclasses should set it before invoking
     * the data callback.
     */
    var hasLoadmore = false
    /**
     * Read by both callbacks, so a refresh or load-more started while another request is in flight
     * changes how the earlier response is handled.
     */
    var isRefresh = false
    protected var enableRefresh = true//启动刷新
    protected var showLoadMore = true//启动加载更多

    /**
     * 数据为空时提示
     */
    var titleStr = "暂无数据"
        set(value) {
            field = value
            // Writes through to the empty view, so assigning this before initSwipeLayout throws.
            swipeLayout.emptyView.titleStr = value
        }

    var subTitleStr = ""
        set(value) {
            field = value
            swipeLayout.emptyView.subTitleStr = subTitleStr
        }

    /**
     * 无数据按钮的文本
     */
    var noDataBtnText = ""
        set(value) {
            field = value
            swipeLayout.emptyView.noDataBtnText = noDataBtnText
        }

    /**
     * 网络错误时提示
     */
    var netErrorStr = "网络似乎不太通畅，稍后试试吧~"

    /**
     * 网络错误时按钮文本
     */
    var netErrorBtnText = "重新加载"

    /**
     * 无数据时按钮点击
     */
    var noDataClick: ((View) -> Unit)? = null
        set(value) {
            field = value
            swipeLayout.emptyView.noDataClick = noDataClick
        }

    /**
     * 网络错误时按钮点击
     */
    var netErrorClick: ((View) -> Unit)? = null

    /**
     * Only changes paging state; onRefresh pairs it with the request.
     */
    fun refresh() {
        page = 1
        isRefresh = true
    }

    fun loadMore() {
        page++
        isRefresh = false
    }

    fun initSwipeLayout(swipe: SwipeLoadRefreshLayout) {
        // Replaces any value assigned earlier, so the error button always calls refreshView.
        netErrorClick = { refreshView() }
        swipeLayout = swipe
        swipeLayout.setAdapterClickListener(this)
        swipeLayout.refreshEnable = enableRefresh
        swipeLayout.showLoadmore = showLoadMore
        swipeLayout.hasLoadmore = swipeLayout.hasLoadmore
        swipeLayout.swipeListener = this
        swipeLayout.springEnable = mSpringEnable
        // Shows the loading state until the first response arrives.
        swipeLayout.setEmptyStatus(EmptyLayoutView.EmptyStatus.LOADING)

        swipeLayout.emptyView.titleStr = titleStr
        swipeLayout.emptyView.subTitleStr = subTitleStr
        swipeLayout.emptyView.noDataBtnText = noDataBtnText
        swipeLayout.emptyView.noDataClick = noDataClick
        swipeLayout.emptyView.netErrorStr = netErrorStr
        swipeLayout.emptyView.netErrorBtnText = netErrorBtnText
        swipeLayout.emptyView.netErrorClick = netErrorClick
        // Starts the first request as a refresh for page 1.
        onRefresh()
    }

    /**
     * 该方法用来指定请求数据
     */
    abstract fun requestData(
        dataBlock: suspend CoroutineScope.(ArrayList<out ListTypeEntity>?) -> Unit,
        throwableBlock: suspend CoroutineScope.(Throwable) -> Boolean
    )

    override fun onRefresh() {
        refresh()
        loadData()
    }

    override fun onLoadmore() {
        loadMore()
        loadData()
    }

    private fun loadData() {
        requestData({ data ->
            val list = data ?: arrayListOf<ListTypeEntity>()
            // Runs for every successful page, whether it came from a refresh or a load-more.
            swipeLayout.hasLoadmore = hasLoadmore
            // On a refresh, the old rows are dropped. An empty or null result then shows the
            // no-data view and hides the load-more footer.
            if (isRefresh) {
                swipeLayout.clear()
                if (list.isEmpty()) {
                    swipeLayout.setEmptyStatus(EmptyLayoutView.EmptyStatus.NODATA)
                    swipeLayout.showLoadmore = false
                } else {
                    swipeLayout.setEmptyStatus(EmptyLayoutView.EmptyStatus.HIDE)
                }
            }
            swipeLayout.appendData(list, false)
            swipeLayout.refreshEnd()
            swipeLayout.loadmoreEnd()
            if (showLoadMore) {
                // Example: with 5 items the footer is hidden, and with 6 items it is shown.
                swipeLayout.showLoadmore = swipeLayout.getItemCount() > 5
            } else {
                swipeLayout.showLoadmore = false
            }
            if (swipeLayout.childTop != 0) {//第一项没有在顶部就等列表滚动到顶部使数据加载完成的动画显示出来
                delay(500)
            }
            swipeLayout.notifyDataSetChanged()
            loadDataFinish(list)
        }, {
            // The UI work runs on the main dispatcher. The block returns true without waiting for
            // that work.
            launch(Dispatchers.Main) {
                swipeLayout.refreshEnd()
                swipeLayout.loadmoreEnd()
                // The error view replaces the list only on a failed refresh with nothing shown; a
                // failed load-more keeps existing rows, and its page is asked for again next time.
                if (!isRefresh) page--
                if (isRefresh && swipeLayout.isEmpty()) {
                    swipeLayout.setEmptyStatus(EmptyLayoutView.EmptyStatus.APIERROR)
                }
            }
            true
        })
    }

    /**
     * A hook that runs after each successful load, receiving that page's list, or an empty list if
     * the data was null.
     */
    open fun loadDataFinish(list: ArrayList<out ListTypeEntity>) {}

    /**
     * With no rows, this shows the loading view and requests page 1 directly; otherwise it lets
     * the layout run its own refresh.
     */
    fun refreshView() {
        if (swipeLayout.isEmpty()) {//当列表为空时重新加载切数据
            swipeLayout.setEmptyStatus(EmptyLayoutView.EmptyStatus.LOADING)
            onRefresh()
        } else {
            swipeLayout.autoRefresh()
        }
    }

    /**
     * 在主线程刷新列表
     */
    fun refreshViewOnMainThread() {
        // Posting to the view runs refreshView on the UI thread.
        swipeLayout.post(object : Runnable {
            override fun run() {
                refreshView()
            }
        })
    }

    /**
     * 向某个位置添加某条数据
     */
    fun addData(data: ListTypeEntity, position: Int) {
        swipeLayout.addData(data, position)
    }

    fun notifyDataChange() {
        swipeLayout.notifyDataSetChanged()
    }

    /**
     * Fills the list without a request and leaves page, isRefresh and hasLoadmore unchanged.
     */
    fun loadLocalData(list: ArrayList<out ListTypeEntity>) {
        swipeLayout.clear()
        if (list.isEmpty()) {
            swipeLayout.setEmptyStatus(EmptyLayoutView.EmptyStatus.NODATA)
            swipeLayout.showLoadmore = false
        } else {
            swipeLayout.setEmptyStatus(EmptyLayoutView.EmptyStatus.HIDE)
        }
        swipeLayout.appendData(list)
        swipeLayout.refreshEnd()
        swipeLayout.loadmoreEnd()
    }
}
