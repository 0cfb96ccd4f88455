/*
 * One exchange entry, which typed lists render under the ordinal of the H12_Exchang_List view
 * type.
 */
package com.obmetia.voice.model

import com.obmetia.voice.adapterenum.ListViewEnum
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity

data class ExchangeItemModel(
    val created_at: String,
    val id: Int,
    val name: String
) : ListTypeEntity() {
    override fun getListType(): Int {
        return ListViewEnum.H12_Exchang_List.ordinal
    }
}
