/*
 * Fetches one page of exchange records on an IO thread, records whether later pages exist, then
 * passes the page's items to the caller's data block on the main thread. Any thrown error is
 * routed to the error block instead.
 */
package com.obmetia.voice.viewmodel

import android.view.View
import com.obmetia.voice.http.HttpArrayEntity
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity
import com.obmetia.voice.widget.swiperefresh.RefreshListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExchangeListViewModel : RefreshListViewModel() {
    override fun requestData(dataBlock: suspend CoroutineScope.(ArrayList<out ListTypeEntity>?) -> Unit, throwableBlock: suspend CoroutineScope.(Throwable) -> Boolean) {
        launchOnUITryCatch({
            val responseDefer = withContext(Dispatchers.IO) {
                HttpRepository.api.exchangeList(page)
            }
            // The awaited response's content is treated as a paged array whose list and max_page
            // drive the next two steps.
            val list = responseDefer.await().content as HttpArrayEntity<out ListTypeEntity>
            // More pages remain only while the current page is below max_page: page 2 of 3 gives
            // true, page 3 of 3 gives false.
            hasLoadmore = page < list.max_page
            launch(Dispatchers.Main) {
                dataBlock.invoke(this, list.list)
            }
        }, {
            throwableBlock(this, it)
        })
    }

    override fun onAdapterClick(clickView: View, typeEntity: ListTypeEntity?, position: Int) {
    }


}
