/*
 * A view model for a user profile screen that keeps the avatar, nickname and mobile number in
 * three LiveData fields and lets the user change each one. Every action shows LoadingDialog and
 * then runs its request through launchOnUITryCatch. The IO dispatcher is used only to get a
 * Deferred from HttpRepository.api, and that Deferred is awaited back in the launching coroutine.
 * A field is posted only after await returns. Avatar and name changes are also broadcast on
 * EventBus.
 */
package com.obmetia.voice.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

import com.obmetia.voice.R
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.model.UserHeadChange
import com.obmetia.voice.model.UserNameChange
import com.obmetia.voice.util.CustomerImageEngine
import com.obmetia.voice.util.ScreenManager
import com.obmetia.voice.util.SmsCodeHelper
import com.obmetia.voice.widget.LoadingDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

class UserInfoViewModel : BaseViewModel() {

    /**
     * Fills head, nickname and phone from the avatar, name and mobile of the response content, so
     * observers see all three only once the profile request has finished.
     */
    fun getDataFromServer(context: Context) {
        LoadingDialog.showDialog(context)
        launchOnUITryCatch({
            // the api call itself yields a Deferred, which is awaited afterwards
            val responseDefer = withContext(Dispatchers.IO) {
                HttpRepository.api.userInfo()
            }
            val result = responseDefer.await()
            val model = result.content
            head.postValue(model.avatar)
            nickname.postValue(model.name)
            phone.postValue(model.mobile)
        }, {

        })
    }

    /**
     * Holds the avatar as a string: the server value after loading, or a local compressed file
     * path after an upload.
     */
    val head = MutableLiveData<String>()

    /**
     * Opens the image gallery from the activity that ScreenManager reports as current, not from
     * the view's context, with a forced 1:1 crop and compression.
     */
    fun chooseHead(view: View) {
        PictureSelector.create(ScreenManager.getScreenManager().currentActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(CustomerImageEngine())
                .isEnableCrop(true)
                .withAspectRatio(1,1)
                .isCompress(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>) {
                        // An upload happens only when exactly one item comes back; any other count
                        // leaves the avatar unchanged.
                        if (result.size == 1) {
                            LoadingDialog.showDialog(view.context)
                            launchOnUITryCatch({
                                val compressPath = result[0].compressPath
                                val file = File(compressPath)
                                val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                                // Sends the compressed file as a multipart field named avatar,
                                // using the file's own name as the filename.
                                val part = MultipartBody.Part.createFormData("avatar", file.name, requestBody)
                                val responseDefer = withContext(Dispatchers.IO) {
                                    HttpRepository.api.uploadHead(part)
                                }
                                responseDefer.await()
                                // The local compressed path, not a server URL, becomes the new
                                // head value and is sent in UserHeadChange.
                                head.postValue(result[0].compressPath)
                                EventBus.getDefault().post(UserHeadChange(result[0].compressPath))
                            }, {

                            })
                        }
                    }

                    // Cancelling the picker changes nothing.
                    override fun onCancel() {

                    }
                })
    }

    /**
     * Holds the current name, which is also used to prefill the edit dialog.
     */
    val nickname = MutableLiveData<String>()

    fun updateName(view: View) {
        // The dialog is shown first, and its window content is then replaced by the custom layout
        // with a transparent background.
        val popup = AlertDialog.Builder(view.context).create()
        popup.show()
        val window = popup.window
        val v = View.inflate(view.context, R.layout.layout_name_dialog, null)
        window.setContentView(v)
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        // Clearing this flag lets the soft keyboard open for the dialog's EditText.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val etName = v.findViewById<EditText>(R.id.etName)
        etName.setText(nickname.value)
        // Puts the cursor after the last character of the prefilled name.
        etName.setSelection(etName.text.length)
        val tvOk = v.findViewById<TextView>(R.id.tvOk)
        val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener {
            popup.dismiss()
        }
        tvOk.setOnClickListener {
            popup.dismiss()
            // The text is read after dismiss, and an empty field is sent unchanged.
            val newName = etName.text.toString()
            LoadingDialog.showDialog(it.context)
            launchOnUITryCatch({
                val responseDefer = withContext(Dispatchers.IO) {
                    HttpRepository.api.updateName(newName)
                }
                responseDefer.await()
                // Updated only if await returned without throwing, so a failed request keeps the
                // old name.
                nickname.postValue(newName)
                EventBus.getDefault().post(UserNameChange(newName))
            }, {

            })
        }
    }

    val phone = MutableLiveData<String>()

    fun updateMobile(view: View) {
        val context = view.context
        val popup = AlertDialog.Builder(context).create()
        popup.show()
        val window = popup.window
        val v = View.inflate(view.context, R.layout.layout_mobile_dialog, null)
        window.setContentView(v)
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val etMobile = v.findViewById<EditText>(R.id.etMobile)
        val etSms = v.findViewById<EditText>(R.id.etSms)
        val tvSms = v.findViewById<TextView>(R.id.tvSms)
        val tvOk = v.findViewById<TextView>(R.id.tvOk)
        val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
        // Click handling for tvSms is delegated to SmsCodeHelper, which is given etMobile and 4.
        SmsCodeHelper(tvSms, etMobile, 4).registerClick()
        tvCancel.setOnClickListener {
            popup.dismiss()
        }
        tvOk.setOnClickListener {
            popup.dismiss()
            val mobile = etMobile.text.toString()
            val smsCode = etSms.text.toString()
            LoadingDialog.showDialog(it.context)
            launchOnUITryCatch({
                val responseDefer = withContext(Dispatchers.IO) {
                    HttpRepository.api.updateMobile(mobile, smsCode)
                }
                responseDefer.await()
                // Unlike the name and avatar changes, no EventBus event is posted for a new mobile
                // number.
                phone.postValue(mobile)
            }, {

            })
        }
    }

}
