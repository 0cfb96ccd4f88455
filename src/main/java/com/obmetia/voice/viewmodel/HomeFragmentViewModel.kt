/*
 * Builds the home screen's flat list of typed rows from the home-page API response and caches it
 * under key -1. getDataFromServer shows a loading dialog, fetches on the IO dispatcher, and
 * assembles the rows in order: banner, free and fee sections as horizontal lists, then new books
 * as flat rows. It then passes the rows and the category list to the callback on Main.
 */
package com.obmetia.voice.viewmodel

import android.content.Context
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.adapterenum.ListViewEnum
import com.obmetia.voice.model.CategoryModel
import com.obmetia.voice.model.CommonListTypeModel
import com.obmetia.voice.model.HomeBannerModel
import com.obmetia.voice.model.HomeModel
import com.obmetia.voice.model.HorizontalListModel
import com.obmetia.voice.model.SingleListModel
import com.obmetia.voice.widget.LoadingDialog
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragmentViewModel : BaseViewModel() {
    /**
     * Maps a category id to its built row list; getDataFromServer only writes key -1, the same id
     * it gives the category it inserts first.
     */
    val dataCache: HashMap<Int, ArrayList<ListTypeEntity>> = hashMapOf()

    /**
     * Lets callers skip a fetch for a category whose rows are already stored.
     */
    fun hasCache(id: Int): Boolean {
        return dataCache.containsKey(id)
    }

    fun getDataFromServer(
        context: Context?,
        callback: (dataList: ArrayList<ListTypeEntity>, catList: List<CategoryModel>) -> Unit?
    ) {
        // A null context skips the dialog, but loading still runs.
        context?.apply {
            LoadingDialog.showDialog(this)
        }
        launchOnUITryCatch({
            // The IO call only hands back the deferred response; it is awaited here
            val responseDefer = withContext(Dispatchers.IO) {
                HttpRepository.api.homePage()
            }
            val awaitResult: HomeModel = responseDefer.await().content
            awaitResult.apply {
                val dataList = arrayListOf<ListTypeEntity>()
                // The banner row is always first, even when every book list is empty.
                dataList.add(HomeBannerModel(banner))

                // Each section is a padding row, a header row, then its books, and is left out
                // whole when its list is null or empty.
                if (free_book_list.isNullOrEmpty().not()) {
                    dataList.add(CommonListTypeModel(ListViewEnum.H05_Padding16.ordinal))
                    dataList.add(
                        SingleListModel("免费专辑", "free_books", "查看更多", true)
                    )

                    val freeList = arrayListOf<ListTypeEntity>()
                    freeList.addAll(free_book_list)
                    // This padding entry sits inside the horizontal list after the last book, not
                    // in the outer list.
                    freeList.add(CommonListTypeModel(ListViewEnum.H07_Horizontal_Padding16.ordinal))
                    dataList.add(HorizontalListModel(freeList))
                }

                if (fee_book_list.isNullOrEmpty().not()) {
                    dataList.add(CommonListTypeModel(ListViewEnum.H05_Padding16.ordinal))
                    dataList.add(
                        SingleListModel("付费专辑", "fee_books", "查看更多", true)
                    )
                    val feeList = arrayListOf<ListTypeEntity>()
                    feeList.addAll(fee_book_list)
                    feeList.add(CommonListTypeModel(ListViewEnum.H07_Horizontal_Padding16.ordinal))
                    dataList.add(HorizontalListModel(feeList))
                }

                if (new_book_list.isNullOrEmpty().not()) {
                    dataList.add(CommonListTypeModel(ListViewEnum.H05_Padding16.ordinal))
                    dataList.add(SingleListModel("最新作品", "", "", false))
                    // New books go straight into the outer list as one row each, with no
                    // horizontal wrapper.
                    dataList.addAll(new_book_list)
                }
                // Id -1 ties this first category to the dataCache key written below.
                cat_list.add(0, CategoryModel(-1, "推荐"))

                dataCache[-1] = dataList
                // The callback runs on Main, so it can update views directly.
                launch(Dispatchers.Main) {
                    callback.invoke(dataList, cat_list)
                }

            }
        }, {

        })
    }
}
