/*
 * Loads the user's bookshelf page by page and handles the Sel and Del buttons on its rows.
 * requestData fetches the current page from HttpRepository on the IO dispatcher and sets
 * hasLoadmore from max_page. It then hands the rows to dataBlock on the main dispatcher, and
 * errors from the try block go to throwableBlock. onAdapterClick either posts a HomeTabBus event
 * or deletes a shelf item, first on the server and then from swipeLayout.
 */
package com.obmetia.voice.viewmodel

import android.view.View
import com.obmetia.voice.R
import com.obmetia.voice.adapterenum.ListViewEnum
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.model.CommonListTypeModel
import com.obmetia.voice.model.HomeTabBus
import com.obmetia.voice.model.ShujiaArrayEntity
import com.obmetia.voice.model.ShujiaItemModel
import com.obmetia.voice.model.SingleListModel
import com.obmetia.voice.util.DataTransformUtil
import com.obmetia.voice.util.ToastUtil
import com.obmetia.voice.widget.LoadingDialog
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity
import com.obmetia.voice.widget.swiperefresh.RefreshListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ShujiaFragmentViewModel : RefreshListViewModel() {

    override fun requestData(dataBlock: suspend CoroutineScope .(ArrayList<out ListTypeEntity>?) -> Unit, throwableBlock: suspend CoroutineScope .(Throwable) -> Boolean) {
        launchOnUITryCatch({
            val response = withContext(Dispatchers.IO) {
                HttpRepository.api.shujiaList(page)
            }
            val baseResponse = response.await()
            val entity = baseResponse.content as ShujiaArrayEntity<out ListTypeEntity>
            // More pages remain while page is below max_page; for example, page 2 of 3 gives true
            // and page 3 of 3 gives false.
            hasLoadmore = page < entity.max_page
            launch(Dispatchers.Main) {
                val list = entity.list
                // An empty shelf on refresh shows the empty view followed by recommendations
                if (isRefresh && (list == null || list.isEmpty())) {
                    val listData = arrayListOf<ListTypeEntity>()
                    listData.add(CommonListTypeModel(ListViewEnum.H11_Book_Shujia_Empty.ordinal))
                    listData.add(SingleListModel("为您推荐", "", "", false))
                    // The recommended books from position_book_list are converted into rows of the
                    // H10 recommend view type.
                    val likeList =
                            DataTransformUtil.listConversion(entity.position_book_list, 2, ListViewEnum.H10_Book_Shujia_Recommend.ordinal)
                    listData.addAll(likeList)
                    dataBlock(this, listData)
                } else {
                    // This covers load-more pages and non-empty refreshes; the list is passed
                    // as-is, so a load-more page may pass null.
                    dataBlock(this, entity.list)
                }
            }
        }, { throwable -> throwableBlock(this, throwable) })
    }

    override fun onAdapterClick(clickView: View, typeEntity: ListTypeEntity?, position: Int) {
        when {
            clickView.id == R.id.btnSel -> {
                // Posts HomeTabBus(0) on the default EventBus.
                EventBus.getDefault().post(HomeTabBus(0))
            }
            clickView.id == R.id.btnDel -> {
                // Rows with btnDel are expected to hold a ShujiaItemModel, whose id names the book
                // to remove.
                val model = typeEntity as ShujiaItemModel
                LoadingDialog.showDialog(clickView.context)
                launchOnUITryCatch({
                    val responseDeferred = withContext(Dispatchers.IO) { HttpRepository.api.removeShujia(model.id) }
                    responseDeferred.await()
                    launch(Dispatchers.Main) {
                        ToastUtil.showToast("移除成功")
                        // The row leaves the list only after the server call returns, using the
                        // adapter position from the click.
                        swipeLayout.removeItem(position)
                        // Once the last row is removed, refreshView reloads the list so the
                        // refresh path can run again.
                        if (swipeLayout.isEmpty()) refreshView()
                    }
                }, { })
            }
        }

    }

}
