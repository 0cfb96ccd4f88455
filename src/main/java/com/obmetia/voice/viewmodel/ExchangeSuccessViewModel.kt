/*
 * Holds an exchange's info and a text string as observable LiveData for its views.
 */
package com.obmetia.voice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.model.ExchangeInfo

class ExchangeSuccessViewModel : BaseViewModel() {
    val info = MutableLiveData<ExchangeInfo>()
    val content = MutableLiveData<String>()
}
