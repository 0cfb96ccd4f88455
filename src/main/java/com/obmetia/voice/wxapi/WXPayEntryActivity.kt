package com.obmetia.voice.wxapi

import android.app.Activity
import android.os.Bundle
import com.obmetia.voice.model.WXPayStatus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付结果：WeChat opens this screen with its answer; the OpenSDK reads the answer and hands
 * it to onResp, which posts WXPayStatus (1 = paid, as WeChat reports it). The screen then closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Other response types are ignored, and a null resp is skipped by the safe call.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Every code other than ERR_OK, a user cancel included, is posted as 0.
            EventBus.getDefault().post(WXPayStatus(if (resp.errCode == BaseResp.ErrCode.ERR_OK) 1 else 0))
        }
    }
}
