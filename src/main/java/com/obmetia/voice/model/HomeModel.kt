/*
 * Groups banners, categories, and the free, fee and new book lists in one result.
 */
package com.obmetia.voice.model

data class HomeModel(
    val banner: List<HomeBannerItemModel>,
    val cat_list: ArrayList<CategoryModel>,
    val free_book_list: List<BookItemHorizontalModel>,
    val fee_book_list: List<BookItemHorizontalModel>,
    val new_book_list: List<BookItemModel>
)
