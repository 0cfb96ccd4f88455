/*
 * Sends the feedback title and body held in two LiveData fields: a commit shows a loading dialog,
 * posts both values off the main thread, then shows a toast and pops the current screen.
 */
package com.obmetia.voice.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.util.ScreenManager
import com.obmetia.voice.util.ToastUtil
import com.obmetia.voice.widget.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackViewModel : BaseViewModel() {
    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()

    fun doCommit(view: View) {
        LoadingDialog.showDialog(view.context)
        launchOnUITryCatch(
            {
                // The values are passed as they stand, so either may be null if nothing was
                // entered.
                withContext(Dispatchers.IO){ HttpRepository.api
                    .feedback(title.value,content.value) }.await()
                launch(Dispatchers.Main) { ToastUtil.showToast("提交成功") }
                // This line runs only if the awaited request returned without throwing.
                ScreenManager.getScreenManager().popActivity()
            },
            { }
        )
    }
}
