/*
 * Feedback screen whose only setup here is the toolbar title; the two overrides supply its view
 * model class and layout resource.
 */
package com.obmetia.voice.ui

import androidx.appcompat.widget.Toolbar

import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.viewmodel.FeedbackViewModel

/**
 * 反馈意见
 */
class FeedbackActivity : BaseActivity() {
    override fun viewModelCls(): Class<FeedbackViewModel> = FeedbackViewModel::class.java

    override fun layoutRes(): Int = R.layout.activity_feedback

    override fun initView() {
        initToolbar(findViewById<Toolbar>(R.id.toolBar), "意见反馈", true)
    }
}
