package com.obmetia.voice.model

/**
 * 支付model
 */

open class PayModel(val order_id: String, val data: WxPayModel)
