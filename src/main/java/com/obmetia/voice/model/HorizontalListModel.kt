/*
 * Wraps a nested entry list so that an outer typed list shows it as one H03_Horizontal_Book_List
 * row; subclasses can extend it.
 */
package com.obmetia.voice.model

import com.obmetia.voice.adapterenum.ListViewEnum
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity

/**
 * 类描述：包装类
 */
 open class HorizontalListModel(
        val list:List<ListTypeEntity>
) : ListTypeEntity() {
    override fun getListType(): Int {
        return ListViewEnum.H03_Horizontal_Book_List.ordinal
    }
}
