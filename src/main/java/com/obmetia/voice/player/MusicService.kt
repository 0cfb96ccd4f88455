/*
 * Plays audiobook chapters in an Android service driven by intent actions: a start intent carries
 * the chapter list, book details and a chosen chapter, and later intents play, step, seek, stop or
 * ask for the current status. Chapters that pass noNeedBuy are copied from originList into
 * playList and joined into one ExoPlayer media source, so player window indexes match playList
 * positions. Progress reaches PlayerListenerMap.playStatusChange either directly for the status
 * action or from PlayHandler, which repeats message 1 every second while playing and handles
 * message 2 on stop or end. Other actions do little until a start intent has created the player,
 * since each checks player first.
 */
package com.obmetia.voice.player

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message

import com.obmetia.voice.model.BookChapterModel
import com.obmetia.voice.util.LogUtil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceEventListener
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.wanggang.library.util.Preference

import java.util.ArrayList

class MusicService : Service() {

    /**
     * Full chapter list from the start intent, indexed the way the caller counts chapters; playPos
     * in intents refers to this list.
     */
    lateinit var originList: ArrayList<BookChapterModel>
    /**
     * Only the chapters passing noNeedBuy, in originList order; the player's window index always
     * points into this list.
     */
    lateinit var playList: ArrayList<BookChapterModel>
    /**
     * Holds the intent's originList index at first, then is converted to the matching playList
     * index before the final seek.
     */
    var playPos = 0
    var player: ExoPlayer? = null
    /**
     * Stays 0 until the first start; compared with the incoming id to choose between reusing and
     * rebuilding the player.
     */
    var bookId = 0L
    lateinit var bookTitle: String
    lateinit var bookThumb: String
    lateinit var bookContent: String

    companion object {
        /**
         * Matched against the intent action in onStartCommand; any other action is ignored.
         */
        val actionStart = "com.obmetia.voice.musicstart"
        val actionStop = "com.obmetia.voice.musicstop"
        val actionPlay = "com.obmetia.voice.musicplay"
        val actionPre = "com.obmetia.voice.musicpre"
        val actionNext = "com.obmetia.voice.musicnext"
        val actionSeek = "com.obmetia.voice.seek"
        val actionCurrStatus = "com.obmetia.voice.currstatus"
    }


