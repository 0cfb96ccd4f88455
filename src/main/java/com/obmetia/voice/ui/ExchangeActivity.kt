/*
 * Drives the exchange code screen. initView loads banner data into bannerView through the view
 * model, then sends the code field's text to the view model after every edit. The status bar is
 * made transparent with dark icons so the toolbar can sit beneath it.
 */
package com.obmetia.voice.ui

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.Toolbar

import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.viewmodel.ExchangeInfoViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_exchange_info.*

class ExchangeActivity : BaseActivity() {
    override fun viewModelCls(): Class<ExchangeInfoViewModel> = ExchangeInfoViewModel::class.java

    override fun layoutRes(): Int = R.layout.activity_exchange_info

    override fun initView() {
        // Toolbar
        initToolbar(findViewById<Toolbar>(R.id.toolBar), "兑换中心", true)
        mViewModel.run {
            (this as ExchangeInfoViewModel).getDataFromServer(bannerView)
        }

        etCode.addTextChangedListener(object : TextWatcher {
            // Fires after every change, including deletions and partial input, so requestCode runs
            // once per keystroke with the full current text rather than only on a complete code.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.run {
                    (this as ExchangeInfoViewModel).requestCode(
                        this@ExchangeActivity,
                        s.toString(),
                        ivIcon
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * 跟随 [toolBar] 一起移动到状态栏下面来
     */
    override fun initStatusBar() {
        with(ImmersionBar.with(this)) {
            transparentStatusBar()
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            // keyboardEnable has ImmersionBar adjust the layout when the soft keyboard opens over
            // the code field.
            keyboardEnable(true)
            init()
        }
    }
}
