/*
 * Binds one row that shows up to two recommended books side by side. convert stores the row's
 * MultiseriateEntity and fills slot one from seriateEntitys[0] and slot two from
 * seriateEntitys[1]. It hides slot two when that entry is null. The click listeners are set once
 * in init and read the stored entity when the click happens, so they always act on the row that
 * was bound most recently.
 */
package com.obmetia.voice.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obmetia.voice.R
import com.obmetia.voice.model.BookItemModel
import com.obmetia.voice.model.MultiseriateEntity
import com.obmetia.voice.util.ImageLoader
import com.obmetia.voice.widget.swiperefresh.BaseAdapter
import com.obmetia.voice.widget.swiperefresh.BaseViewHolder
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity

class ShujiaRecommendViewHolder(itemView: View): BaseViewHolder(itemView) {

    /**
     * Assigned in convert, so a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookItemModel:MultiseriateEntity<BookItemModel>

    val ivIcon1 = itemView.findViewById<ImageView>(R.id.ivIcon1)
    val contentLayout1 = itemView.findViewById<LinearLayout>(R.id.contentLayout1)
    val tvName1 = itemView.findViewById<TextView>(R.id.tvName1)
    val tvStatus1 = itemView.findViewById<TextView>(R.id.tvStatus1)
    val tvContent1 = itemView.findViewById<TextView>(R.id.tvContent1)

    val ivIcon2 = itemView.findViewById<ImageView>(R.id.ivIcon2)
    val contentLayout2 = itemView.findViewById<LinearLayout>(R.id.contentLayout2)
    val tvName2 = itemView.findViewById<TextView>(R.id.tvName2)
    val tvStatus2 = itemView.findViewById<TextView>(R.id.tvStatus2)
    val tvContent2 = itemView.findViewById<TextView>(R.id.tvContent2)

    /**
     * Listeners are attached once per holder rather than on each bind. The icon and the text block
     * of a slot both lead to the same toDetail call for that slot's book.
     */
    init {
        ivIcon1.setOnClickListener {
            bookItemModel.seriateEntitys[0].toDetail(it)
        }

        contentLayout1.setOnClickListener {
            bookItemModel.seriateEntitys[0].toDetail(it)
        }

        ivIcon2.setOnClickListener {
            bookItemModel.seriateEntitys[1].toDetail(it)
        }

        contentLayout2.setOnClickListener {
            bookItemModel.seriateEntitys[1].toDetail(it)
        }
    }

    override fun convert(adapter: BaseAdapter?, typeEntity: ListTypeEntity?, position: Int) {
        super.convert(adapter, typeEntity, position)
        bookItemModel = typeEntity as MultiseriateEntity<BookItemModel>
        if (bookItemModel.seriateEntitys[0] != null){
            ImageLoader.loadImage(bookItemModel.seriateEntitys[0].thumb, ivIcon1)
            tvName1.text = bookItemModel.seriateEntitys[0].name
            tvStatus1.text = bookItemModel.seriateEntitys[0].fee_type_name
            tvContent1.text = bookItemModel.seriateEntitys[0].description
            // The status label is enabled only when fee_type is 2, so for example a fee_type of 1
            // leaves it disabled.
            tvStatus1.isEnabled = bookItemModel.seriateEntitys[0].fee_type == 2
        }

        if (bookItemModel.seriateEntitys[1] != null){
            // Sets the views back to VISIBLE because a recycled holder may have hidden slot two
            // for an earlier row.
            ivIcon2.visibility = View.VISIBLE
            contentLayout2.visibility = View.VISIBLE
            ImageLoader.loadImage(bookItemModel.seriateEntitys[1].thumb, ivIcon2)
            tvName2.text = bookItemModel.seriateEntitys[1].name
            tvStatus2.text = bookItemModel.seriateEntitys[1].fee_type_name
            tvContent2.text = bookItemModel.seriateEntitys[1].description
            tvStatus2.isEnabled = bookItemModel.seriateEntitys[1].fee_type == 2
        }else{
            // INVISIBLE rather than GONE keeps the empty slot's space in the layout.
            ivIcon2.visibility = View.INVISIBLE
            contentLayout2.visibility = View.INVISIBLE
        }
    }
}
