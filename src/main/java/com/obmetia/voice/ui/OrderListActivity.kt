/*
 * Shows the user's order list by setting the toolbar title and handing the swipe-refresh layout to
 * the view model's initSwipeLayout.
 */
package com.obmetia.voice.ui

import androidx.appcompat.widget.Toolbar
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.viewmodel.OrderListViewModel
import com.obmetia.voice.widget.swiperefresh.SwipeLoadRefreshLayout

class OrderListActivity : BaseActivity() {
    override fun viewModelCls() = OrderListViewModel::class.java
    override fun layoutRes()=R.layout.activity_order_list
    override fun initView() {
        initToolbar(findViewById<Toolbar>(R.id.toolBar),"我的订单",true)
        (mViewModel as OrderListViewModel).apply {
            initSwipeLayout(findViewById<SwipeLoadRefreshLayout>(R.id.swipeLayout))
        }
    }
}
