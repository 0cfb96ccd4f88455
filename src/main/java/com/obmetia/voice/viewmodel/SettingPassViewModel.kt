/*
 * Backs the password screen for both registration and password recovery. Views bind the two
 * password fields, and the caller sets mobile, code and type before a click calls doRegister.
 * doRegister shows a loading dialog and sends the request on the IO dispatcher. After a recovery
 * it posts FindPassBus and shows a toast; after a registration it saves the returned content.
 */
package com.obmetia.voice.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.model.FindPassBus
import com.obmetia.voice.util.ToastUtil
import com.obmetia.voice.widget.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SettingPassViewModel : BaseViewModel() {
    val password = MutableLiveData<String>()
    val passwordAgain = MutableLiveData<String>()
    val pageTitle = MutableLiveData<String>()
    var type = 0//0 注册 1找回
        set(value) {
            field = value
            if (value == 1) {
                pageTitle.postValue("重置密码")
            } else {
                pageTitle.postValue("设置密码")
            }
        }

    /**
     * Both must be assigned before doRegister, or reading them throws.
     */
    lateinit var mobile: String
    lateinit var code: String

    fun doRegister(view: View) {
        LoadingDialog.showDialog(view.context)
        if (type == 1) {
            launchOnUITryCatch({
                withContext(Dispatchers.IO) {
                    // !! throws if either field was never filled; the two passwords are sent as
                    // entered, without comparing them here.
                    HttpRepository.api.findpassword(mobile, code, password.value!!, passwordAgain.value!!)
                }.await()
                // Subscribers to FindPassBus learn that the reset succeeded.
                EventBus.getDefault().post(FindPassBus())
                launch(Dispatchers.Main) {
                    ToastUtil.showToast("密码重置成功")
                }
            },{
            })
        } else {
            launchOnUITryCatch({
                var data = withContext(Dispatchers.IO) {
                    HttpRepository.api.register(mobile, code, password.value!!, passwordAgain.value!!)
                }.await()
                data.content.save()
            }, {
            })
        }
    }

}
