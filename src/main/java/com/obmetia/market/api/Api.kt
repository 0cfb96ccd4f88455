package com.obmetia.market.api

import com.obmetia.voice.http.HttpArrayEntity
import com.obmetia.voice.http.HttpResponseEntity
import com.obmetia.voice.model.*
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.http.*

/**
 * 后台接口（路径相对于 BASE_URL，不以 / 开头）
 */
interface Api {

    // 登录
    @FormUrlEncoded
    @POST("api/login")
    fun login(@Field("mobile") mobile: String, @Field("password") password: String): Deferred<HttpResponseEntity<LoginModel>>

    // 微信登录，未绑定手机号时 code 205
    @FormUrlEncoded
    @POST("api/wxlogin")
    fun wxlogin(@Field("wx_uuid") wx_uuid: String?): Deferred<HttpResponseEntity<LoginModel>>

    // 短信验证码 type: 1注册 2找回密码 4修改手机号 5绑定微信
    @FormUrlEncoded
    @POST("api/sms")
    fun verifyCode(@Field("mobile") mobile: String, @Field("type") type: Int): Deferred<HttpResponseEntity<Any>>

    // 注册
    @FormUrlEncoded
    @POST("api/register")
    fun register(@Field("mobile") mobile: String, @Field("code") code: String, @Field("password") password: String,
                 @Field("password_confirm") password_confirm: String): Deferred<HttpResponseEntity<LoginModel>>

    // 找回密码
    @FormUrlEncoded
    @POST("api/findpassword")
    fun findpassword(@Field("mobile") mobile: String, @Field("code") code: String, @Field("password") password: String,
                     @Field("password_confirm") password_confirm: String): Deferred<HttpResponseEntity<Any>>

    // 微信绑定手机号
    @FormUrlEncoded
    @POST("api/platbind")
    fun platBind(@Field("mobile") mobile: String?, @Field("code") code: String?,
                 @Field("wx_uuid") wx_uuid: String?): Deferred<HttpResponseEntity<LoginModel>>

    // 用户信息
    @GET("api/user/info")
    fun userInfo(): Deferred<HttpResponseEntity<PersonalModel>>

    // 上传头像
    @Multipart
    @POST("api/user/avatar")
    fun uploadHead(@Part avatar: MultipartBody.Part): Deferred<HttpResponseEntity<Any>>

    // 修改昵称
    @FormUrlEncoded
    @POST("api/user/name")
    fun updateName(@Field("name") name: String): Deferred<HttpResponseEntity<Any>>

    // 修改手机号
    @FormUrlEncoded
    @POST("api/user/mobile")
    fun updateMobile(@Field("mobile") mobile: String, @Field("code") code: String): Deferred<HttpResponseEntity<Any>>

    // 修改密码
    @FormUrlEncoded
    @POST("api/user/password")
    fun updatePass(@Field("old_password") old_password: String?, @Field("password") password: String?,
                   @Field("password_confirm") password_confirm: String?): Deferred<HttpResponseEntity<Any>>

    // 首页
    @GET("api/home")
    fun homePage(): Deferred<HttpResponseEntity<HomeModel>>

    // 书籍列表 style: 1全部 2免费 3付费
    @GET("api/books")
    fun bookList(@Query("page") page: Int, @Query("cat_id") cat_id: Int?,
                 @Query("style") style: Int): Deferred<HttpResponseEntity<HttpArrayEntity<BookItemModel>>>

    // 书籍详情
    @GET("api/book")
    fun bookInfo(@Query("id") id: Long): Deferred<HttpResponseEntity<BookDetailModel>>

    // 加入书架
    @FormUrlEncoded
    @POST("api/shujia/join")
    fun joinShujia(@Field("book_id") book_id: Long): Deferred<HttpResponseEntity<Any>>

    // 书架列表
    @GET("api/shujia")
    fun shujiaList(@Query("page") page: Int): Deferred<HttpResponseEntity<ShujiaArrayEntity<ShujiaItemModel>>>

    // 移出书架
    @FormUrlEncoded
    @POST("api/shujia/remove")
    fun removeShujia(@Field("id") id: Long): Deferred<HttpResponseEntity<Any>>

    // 购买书籍（微信支付）
    @FormUrlEncoded
    @POST("api/pay/book")
    fun wxPayBook(@Field("book_id") book_id: Long): Deferred<HttpResponseEntity<PayModel>>

    // 购买会员（微信支付）
    @POST("api/pay/vip")
    fun wxPayVip(): Deferred<HttpResponseEntity<VipPayModel>>

    // 会员购买记录
    @GET("api/pay/records")
    fun payRecordList(@Query("page") page: Int): Deferred<HttpResponseEntity<HttpArrayEntity<PayRecordModel>>>

    // 订单列表
    @GET("api/orders")
    fun orderList(@Query("page") page: Int): Deferred<HttpResponseEntity<HttpArrayEntity<OrderItemModel>>>

    // 订单详情
    @GET("api/order")
    fun orderInfo(@Query("id") id: String): Deferred<HttpResponseEntity<OrderInfoModel>>

    // 兑换页信息
    @GET("api/exchange")
    fun exchangeInfo(): Deferred<HttpResponseEntity<ExchangeInfoModel>>

    // 兑换码信息
    @FormUrlEncoded
    @POST("api/exchange/code")
    fun exchangeCodeInfo(@Field("code") code: String): Deferred<HttpResponseEntity<ExchangeInfoModel>>

    // 兑换
    @FormUrlEncoded
    @POST("api/exchange/do")
    fun doExchange(@Field("code") code: String?): Deferred<HttpResponseEntity<Any>>

    // 兑换记录
    @GET("api/exchange/records")
    fun exchangeList(@Query("page") page: Int): Deferred<HttpResponseEntity<HttpArrayEntity<ExchangeItemModel>>>

    // 意见反馈
    @FormUrlEncoded
    @POST("api/feedback")
    fun feedback(@Field("title") title: String?, @Field("content") content: String?): Deferred<HttpResponseEntity<Any>>

    // 协议文本 type: contact_us, about_us, user_agreement, privacy
    @GET("api/protocol")
    fun protocol(@Query("type") type: String): Deferred<HttpResponseEntity<ProtocolModel>>
}
