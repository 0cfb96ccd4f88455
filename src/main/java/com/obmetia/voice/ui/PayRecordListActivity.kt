/*
 * Sets up a purchase-record list screen titled "购买记录" from PayRecordListViewModel and the
 * activity_exchange_list layout, then passes the layout's SwipeLoadRefreshLayout to the view
 * model's initSwipeLayout. The cast on mViewModel holds only while it is an instance of the class
 * returned by viewModelCls.
 */
package com.obmetia.voice.ui

import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.viewmodel.PayRecordListViewModel
import com.obmetia.voice.widget.swiperefresh.SwipeLoadRefreshLayout

class PayRecordListActivity : BaseActivity() {
    override fun viewModelCls(): Class<PayRecordListViewModel> {
        return PayRecordListViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_exchange_list
    }

    override fun initView() {
        initToolbar(findViewById(R.id.toolBar), "购买记录", true)
        val swipeLayout = findViewById<SwipeLoadRefreshLayout>(R.id.swipeLayout)
        (mViewModel as PayRecordListViewModel).initSwipeLayout(swipeLayout)
    }
}
