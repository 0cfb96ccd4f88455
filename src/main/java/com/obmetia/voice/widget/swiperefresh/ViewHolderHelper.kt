package com.obmetia.voice.widget.swiperefresh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obmetia.voice.adapterenum.ListViewEnum

object ViewHolderHelper {

    /**
     * The footer row: holder_loadmore, whose binding takes a LoadmoreEntity.
     */
    val TYPE_LOADMORE = ListViewEnum.H00_ResumeHome.ordinal

    /**
     * viewType is a ListViewEnum ordinal. Binding layouts are bound through DataBindingUtil so
     * BaseViewHolder finds their binding; a constant without a holder class gets a BaseViewHolder.
     */
    fun getViewHolderByViewType(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // A viewType that is not a ListViewEnum ordinal throws ArrayIndexOutOfBoundsException
        // here.
        val listViewEnum = ListViewEnum.values()[viewType]
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(listViewEnum.layoutRes, parent, false)
        // Only a binding layout (its root tagged "layout/...") gets a binding; a plain one stays as it is.
        if (itemView.tag is String) DataBindingUtil.bind<ViewDataBinding>(itemView)
        val holderClass = listViewEnum.viewHolderClass ?: return BaseViewHolder(itemView)
        // Every holder class needs a public (View) constructor, or getConstructor throws
        // NoSuchMethodException when the row is created.
        return holderClass.getConstructor(View::class.java).newInstance(itemView)
    }
}
