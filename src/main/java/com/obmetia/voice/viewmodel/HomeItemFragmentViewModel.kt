/*
 * Loads list rows for one home tab, either a single category's book list or the composite home
 * page, and shares a per-category cache with the parent HomeFragmentViewModel.
 * RefreshListViewModel drives requestData, supplies page and isRefresh, and receives the rows
 * through dataBlock. When useCache is set and the parent holds an entry, that entry is delivered
 * without a request. Otherwise the network result is written into the parent cache and then
 * delivered. Each delivery clears useCache, so later calls go to the network until onCleared sets
 * it again.
 */
package com.obmetia.voice.viewmodel

import android.view.View
import com.obmetia.voice.adapterenum.ListViewEnum
import com.obmetia.voice.http.HttpArrayEntity
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.model.CommonListTypeModel
import com.obmetia.voice.model.HomeBannerModel
import com.obmetia.voice.model.HorizontalListModel
import com.obmetia.voice.model.SingleListModel
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity
import com.obmetia.voice.widget.swiperefresh.RefreshListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeItemFragmentViewModel : RefreshListViewModel() {
    /**
     * Key into the parent cache; -1 selects the home-page layout instead of a category book list.
     */
    var cat_id: Int = -1

    /**
     * Must be assigned before requestData runs, since every path reads its cache; reading it
     * unassigned makes Kotlin throw.
     */
    lateinit var homeFragmentViewModel: HomeFragmentViewModel

    var useCache: Boolean = true

    override fun onAdapterClick(clickView: View, typeEntity: ListTypeEntity?, position: Int) {

    }

    override fun requestData(
        dataBlock: suspend CoroutineScope.(ArrayList<out ListTypeEntity>?) -> Unit,
        throwableBlock: suspend CoroutineScope.(Throwable) -> Boolean
    ) {
        launchOnUITryCatch({
            //本次走缓存，下次就要请求数据
            if (useCache && homeFragmentViewModel.hasCache(cat_id)) {
                launch(Dispatchers.Main) {
                    dataBlock(homeFragmentViewModel.dataCache[cat_id]!!)
                    useCache = false
                }
            } else {
                if (cat_id != -1) {
                    //单独显示分类
                    val response = withContext(Dispatchers.IO) {
                        HttpRepository.api.bookList(page, cat_id, 1)
                    }.await()
                    // The cast assumes the category response content is a paged array entity
                    // carrying list and max_page.
                    val content = response.content as HttpArrayEntity<out ListTypeEntity>
                    //存到缓存
                    if (homeFragmentViewModel.dataCache[cat_id] == null) {
                        homeFragmentViewModel.dataCache[cat_id] = ArrayList()
                    }
                    // On refresh the cached pages are dropped before the fresh page is appended,
                    // so the cache matches what the list shows.
                    if (isRefresh) {
                        homeFragmentViewModel.dataCache[cat_id]!!.clear()
                    }
                    homeFragmentViewModel.dataCache[cat_id]!!.addAll(content.list)
                    // For example, page 2 with max_page 3 leaves load-more enabled, while page 3
                    // disables it.
                    hasLoadmore = page < content.max_page
                    launch(Dispatchers.Main) {
                        dataBlock(content.list)
                        useCache = false
                    }
                } else {
                    val response = withContext(Dispatchers.IO) {
                        HttpRepository.api.homePage()
                    }.await()
                    val content = response.content
                    val result = ArrayList<ListTypeEntity>()
                    // The banner row is added first with no check; each later section is added
                    // only when its list is non-empty.
                    result.add(HomeBannerModel(content.banner))
                    if (!content.free_book_list.isNullOrEmpty()) {
                        // Each section is a spacer row, a header row, then its items; free and fee
                        // books go into one horizontal row whose items end with a horizontal
                        // spacer entry.
                        result.add(CommonListTypeModel(ListViewEnum.H05_Padding16.ordinal))
                        result.add(SingleListModel("免费专辑", "free_books", "查看更多", true))
                        val tmpList = ArrayList<ListTypeEntity>()
                        tmpList.addAll(content.free_book_list)
                        tmpList.add(CommonListTypeModel(ListViewEnum.H07_Horizontal_Padding16.ordinal))
                        result.add(HorizontalListModel(tmpList))
                    }

                    if (!content.fee_book_list.isNullOrEmpty()) {
                        result.add(CommonListTypeModel(ListViewEnum.H05_Padding16.ordinal))
                        result.add(SingleListModel("付费专辑", "fee_books", "查看更多", true))
                        val tmpList = ArrayList<ListTypeEntity>()
                        tmpList.addAll(content.fee_book_list)
                        tmpList.add(CommonListTypeModel(ListViewEnum.H07_Horizontal_Padding16.ordinal))
                        result.add(HorizontalListModel(tmpList))
                    }

                    if (!content.new_book_list.isNullOrEmpty()) {
                        result.add(CommonListTypeModel(ListViewEnum.H05_Padding16.ordinal))
                        result.add(SingleListModel("最新作品", "", "", false))
                        // Newest books become individual vertical rows rather than a horizontal
                        // row.
                        result.addAll(content.new_book_list)
                    }

                    // The home-page entry is replaced rather than appended, since this path does
                    // not use page.
                    homeFragmentViewModel.dataCache[-1] = result
                    launch(Dispatchers.Main) {
                        dataBlock(result)
                        useCache = false
                    }
                }
            }
        }, {
            // Failures from the request, the cast or row building go to throwableBlock, and its
            // Boolean result is handed back to launchOnUITryCatch.
            throwableBlock(it)
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the flag so the next requestData on this instance reads the parent cache again.
        useCache = true
    }
}
