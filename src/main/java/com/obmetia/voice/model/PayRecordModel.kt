/*
 * Represents a payment record row whose list type is the H14_Pay_Record ordinal and whose total is
 * shown with a currency sign.
 */
package com.obmetia.voice.model

import com.obmetia.voice.adapterenum.ListViewEnum
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity

/**
 * 支付订单Model
 */

data class PayRecordModel(val created_at: String, val id: Int, val name: String, val order_sn: String, val status_name: String, val total: String) : ListTypeEntity() {

    override fun getListType(): Int {
        return ListViewEnum.H14_Pay_Record.ordinal
    }

    val totalPrice: String
        get() {
            // For a total of "20", this returns "￥20".
            return "￥$total"
        }
}
