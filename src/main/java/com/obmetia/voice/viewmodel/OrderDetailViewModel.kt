/*
 * Fetches one order's details from the server by id while showing a loading dialog, and publishes
 * the result through the orderInfo LiveData for observers.
 */
package com.obmetia.voice.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.model.OrderInfoModel
import com.obmetia.voice.widget.LoadingDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderDetailViewModel : BaseViewModel() {
    /**
     * Must be assigned before getDataFromServer runs, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var id: String

    val orderInfo = MutableLiveData<OrderInfoModel>()

    fun getDataFromServer(context: Context) {
        LoadingDialog.showDialog(context)
        launchOnUITryCatch(
            {
                val deferred = withContext(Dispatchers.IO) {
                    HttpRepository.api.orderInfo(id)
                }
                val model = deferred.await().content
                // postValue hands the model to the main thread, so observers are updated there
                // even if this line runs elsewhere.
                orderInfo.postValue(model)
            },
            {
                // errors are ignored
            }
        )
    }
}
