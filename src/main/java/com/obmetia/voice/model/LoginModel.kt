/*
 * Stores the token and a logged-in flag in preferences, then posts a LoginBus event.
 */
package com.obmetia.voice.model

import com.wanggang.library.util.Preference

import org.greenrobot.eventbus.EventBus

/**
 * 登录model
 */

open class LoginModel(val token: String) {

    // save to sp
    fun save() {
        var loginToken by Preference("loginToken", "")
        var isLogin by Preference("isLogin", false)
        loginToken = token
        isLogin = true
        // Posted only after both values have been assigned.
        EventBus.getDefault().post(LoginBus(true)) // send event
    }
}
