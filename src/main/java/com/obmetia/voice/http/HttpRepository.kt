/*
 * Builds the single Api instance: initApiService wires OkHttp with a logging interceptor, a header
 * interceptor and a persistent cookie jar, then has Retrofit create the Api proxy. Since api is
 * lateinit, initApiService must run before any access, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.obmetia.voice.http

import android.text.TextUtils
import com.obmetia.market.api.Api
import com.obmetia.voice.MyApplication
import com.obmetia.voice.util.LogUtil
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.wanggang.library.util.Preference
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object HttpRepository {

    /**
     * Used only when the voice.baseUrl system property is unset; Retrofit requires a base URL that
     * ends in a slash.
     */
    private const val BASE_URL:String="http://app.example/index.php/"

    lateinit var api: Api

    fun initApiService() {
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("voice.baseUrl", BASE_URL))
            .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
            .client(provideOkHttpClient(provideLoggingInterceptor()))
            .addConverterFactory(CustomGsonConverterFactory.create())
            .build()

        api = retrofit.create(Api::class.java)
    }

    /**
     * 初始化 okhttp
     */
    private fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(interceptor)
        // Added after logging, so this interceptor runs downstream and the headers it adds never
        // appear in the logged request.
        builder.addInterceptor(addUserTokenInterceptor())
        // Cookies are kept through the application context, so MyApplication.context must be set
        // first; all three timeouts are 60 seconds.
        val client = builder
            .cookieJar(PersistentCookieJar(SetCookieCache(),SharedPrefsCookiePersistor(MyApplication.context)))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        return client
    }

    /**
     * 添加日志拦截器
     */
    private fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            LogUtil.log("HttpLogging = $message")
        })
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        return httpLoggingInterceptor
    }

    /**
     * 设置请求头拦截器
     */
    private fun addUserTokenInterceptor(): Interceptor {
        return Interceptor { chain ->
            val oldRequest = chain.request()
            // Read inside the lambda, so each request sees the currently stored value, not one
            // fixed when the client was built.
            var loginToken : String by Preference("loginToken", "")
            LogUtil.log("loginToken set = ${!TextUtils.isEmpty(loginToken)}")
            // A non-empty token is sent verbatim as Authorization, so any scheme prefix must
            // already be in the stored string.
            if(!TextUtils.isEmpty(loginToken)){
                LogUtil.log("loginToken set = ${!TextUtils.isEmpty(loginToken)}")
                val newRequest = oldRequest.newBuilder()
                    .addHeader("Authorization", loginToken)
                    .addHeader("Accept", "application/json")
                    .build()

                chain.proceed(newRequest)
            }else{
                // Without a token, only the Accept header is added.
                val newRequest = oldRequest.newBuilder()
                    .addHeader("Accept", "application/json")
                    .build()

                chain.proceed(newRequest)
            }

        }
    }

}
