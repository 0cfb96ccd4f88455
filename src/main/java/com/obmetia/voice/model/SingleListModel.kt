/*
 * Describes a titled list row whose tag decides which book list screen onClick opens.
 */
package com.obmetia.voice.model

import android.view.View

import com.obmetia.voice.adapterenum.ListViewEnum
import com.obmetia.voice.ui.BookStyleListActivity
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity

import org.jetbrains.anko.startActivity

/**
 * hint defaults to an empty string and showArrow to false, so callers can pass just title and tag.
 */
open class SingleListModel(val title:String,
                           val tag:String,
                           val hint:String="",
                           val showArrow:Boolean=false
):ListTypeEntity(){
    override fun getListType(): Int = ListViewEnum.H02_Single_List.ordinal

    fun onClick(view: View) {
        // "fee_books" passes fee=1, "free_books" starts BookStyleListActivity with no extras, and
        // any other tag does nothing.
        when(tag){
            "fee_books"->view.context.startActivity<BookStyleListActivity>("fee" to 1)

            "free_books"->view.context.startActivity<BookStyleListActivity>()
        }
    }
}
