package com.obmetia.voice.model

/**
 * 支付方式
 */
// 支付方式Model
data class PayTypeName(val name: String, val type: Int)
