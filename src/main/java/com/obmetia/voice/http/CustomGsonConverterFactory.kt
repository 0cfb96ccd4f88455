/*
 * Retrofit response converter over a JSON envelope. A body that is not a JSON object, or that has
 * no non-null code, becomes ApiException(-1). A code other than 200 becomes ApiException carrying
 * that code and msg, or an empty msg if msg is absent; otherwise Gson decodes the whole object
 * into the requested type.
 */
package com.obmetia.voice.http

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson 解析：code 不是 200 时抛出 ApiException(code, msg)
 */
class CustomGsonConverterFactory private constructor(val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any> { body ->
            val json = body.use {
                try {
                    JsonParser.parseString(it.string()) as JsonObject
                } catch (e: Exception) {
                    throw ApiException(-1, "数据解析错误")
                }
            }
            val code = json.get("code")?.takeUnless { it.isJsonNull }?.asInt ?: throw ApiException(-1, "数据解析错误")
            if (code != 200) {
                val msg = json.get("msg")?.takeUnless { it.isJsonNull }?.asString ?: ""
                throw ApiException(code, msg)
            }
            // The envelope is not stripped, so the target type's fields are matched at the top
            // level, next to code and msg.
            adapter.fromJsonTree(json)
        }
    }

    companion object {
        fun create() = CustomGsonConverterFactory(Gson())
    }
}
