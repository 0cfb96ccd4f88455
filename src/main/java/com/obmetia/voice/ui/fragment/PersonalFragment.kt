/*
 * Shows the user's personal page and keeps it current through EventBus. It loads data at start
 * only when logged in, then reloads, clears or updates fields as login, refresh, avatar and name
 * events arrive. It registers with EventBus in initView and unregisters in onDestroy.
 */
package com.obmetia.voice.ui.fragment

import com.obmetia.voice.MyApplication
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseFragment
import com.obmetia.voice.model.LoginBus
import com.obmetia.voice.model.RefreshPersonalBus
import com.obmetia.voice.model.UserHeadChange
import com.obmetia.voice.model.UserNameChange
import com.obmetia.voice.viewmodel.PersonalFragmentViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalFragment : BaseFragment() {
    override fun layoutRes(): Int = R.layout.fragment_personal
    override fun viewModelCls(): Class<PersonalFragmentViewModel> = PersonalFragmentViewModel::class.java
    override fun initView() {
        if (MyApplication.isLogin()) {
            val viewModel = mViewModel as PersonalFragmentViewModel
            viewModel.getDataFromServer(activity!!)
        }
        //注册订阅者
        EventBus.getDefault().register(this)
    }

    /**
     * A login event reloads from the server, while a logout event clears the page through
     * loginOut.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginChange(bus: LoginBus) {
        if (bus.loginStatus) {
            val viewModel = mViewModel as PersonalFragmentViewModel
            viewModel.getDataFromServer(activity!!)
        } else {
            val viewModel = mViewModel as PersonalFragmentViewModel
            viewModel.loginOut()
        }
    }

    /**
     * With no thread mode this runs on the posting thread. postValue passes the value to the main
     * thread, so it works whichever thread posted the event.
     */
    @Subscribe
    fun headChange(bus: UserHeadChange) {
        (mViewModel as PersonalFragmentViewModel).head.postValue(bus.head)
    }

    /**
     * Delivered on the posting thread like headChange, hence postValue.
     */
    @Subscribe
    fun nameChange(bus: UserNameChange) {
        (mViewModel as PersonalFragmentViewModel).loginName.postValue(bus.name)
    }

    /**
     * Reloads whether or not the user is logged in, unlike initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(bus: RefreshPersonalBus) {
        val viewModel = mViewModel as PersonalFragmentViewModel
        viewModel.getDataFromServer(activity!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
