/*
 * Shows a swipe-refresh list for one style. It reads the style number from the fragment arguments
 * and hands it to the view model.
 */
package com.obmetia.voice.ui.fragment

import com.obmetia.voice.R
import com.obmetia.voice.base.BaseFragment
import com.obmetia.voice.viewmodel.BookStyleListFragmentViewModel
import com.obmetia.voice.widget.swiperefresh.SwipeLoadRefreshLayout

class BookStyleListFragment : BaseFragment() {
    override fun layoutRes(): Int = R.layout.layout_swipe
    override fun viewModelCls(): Class<BookStyleListFragmentViewModel> = BookStyleListFragmentViewModel::class.java
    override fun initView() {
        val viewModel = mViewModel as BookStyleListFragmentViewModel
        // The arguments must hold an Int under "style". It is assigned before initSwipeLayout is
        // called.
        viewModel.style = arguments!!.getInt("style")
        viewModel.initSwipeLayout(findViewById(R.id.swipeLayout) as SwipeLoadRefreshLayout)
    }
}
