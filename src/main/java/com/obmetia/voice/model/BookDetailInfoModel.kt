/*
 * Holds one book's detail fields as received, and builds two display strings from them anew on
 * each read.
 */
package com.obmetia.voice.model

data class BookDetailInfoModel(
    val content: String,
    val description: String,
    val fee_type: Int,
    val fee_type_name: String,
    val gallery: List<String>,
    val id: Int,
    val is_free: Int,
    val name: String,
    val original_price: String,
    val price: String,
    val thumb: String,
    val update_at: String,
    val view_num: Int
) {
    /**
     * Prefixes the yuan sign, so original_price "12.00" reads "￥12.00".
     */
    val originalPriceFormat: String
        get() = "￥$original_price"

    /**
     * View count, six spaces, then update_at; view_num 300 gives "播放量300", the spaces, update_at
     * and "更新".
     */
    val otherText: String
        get() = "播放量" + view_num + "      " + update_at + "更新"
}
