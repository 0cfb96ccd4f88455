/*
 * Process-wide setup that stores the application as a static context and initialises Preference
 * storage and the HTTP service. On Android 8.0 and later it also creates the "play_voice"
 * notification channel. isLogin reads the "isLogin" flag through a Preference delegate on each
 * call, so it reflects whatever was last stored.
 */
package com.obmetia.voice

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.obmetia.voice.http.HttpRepository
import com.wanggang.library.util.Preference

class MyApplication : Application() {

    companion object {
        lateinit var context: Context

        //是否已登录（LoginModel.save 写入 true，LoginActivity.loginout 写入 false）
        fun isLogin(): Boolean {
            val isLogin: Boolean by Preference("isLogin", false)
            return isLogin
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        Preference.init(this)
        HttpRepository.initApiService()
        // MusicService posts its foreground notification to this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the notification without sound.
            val channel = NotificationChannel("play_voice", "音频播放", NotificationManager.IMPORTANCE_LOW)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }
}
