/*
 * Runs the main screen, which has three tabs, each backed by a fragment that is created on its
 * first visit and kept afterwards. A tab change can come from a tap on the bottom radio group or
 * from a HomeTabBus event on EventBus. Both paths end in setTabSelection, which hides every
 * existing fragment and shows or adds the chosen one in a single transaction. Tab 1 is blocked
 * until the user is logged in. The chosen index is saved with the instance state and restored from
 * it, while the fragment manager's own saved state is dropped.
 */
package com.obmetia.voice.ui

import android.os.Bundle
import android.os.Process
import com.obmetia.voice.MyApplication
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.base.BaseFragment
import com.obmetia.voice.model.HomeTabBus
import com.obmetia.voice.ui.fragment.HomeFragment
import com.obmetia.voice.ui.fragment.PersonalFragment
import com.obmetia.voice.ui.fragment.ShujiaFragment
import com.obmetia.voice.util.ScreenManager
import com.obmetia.voice.util.ToastUtil
import com.obmetia.voice.viewmodel.HomeViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class HomeActivity: BaseActivity() {
    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows the toast rather than exiting.
     */
    private var curTime=0L
    /**
     * One slot per tab index from 0 to 2. A slot stays null until that tab is first shown, and the
     * array is the only record of which fragments were added.
     */
    private val fragmentList: Array<BaseFragment?> by lazy { arrayOfNulls<BaseFragment>(3) }
    /**
     * Set only after the login check passes, so a rejected switch to tab 1 leaves it unchanged.
     */
    var position=0
    private val backTime=2000L


    override fun viewModelCls(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun initView() {
        // Called directly because the radio listener is not attached yet.
        setTabSelection(0)
        bottomTab.setOnCheckedChangeListener{group,checkId->
            when(checkId){
                R.id.radioHome->{setTabSelection(0)}
                R.id.radioBook->{setTabSelection(1)}
                R.id.radioMy->{setTabSelection(2)}
            }
        }
        // Registered under the same key that onDestroy unregisters.
        playView.registerListener("home")
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tabChange(bus: HomeTabBus) {
        // Indices outside 0..2 are ignored. Checking a radio button goes through the listener in
        // initView, so the login rule still applies.
        when(bus.tabIndex){
            0-> bottomTab.check(R.id.radioHome)
            1->bottomTab.check(R.id.radioBook)
            2->bottomTab.check(R.id.radioMy)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        playView.unregisterListener("home")
        EventBus.getDefault().unregister(this)
    }


    override fun layoutRes(): Int {
        return R.layout.activity_home
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
                .apply {
                    transparentStatusBar()
                    fitsSystemWindows(false)
                    statusBarDarkFont(true)
                    keyboardEnable(false)
                }
                .init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", position)
        // Without saved fragments, a recreated activity does not get back fragments that
        // fragmentList has no record of, which could otherwise overlap the new ones.
        outState.remove("android:support:fragments");
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {
            // After recreation fragmentList is empty, so the saved tab's fragment is built anew.
            setTabSelection(savedInstanceState.getInt("position"))
        }
    }

    private fun setTabSelection(index: Int) {
        // Moving the check back to radioHome fires the listener, which selects tab 0 before the
        // login screen opens.
        if(index==1&&!MyApplication.isLogin()){
            bottomTab.check(R.id.radioHome)
            startActivity<LoginActivity>()
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        position=index
        fragmentList.forEach {
            it?.let {fragment->
                transaction.hide(fragment)
            }
        }
        // A fragment is added on its first visit and shown on later visits, so it keeps its state
        // between tab switches.
        if(fragmentList[index]==null){
            val fragment=when(index){
                0-> HomeFragment()
                1-> ShujiaFragment()
                2-> PersonalFragment()
                else-> HomeFragment()
            }
            fragmentList[index]=fragment
            transaction.add(R.id.contentLayout,fragment)
        }else{
            transaction.show(fragmentList[index]!!)
        }

        // Allows the commit even after the state has been saved, at the cost of the change
        // possibly being lost.
        transaction.commitAllowingStateLoss()
    }

    override fun activityBack() {
        // For example, with curTime 10000, a press at 11500 (1500 ms later) exits, while a press
        // at 12500 shows the toast again and resets curTime.
        if (System.currentTimeMillis() - curTime > backTime) {
            curTime = System.currentTimeMillis();
            ToastUtil.showToast("再按一次退出应用")
        } else {
            // Closes every other activity, finishes this one, then ends the process.
            ScreenManager.getScreenManager().popAllActivityExceptOne(this)
            super.activityBack()
            Process.killProcess(Process.myPid())

        }
    }

}
