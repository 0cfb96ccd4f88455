/*
 * Represents one audiobook chapter, used both as a list row entity and as a Parcelable carried in
 * intents to MusicService. Play state is read from the shared PlayerListenerMap by comparing its
 * current status and chapter with this instance. Whether a chapter is free depends on
 * PlayerListenerMap.freeMap, keyed by the adapter's type, together with the chapter's own fee
 * type. A tap goes through toPlayer, which either toggles playback through play or starts the
 * service and opens PlayerDetailActivity; both paths send the adapter's whole list, the position
 * and the book extras. Saved play positions are read from a Preference key built from the adapter
 * type and the chapter id.
 */
package com.obmetia.voice.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import com.obmetia.voice.MyApplication
import com.obmetia.voice.R
import com.obmetia.voice.adapterenum.ListViewEnum
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.http.HttpUtil
import com.obmetia.voice.player.MusicService
import com.obmetia.voice.player.PlayerListenerMap
import com.obmetia.voice.ui.PlayerDetailActivity
import com.obmetia.voice.util.LogUtil
import com.obmetia.voice.util.ToastUtil
import com.obmetia.voice.util.setupForegroundService
import com.obmetia.voice.widget.swiperefresh.BaseAdapter
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity
import com.wanggang.library.util.Preference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

