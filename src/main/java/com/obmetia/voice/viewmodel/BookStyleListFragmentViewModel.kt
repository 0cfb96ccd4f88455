/*
 * Loads one page of the book list, filtered by style, for the refreshable list. The request runs
 * on the IO dispatcher. The paging flag is updated from the response, and the page's items go to
 * dataBlock on the main thread. Clicks on list items do nothing.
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

class BookStyleListFragmentViewModel : RefreshListViewModel() {

    /**
     * Sent as the style argument of every bookList request, so changing it changes which list the
     * next refresh fetches.
     */
    var style: Int = 1

    override fun requestData(
        dataBlock: suspend CoroutineScope.(ArrayList<out ListTypeEntity>?) -> Unit,
        throwableBlock: suspend CoroutineScope.(Throwable) -> Boolean
    ) {
        launchOnUITryCatch({
            val responseDefer = withContext(Dispatchers.IO) {
                // Only creating the request happens on IO; the returned deferred is awaited after
                // switching back.
                HttpRepository.api.bookList(page, null, style)
            }
            val content = responseDefer.await().content as HttpArrayEntity<out ListTypeEntity>
            // Example: with page 2 and max_page 3 more pages load; at page 3 hasLoadmore turns
            // false.
            hasLoadmore = page < content.max_page
            launch(Dispatchers.Main) {
                dataBlock(content.list)
            }
        }, {
            throwableBlock(it)
        })
    }


    override fun onAdapterClick(clickView: View, typeEntity: ListTypeEntity?, position: Int) {

    }
}
