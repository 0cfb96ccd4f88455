/*
 * A process-wide singleton holds player state, sends playback updates to registered listeners and
 * refreshes list adapters. Setting currPlayChapter or currPlayStatus calls changeAdapter, which
 * redraws only the adapters whose type equals currBookId, so currBookId needs to be set before
 * those properties. playStatusChange passes its arguments unchanged to every listener in
 * listenerMap.
 */
package com.obmetia.voice.player

import com.obmetia.voice.model.BookChapterModel
import com.obmetia.voice.widget.PlayerListener
import com.obmetia.voice.widget.swiperefresh.BaseAdapter

object PlayerListenerMap {

    /**
     * Keys are chosen by callers, and adding under an existing key replaces the earlier listener.
     */
    val listenerMap = HashMap<String, PlayerListener>()

    var currPlayChapter: BookChapterModel? = null
        set(value) {
            field = value
            changeAdapter()
        }

    val adapterList = ArrayList<BaseAdapter>()

    var currPlayStatus = 0
        set(value) {
            field = value
            changeAdapter()
        }

    /**
     * Matched against each adapter's type, and assigning it alone triggers no refresh.
     */
    var currBookId = 0L

    val freeMap = HashMap<Long, Int>()


    fun playStatusChange(
        chapterList: ArrayList<BookChapterModel>,
        originList: ArrayList<BookChapterModel>,
        playIndex: Int,
        currTime: String,
        totalTime: String,
        status: Int,
        bookId: Long,
        bookTitle: String,
        bookThumb: String,
        bookContent: String,
        progress: Int,
        totalTimeLen: Int
    ) {
        listenerMap.forEach {
            it.value.playStatusChange(
                chapterList,
                originList,
                playIndex,
                currTime,
                totalTime,
                status,
                bookId,
                bookTitle,
                bookThumb,
                bookContent,
                progress,
                totalTimeLen
            )
        }
    }

    fun addListener(key: String, listener: PlayerListener) {
        listenerMap.put(key, listener)
    }

    fun removeListener(key: String) {
        listenerMap.remove(key)
    }

    // Refreshes only the adapters showing the current book
    fun changeAdapter() {
        adapterList.forEach {
            if (it.type == currBookId) it.notifyDataSetChanged()
        }
    }
}