data class BookChapterModel(
    val duration: String,
    val fee_type: Int,
    val fee_type_name: String,
    val id: Int,
    val name: String,
    val title: String,
    val update_at: Int,
    val video: String,
    val content: String
) : ListTypeEntity(), Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing only one of the two
     * orders corrupts values. Each string is asserted non-null, so a null string in the parcel
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * 0非播放状态，1播放状态
     */
    val isPlaying: Int
        get() {
            LogUtil.log("currPlayStatus = ${PlayerListenerMap.currPlayStatus}")
            LogUtil.log("currPlayChapter = ${PlayerListenerMap.currPlayChapter}")
            // Logs both shared values on every access, then gives 1 only when the player status is
            // 1 and the current chapter equals this one. Equality goes by id, so a separate copy
            // with the same id also counts as playing.
            return if (PlayerListenerMap.currPlayStatus == 1 && PlayerListenerMap.currPlayChapter == this) 1 else 0
        }

    /**
     * A locked chapter always shows the lock icon whatever its play state; a free one shows pause
     * while it plays and play otherwise.
     */
    fun playRes(adapter: BaseAdapter): Int = if (noNeedBuy(adapter)) {
        if (isPlaying == 1) R.drawable.icon_pause else R.drawable.icon_play
    } else R.drawable.icon_play_lock

    // Appends the saved play position, if any, to the chapter duration
    fun showDuration(adapter: BaseAdapter): String {
        // The key combines adapter type and chapter id with a default of 0, so a chapter never
        // played gets no suffix. Example: duration "12:30" with 125000 stored gives "12:30<font
        // ...>/2分5秒</font>", which the caller must render as HTML.
        val playChapterTime: Long by Preference("playChapterTime${adapter.type}-$id", 0L)
        return if (playChapterTime > 0L) {
            duration + "<font color='#FD6F4A'>/" + formatTimeStr(
                playChapterTime
            ) + "</font>"
        } else duration
    }

    /**
     * Treats time as milliseconds and truncates it to whole seconds. Example: 125000 becomes 125
     * s, then 2 minutes with 5 left, giving "2分5秒"; 45000 gives "0分45秒". Seconds are not
     * zero-padded, and large values stay in minutes.
     */
    fun formatTimeStr(time: Long): String {
        var m = time / 1000
        val builder = StringBuilder()
        if (m >= 60) {
            val minute = m / 60
            builder.append(minute)
            m %= 60
        } else {
            builder.append("0")
        }
        return builder.append("分").append(m).append("秒")
            .toString()
    }

    // True when the whole book is marked free for the user or this chapter's fee type is 2
    fun noNeedBuy(adapter: BaseAdapter): Boolean {
        val value = PlayerListenerMap.freeMap[adapter.type]
        // `or` evaluates both sides. A map value of 2 for the book or a fee type of 2 each
        // suffices, and a missing map entry leaves only the fee type.
        return (value != null && value == 2) or (fee_type == 2)
    }

    /**
     * Same rule as the adapter overload, for callers that hold only the book type key.
     */
    fun noNeedBuy(type : Long): Boolean {
        val value = PlayerListenerMap.freeMap[type]
        return (value != null && value == 2) or (fee_type == 2)
    }

    /**
     * Hash and equality both use only id, so the current-chapter check and list lookups ignore
     * every other field.
     */
    override fun hashCode(): Int = id

    override fun equals(other: Any?): Boolean {
        return (other as BookChapterModel).id == this.id
    }

    override fun getListType(): Int {
        return ListViewEnum.H08_Book_Chapter.ordinal
    }

    fun getChapterName(): String {
        return "$name $title"
    }

    fun toPlayer(
        view: View,
        adapter: BaseAdapter,
        position: Int
    ) {
        // A what of 2 puts the row in toggle mode. Otherwise a free chapter starts playback if
        // needed and always opens the detail screen.
        if (adapter.what == 2) {
            play(view, adapter, position)
        } else {
            if (noNeedBuy(adapter)) {
                // Skips restarting the service when this chapter is already playing, so the detail
                // screen opens on the running playback.
                if (isPlaying != 1) {
                    Intent(view.context, MusicService::class.java).apply {
                        action = MusicService.actionStart
                        // The adapter's data must be an ArrayList of chapters and obj, obj2 and
                        // obj3 must be strings, or these casts throw before the service starts.
                        putParcelableArrayListExtra(
                            "playList",
                            adapter.listData as ArrayList<BookChapterModel>
                        )
                        putExtra("playPos", position)
                        putExtra("bookId", adapter.type)
                        putExtra("bookTitle", adapter.obj as String)
                        putExtra("bookThumb", adapter.obj2 as String)
                        putExtra("bookContent", adapter.obj3 as String)
                        val playChapterTime: Long by Preference(
                            "playChapterTime${adapter.type}-$id",
                            0L
                        )
                        // Passes the saved position only when one exists; otherwise the service
                        // gets no position and starts without it.
                        if (playChapterTime > 0L) putExtra("playChapterTime", playChapterTime)
                        view.context.setupForegroundService(this)
                        // Adding the book to the shelf is launched after the service start and
                        // does not block it. Errors go to the empty handler, and RefreshShujiaBus
                        // is posted only after joinShujia completes.
                        if (MyApplication.isLogin()) {
                            HttpUtil.launchOnUITryCatch({
                                withContext(Dispatchers.IO) { HttpRepository.api.joinShujia(adapter.type) }.await()
                                EventBus.getDefault().post(RefreshShujiaBus())
                            }, {})
                        }
                    }
                }
                view.context.startActivity<PlayerDetailActivity>()
            } else ToastUtil.showToast("请付费或开通会员解锁")
        }
    }

    fun play(
        view: View,
        adapter: BaseAdapter,
        position: Int
    ) {
        // Same free check as toPlayer; a locked chapter only gets the toast.
        if (noNeedBuy(adapter)) {
            Intent(view.context, MusicService::class.java).apply {
                // A stop intent carries no extras. For a start, every extra must be set before
                // setupForegroundService below receives the intent.
                if (isPlaying == 1) {
                    action = MusicService.actionStop
                } else {
                    action = MusicService.actionStart
                    putParcelableArrayListExtra(
                        "playList",
                        adapter.listData as ArrayList<BookChapterModel>
                    )
                    putExtra("playPos", position)
                    putExtra("bookId", adapter.type)
                    putExtra("bookTitle", adapter.obj as String)
                    putExtra("bookThumb", adapter.obj2 as String)
                    putExtra("bookContent", adapter.obj3 as String)
                    val playChapterTime: Long by Preference(
                        "playChapterTime${adapter.type}-$id",
                        0L
                    )
                    if (playChapterTime > 0L) putExtra("playChapterTime", playChapterTime)
                    if (MyApplication.isLogin()) {
                        HttpUtil.launchOnUITryCatch({
                            withContext(Dispatchers.IO) { HttpRepository.api.joinShujia(adapter.type) }.await()
                            EventBus.getDefault().post(RefreshShujiaBus())
                        }, {})
                    }
                }
                view.context.setupForegroundService(this)
            }
        } else ToastUtil.showToast("请付费或开通会员解锁")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(duration)
        parcel.writeInt(fee_type)
        parcel.writeString(fee_type_name)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeInt(update_at)
        parcel.writeString(video)
        parcel.writeString(content)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The CREATOR lets Android rebuild chapters from parcels, such as the playList extra read by
     * the service.
     */
    companion object CREATOR : Parcelable.Creator<BookChapterModel> {
        override fun createFromParcel(parcel: Parcel): BookChapterModel {
            return BookChapterModel(parcel)
        }

        override fun newArray(size: Int): Array<BookChapterModel?> {
            return arrayOfNulls(size)
        }
    }
}
