package com.obmetia.voice.model

/**
 * 登录通知model
 */

data class LoginBus(val loginStatus: Boolean)
