/*
 * Wraps a typed content payload with the inherited code and msg fields.
 */
package com.obmetia.voice.http

class HttpResponseEntity<T>(val content: T) : BaseResponseEntity()
