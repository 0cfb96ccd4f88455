/*
 * Generic paged result: an item list plus max_page, defaulting to empty and zero.
 */
package com.obmetia.voice.http

open class HttpArrayEntity<E>(val list: ArrayList<E> = ArrayList(),val max_page:Int=0)
