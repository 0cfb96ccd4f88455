/*
 * Shows a swipe-refresh list and refreshes it when EventBus events arrive: after a login, or on a
 * refresh request while logged in. It registers in initView and unregisters in onDestroy, so
 * events reach it only between those two calls.
 */
package com.obmetia.voice.ui.fragment

import com.obmetia.voice.MyApplication
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseFragment
import com.obmetia.voice.model.LoginBus
import com.obmetia.voice.model.RefreshShujiaBus
import com.obmetia.voice.viewmodel.ShujiaFragmentViewModel
import com.obmetia.voice.widget.swiperefresh.SwipeLoadRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShujiaFragment : BaseFragment() {
    override fun layoutRes(): Int = R.layout.fragment_shujia
    override fun viewModelCls(): Class<ShujiaFragmentViewModel> = ShujiaFragmentViewModel::class.java
    override fun initView() {
        val viewModel = mViewModel as ShujiaFragmentViewModel
        viewModel.initSwipeLayout(findViewById(R.id.swipeLayout) as SwipeLoadRefreshLayout)
        //注册订阅者
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginChange(bus: LoginBus) {
        // A logout event changes nothing here; only a login triggers refreshView.
        if (bus.loginStatus){
            (mViewModel as ShujiaFragmentViewModel).refreshView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(bus: RefreshShujiaBus) {
        // Refresh requests are ignored while the user is logged out.
        if (MyApplication.isLogin()){
            (mViewModel as ShujiaFragmentViewModel).refreshView()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
