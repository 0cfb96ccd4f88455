/*
 * Turns a TextView into a "get verification code" button that requests an SMS code for the number
 * typed in a second TextView. registerClick must be called once to attach the listener. A click
 * checks the number, shows a loading dialog, and runs the request on the IO dispatcher. After the
 * request is awaited, it starts a 60-second countdown on the button.
 */
package com.obmetia.voice.util

import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.TextView
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.http.HttpUtil
import com.obmetia.voice.widget.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * type is passed unchanged to verifyCode.
 */
class SmsCodeHelper(val textView: TextView,val mobileTextView:TextView,val type: Int) {
    fun registerClick() {
        textView.setOnClickListener {
            // When the phone field is empty, the code shows a toast and sends no request.
            if (TextUtils.isEmpty(mobileTextView.text)){
                ToastUtil.showToast("请输入手机号")
                return@setOnClickListener
            }
            LoadingDialog.showDialog(textView.context)
            HttpUtil.launchOnUITryCatch({
                val verifyCodeRequest = withContext(Dispatchers.IO) {
                    HttpRepository.api.verifyCode(mobileTextView.text.toString(),type)
                }
                // The countdown starts only if this await returns without throwing.
                verifyCodeRequest.await()
                launch(Dispatchers.Main) {
                    // The timer runs for 60 000 ms and ticks every 1000 ms. The label shows whole
                    // seconds, truncated, so 42 500 ms left reads "42s".
                    object :CountDownTimer(60*1000,1000){
                        override fun onFinish() {
                            textView.isEnabled=true
                            textView.text="获取验证码"
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // The button stays disabled until onFinish, which blocks repeat
                            // requests during the countdown.
                            textView.isEnabled=false
                            textView.text="${millisUntilFinished/1000}s"
                        }

                    }.start()
                }
            },{})
        }
    }
}
