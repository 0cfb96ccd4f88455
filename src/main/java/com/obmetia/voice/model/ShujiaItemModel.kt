/*
 * Describes one book row in a typed list and opens that book's detail screen when toDetail is
 * called.
 */
package com.obmetia.voice.model

import android.view.View

import com.obmetia.voice.adapterenum.ListViewEnum
import com.obmetia.voice.ui.BookDetailActivity
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity

import org.jetbrains.anko.startActivity

data class ShujiaItemModel(
        val description: String,
        val fee_type_name: String,
        val id: Long,
        val book_id: Long,
        val fee_type: Int,
        val name: String,
        val thumb: String
):ListTypeEntity() {
    /**
     * Returns the enum's ordinal, so reordering ListViewEnum changes the row type this item
     * reports.
     */
    override fun getListType(): Int = ListViewEnum.H09_Book_Shujia.ordinal

    /**
     * Sends book_id, not id, under the "id" extra to BookDetailActivity.
     */
    fun toDetail(view:View){
        view.context.startActivity<BookDetailActivity>(
                "id" to book_id
        )
    }
}
