/*
 * Wraps a payment status as a single integer result code.
 */
package com.obmetia.voice.model

class WXPayStatus(
    val result: Int
)
