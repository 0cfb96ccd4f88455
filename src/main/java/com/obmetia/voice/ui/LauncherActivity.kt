/*
 * Runs the launch screen. On first use it shows a consent dialog, and once the "secretShow"
 * preference is "1" it skips the dialog. After consent it requests storage permissions. Two
 * seconds after that request completes, it reports the policy grant to MobSDK and opens
 * HomeActivity. The timer is cancelled in onDestroy, so a pending launch does not run after the
 * activity is destroyed.
 */
package com.obmetia.voice.ui

import android.Manifest
import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.viewmodel.LauncherViewModel
import com.mob.MobSDK
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wanggang.library.util.Preference
import org.jetbrains.anko.startActivity
import java.util.Timer
import java.util.TimerTask

class LauncherActivity : BaseActivity() {
    private val timer = Timer()

    override fun viewModelCls(): Class<out BaseViewModel> = LauncherViewModel::class.java
    override fun layoutRes() = R.layout.activity_launcher
    override fun initView() {
        // The delegate reads the stored preference when accessed, with "0" as the default.
        var secretShow:String by Preference("secretShow","0")
        if(TextUtils.equals(secretShow,"1")){
            requestPermission()
        }else{
            showSecretDialog()
        }
    }

    @SuppressLint("CheckResult")
    private fun requestPermission(){
        RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe{
                    // Runs on the Timer's own thread after 2000 ms.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            startApp()
                        }
                    }, 2000)
                }
    }

    private fun showSecretDialog(){
        val dialog = AlertDialog.Builder(this).create()
        val view = View.inflate(this, R.layout.layout_policy_dialog, null)
        view.requestFocus()
        // The window content is replaced only after show(), so the custom layout takes the place
        // of the default dialog body.
        dialog.show()
        dialog.window!!.setContentView(view)
        // The dialog cannot be cancelled, so only the two buttons can close it.
        dialog.setCancelable(false)
        val tvMsg = view.findViewById<TextView>(R.id.tvContent)
        val sp = SpannableString("请你务必认真读、充分理解“用户协议”和“隐私政簽”各条款，包括但不限于:为了向你提供数据、分享等服务所要获取的权限信息。你可以读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击＂同意开始接受我们的服务")
        // The span offsets are fixed character ranges in the message and must change if the text
        // changes.
        sp.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                tvMsg.highlightColor=ContextCompat.getColor(this@LauncherActivity,android.R.color.transparent)
                startActivity<WebViewActivity>("url" to "http://www.audiobook.example/yonghu.html","title" to "用户协议")
            }
            // Sets only the colour and does not call super, so the link gets no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@LauncherActivity,R.color.colorPrimary)

            }

        },64,70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        sp.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                tvMsg.highlightColor=ContextCompat.getColor(this@LauncherActivity,android.R.color.transparent)
                startActivity<WebViewActivity>("url" to "http://www.audiobook.example/yinsi.html","title" to "隐私政策")
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@LauncherActivity,R.color.colorPrimary)

            }

        },71,77, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvMsg.text = sp;
        // Needed so the clickable spans receive taps.
        tvMsg.movementMethod = LinkMovementMethod.getInstance()
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // Consent is not stored here, so the dialog appears again on the next launch.
            dialog.dismiss()
            finish()
        }

        view.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            // Storing "1" skips the dialog on later launches.
            var secretShow:String by Preference("secretShow","0")
            secretShow="1"
            dialog.dismiss()
            requestPermission()
        }
    }


    fun startApp() {
        MobSDK.submitPolicyGrantResult(true, null);
        startActivity<HomeActivity>()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
