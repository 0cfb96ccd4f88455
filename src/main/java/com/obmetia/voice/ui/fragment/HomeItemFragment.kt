/*
 * Shows one category's swipe-refresh list inside the home pager. It reads the category id from its
 * arguments and links its view model to the parent fragment's HomeFragmentViewModel before setting
 * up the list.
 */
package com.obmetia.voice.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseFragment
import com.obmetia.voice.util.LogUtil
import com.obmetia.voice.viewmodel.HomeFragmentViewModel
import com.obmetia.voice.viewmodel.HomeItemFragmentViewModel
import com.obmetia.voice.widget.swiperefresh.SwipeLoadRefreshLayout

class HomeItemFragment : BaseFragment() {
    override fun viewModelCls(): Class<HomeItemFragmentViewModel> = HomeItemFragmentViewModel::class.java
    override fun layoutRes(): Int = R.layout.layout_swipe
    override fun initView() {
        LogUtil.log("HomeItemFragment == initView")
        val viewModel = mViewModel as HomeItemFragmentViewModel
        viewModel.cat_id = arguments!!.getInt("cat_id")
        viewModel.homeFragmentViewModel =
                ViewModelProvider(parentFragment!!).get(HomeFragmentViewModel::class.java)
        viewModel.initSwipeLayout(findViewById(R.id.swipeLayout) as SwipeLoadRefreshLayout)
    }
}
