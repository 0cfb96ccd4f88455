/*
 * Shows the playback detail of a book as a two-page ViewPager (a chapter-list RecyclerView and the
 * rich-text content of the playing chapter) above a seek bar. initView builds both pages,
 * registers the chapter adapter and this activity in PlayerListenerMap, and asks MusicService for
 * the current status with actionCurrStatus. playStatusChange, the PlayerListener callback, fills
 * the chapter list once, while bookId is still -1, and on every call updates the seek bar and
 * content and posts time, title and play state to PlayerDetailViewModel. Releasing the seek bar
 * sends actionSeek to MusicService, and onDestroy undoes both registrations.
 */
package com.obmetia.voice.ui

import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.model.BookChapterModel
import com.obmetia.voice.player.MusicService
import com.obmetia.voice.player.PlayerListenerMap
import com.obmetia.voice.util.LogUtil
import com.obmetia.voice.util.setupForegroundService
import com.obmetia.voice.viewmodel.PlayerDetailViewModel
import com.obmetia.voice.widget.PlayerListener
import com.obmetia.voice.widget.swiperefresh.BaseAdapter
import com.google.android.material.tabs.TabLayout
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.activity_player_detail.*

class PlayerDetailActivity : BaseActivity(), PlayerListener {
    override fun viewModelCls(): Class<PlayerDetailViewModel> {
        return PlayerDetailViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_player_detail
    }

    lateinit var recyclerView: RecyclerView
    lateinit var viewList: ArrayList<View>
    lateinit var pagerAdapter: PlayerDetailViewPagerAdapter
    // Assigned only in playStatusChange, so it must not be read before the first callback.
    lateinit var chapterList: ArrayList<BookChapterModel>
    lateinit var chapterAdapter: BaseAdapter

    lateinit var bookContent: String
    lateinit var bookThumb: String
    // -1 means no status has arrived yet; playStatusChange uses it to run its one-time setup.
    var bookId: Long = -1

    lateinit var tvContent: TextView

    override fun initView() {
        recyclerView = RecyclerView(this)

        // Inflated without a parent; the pager adds it to its container in instantiateItem.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_book_detail_content, null)
        tvContent = view.findViewById(R.id.tvContent)
        viewList = arrayListOf()
        // The order in viewList is the page order: index 0 is the chapter list and index 1 is the
        // content, matching getPageTitle.
        viewList.add(recyclerView)
        viewList.add(view)

        chapterAdapter = BaseAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = chapterAdapter

        // The adapter goes into the shared PlayerListenerMap.adapterList, and onDestroy removes it
        // again so the shared list stops holding it.
        PlayerListenerMap.adapterList.add(chapterAdapter)

        pagerAdapter = PlayerDetailViewPagerAdapter()
        viewPager.adapter = pagerAdapter
        // setupWithViewPager builds the tabs from getPageTitle, so it has to run before the loop
        // below reads getTabAt.
        tabLayout.setupWithViewPager(viewPager)

        // The first two callbacks only log; a seek is sent only when the thumb is released.
        playProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
                LogUtil.log("onProgressChanged = ")
            }

            override fun onStartTrackingTouch(seekbar: SeekBar?) {
                LogUtil.log("onStartTrackingTouch = ")
            }

