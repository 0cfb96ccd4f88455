/*
 * A book entry shown in standard list rows; it matches the horizontal entry field for field but
 * reports the H06 view type.
 */
package com.obmetia.voice.model

import android.view.View
import com.obmetia.voice.adapterenum.ListViewEnum
import com.obmetia.voice.ui.BookDetailActivity
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity
import org.jetbrains.anko.startActivity

data class BookItemModel(
    val description: String,
    val fee_type_name: String,
    val id: Long,
    val fee_type: Int,
    val name: String,
    val thumb: String
) : ListTypeEntity() {

    override fun getListType(): Int {
        return ListViewEnum.H06_Book.ordinal
    }

    fun toDetail(view: View) {
        // Sends id as a Long extra under key "id", the same as the horizontal entry.
        view.context.startActivity<BookDetailActivity>("id" to id)
    }
}
