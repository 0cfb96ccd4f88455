/*
 * Drives a book detail screen: it loads one book from the server, publishes its info and a
 * buy-button flag through LiveData, and lets the user add the book to the shujia list or pay for
 * it through WeChat Pay. The id field must be set before any method runs, because every request
 * uses it. getDataFromServer also fills payPrice, which buy later shows in the pay dialog, so buy
 * shows an empty price until a load has succeeded. Users who are not logged in are sent to
 * LoginActivity by both addToShujia and buy.
 */
package com.obmetia.voice.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.obmetia.voice.MyApplication
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.http.HttpResponseEntity
import com.obmetia.voice.model.BookChapterModel
import com.obmetia.voice.model.BookDetailInfoModel
import com.obmetia.voice.model.RefreshShujiaBus
import com.obmetia.voice.player.PlayerListenerMap
import com.obmetia.voice.ui.LoginActivity
import com.obmetia.voice.util.ToastUtil
import com.obmetia.voice.widget.LoadingDialog
import com.obmetia.voice.widget.PayDialogHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

class BookDetailViewModel : BaseViewModel() {
    /**
     * Book id sent with every request; it stays 0 until the caller sets it.
     */
    var id = 0L
    /**
     * Created on the first payment and reused for later ones.
     */
    var wxApi : IWXAPI? = null
    /**
     * Order id from the latest payment request; each buy overwrites it.
     */
    var order_id : String?=null
    val bookDetailInfo =  MutableLiveData<BookDetailInfoModel>()
    val showBuyBtn = MutableLiveData<Boolean>()
    var payPrice = ""
    /**
     * call receives the book's name, content, chapter list, id, thumb and is_free, and runs on the
     * main dispatcher after the LiveData values are posted.
     */
    fun getDataFromServer(context: Context,call: (title: String, content: String,
                                                  list: List<BookChapterModel>,
                                                  bookId: Long,
                                                  thumb: String, freeBook:Int) -> Unit) {
        LoadingDialog.showDialog(context)

        launchOnUITryCatch({
            val response = withContext(Dispatchers.IO) {
                HttpRepository.api.bookInfo(id)
            }
            // The request's deferred result is awaited here, so nothing below runs until the
            // server has answered.
            val result = response.await()
            val bookDetail = result.content
            bookDetailInfo.postValue(bookDetail.info)
            // True only when is_free is exactly 1; any other value, including 0, gives false.
            showBuyBtn.postValue(if(bookDetail.info.is_free ==1) true else false)

            // Stores the book's is_free value under its id in the shared freeMap, replacing any
            // earlier entry for that id.
            PlayerListenerMap.freeMap.put(id, bookDetail.info.is_free)
            // Adds a yen sign in front of the price, so a price of 12 gives "￥12".
            payPrice = "￥"+ bookDetail.info.price
            launch(Dispatchers.Main) {
                call(bookDetail.info.name,bookDetail.info.content,bookDetail.list,id,
                    bookDetail.info.thumb, bookDetail.info.is_free)
            }
        }, {

        })
    }

    fun addToShujia(view: View){
        if(MyApplication.isLogin()) {
            LoadingDialog.showDialog(view.context)
            launchOnUITryCatch({
                withContext(Dispatchers.IO) {
                    HttpRepository.api.joinShujia(id)
                }.await()
                // Posts RefreshShujiaBus so subscribers can reload the shujia list; it is reached
                // only after the join request has been awaited.
                EventBus.getDefault().post(RefreshShujiaBus())
                launch(Dispatchers.Main) {
                    ToastUtil.showToast("加入成功")
                }
                // Makes the block return Unit rather than the Job that launch returns.
                Unit
            }, {

            })
        }else {
            view.context.startActivity<LoginActivity>()
        }
    }

    fun buy(view: View) {
        if (MyApplication.isLogin()) {
            // The payment request runs only from the dialog's callback, so closing the dialog
            // without confirming sends nothing.
            PayDialogHelper.showPayDialog(view.context, payPrice) {
                LoadingDialog.showDialog(view.context)

                launchOnUITryCatch({
                    val response = withContext(Dispatchers.IO) {
                        HttpRepository.api.wxPayBook(id)
                    }
                    val result = response.await()
                    val payModel = result.content
                    order_id = payModel.order_id
                    // Copies each field of the server's payment data into the WeChat PayReq one to
                    // one; packageX goes into packageValue.
                    val req = PayReq()
                    req.appId = payModel.data.appid
                    req.partnerId = payModel.data.partnerid
                    req.prepayId = payModel.data.prepayid
                    req.packageValue = payModel.data.packageX
                    req.nonceStr = payModel.data.noncestr
                    req.timeStamp = payModel.data.timestamp
                    req.sign = payModel.data.sign
                    if(null == wxApi){
                        wxApi = WXAPIFactory.createWXAPI(view.context, "YOUR_WECHAT_APP_ID")
                    }
                    wxApi!!.sendReq(req)
                }, {

                })
            }
        }else{
            view.context.startActivity<LoginActivity>()
        }

    }
}
