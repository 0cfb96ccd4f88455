/*
 * Gives Retrofit a new CallAdapter.Factory from the Kotlin coroutines adapter library on every
 * create call.
 */
package com.obmetia.voice.http

import retrofit2.CallAdapter

/**
 * Deferred 返回类型：交给 retrofit2-kotlin-coroutines-adapter
 */
object CoroutineCallAdapterFactory {
    fun create(): CallAdapter.Factory = com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory()
}
