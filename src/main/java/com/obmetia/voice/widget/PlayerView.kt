/*
 * Shows a bottom mini player bar that mirrors playback updates and sends play or stop commands to
 * MusicService. The view registers itself in PlayerListenerMap under a key the caller chooses. On
 * its first playStatusChange callback it builds the bar, and each callback then refreshes the
 * chapter name, time, cover and button icon. The last reported status is kept in currStatus so the
 * play button knows which action to send.
 */
package com.obmetia.voice.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obmetia.voice.R
import com.obmetia.voice.model.BookChapterModel
import com.obmetia.voice.player.MusicService
import com.obmetia.voice.player.PlayerListenerMap
import com.obmetia.voice.ui.PlayerDetailActivity
import com.obmetia.voice.util.ImageLoader
import com.obmetia.voice.util.setupForegroundService
import org.jetbrains.anko.startActivity
import java.util.ArrayList

/**
 * The bar is added as a child only on the first status callback, so until then this frame holds no
 * bar.
 */
class PlayerView : FrameLayout, PlayerListener {
    var playerBarView: View? = null
    lateinit var ivClose: ImageView
    lateinit var ivIcon: ImageView
    lateinit var ivPlay: ImageView
    lateinit var tvName: TextView
    lateinit var tvTime: TextView
    lateinit var contentLayout: LinearLayout

    /**
     * Last status passed to playStatusChange; it stays 0 until the first callback arrives.
     */
    var currStatus = 0
    /**
     * While true, every playStatusChange call is ignored, so the bar neither appears nor
     * refreshes.
     */
    var clickClose = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * The same key must later be passed to unregisterListener to remove this view again.
     */
    fun registerListener(key: String) {
        PlayerListenerMap.addListener(key, this)
    }

    fun unregisterListener(key: String) {
        PlayerListenerMap.removeListener(key)
    }

    override fun playStatusChange(chapterList: ArrayList<BookChapterModel>, originList: ArrayList<BookChapterModel>, playIndex: Int, currTime: String, totalTime: String, status: Int, bookId: Long, bookTitle: String, bookThumb: String, bookContent: String, progress: Int, totalTimeLen: Int) {
        if (!clickClose) {
            // The bar is inflated once; the lateinit views below are assigned here, and the
            // refresh code further down relies on this branch having run first.
            if (playerBarView == null) {
                playerBarView = LayoutInflater.from(context).inflate(R.layout.layout_player_controller_bar, null)
                var layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.gravity = Gravity.BOTTOM
                this.addView(playerBarView, layoutParams)

                ivClose = playerBarView!!.findViewById(R.id.ivClose)
                ivIcon = playerBarView!!.findViewById(R.id.ivIcon)
                ivPlay = playerBarView!!.findViewById(R.id.ivPlay)
                tvName = playerBarView!!.findViewById(R.id.tvName)
                tvTime = playerBarView!!.findViewById(R.id.tvTime)
                contentLayout = playerBarView!!.findViewById(R.id.contentLayout)

                // Status 1 means playing, 2 means paused
                ivPlay.setOnClickListener {
                    var intent = Intent(context, MusicService::class.java)
                    // A tap sends actionStop when the status is 1 and actionPlay when it is 2;
                    // with any other value the intent goes out with no action set.
                    if (currStatus == 1) {
                        intent.setAction(MusicService.actionStop)
                    } else if (currStatus == 2) {
                        intent.setAction(MusicService.actionPlay)
                    }
                    context.setupForegroundService(intent)
                }

                ivClose.setOnClickListener {
                    // Only hides the bar; later callbacks keep updating its views, but nothing
                    // here makes it visible again.
                    playerBarView!!.visibility = View.GONE
                }

                ivIcon.setOnClickListener {
                    context.startActivity<PlayerDetailActivity>()
                }

                contentLayout.setOnClickListener {
                    context.startActivity<PlayerDetailActivity>()
                }
            }

            // playIndex must be a valid index into chapterList, otherwise get throws.
            var model = chapterList.get(playIndex)
            tvName.text = model.getChapterName()
            // Renders as "currTime/totalTime", e.g. "01:20/05:00".
            tvTime.text = "$currTime/$totalTime"
            ImageLoader.loadImage(bookThumb, ivIcon)

            // Stored so the next ivPlay tap acts on this status; for example, status 1 shows the
            // pause icon and a tap then sends actionStop.
            currStatus = status
            if (status == 1) {
                ivPlay.setImageResource(R.drawable.icon_player_pause_white)
            } else if (status == 2) {
                ivPlay.setImageResource(R.drawable.icon_player_play_white)
            }
        }
    }
}
