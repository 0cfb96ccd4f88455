/*
 * Backs the payment-choice screen's buttons: both close BookPayActivity through ScreenManager, and
 * toOrder first opens the order detail screen. It passes the orderID that callers set beforehand.
 */
package com.obmetia.voice.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.ui.BookPayActivity
import com.obmetia.voice.ui.OrderDetailActivity
import com.obmetia.voice.util.ScreenManager
import org.jetbrains.anko.startActivity

/**
 * 选择支付方式订单
 **/
class BookPayViewModel : BaseViewModel() {
    val others = MutableLiveData<String>()
    /**
     * Must be set before toOrder runs; a null value reaches the detail screen as the text "null".
     */
    var orderID: String? = null
    fun toFinish(view: View) {
        ScreenManager.getScreenManager().popActivityByClass(BookPayActivity::class.java, false)
    }

    fun toOrder(view: View) {
        view.context.startActivity<OrderDetailActivity>("id" to orderID.toString())
        // The detail screen is started before the pay screen is popped, so the pay screen's
        // context is still usable for the launch.
        ScreenManager.getScreenManager().popActivityByClass(BookPayActivity::class.java, false)
    }
}
