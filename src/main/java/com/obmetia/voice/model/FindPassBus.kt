package com.obmetia.voice.model

/**
 * description: 找回密码
 */
class FindPassBus
