package com.obmetia.voice.http

/**
 * 捕捉api异常的统一抛出类
 */
class ApiException @JvmOverloads constructor(
        val code: Int, val msg: String) : RuntimeException()
