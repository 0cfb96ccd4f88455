/*
 * Represents an order list row that reports its list type as an enum ordinal, formats its price,
 * and opens the detail screen for its id.
 */
package com.obmetia.voice.model

import android.view.View

import com.obmetia.voice.adapterenum.ListViewEnum
import com.obmetia.voice.ui.OrderDetailActivity
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity

import org.jetbrains.anko.startActivity

/**
 * 订单Model
 */

data class OrderItemModel(val created_at: String, val description: String, val id: String, val name: String, val order_sn: String, val thumb: String, val total: String) : ListTypeEntity() {

    override fun getListType(): Int {
        // The ordinal depends on the order of ListViewEnum's declarations, so reordering the enum
        // changes this value.
        return ListViewEnum.H13_Order_List.ordinal
    }

    val totalPrice: String
        get() {
            return "￥$total"
        }

    // 跳转到详情页
    fun toDetail(view: View) {
        // Passes the order id as the "id" extra.
        view.context.startActivity<OrderDetailActivity>("id" to id)
    }
}