            override fun onStopTrackingTouch(seekbar: SeekBar?) {
                LogUtil.log("onStopTrackingTouch = ")
                val i = Intent(this@PlayerDetailActivity, MusicService::class.java)
                // The seek bar works in seconds (its max is totalTimeLen), so the position is sent
                // in milliseconds: progress 90 becomes seekTime 90000.
                i.putExtra("seekTime", (seekbar!!.progress * 1000).toLong())
                i.action = MusicService.actionSeek

                this@PlayerDetailActivity.setupForegroundService(i)
            }

        })

        // Replaces each tab's view with a custom one, styling page 0 as selected, the same way
        // onPageSelected does later.
        for (i in 0 until pagerAdapter.count) {
            val tab = tabLayout.getTabAt(i)
            val view = LayoutInflater.from(this).inflate(R.layout.layout_bookdetail_tab, null)
            tab?.customView = view
            val textView = view.findViewById<TextView>(R.id.tvContent)
            textView.text = pagerAdapter.getPageTitle(i)
            if (i == 0) {
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(ContextCompat.getColor(this, R.color.client_black))
            } else {
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(ContextCompat.getColor(this, R.color.grey_6))
            }
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Restyles every tab, relying on the custom views set in initView. Selecting position
            // 1 makes tab 1 bold in client_black and tab 0 normal in grey_6.
            override fun onPageSelected(position: Int) {
                for (i in 0 until pagerAdapter.count) {
                    val tab = tabLayout.getTabAt(i)
                    val view = tab!!.customView!!
                    val textView = view.findViewById<TextView>(R.id.tvContent)
                    textView.text = pagerAdapter.getPageTitle(i)
                    if (i == position) {
                        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        textView.setTextColor(ContextCompat.getColor(this@PlayerDetailActivity, R.color.client_black))
                    } else {
                        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        textView.setTextColor(ContextCompat.getColor(this@PlayerDetailActivity, R.color.grey_6))
                    }
                }
            }
        })

        // Registered under "player_detail", the same key that onDestroy removes.
        PlayerListenerMap.addListener("player_detail", this)

        // Requests the current playback status from MusicService, sent only after this activity is
        // registered as a listener.
        val intent = Intent(this, MusicService::class.java)
        intent.action = MusicService.actionCurrStatus
        setupForegroundService(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears RichText work bound to this activity by bind(this) in playStatusChange.
        RichText.clear(this)
        PlayerListenerMap.removeListener("player_detail")
        PlayerListenerMap.adapterList.remove(chapterAdapter)
    }

    override fun playStatusChange(
        chapterList: ArrayList<BookChapterModel>,
        originList: ArrayList<BookChapterModel>,
        playIndex: Int, currTime: String, totalTime: String, status: Int, bookId: Long,
        bookTitle: String, bookThumb: String, bookContent: String, progress: Int, totalTimeLen: Int
    ) {
        // Runs only on the first callback. A later call carrying another bookId does not reload
        // the list.
        if (this.bookId == -1L) {
            initToolbar(findViewById(R.id.toolBar), bookTitle, true)
            // The stored list is originList, not the chapterList parameter, and playIndex below
            // indexes into it.
            this.chapterList = originList
            this.bookContent = bookContent
            this.bookThumb = bookThumb
            this.bookId = bookId

            // The whole originList is appended at once and load-more is switched off. The book's
            // id, title, thumb and content go into the adapter's generic fields.
            chapterAdapter.appendData(originList)
            chapterAdapter.showLoadmore = false
            chapterAdapter.hasLoadmore = false
            chapterAdapter.type = bookId
            chapterAdapter.obj = bookTitle
            chapterAdapter.obj2 = bookThumb
            chapterAdapter.obj3 = bookContent
            chapterAdapter.what = 2

            chapterAdapter.notifyDataSetChanged()
        }

        // Set on every call. With totalTimeLen 300 and progress 90, the thumb sits at 30 percent.
        playProgress.max = totalTimeLen

        // playIndex must be a valid index into the list stored on the first call.
        val item = chapterList[playIndex]

        // The playing chapter's content is rendered again on each status update.
        RichText.from(item.content).bind(this).into(tvContent)

        with(mViewModel as PlayerDetailViewModel) {
            this.id = bookId
            this.bookThumb.postValue(bookThumb)
            this.currTime.postValue(currTime)
            this.totalTime.postValue(totalTime)
            // The seek bar progress is set directly on the view, while the other values are posted
            // to LiveData.
            this@PlayerDetailActivity.playProgress.progress = progress
            this.chapterTitle.postValue(item.getChapterName())
            // status 1 maps to playing 1, and any other status maps to 0.
            this.playing.postValue(if (status == 1) 1 else 0)
        }
    }

    // Serves the two prebuilt views from viewList instead of creating pages.
    inner class PlayerDetailViewPagerAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Page 0 is titled "章节列表" and any other position "章节介绍".
            return if (position == 0) "章节列表" else "章节介绍"
        }

        override fun getCount(): Int {
            // Must equal the size of viewList, which has two entries.
            return 2
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(viewList[position])
        }

        /**
         * The page object returned is the view itself, so the identity check in isViewFromObject
         * matches it.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewList[position])
            return viewList[position]
        }
    }
}
