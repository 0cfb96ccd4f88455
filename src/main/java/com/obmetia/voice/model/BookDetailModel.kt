/*
 * Pairs one book's info with its chapter list in a single detail result.
 */
package com.obmetia.voice.model

data class BookDetailModel(
    val list: List<BookChapterModel>,
    val info: BookDetailInfoModel
)
