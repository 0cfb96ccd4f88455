/*
 * Payment-request fields, all strings, filled from JSON by Gson.
 */
package com.obmetia.voice.model

import com.google.gson.annotations.SerializedName

open class WxPayModel(
    @SerializedName("package")
    val packageX: String,
    val appid: String,
    val noncestr: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
