/*
 * Change-password screen that pairs UpdatePassViewModel with activity_update_password and sets the
 * toolbar title; this class adds nothing beyond that.
 */
package com.obmetia.voice.ui

import androidx.appcompat.widget.Toolbar
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.viewmodel.UpdatePassViewModel

class UpdatePasswordActivity : BaseActivity() {


    override fun viewModelCls(): Class<UpdatePassViewModel> {
        return UpdatePassViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_update_password
    }

    override fun initView() {
        initToolbar(findViewById<Toolbar>(R.id.toolBar), title = "修改密码", tip = true)
    }
}
