/*
 * Profile screen that binds UserInfoViewModel to activity_user_info and titles the toolbar. Once
 * the views exist, it asks the view model to load profile data, passing this activity.
 */
package com.obmetia.voice.ui

import androidx.appcompat.widget.Toolbar
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.viewmodel.UserInfoViewModel

class UserInfoActivity : BaseActivity() {

    override fun viewModelCls(): Class<UserInfoViewModel> {
        return UserInfoViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_user_info
    }

    override fun initView() {
        initToolbar(findViewById<Toolbar>(R.id.toolBar), title = "个人资料", tip = true)
        (mViewModel as UserInfoViewModel).getDataFromServer(this)
    }
}
