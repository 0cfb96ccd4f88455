/*
 * Shows the outcome of an exchange. The isVip extra decides the icon size and the success message,
 * and the parcelable info extra is then posted to the view model.
 */
package com.obmetia.voice.ui

import androidx.appcompat.widget.Toolbar

import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.util.getDp
import com.obmetia.voice.viewmodel.ExchangeSuccessViewModel
import kotlinx.android.synthetic.main.activity_exchange_success.*

class ExchangeSuccessActivity : BaseActivity() {
    override fun viewModelCls(): Class<ExchangeSuccessViewModel> =
        ExchangeSuccessViewModel::class.java

    override fun layoutRes(): Int = R.layout.activity_exchange_success

    override fun initView() {
        initToolbar(findViewById<Toolbar>(R.id.toolBar), "兑换状态", true)
        val layoutParams = ivIcon.layoutParams
        // A missing isVip extra counts as false, which gives the 60 by 84 album icon and the album
        // message; true gives 125 by 64.
        if (intent.getBooleanExtra("isVip", false)) {
            layoutParams.width = getDp(125)
            layoutParams.height = getDp(64)
            (mViewModel as ExchangeSuccessViewModel).content.postValue("会员兑换成功")
        } else {
            layoutParams.width = getDp(60)
            layoutParams.height = getDp(84)
            (mViewModel as ExchangeSuccessViewModel).content.postValue("专辑兑换成功")
        }
        // Reassigning the params object makes the view request a new layout at the changed size.
        ivIcon.layoutParams = layoutParams
        (mViewModel as ExchangeSuccessViewModel).info.postValue(intent.getParcelableExtra("info"))
    }
}
