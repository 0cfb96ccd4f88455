/*
 * Playback callback: each playStatusChange delivers both chapter lists, the index, time strings,
 * status, progress and book details together.
 */
package com.obmetia.voice.widget

import com.obmetia.voice.model.BookChapterModel

import java.util.ArrayList

interface PlayerListener{
    fun playStatusChange(chapterList: ArrayList<BookChapterModel>, originList: ArrayList<BookChapterModel>, playIndex:Int, currTime:String, totalTime:String, status:Int, bookId:Long, bookTitle:String, bookThumb: String, bookContent: String, progress:Int, totalTimeLen: Int)
}
