/*
 * Holds two observable strings, expiredTime and others, with no logic of its own.
 */
package com.obmetia.voice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obmetia.voice.base.BaseViewModel

class VipPayViewModel : BaseViewModel() {
    val expiredTime = MutableLiveData<String>()
    val others = MutableLiveData<String>()
}
