/*
 * Shows one order's detail. The id passed in with the intent goes to the view model, which then
 * fetches the data.
 */
package com.obmetia.voice.ui

import androidx.appcompat.widget.Toolbar
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.viewmodel.OrderDetailViewModel

class OrderDetailActivity : BaseActivity() {
    override fun viewModelCls() = OrderDetailViewModel::class.java
    override fun layoutRes() = R.layout.activity_order_detail
    override fun initView() {
        initToolbar(findViewById<Toolbar>(R.id.toolBar),"订单详情",true)
        (mViewModel as OrderDetailViewModel).apply {
            // Throws if the "id" extra is missing, so every caller must supply it.
            id = intent.getStringExtra("id")!!
            getDataFromServer(this@OrderDetailActivity)
        }
    }
}
