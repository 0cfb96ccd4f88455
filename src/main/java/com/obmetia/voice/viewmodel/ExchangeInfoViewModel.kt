/*
 * Backs an exchange-code screen by loading the exchange rule and banners, looking up details for
 * an entered code, submitting the exchange and opening the success or record screen. Results reach
 * the view through the LiveData fields. Each network call runs on Dispatchers.IO inside
 * launchOnUITryCatch and is awaited, so the lines after it run only once the response arrives.
 * doExchange reads info as left by requestCode, so the success screen gets code details only if a
 * lookup finished first.
 */
package com.obmetia.voice.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.model.ExchangeInfo
import com.obmetia.voice.model.HomeBannerItemModel
import com.obmetia.voice.ui.ExchangeListActivity
import com.obmetia.voice.ui.ExchangeSuccessActivity
import com.obmetia.voice.util.ImageLoader
import com.obmetia.voice.util.ToastUtil
import com.obmetia.voice.util.getDp
import com.obmetia.voice.widget.LoadingDialog
import com.obmetia.voice.widget.banner.BannerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class ExchangeInfoViewModel : BaseViewModel() {

    val rule = MutableLiveData<String>()
    /**
     * True after a code ending in #vip or #book is looked up; false as soon as the code has
     * neither suffix.
     */
    val showInfo = MutableLiveData<Boolean>()
    val info = MutableLiveData<ExchangeInfo>()
    /**
     * Entered exchange code, read by doExchange.
     */
    val code = MutableLiveData<String>()

    /**
     * Shows a loading dialog on the banner's context, fetches the exchange info, posts its rule
     * and then fills the banner.
     */
    fun getDataFromServer(bannerView: BannerView) {
        LoadingDialog.showDialog(bannerView.context)
        launchOnUITryCatch({
            val data = withContext(Dispatchers.IO) {
                HttpRepository.api.exchangeInfo()
            }.await().content
            rule.postValue(data.exchange_rule)

            // BannerView is a view, so setDatas is dispatched to the main thread.
            launch(Dispatchers.Main) {
                bannerView.setDatas(
                    data.banner,
                    object : BannerView.DisplayBannerItem {
                        override fun provideImageView(context: Context?): ImageView {
                            return ImageView(context).apply {
                                scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                        }

                        // Each item must be a HomeBannerItemModel, or the cast throws; its image
                        // loads with corner value 4 and a placeholder.
                        override fun display(imageView: ImageView?, t: Any?, position: Int) {
                            ImageLoader.loadRoundedCornersImage(
                                (t as HomeBannerItemModel).banner,
                                imageView,
                                4,
                                R.drawable.image_placeholder
                            )
                        }
                    },
                    object : BannerView.BannerItemClick {
                        override fun onItemClick(item: Any?, position: Int) {

                        }
                    }
                )
            }

        },{

        })
    }

    fun requestCode(context: Context, code: String, ivIcon: ImageView) {
        // For example, ABC#vip queries the server, while ABC#gift only posts false with no
        // request.
        if (code.endsWith("#vip") || code.endsWith("#book")) {
            launchOnUITryCatch({
                val data = withContext(Dispatchers.IO) {
                    HttpRepository.api.exchangeCodeInfo(code)
                }.await().content
                showInfo.postValue(true)
                info.postValue(data.exchange_code)
            },{

            })

            // The icon is resized right away, before the lookup returns: 125x64 dp for #vip,
            // otherwise 60x84 dp for #book.
            val params = ivIcon.layoutParams
            if (code.endsWith("#vip")) {
                params.width = getDp(125)
                params.height = getDp(64)
            } else {
                params.width = getDp(60)
                params.height = getDp(84)
            }
            ivIcon.layoutParams = params
        } else {
            showInfo.postValue(false)
        }
    }

    fun doExchange(view: View) {
        // isEmpty is true for both null and empty, which also makes the later code.value!! hold.
        if (TextUtils.isEmpty(code.value)) {
            ToastUtil.showToast("请输入兑换码")
            return
        }
        LoadingDialog.showDialog(view.context)
        launchOnUITryCatch({
            withContext(Dispatchers.IO) {
                HttpRepository.api.doExchange(code.value)
            }.await()
            // info.value is null here if no lookup succeeded; isVip tells the success screen the
            // code's kind.
            view.context.startActivity<ExchangeSuccessActivity>(
                "info" to info.value,
                "isVip" to code.value!!.endsWith("#vip")
            )
        },{

        })
    }

    fun toRecord(view: View) {
        view.context.startActivity<ExchangeListActivity>()
    }
}
