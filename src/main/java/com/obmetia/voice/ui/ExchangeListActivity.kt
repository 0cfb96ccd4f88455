/*
 * Shows the exchange record list: initView sets the toolbar title and passes the layout's
 * SwipeLoadRefreshLayout to the view model's initSwipeLayout.
 */
package com.obmetia.voice.ui

import androidx.appcompat.widget.Toolbar

import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.viewmodel.ExchangeListViewModel
import com.obmetia.voice.widget.swiperefresh.SwipeLoadRefreshLayout

class ExchangeListActivity : BaseActivity() {
    override fun viewModelCls(): Class<ExchangeListViewModel> = ExchangeListViewModel::class.java

    override fun layoutRes(): Int = R.layout.activity_exchange_list

    override fun initView() {
        initToolbar(findViewById<Toolbar>(R.id.toolBar), "兑换记录", true)
        mViewModel.run {
            (this as ExchangeListViewModel).initSwipeLayout(findViewById<SwipeLoadRefreshLayout>(R.id.swipeLayout))
        }
    }
}
