/*
 * Bundles returned VIP payment details with the payment request parameters.
 */
package com.obmetia.voice.model

open class VipPayModel(
    val return_data: VipPayInfoModel,
    val pay_data: WxPayModel
)
