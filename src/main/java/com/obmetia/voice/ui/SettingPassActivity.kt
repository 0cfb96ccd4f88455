/*
 * Password-setting step that takes mobile, code and type from the launching intent and stores them
 * on SettingPassViewModel. Like RegisterActivity, it closes itself when a LoginBus or FindPassBus
 * event is posted. It subscribes at the end of initView and unsubscribes in onDestroy.
 */
package com.obmetia.voice.ui

import androidx.appcompat.widget.Toolbar
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.model.FindPassBus
import com.obmetia.voice.model.LoginBus
import com.obmetia.voice.viewmodel.SettingPassViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SettingPassActivity : BaseActivity() {

    override fun viewModelCls(): Class<out BaseViewModel> {
        return SettingPassViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_setting_pass
    }


    override fun initView() {
        initToolbar(findViewById<Toolbar>(R.id.toolBar), tip = true)
        (mViewModel as SettingPassViewModel).mobile = intent.getStringExtra("mobile")
        (mViewModel as SettingPassViewModel).code = intent.getStringExtra("code")
        (mViewModel as SettingPassViewModel).type = intent.getIntExtra("type",0)
         EventBus.getDefault().register(this)
    }

    /**
     * Either event ends this screen; no field of the event is used.
     */
    @Subscribe
    fun loginSuccess(bus: LoginBus){
        finish()
    }

    @Subscribe
    fun findPass(bus: FindPassBus){
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
         EventBus.getDefault().unregister(this)
    }
}
