package com.obmetia.voice.http

/**
 * http返回基类
 *
 * @property code 错误码
 * @property msg 错误提示信息
 */
open class BaseResponseEntity(
        open val code: Int = 0,
        open val msg: String = ""){

    /**
     * 是否请求成功
     *
     * @return _
     */
    fun isSuccess(): Boolean {
        // Only code 200 counts as success, so the default of 0 never does.
        return code == 200
    }
}
