/*
 * Settings screen that gives BaseActivity SettingViewModel and activity_setting and sets the
 * toolbar title; this class adds nothing beyond that.
 */
package com.obmetia.voice.ui

import androidx.appcompat.widget.Toolbar
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.viewmodel.SettingViewModel

class SettingActivity : BaseActivity() {


    override fun viewModelCls(): Class<SettingViewModel> {
        return SettingViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        initToolbar(findViewById<Toolbar>(R.id.toolBar), title = "设置", tip = true)
    }
}
