/*
 * Shows one book's detail screen: a collapsing header above a two-page ViewPager whose pages are
 * the chapter list and a rich-text introduction. Both page views are built in initView before the
 * pager adapter is attached, because the adapter hands out those same views instead of creating
 * new ones. The view model's server callback fills the chapter adapter and the intro text, then
 * adds the adapter to PlayerListenerMap's shared list. A WeChat Pay success event changes the
 * book's state to 2 in both the shared map and the adapter. onDestroy undoes the registrations
 * that initView makes with the player view, PlayerListenerMap and EventBus.
 */
package com.obmetia.voice.ui

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.model.WXPayStatus
import com.obmetia.voice.player.PlayerListenerMap
import com.obmetia.voice.util.AppBarStateChangeListener
import com.obmetia.voice.util.DensityUtil
import com.obmetia.voice.viewmodel.BookDetailViewModel
import com.obmetia.voice.widget.swiperefresh.BaseAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.activity_book_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class BookDetailActivity : BaseActivity() {

    lateinit var recyclerView: RecyclerView
    lateinit var tvContent: TextView
    /**
     * Stays null until the server callback sets it, and is shown in the toolbar only while the app
     * bar is collapsed.
     */
    var pageTitle: String? = null
    lateinit var pagerAdapter: BookDetailViewPagerAdapter
    /**
     * Page order must match getPageTitle: index 0 is the chapter list and index 1 is the intro.
     */
    lateinit var viewList: ArrayList<View>
    lateinit var chapterAdapter: BaseAdapter
    /**
     * The same back icon is loaded twice and tinted white or black, and the two are swapped as the
     * header collapses or expands.
     */
    var whiteUpArrow: Drawable? = null
    var blackUpArrow: Drawable? = null

    override fun layoutRes(): Int {
        return R.layout.activity_book_detail
    }

    override fun viewModelCls(): Class<BookDetailViewModel> {
        return BookDetailViewModel::class.java
    }

    inner class BookDetailViewPagerAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so this identity check is
            // enough.
            return view == obj
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Position 0 is the chapter list, and any other position is the intro.
            return if (position == 0) {
                "章节列表"
            } else {
                "专辑介绍"
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewList[position])
            return viewList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // This only detaches the view, which stays in viewList and is added again by
            // instantiateItem.
            container.removeView(viewList[position])
        }

        override fun getCount(): Int {
            return 2
        }

    }

    override fun initView() {

        // Bars start transparent while the header is expanded
        statusBarView.background.mutate().alpha = 0
        // mutate() keeps alpha changes on this view's drawable from reaching other drawables that
        // share its state.
        toolBar.background.mutate().alpha = 0
        val statusBarHeight = DensityUtil.getStatusBarHeight(this)
        // For example, a 72px status bar plus 44dp at density 3 (132px) gives 204px, so the
        // collapsed header stops below both bars.
        if (statusBarHeight > 0) {
            toolbarLayout.minimumHeight = statusBarHeight + DensityUtil.dip2px(this, 44f)
        }

        initToolbar(toolBar, null, true)
        whiteUpArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material)
        whiteUpArrow?.setColorFilter(ContextCompat.getColor(this, R.color.client_white), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(whiteUpArrow)
        blackUpArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material)
        blackUpArrow?.setColorFilter(ContextCompat.getColor(this, R.color.client_black), PorterDuff.Mode.SRC_ATOP)

        // Pages are created in code and must exist before the pager adapter is set.
        recyclerView = RecyclerView(this)
        val contentView = LayoutInflater.from(this).inflate(R.layout.layout_book_detail_content, null)
        tvContent = contentView.findViewById(R.id.tvContent)

        viewList = ArrayList()
        viewList.add(recyclerView)
        viewList.add(contentView)

        chapterAdapter = BaseAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = chapterAdapter

        pagerAdapter = BookDetailViewPagerAdapter()
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
        // setupWithViewPager creates the tabs from the adapter titles, and this loop gives each
        // one a custom view, styling tab 0 as the initial selection.
        for (i in 0 until pagerAdapter.count) {
            val tabView = tabLayout.getTabAt(i)
            val view = LayoutInflater.from(this).inflate(R.layout.layout_bookdetail_tab, null)
            tabView?.customView = view
            val tvContent = view.findViewById<TextView>(R.id.tvContent)
            tvContent.text = pagerAdapter.getPageTitle(i)
            if (i == 0) {
                tvContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvContent.setTextColor(ContextCompat.getColor(this, R.color.client_black))
            } else {
                tvContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvContent.setTextColor(ContextCompat.getColor(this, R.color.grey_6))
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {


                for (i in 0 until pagerAdapter.count) {
                    val tabView = tabLayout.getTabAt(i)
                    val customView = tabView?.customView
                    // This relies on the custom views set in the loop in initView.
                    val tvContent = customView!!.findViewById<TextView>(R.id.tvContent)
                    tvContent.text = pagerAdapter.getPageTitle(i)
                    // Every tab is restyled, so only the selected one is bold and black.
                    if (i == position) {
                        tvContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tvContent.setTextColor(ContextCompat.getColor(this@BookDetailActivity, R.color.client_black))
                    } else {
                        tvContent.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tvContent.setTextColor(ContextCompat.getColor(this@BookDetailActivity, R.color.grey_6))
                    }
                }

            }

        })
        appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // Any state other than COLLAPSED, including the in-between states, gets
                // transparent bars, a white arrow and an empty title.
                if (state == State.COLLAPSED) {
                    statusBarView.background.mutate().alpha = 255
                    toolBar.background.mutate().alpha = 255
                    supportActionBar?.setHomeAsUpIndicator(blackUpArrow)
                    tvToolbarTitle.text = pageTitle
                } else {
                    statusBarView.background.mutate().alpha = 0
                    toolBar.background.mutate().alpha = 0
                    supportActionBar?.setHomeAsUpIndicator(whiteUpArrow)
                    tvToolbarTitle.text = ""
                }
            }

        })
        val viewModel = mViewModel as BookDetailViewModel
        // If the extra is missing, the id defaults to 0.
        viewModel.id = intent.getLongExtra("id", 0)
        viewModel.getDataFromServer(this) { _title, content, _chapterList, _bookId, _img, _freeCount ->
            pageTitle = _title
            chapterAdapter.appendData(_chapterList)
            // The whole chapter list arrives in one call, so the load-more footer is switched off.
            chapterAdapter.showLoadmore = false
            chapterAdapter.hasLoadmore = false
            // The adapter's generic fields carry the book id, name, image, detail and free count
            // for use by its rows.
            chapterAdapter.type = _bookId
            chapterAdapter.obj = pageTitle // 书籍名称
            chapterAdapter.obj2 = _img // 书籍图片
            chapterAdapter.obj3 = content // 书籍详情
            chapterAdapter.what = _freeCount
            chapterAdapter.notifyDataSetChanged()
            // The adapter is added only once data has arrived, and onDestroy removes it.
            PlayerListenerMap.adapterList.add(chapterAdapter) // 注册监听播放
            RichText.from(content).bind(this).into(tvContent)
        }

        // This key must match the one passed to unregisterListener in onDestroy.
        playView.registerListener("book_detail")
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(payStatus: WXPayStatus) {
        // Only result 1 is handled, and all other results are ignored.
        when (payStatus.result) {
            1 -> {
                val vm = mViewModel as BookDetailViewModel
                vm.showBuyBtn.postValue(false)
                // The value 2 is written both here, keyed by book id, and to the adapter's what
                // field below, so the rows are redrawn with the new state.
                PlayerListenerMap.freeMap[vm.id] = 2 // 支付成功
                // This requires bookDetailInfo to have loaded before the payment event arrives.
                val bookDetailInfoModel = vm.bookDetailInfo.value!!
                startActivity<BookPayActivity>(
                    Pair("orderID", vm.order_id),
                    Pair("bookName", bookDetailInfoModel.name)
                )
                chapterAdapter.what = 2
                chapterAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initStatusBar() {
        // The header draws under the transparent status bar because the window is not fitted to
        // the system bars.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(false)
            .init()

    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the RichText work that was bound with this activity as its tag in the
        // server callback.
        RichText.clear(this)
        playView.unregisterListener("book_detail")
        PlayerListenerMap.adapterList.remove(chapterAdapter)// 解除注册
        EventBus.getDefault().unregister(this)
    }

}
