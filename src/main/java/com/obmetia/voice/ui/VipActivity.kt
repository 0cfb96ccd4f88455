/*
 * VIP membership page whose toolbar and status bar strip start fully transparent over the content.
 * They turn opaque, with black arrow and text, once the scroll passes 158 dp. It loads data
 * through VipViewModel on start and again after a WXPayStatus result of 1. It then opens
 * VipPayActivity with the current pay info and posts RefreshPersonalBus. EventBus registration in
 * initView is paired with unregistration in onDestroy, and initStatusBar makes the system status
 * bar transparent so statusBarView supplies its color.
 */
package com.obmetia.voice.ui

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.model.RefreshPersonalBus
import com.obmetia.voice.model.WXPayStatus
import com.obmetia.voice.util.LogUtil
import com.obmetia.voice.util.getDp
import com.obmetia.voice.viewmodel.VipViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_vip.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class VipActivity : BaseActivity() {

    override fun viewModelCls(): Class<VipViewModel> {
        return VipViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_vip
    }

    override fun initView() {
        initToolbar(findViewById<Toolbar>(R.id.toolBar), title = "VIP会员", tip = true)

        // Two copies of the back arrow are tinted once here so the scroll listener only swaps
        // them; the white one is shown first to match the transparent toolbar.
        whiteUpArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material)
        whiteUpArrow?.setColorFilter(
            ContextCompat.getColor(this, R.color.client_white),
            PorterDuff.Mode.SRC_ATOP
        )
        supportActionBar?.setHomeAsUpIndicator(whiteUpArrow)
        // This black-tinted copy is used only after scrolling past the threshold.
        blackUpArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material)
        blackUpArrow?.setColorFilter(
            ContextCompat.getColor(this, R.color.client_black),
            PorterDuff.Mode.SRC_ATOP
        )

        (mViewModel as VipViewModel).getDataFromServer(this)
        EventBus.getDefault().register(this)
        // mutate() gives each background its own state, so changing its alpha does not affect
        // other views drawn from the same resource.
        statusBarView.background.mutate().alpha = 0
        toolBar.background.mutate().alpha = 0
        scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            LogUtil.log("scrollY = $scrollY,oldScrollY = $oldScrollY")
            // Every scroll event reapplies the full state, not only when the threshold is crossed.
            // For example, once scrollY exceeds the pixel value of 158 dp the bars get alpha 255;
            // at or below it they return to alpha 0.
            if (scrollY > getDp(158)) {
                statusBarView.background.mutate().alpha = 255
                toolBar.background.mutate().alpha = 255
                supportActionBar?.setHomeAsUpIndicator(blackUpArrow)
                tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.client_black))
                btnToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.client_black))
            } else {
                statusBarView.background.mutate().alpha = 0
                toolBar.background.mutate().alpha = 0
                supportActionBar?.setHomeAsUpIndicator(whiteUpArrow)
                tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.client_white))
                btnToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.client_white))
            }
        }

    }

    /**
     * Both arrows are set in initView before the scroll listener that reads them is attached.
     */
    var whiteUpArrow: Drawable? = null
    var blackUpArrow: Drawable? = null

    //微信支付
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(result: WXPayStatus) {
        // ThreadMode.MAIN delivers this on the main thread, so the UI calls are allowed; any
        // result other than 1 is ignored.
        if (result.result == 1) {
            (mViewModel as VipViewModel).getDataFromServer(this)
            // The receipt uses vipPayInfoModel as it is at this moment, since getDataFromServer
            // above may not have returned yet.
            startActivity<VipPayActivity>(
                "expiredTime" to (mViewModel as VipViewModel).vipPayInfoModel.expired_at,
                "payType" to "微信支付",
                "totalPrice" to "￥${(mViewModel as VipViewModel).vipPayInfoModel.total}",
                "payTime" to (mViewModel as VipViewModel).vipPayInfoModel.paid
            )
            // Posted after the receipt screen is started, to other subscribers of
            // RefreshPersonalBus.
            EventBus.getDefault().post(RefreshPersonalBus())
        }
    }

    /**
     * Replaces BaseActivity's status bar setup: the bar is transparent, content is drawn beneath
     * it and its icons and text are dark.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)//状态栏字体是深色
            .keyboardEnable(false)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
