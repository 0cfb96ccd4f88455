/*
 * A book entry shown in horizontal rows, with a list type that picks the H04 view and a tap
 * handler that opens the detail screen for this book.
 */
package com.obmetia.voice.model

import android.view.View
import com.obmetia.voice.adapterenum.ListViewEnum
import com.obmetia.voice.ui.BookDetailActivity
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity
import org.jetbrains.anko.startActivity

data class BookItemHorizontalModel(
    val description: String,
    val fee_type_name: String,
    val id: Long,
    val fee_type: Int,
    val name: String,
    val thumb: String
) : ListTypeEntity() {

    override fun getListType(): Int {
        // The type value is the enum ordinal, so reordering ListViewEnum changes it.
        return ListViewEnum.H04_Horizontal_Book.ordinal
    }

    fun toDetail(view: View) {
        // The id is passed as a Long extra under key "id", so the detail screen must read it as a
        // Long.
        view.context.startActivity<BookDetailActivity>("id" to id)
    }
}
