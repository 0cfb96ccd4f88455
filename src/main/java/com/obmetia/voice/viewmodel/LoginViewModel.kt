/*
 * Drives a login screen: phone and password held as LiveData feed doLogin, which calls the login
 * API on the IO dispatcher and saves the returned content. WeChat login asks ShareSDK for the
 * user, then onComplete sends the platform's stored user id to wxlogin. An ApiException with code
 * 205 there opens registration carrying that id.
 */
package com.obmetia.voice.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.http.ApiException
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.ui.RegisterActivity
import com.obmetia.voice.util.ScreenManager
import com.obmetia.voice.widget.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class LoginViewModel : BaseViewModel(), PlatformActionListener {
    val loginPhone = MutableLiveData<String>()
    val loginPassword = MutableLiveData<String>()

    //注册
    fun register(view: View) {
        view.context.startActivity<RegisterActivity>()
    }

    //忘记密码
    fun forgetPass(view: View) {
        // The type extra tells RegisterActivity which flow to run: none here, 1 for forgotten
        // password, 2 for WeChat binding.
        view.context.startActivity<RegisterActivity>("type" to 1)
    }

    /**
     * 登录
     */
    fun doLogin(view: View) {
        LoadingDialog.showDialog(view.context)
        launchOnUITryCatch({
            val result = withContext(Dispatchers.IO) {
                // Both fields must hold a value before this runs, because !! throws on null.
                HttpRepository.api.login(loginPhone.value!!, loginPassword.value!!)
            }.await()
            result.content.save()
        }, {})
    }

    /**
     * 微信登陆
     */
    fun otherLogin(view: View) {
        val weChat = ShareSDK.getPlatform(Wechat.NAME)
        weChat.removeAccount(true)
        weChat.SSOSetting(false)
        // The listener is set before showUser so that its result reaches onComplete, onCancel or
        // onError.
        weChat.platformActionListener = this
        weChat.showUser(null)
    }

    override fun onComplete(plat: Platform?, action: Int, result: HashMap<String, Any>?) {
        // wxID is null when plat or its db is null, and is passed on as it is.
        val wxID = plat?.db?.userId
        launchOnUITryCatch({
            val result = withContext(Dispatchers.IO) {
                HttpRepository.api.wxlogin(wxID)
            }.await()
            result.content.save()
        }, {
            // 205: the WeChat account is not bound yet, go to registration
            if (it is ApiException && it.code == 205) {
                // The view model holds no context here, so the activity comes from ScreenManager.
                ScreenManager.getScreenManager().currentActivity()
                    .startActivity<RegisterActivity>("type" to 2, "wxID" to wxID)
            }
        })
    }

    /**
     * Cancel and error callbacks do nothing, so the user stays on the login screen.
     */
    override fun onCancel(plat: Platform?, action: Int) {
    }

    override fun onError(plat: Platform?, action: Int, t: Throwable?) {
    }
}
