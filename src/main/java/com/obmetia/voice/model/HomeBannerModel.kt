/*
 * Wraps the whole banner list as one list entry, so a typed list renders it as one H01_Home_Banner
 * row.
 */
package com.obmetia.voice.model

import com.obmetia.voice.adapterenum.ListViewEnum
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity

/**
 * 类描述： 首页轮播图
 */
class HomeBannerModel(
    val banner: List<HomeBannerItemModel>
) : ListTypeEntity() {
    override fun getListType(): Int {
        return ListViewEnum.H01_Home_Banner.ordinal
    }
}
