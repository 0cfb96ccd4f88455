/*
 * Holds a token response; save() serializes all five fields with Gson and assigns the JSON string
 * through the userToken Preference delegate.
 */
package com.obmetia.voice.http

import com.google.gson.Gson
import com.wanggang.library.util.Preference

data class AuthorizationEntity(
    val access_token: String,
    val token_type: String,
    val expires_in: String,
    val message: String,
    val wx_id: String
) {

    /**
     * 保存登录状态
     */
    fun save() {
        // 持久化存储登录状态
        var userToken: String by Preference("userToken", "")
        val gson = Gson()
        userToken = gson.toJson(this)
    }
}
