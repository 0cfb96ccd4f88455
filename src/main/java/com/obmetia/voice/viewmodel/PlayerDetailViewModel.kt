/*
 * Backs the player detail screen with LiveData for the cover, chapter title, elapsed and total
 * time and play state, plus click handlers that control MusicService. Each handler builds an
 * explicit Intent for MusicService with one action constant and passes it to
 * setupForegroundService. The handlers only send commands; none of them changes this class's
 * fields.
 */
package com.obmetia.voice.viewmodel

import android.content.Intent
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.player.MusicService
import com.obmetia.voice.util.setupForegroundService

class PlayerDetailViewModel : BaseViewModel() {

    val bookThumb: MutableLiveData<String> = MutableLiveData()
    val chapterTitle: MutableLiveData<String> = MutableLiveData()
    var id = 0.toLong()
    val currTime: MutableLiveData<String> = MutableLiveData()
    val totalTime: MutableLiveData<String> = MutableLiveData()
    /**
     * play() treats only the value 1 as playing.
     */
    val playing: MutableLiveData<Int> = MutableLiveData()

    fun play(view: View) {
        val intent = Intent(view.context, MusicService::class.java)
        // A value of 1 sends actionStop; any other value, including null before the first update,
        // sends actionPlay.
        if (playing.value == 1) {
            intent.action = MusicService.actionStop
        } else {
            intent.action = MusicService.actionPlay
        }
        view.context.setupForegroundService(intent)
    }

    fun playPre(view: View) {
        val intent = Intent(view.context, MusicService::class.java)
        intent.action = MusicService.actionPre
        view.context.setupForegroundService(intent)
    }

    fun playNext(view: View) {
        val intent = Intent(view.context, MusicService::class.java)
        intent.action = MusicService.actionNext
        view.context.setupForegroundService(intent)
    }

}
