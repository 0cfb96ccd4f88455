/*
 * Payment result screen that reads the expiredTime, payType, totalPrice and payTime extras sent by
 * VipActivity. It posts them into VipPayViewModel as two display strings: the expiry line, and the
 * other three joined by newlines. The toolbar's right text becomes "完成", and tapping it closes the
 * screen.
 */
package com.obmetia.voice.ui

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.viewmodel.VipPayViewModel
import kotlinx.android.synthetic.main.activity_vip_success.*

class VipPayActivity : BaseActivity() {
    override fun viewModelCls(): Class<VipPayViewModel> {
        return VipPayViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_vip_success
    }

    override fun initView() {

        initToolbar(findViewById<Toolbar>(R.id.toolBar), title = "支付状态", tip = true)
        (mViewModel as VipPayViewModel).expiredTime.postValue("会员到期：${intent.getStringExtra("expiredTime")}")
        (mViewModel as VipPayViewModel).others.postValue("${intent.getStringExtra("payType")}\n" +
                "${intent.getStringExtra("totalPrice")}\n" +
                "${intent.getStringExtra("payTime")}")
        // This lookup and the synthetic tvToolbarRight below refer to the same view id.
        findViewById<TextView>(R.id.tvToolbarRight).text = "完成"
        tvToolbarRight.setOnClickListener {
            finish()
        }
    }

}
