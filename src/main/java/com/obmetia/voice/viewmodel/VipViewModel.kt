/*
 * Loads the user's VIP data and runs a WeChat VIP purchase. getDataFromServer fetches user info on
 * the IO dispatcher, publishes it through vipInfo and formats payPrice. buy shows a pay dialog
 * with that price. On confirmation it requests payment parameters, keeps the returned data in
 * vipPayInfoModel and sends a PayReq through the WeChat API. payPrice stays empty until
 * getDataFromServer has succeeded.
 */
package com.obmetia.voice.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.model.PersonalModel
import com.obmetia.voice.model.VipPayInfoModel
import com.obmetia.voice.ui.PayRecordListActivity
import com.obmetia.voice.widget.LoadingDialog
import com.obmetia.voice.widget.PayDialogHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class VipViewModel : BaseViewModel() {
    /**
     * Created on the first purchase and reused after that.
     */
    var wxApi: IWXAPI? = null
    val vipInfo = MutableLiveData<PersonalModel>()
    /**
     * Text for the pay dialog, for example a vip_fee of 30 becomes "￥30".
     */
    var payPrice = ""


    fun getDataFromServer(context: Context?) {
        LoadingDialog.showDialog(context)
        launchOnUITryCatch({
            val res = withContext(Dispatchers.IO) {
                HttpRepository.api.userInfo()
            }
            // postValue can be called from any thread, and observers receive the value on the main
            // thread.
            vipInfo.postValue(res.await().content)
            payPrice = "￥${res.await().content.vip_fee}"
        }, {

        })
    }

    fun toRecord(view: View) {
        view.context.startActivity<PayRecordListActivity>()
    }

    /**
     * Assigned only on buy's success path, so reading it before then throws.
     */
    lateinit var vipPayInfoModel: VipPayInfoModel
    fun buy(view: View) {
        PayDialogHelper.showPayDialog(view.context, payPrice) {
            LoadingDialog.showDialog(view.context)
            launchOnUITryCatch({
                val res = withContext(Dispatchers.IO) {
                    HttpRepository.api.wxPayVip()
                }
                vipPayInfoModel = res.await().content.return_data
                // Copies each pay_data field into the request object that the WeChat SDK expects.
                val payReq = PayReq().apply {
                    appId = res.await().content.pay_data.appid
                    partnerId = res.await().content.pay_data.partnerid
                    prepayId = res.await().content.pay_data.prepayid
                    packageValue = res.await().content.pay_data.packageX
                    nonceStr = res.await().content.pay_data.noncestr
                    timeStamp = res.await().content.pay_data.timestamp
                    sign = res.await().content.pay_data.sign
                }
                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(view.context, "YOUR_WX_APP_ID")
                }
                wxApi!!.sendReq(payReq)
            }, {

            })
        }
    }
}
