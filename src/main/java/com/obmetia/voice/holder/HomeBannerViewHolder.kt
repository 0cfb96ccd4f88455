/*
 * Binds the banner entry of the home list. The adapter calls convert with a HomeBannerModel, and
 * its banner list goes to BannerView together with three things: an image view factory, a callback
 * that loads each item's image, and a click callback. A click opens the book detail screen only
 * when the item's book_id is positive.
 */
package com.obmetia.voice.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.obmetia.voice.R
import com.obmetia.voice.model.HomeBannerItemModel
import com.obmetia.voice.model.HomeBannerModel
import com.obmetia.voice.ui.BookDetailActivity
import com.obmetia.voice.util.ImageLoader
import com.obmetia.voice.widget.banner.BannerView
import com.obmetia.voice.widget.swiperefresh.BaseAdapter
import com.obmetia.voice.widget.swiperefresh.BaseViewHolder
import com.obmetia.voice.widget.swiperefresh.ListTypeEntity
import org.jetbrains.anko.startActivity

/**
 * Banner部分
 */
class HomeBannerViewHolder(itemView: View): BaseViewHolder(itemView) {

    var bannerView: BannerView = itemView.findViewById(R.id.bannerView)

    override fun convert(adapter: BaseAdapter?, typeEntity: ListTypeEntity?, position: Int) {
        super.convert(adapter, typeEntity, position)

        // This is an unchecked cast, so any other entity type at this position throws
        // ClassCastException.
        val model = typeEntity as HomeBannerModel
        this.bannerView.setDatas(model.banner, object :BannerView.DisplayBannerItem{
            override fun provideImageView(context: Context?): ImageView {
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                return imageView
            }

            // BannerView passes each element of model.banner here as t, so every element must be a
            // HomeBannerItemModel.
            override fun display(imageView: ImageView?, t: Any?, position: Int) {
                val item = t as HomeBannerItemModel
                ImageLoader.loadRoundedCornersImage(item.banner, imageView, 4, R.drawable.image_placeholder)
            }

        }, object :BannerView.BannerItemClick{
            // A book_id of 0 or less makes the click do nothing; otherwise the id is sent under
            // the extra key "id".
            override fun onItemClick(data: Any?, index: Int) {
                val item = data as HomeBannerItemModel
                //bookId大于0，则读取该书详情页面
                if(item.book_id > 0){
                    //使用 anko 的startActivity去启动
                    bannerView.context.startActivity<BookDetailActivity>("id" to item.book_id)
                }
            }

        })

    }
}
