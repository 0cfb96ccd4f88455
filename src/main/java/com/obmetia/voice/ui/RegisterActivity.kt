/*
 * Runs the phone-number verification screen in one of three modes, chosen by the "type" intent
 * extra. It copies that mode into RegisterViewModel, sets up the SMS code button and posts the
 * page title and, in one mode, the button text. It closes itself when a LoginBus or FindPassBus
 * event is posted; the EventBus subscription starts at the end of initView and ends in onDestroy.
 */
package com.obmetia.voice.ui

import androidx.appcompat.widget.Toolbar
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.model.FindPassBus
import com.obmetia.voice.model.LoginBus
import com.obmetia.voice.util.SmsCodeHelper
import com.obmetia.voice.viewmodel.RegisterViewModel
import kotlinx.android.synthetic.main.activity_register.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RegisterActivity : BaseActivity() {

    override fun viewModelCls(): Class<out BaseViewModel> {
        return RegisterViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_register
    }


    /**
     * Defaults to 0 when the extra is absent; any value other than 1 or 2 takes the last branch.
     */
    var type = 0
    override fun initView() {
        type = intent.getIntExtra("type", 0)
        (mViewModel as RegisterViewModel).type = type
        initToolbar(findViewById<Toolbar>(R.id.toolBar), tip = true)
        if (type == 1) {
            // SmsCodeHelper gets the code button, the mobile field and an integer that differs by
            // mode: 2 here, 5 for type 2 and 1 otherwise.
            SmsCodeHelper(btnCode, etMobile, 2).registerClick()
            (mViewModel as RegisterViewModel).pageTitle.postValue("注册时的手机号")
        } else if (type == 2) {
            // Only type 2 reads the "wxID" extra into the view model and replaces the button text.
            SmsCodeHelper(btnCode, etMobile, 5).registerClick()
            (mViewModel as RegisterViewModel).wxID = intent.getStringExtra("wxID")
            (mViewModel as RegisterViewModel).pageTitle.postValue("绑定手机号")
            (mViewModel as RegisterViewModel).btnText.postValue("登录")
        } else {
            SmsCodeHelper(btnCode, etMobile, 1).registerClick()
            (mViewModel as RegisterViewModel).pageTitle.postValue("验证手机号")
        }
        EventBus.getDefault().register(this)
    }

    /**
     * Either event ends this screen; the event's contents are not read.
     */
    @Subscribe
    fun loginSuccess(bus: LoginBus) {
        finish()
    }

    @Subscribe
    fun findPass(bus: FindPassBus) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
