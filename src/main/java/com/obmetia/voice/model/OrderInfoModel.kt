/*
 * Holds one order's details and builds display strings, putting a currency sign before the total.
 */
package com.obmetia.voice.model

/**
 * 订单信息model
 */

data class OrderInfoModel(val created_at: String, val description: String, val id: Int, val name: String, val order_sn: String, val pay_type_name: String, val thumb: String, val total: String) {

    val totalPrice: String
        get() {
            return "￥${total}"
        }

    val others: String
        get() {
            // Builds four lines; for example, total "9.90" gives "￥9.90" as the third line.
            return order_sn + "\n" + pay_type_name + "\n￥" + total + "\n" + created_at
        }
}
