/*
 * Loads one page of pay records from the HTTP API for a refreshable list, records whether more
 * pages remain, and passes the page's entries or any thrown error to the caller's callbacks.
 */
package com.obmetia.voice.viewmodel

import android.view.View
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity
import com.obmetia.voice.widget.swiperefresh.RefreshListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayRecordListViewModel : RefreshListViewModel() {
    override fun requestData(
        dataBlock: suspend CoroutineScope.(ArrayList<out ListTypeEntity>?) -> Unit,
        throwableBlock: suspend CoroutineScope.(Throwable) -> Boolean
    ) {
        launchOnUITryCatch({
            // The request runs on the IO dispatcher; the awaited response's content holds the page list.
            val responseDefer = withContext(Dispatchers.IO) {
                (HttpRepository.api.payRecordList(page))
            }
            val arrayEntity = responseDefer.await().content
            // Load-more stays enabled only while the current page is below the server's max_page;
            // page 2 of 3 gives true, page 3 of 3 gives false.
            hasLoadmore = page < arrayEntity.max_page
            // The list callback runs on the Main dispatcher.
            launch(Dispatchers.Main) {
                dataBlock(arrayEntity.list)
            }
        }, {
            throwableBlock(it)
        })
    }

    override fun onAdapterClick(clickView: View, typeEntity: ListTypeEntity?, position: Int) {
    }

}
