/*
 * Holds the personal page's profile and membership text as LiveData and sends the page's clicks to
 * other screens. The init block seeds signed-out placeholder text; getDataFromServer replaces it
 * with the fetched avatar, name and membership details, and loginOut puts the name and avatar back
 * to the signed-out state. Each navigation method checks MyApplication.isLogin() and opens its
 * target screen only when that returns true, otherwise it opens LoginActivity. The navigation
 * methods take the clicked View and start activities from its context.
 */
package com.obmetia.voice.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.obmetia.voice.MyApplication
import com.obmetia.voice.base.BaseViewModel
import com.obmetia.voice.http.HttpRepository
import com.obmetia.voice.ui.ExchangeActivity
import com.obmetia.voice.ui.FeedbackActivity
import com.obmetia.voice.ui.LoginActivity
import com.obmetia.voice.ui.OrderListActivity
import com.obmetia.voice.ui.ProtocolActivity
import com.obmetia.voice.ui.SettingActivity
import com.obmetia.voice.ui.VipActivity
import com.obmetia.voice.widget.LoadingDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jetbrains.anko.startActivity

class PersonalFragmentViewModel : BaseViewModel() {

    //头像
    val head: MutableLiveData<String> = MutableLiveData()
    //用户昵称
    val loginName: MutableLiveData<String> = MutableLiveData()
    //会员到期提示
    val vipTime: MutableLiveData<String> = MutableLiveData()
    //会员按钮文字
    val vipBtn: MutableLiveData<String> = MutableLiveData()

    /**
     * Defaults are set synchronously with value, so they are in place before any observer reads
     * them and stay until a successful fetch overwrites them.
     */
    init {
        loginName.value = "登录/注册"
        vipTime.value = "成为会员，享专属特权"
        vipBtn.value = "成为会员"
    }

    fun getDataFromServer(context : Context){
        LoadingDialog.showDialog(context)
        launchOnUITryCatch({
            // Only the userInfo() call runs on Dispatchers.IO; what it returns is awaited on the
            // next line.
            var result = withContext(Dispatchers.IO){
                HttpRepository.api.userInfo()
            }
            val resModel = result.await()
            // apply makes avatar, name, vip_type and expired_at resolve on the response content,
            // and postValue hands each value to the main thread.
            resModel.content.apply {
                head.postValue(avatar)
                loginName.postValue(name)
                // A vip_type of 1 leaves the default "become a member" texts in place; any other
                // value, for example 2, shows "会员到期：" followed by expired_at and changes the
                // button to "去续费".
                if (vip_type != 1) {
                    vipTime.postValue("会员到期：$expired_at")
                    vipBtn.postValue("去续费")
                }
            }
        },{

        })
    }

    fun loginOut() {
        loginName.postValue("登录/注册")
        head.postValue("")
    }

    //个人信息
    fun toUserInfo(view: View) {
        // The personal info entry and the settings entry both open SettingActivity when logged in.
        if (MyApplication.isLogin())
            view.context.startActivity<SettingActivity>()
        else
            view.context.startActivity<LoginActivity>()
    }

    //设置
    fun set(view: View) {
        if (MyApplication.isLogin())
            view.context.startActivity<SettingActivity>()
        else
            view.context.startActivity<LoginActivity>()

    }

    //会员
    fun toVip(view: View) {
        if (MyApplication.isLogin())
            view.context.startActivity<VipActivity>()
        else
            view.context.startActivity<LoginActivity>()
    }

    //兑换码
    fun toExchange(view: View) {
        if (MyApplication.isLogin())
            view.context.startActivity<ExchangeActivity>()
        else
            view.context.startActivity<LoginActivity>()
    }


    //意见反馈
    fun toFeedback(view: View) {
        if (MyApplication.isLogin())
            view.context.startActivity<FeedbackActivity>()
        else
            view.context.startActivity<LoginActivity>()
    }

    //联系我们
    fun toContact(view: View) {
        if (MyApplication.isLogin())
            // Anko's startActivity passes the pairs as intent extras; toAbout opens the same
            // ProtocolActivity with its own title and type values.
            view.context.startActivity<ProtocolActivity>("title" to "联系我们", "type" to "contact_us")
        else
            view.context.startActivity<LoginActivity>()
    }

    //关于我们
    fun toAbout(view: View) {
        if (MyApplication.isLogin())
            view.context.startActivity<ProtocolActivity>("title" to "关于我们", "type" to "about_us")
        else
            view.context.startActivity<LoginActivity>()
    }

    //订单
    fun toOrder(view: View) {
        if (MyApplication.isLogin())
            view.context.startActivity<OrderListActivity>()
        else
            view.context.startActivity<LoginActivity>()
    }


}
