/*
 * Fetches a rich-text document of the given type from the server and publishes its text through
 * richText for observers to render.
 */
package com.obmetia.voice.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.http.HttpResponseEntity
import com.obmetia.voice.model.ProtocolModel
import com.obmetia.voice.widget.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 富文本
 */
class ProtocolViewModel : BaseViewModel() {

    /**
     * Holds the content field of the fetched ProtocolModel, not the whole response.
     */
    val richText = MutableLiveData<String>()

    fun getDataFromServer(context: Context, type: String) {
        LoadingDialog.showDialog(context)
        launchOnUITryCatch({
            // The protocol call is made on the IO dispatcher; the await below then suspends the
            // UI-side coroutine until the response arrives.
            val http = withContext(Dispatchers.IO) {
                HttpRepository.api.protocol(type)
            }

            val finalData: HttpResponseEntity<ProtocolModel> = http.await()

            val data: ProtocolModel = finalData.content
            richText.postValue(data.content)
        }, {

        })
    }
}
