/*
 * Runs the login screen and clears the stored login. The screen closes itself when any LoginBus
 * event arrives after it has registered. loginout resets the token and the login flag, then posts
 * LoginBus(false) to other subscribers.
 */
package com.obmetia.voice.ui

import androidx.appcompat.widget.Toolbar
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.model.LoginBus
import com.obmetia.voice.viewmodel.LoginViewModel
import com.wanggang.library.util.Preference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LoginActivity : BaseActivity() {

    override fun viewModelCls(): Class<out BaseViewModel> = LoginViewModel::class.java
    override fun layoutRes() = R.layout.activity_login
    override fun initView() {
        initToolbar(findViewById<Toolbar>(R.id.toolBar), "", true)
        // Runs before registering, so this activity's own logout event does not finish it.
        loginout()
        EventBus.getDefault().register(this)

    }
    /**
     * Uses EventBus's default posting-thread delivery and finishes on any LoginBus value.
     */
    @Subscribe
    fun loginSuccess(bus: LoginBus){
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }


    companion object {
        //清除本地登录信息并发送登出事件
        fun loginout(){
            // Both delegates write straight to stored preferences when assigned.
            var loginToken:String by Preference("loginToken","")
            var isLogin:Boolean by Preference("isLogin",false)
            loginToken=""
            isLogin=false
            EventBus.getDefault().post(LoginBus(false))
        }
    }
}
