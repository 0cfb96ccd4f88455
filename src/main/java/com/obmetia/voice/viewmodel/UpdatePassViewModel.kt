/*
 * Holds the old, new and repeated new password and, on save, shows a loading dialog, sends all
 * three to the password update call on the IO dispatcher, then closes the current screen after
 * that call completes.
 */
package com.obmetia.voice.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.util.ScreenManager
import com.obmetia.voice.widget.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdatePassViewModel : BaseViewModel() {
    val oldPass = MutableLiveData<String>()
    val newPass = MutableLiveData<String>()
    val newPassAgain = MutableLiveData<String>()

    fun save(view: View) {
        LoadingDialog.showDialog(view.context)
        launchOnUITryCatch({
            withContext(Dispatchers.IO) {
                // The values are sent as they stand, including null for any field that was never
                // set.
                HttpRepository.api.updatePass(
                    oldPass.value,
                    newPass.value,
                    newPassAgain.value
                )
            }.await()
            ScreenManager.getScreenManager().popActivity()
        }, {
        })
    }
}
