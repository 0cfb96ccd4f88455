/*
 * Loads one page of orders for a refreshing list. It fetches the current page on the IO dispatcher
 * and awaits the response. It then records whether more pages remain and hands the list to
 * dataBlock on the main thread, while throwables go to throwableBlock.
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

class OrderListViewModel : RefreshListViewModel()  {
    override fun requestData(
            dataBlock: suspend CoroutineScope.(ArrayList<out ListTypeEntity>?) -> Unit,
            throwableBlock: suspend CoroutineScope.(Throwable) -> Boolean
    ) {
        launchOnUITryCatch({
            // Only the orderList call runs on IO; the returned deferred is awaited outside it.
            val responseDefer = withContext(Dispatchers.IO) {
                // http request
                HttpRepository.api.orderList(page)
            }
            val httpResponseEntity = responseDefer.await()
            val httpArrayEntity = httpResponseEntity.content
            // For example, page 2 with max_page 3 gives true, but page 3 gives false, so paging
            // stops at the last page.
            hasLoadmore = page < httpArrayEntity.max_page
            launch(Dispatchers.Main) {
                // hand the loaded list to dataBlock on the main thread
                dataBlock(httpArrayEntity.list)
            }

        }, { throwableBlock(it) })
    }

    override fun onAdapterClick(clickView: View, typeEntity: ListTypeEntity?, position: Int) {
    }

}