    override fun onCreate() {
        super.onCreate()
        // Only on O and later is a notification on channel "play_voice" built and the service made
        // foreground; older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder = Notification.Builder(this.applicationContext, "play_voice")
            val notification = builder.build()
            // The notification id is taken from the clock, so it always falls in 1..10000 and
            // changes between service creations.
            startForeground((System.currentTimeMillis() % 10000).toInt() + 1, notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or one without an action goes straight to the default result.
        val action = intent?.action ?: return super.onStartCommand(intent, flags, startId)
        when (action) {
            actionStart -> startPlay(intent)
            actionStop -> stopPlay()
            actionPlay -> {
                // Each playback action sets status 1 first, even when the player is null or the
                // step is then ignored.
                PlayerListenerMap.currPlayStatus = 1
                player?.playWhenReady = true
            }
            actionPre -> {
                PlayerListenerMap.currPlayStatus = 1
                if (player != null) {
                    // Going back from the first chapter does nothing; Next likewise stops at
                    // playList.size - 1, the last window.
                    if (player?.currentWindowIndex!! > 0) {
                        player?.seekTo(player!!.previousWindowIndex, C.TIME_UNSET)
                        player?.playWhenReady = true
                    }
                }
            }
            actionNext -> {
                PlayerListenerMap.currPlayStatus = 1
                if (player != null) {
                    if (player?.currentWindowIndex!! < playList.size - 1) {
                        player?.seekTo(player!!.nextWindowIndex, C.TIME_UNSET)
                        player?.playWhenReady = true
                    }
                }
            }
            actionSeek -> {
                PlayerListenerMap.currPlayStatus = 1

                if (player != null) {
                    LogUtil.log("seekTime" + intent.getLongExtra("seekTime", C.TIME_UNSET))
                    // seekTime is in milliseconds within the current chapter; if absent,
                    // C.TIME_UNSET makes the player use the chapter's default position.
                    player?.seekTo(player!!.currentWindowIndex, intent.getLongExtra("seekTime", C.TIME_UNSET))
                    player?.playWhenReady = true
                }
            }
            actionCurrStatus -> if (player != null) {
                // The player reports C.TIME_UNSET, a negative value, while the duration is
                // unknown, so it is clamped to 0 and shows as "00:00".
                val duration = if (player?.duration!! <= 0) 0L else player?.duration!!
                // Sends the stored status rather than a message code, with whole seconds
                // truncated, e.g. 61,900 ms gives 61.
                PlayerListenerMap.playStatusChange(
                    playList,
                    originList,
                    player?.currentWindowIndex!!,
                    formatTime(player?.currentPosition!!),
                    formatTime(duration),
                    PlayerListenerMap.currPlayStatus,
                    bookId,
                    bookTitle,
                    bookThumb,
                    bookContent,
                    (player?.currentPosition!! / 1000).toInt(),
                    (duration / 1000).toInt()
                )
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun stopPlay() {
        // Status 2 is used for a user stop and for a chapter that has ended, 1 for playing.
        PlayerListenerMap.currPlayStatus = 2
        // The player is paused, not released, so a later play action resumes here; message 2 saves
        // the position and ends the 1-second loop.
        if (player != null) {
            player?.playWhenReady = false
            playHandler!!.sendEmptyMessage(2)
        }
    }

    private fun startPlay(intent: Intent) {

        val bookId = intent.getLongExtra("bookId", 0L)
        PlayerListenerMap.currBookId = bookId
        PlayerListenerMap.currPlayStatus = 1
        // For the same book, the player and playlist are kept and only the target chapter changes,
        // unless a purchase changed which chapters are playable. Everything else comes from the previous start.
        if (this.bookId == bookId && originList.count { it.noNeedBuy(bookId) } == playList.size) {
            playPos = intent.getIntExtra("playPos", 0)
            // translate the position in originList into the position in playList
            var seatNum = 0
            var index = 0
            // Example: originList [paid A, free B, free C] with playPos 2: A is skipped, B makes
            // index 1, C matches and playPos becomes 1, C's slot in playList. If the chosen
            // chapter is not free, playPos keeps its originList value.
            while (seatNum < originList.size) {
                if (originList[seatNum].noNeedBuy(this.bookId)) {
                    if (playPos == seatNum) {
                        playPos = index
                        break
                    }
                    index++
                }
                seatNum++
            }
            // Only resumes here; the seek to playPos happens after the branch.
            player!!.playWhenReady = true
        } else {
            // Rebuild path: all book state is taken fresh from the intent extras.
            originList = intent.getParcelableArrayListExtra<BookChapterModel>("playList")

            playList = arrayListOf()
            playPos = intent.getIntExtra("playPos", 0)
            this.bookId = bookId
            bookTitle = intent.getStringExtra("bookTitle")
            bookThumb = intent.getStringExtra("bookThumb")
            bookContent = intent.getStringExtra("bookContent")
            // The old player is released before a new one is created, so one instance is active at
            // a time.
            if (player != null) {
                player?.release()
                player = null
            }
            player = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector())
            // Created once and reused across rebuilt players; it reads the player field, so it
            // always acts on the current instance.
            if (listener == null) {
                listener = object : Player.EventListener {
                    override fun onTimelineChanged(
                        timeline: Timeline?,
                        manifest: Any?,
                        reason: Int
                    ) {
                    }

                    override fun onTracksChanged(
                        trackGroups: TrackGroupArray?,
                        trackSelections: TrackSelectionArray?
                    ) {
                    }

                    override fun onLoadingChanged(isLoading: Boolean) {}

                    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {}

                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        LogUtil.log("onPlayerStateChanged == $playbackState")
                        when (playbackState) {
                            Player.STATE_IDLE -> {
                            }
                            Player.STATE_BUFFERING -> {
                            }
                            Player.STATE_READY -> {
                                LogUtil.log("playWhenReady $playWhenReady")
                                // removeMessages first keeps repeated READY events from starting a
                                // second 1-second loop.
                                if (playWhenReady) { playHandler!!.removeMessages(1); playHandler!!.sendEmptyMessage(1) }
                            }
                            Player.STATE_ENDED -> {
                                PlayerListenerMap.currPlayStatus = 2
                                if (player != null) {
                                    // The current window is returned to its default position and
                                    // paused, and message 2 then records the status.
                                    player?.seekTo(player!!.currentWindowIndex, C.TIME_UNSET)
                                    player?.playWhenReady = false
                                    playHandler!!.sendEmptyMessage(2)
                                }
                            }
                        }
                    }

                    override fun onRepeatModeChanged(repeatMode: Int) {}

                    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

                    override fun onPlayerError(error: ExoPlaybackException?) {}

                    override fun onPositionDiscontinuity(reason: Int) {}

                    override fun onSeekProcessed() {}
                }
            }
            player?.addListener(listener)
            val dataSourceFactory =
                DefaultDataSourceFactory(this, "audio/mpeg")
            // Children are added in the same order as playList, which keeps window indexes and
            // list positions aligned.
            val mediaSource = ConcatenatingMediaSource()
            playList.clear()
            for (seatNum in 0 until originList.size) {
                if (originList[seatNum].noNeedBuy(this.bookId)) {
                    // playList.size before the add is the new index of this chapter, so playPos is
                    // translated in the same pass.
                    if (playPos == seatNum) playPos = playList.size
                    playList.add(originList[seatNum])
                    mediaSource.addMediaSource(
                        ExtractorMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(Uri.parse(originList[seatNum].video))
                    )
                }
            }
            // The handler and source listener are made once per service; Handler() binds to the
            // calling thread's looper, the main thread for service commands.
            if (playHandler == null) {
                playHandler = PlayHandler()
                sourceEventListener = object : DefaultMediaSourceEventListener() {
                    override fun onLoadStarted(
                        windowIndex: Int,
                        mediaPeriodId: MediaSource.MediaPeriodId?,
                        loadEventInfo: MediaSourceEventListener.LoadEventInfo?,
                        mediaLoadData: MediaSourceEventListener.MediaLoadData?
                    ) {
                        super.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData)
                        LogUtil.log("onLoadStarted windowIndex = $windowIndex")
                    }

                    override fun onLoadCompleted(
                        windowIndex: Int,
                        mediaPeriodId: MediaSource.MediaPeriodId?,
                        loadEventInfo: MediaSourceEventListener.LoadEventInfo?,
                        mediaLoadData: MediaSourceEventListener.MediaLoadData?
                    ) {
                        super.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData)
                    }

                    override fun onDownstreamFormatChanged(
                        windowIndex: Int,
                        mediaPeriodId: MediaSource.MediaPeriodId?,
                        mediaLoadData: MediaSourceEventListener.MediaLoadData?
                    ) {
                        super.onDownstreamFormatChanged(windowIndex, mediaPeriodId, mediaLoadData)
                        LogUtil.log("onDownstreamFormatChanged windowIndex = $windowIndex")
                    }
                }
            }
            // Media source events are delivered on playHandler's thread.
            mediaSource.addEventListener(playHandler, sourceEventListener)
            // playWhenReady is set before prepare so sound starts as soon as the first chapter is
            // ready.
            player?.playWhenReady = true
            player?.prepare(mediaSource)
        }
        // A saved time of 0 counts as none, so the chapter then starts from its default position;
        // applies to both branches.
        var playChapterTime= intent.getLongExtra("playChapterTime", 0L)
        if(playChapterTime!=0L)  player!!.seekTo(playPos, playChapterTime)
        else  player!!.seekTo(playPos, C.TIME_UNSET)
    }

