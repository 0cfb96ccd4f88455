/*
 * Extends HttpArrayEntity<E> with a position_book_list of BookItemModel entries; this class passes
 * E through without using it.
 */
package com.obmetia.voice.model

import com.obmetia.voice.http.HttpArrayEntity

data class ShujiaArrayEntity<E>(
        val position_book_list:List<BookItemModel>
): HttpArrayEntity<E>()
