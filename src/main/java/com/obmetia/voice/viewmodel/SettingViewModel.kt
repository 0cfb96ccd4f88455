/*
 * Click handlers for the settings screen, bound from its layout: each takes the tapped view and
 * uses that view's context to open the next screen with Anko's startActivity, passing extras as
 * key–value pairs where the screen needs them.
 */
package com.obmetia.voice.viewmodel

import android.view.View
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.ui.LoginActivity
import com.obmetia.voice.ui.UpdatePasswordActivity
import com.obmetia.voice.ui.UserInfoActivity
import com.obmetia.voice.ui.WebViewActivity
import com.obmetia.voice.util.ScreenManager
import org.jetbrains.anko.startActivity

class SettingViewModel : BaseViewModel() {

    //个人资料
    fun toUserInfo(view: View) {
        view.context.startActivity<UserInfoActivity>()
    }

    //修改密码
    fun updatePass(view: View) {
        view.context.startActivity<UpdatePasswordActivity>()
    }

    //用户协议（与启动页隐私弹窗相同的地址和标题）
    fun toUserProtocol(view: View) {
        // WebViewActivity reads the page address from the "url" extra and its heading from the
        // "title" extra.
        view.context.startActivity<WebViewActivity>("url" to "http://www.audiobook.example/yonghu.html", "title" to "用户协议")
    }

    //隐私政策
    fun toUserSecret(view: View) {
        view.context.startActivity<WebViewActivity>("url" to "http://www.audiobook.example/yinsi.html", "title" to "隐私政策")
    }

    //退出登录：清除本地登录信息并发送 LoginBus(false)，然后关闭设置页
    fun loginOut(view: View) {
        // Login data is cleared before any screen closes, so whatever shows next already sees the
        // user as logged out.
        LoginActivity.loginout()
        // popActivity finishes the last activity in ScreenManager's stack; the finish is posted to
        // that activity's UI thread.
        ScreenManager.getScreenManager().popActivity()
    }
}