    override fun onBind(intent: Intent?): IBinder {
        // Each bind gets a new PlayerBinder instance.
        return PlayerBinder()
    }

    override fun onDestroy() {
        // Pending tick messages are dropped before release so the handler does not query a
        // released player.
        playHandler?.removeCallbacksAndMessages(null)
        player?.release()
        super.onDestroy()
    }

    /**
     * Set once in startPlay and kept for the life of the service.
     */
    var listener: Player.EventListener? = null
    var playHandler: PlayHandler? = null
    var sourceEventListener: DefaultMediaSourceEventListener? = null

    /**
     * Message 1 is the periodic tick and 2 a stop or end; msg.what is passed on as the play
     * status.
     */
    inner class PlayHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            var duration = if (player?.duration!! <= 0) 0L else player?.duration!!

            // currPlayChapter follows the player's current window on every message.
            PlayerListenerMap.currPlayChapter = playList[player?.currentWindowIndex!!]
            // saved playback position of the current chapter
            var playChapterTime: Long by Preference(
                "playChapterTime" + bookId + "-" + playList[player?.currentWindowIndex!!].id, 0L
            )
            // Compared in whole seconds: 59,400 ms against a 59,900 ms duration gives 59 >= 59, so
            // the chapter counts as finished, its saved time resets to 0 and the full duration is
            // reported. With an unknown duration (0) every position counts as finished.
            if (player?.currentPosition!! / 1000 >= duration / 1000){
                playChapterTime = 0L
                PlayerListenerMap.playStatusChange(
                    playList,
                    originList,
                    player?.currentWindowIndex!!,
                    formatTime(duration),
                    formatTime(duration),
                    msg.what,
                    bookId,
                    bookTitle,
                    bookThumb,
                    bookContent,
                    (duration / 1000).toInt(),
                    (duration / 1000).toInt()
                )
            } else{
                // Unfinished: the exact millisecond position is saved so a later start can resume
                // there.
                playChapterTime = player?.currentPosition!!
                PlayerListenerMap.playStatusChange(
                    playList,
                    originList,
                    player?.currentWindowIndex!!,
                    formatTime(player?.currentPosition!!),
                    formatTime(duration),
                    msg.what,
                    bookId,
                    bookTitle,
                    bookThumb,
                    bookContent,
                    (player?.currentPosition!! / 1000).toInt(),
                    (duration / 1000).toInt()
                )

            }

            // Message 1 reposts itself after 1000 ms, giving the once-per-second loop; message 2
            // cancels any pending 1.
            if (msg.what == 1) sendEmptyMessageDelayed(1, 1000)
            else if (msg.what == 2) removeMessages(1)
        }
    }

    /**
     * Converts milliseconds to mm:ss, truncating: 125,700 ms is 125 s, giving "02:05". Minutes are
     * not capped, so 3,725,000 ms gives "62:05".
     */
    fun formatTime(time: Long): String {
        val timeDiff = time / 1000
        val timeStr = StringBuilder()
        if (timeDiff >= 60) timeStr.append(formatInt(timeDiff / 60))
        else timeStr.append("00")
        timeStr.append(":")
            .append(formatInt(timeDiff % 60))
        return timeStr.toString()
    }

    /**
     * Pads single digits with a leading zero; 7 becomes "07", while 100 stays "100".
     */
    fun formatInt(i: Long): String {
        return if (i < 10) "0$i" else i.toString()
    }
}
