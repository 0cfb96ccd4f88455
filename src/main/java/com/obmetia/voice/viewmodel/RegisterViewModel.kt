/*
 * Handles the phone and code step shared by registration, password reset and WeChat binding. When
 * type is 2 it binds the entered phone and code to wxID on the server and saves the returned login
 * data. For any other type it opens SettingPassActivity instead. Callers set type and wxID before
 * toNext runs.
 */
package com.obmetia.voice.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.http.HttpResponseEntity
import com.obmetia.voice.model.LoginModel
import com.obmetia.voice.ui.SettingPassActivity
import com.obmetia.voice.widget.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class RegisterViewModel : BaseViewModel() {
    val registerPhone = MutableLiveData<String>()
    val registerCode = MutableLiveData<String>()
    val pageTitle = MutableLiveData<String>()
    val btnText = MutableLiveData<String>()

    //0注册1重置密码  2微信快捷登录
    var type: Int = 0
    /**
     * Read only in the binding branch (type 2), where it is sent as wx_uuid.
     */
    var wxID: String? = null

    init {
        // The button starts with the next-step label.
        btnText.value = "下一步"

    }

    fun toNext(view: View) {

        // 绑定手机号
        if (type == 2) {
            LoadingDialog.showDialog(view.context)
            launchOnUITryCatch({

                val http = withContext(Dispatchers.IO) {
                    HttpRepository.api
                            .platBind(
                                    mobile = registerPhone.value,
                                    code = registerCode.value,
                                    wx_uuid = wxID,
                            )
                }

                val finalData: HttpResponseEntity<LoginModel> = http.await()

                // 登录成功，保存个人信息
                val data: LoginModel = finalData.content
                // Saves the returned login data locally.
                data.save()
            }, {
            })
        } else {
            // Passes phone, code and type on so the next screen can finish registration or reset.
            view.context.startActivity<SettingPassActivity>("mobile" to registerPhone.value, "code" to registerCode.value, "type" to type)
        }
    }
}
