/*
 * Shows a page whose toolbar title comes from the "title" intent extra and whose content is
 * requested by passing the "type" extra to ProtocolViewModel.getDataFromServer. Either extra is
 * null when it is missing from the intent.
 */
package com.obmetia.voice.ui

import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.viewmodel.ProtocolViewModel

class ProtocolActivity : BaseActivity() {

    override fun layoutRes(): Int {
        return R.layout.activity_protocol
    }

    override fun viewModelCls(): Class<ProtocolViewModel> {
        return ProtocolViewModel::class.java
    }

    override fun initView() {
        initToolbar(findViewById(R.id.toolBar), intent.getStringExtra("title"), true)
        (mViewModel as ProtocolViewModel).getDataFromServer(this, intent.getStringExtra("type"))
    }
}
