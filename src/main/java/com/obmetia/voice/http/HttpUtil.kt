/*
 * Runs a suspend block in GlobalScope on Dispatchers.Default and hands any Throwable to catchBlock
 * after some shared handling. An ApiException's message is toasted on the main dispatcher, and
 * code 201 also opens LoginActivity from the current activity. LoadingDialog.hide runs in finally,
 * after both success and failure.
 */
package com.obmetia.voice.http

import com.obmetia.voice.ui.LoginActivity
import com.obmetia.voice.util.ScreenManager
import com.obmetia.voice.util.ToastUtil
import com.obmetia.voice.widget.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

object HttpUtil {
    fun launchOnUITryCatch(tryBlock: suspend CoroutineScope.() -> Unit,
                                      catchBlock: suspend CoroutineScope.(Throwable) -> Unit): Job {
        return GlobalScope.launch(Dispatchers.Default) {
            try {
                tryBlock()
            } catch (e : Throwable) {
                if(e is ApiException) {
                    // 201: 登录失效，跳转登录页
                    if(e.code == 201){
                        val activity = ScreenManager.getScreenManager().currentActivity()
                        activity.startActivity<LoginActivity>()
                    }
                    launch(Dispatchers.Main) {
                        ToastUtil.showToast(e.msg)
                    }
                }
                // catchBlock runs on the same Default coroutine, after the toast job has been
                // launched but without waiting for it.
                catchBlock(e)
                e.printStackTrace()
            } finally {
                LoadingDialog.hide()
            }
        }
    }
}
