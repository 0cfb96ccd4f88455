package com.obmetia.voice.model

/**
 * description: 首页轮播图
 */
data class HomeBannerItemModel(
    val banner: String,
    val book_id: Long,
    val id: Int
)
