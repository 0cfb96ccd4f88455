/*
 * Shows a web page under a toolbar. The page address comes from the launching intent's "url"
 * string extra, and the toolbar title comes from its "title" extra.
 */
package com.obmetia.voice.ui

import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.viewmodel.WebViewViewModel

class WebViewActivity: BaseActivity() {
    override fun layoutRes(): Int = R.layout.activity_webview

    override fun viewModelCls(): Class<WebViewViewModel> = WebViewViewModel::class.java
    override fun initView() {
        val toolBar:Toolbar = findViewById(R.id.toolBar)
        initToolbar(toolBar,intent.getStringExtra("title"),true)
        val webView:WebView = findViewById(R.id.webView)
        webView.loadUrl(intent.getStringExtra("url"))
    }
}
