/*
 * A ViewPager whose pages are built from a caller's list. setDatas installs an adapter that asks
 * DisplayBannerItem for a fresh ImageView, fills it for that item, and routes taps to
 * BannerItemClick with the same item and index. The ViewPager creates and drops pages as the user
 * swipes, so display can run more than once for the same position.
 */
package com.obmetia.voice.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * 轮播图：one page per item; the caller supplies each page's ImageView, fills it and handles the
 * clicks.
 */
class BannerView : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    interface DisplayBannerItem {
        fun provideImageView(context: Context?): ImageView

        fun display(imageView: ImageView?, t: Any?, position: Int)
    }

    interface BannerItemClick {
        fun onItemClick(item: Any?, position: Int)
    }

    /**
     * Replaces the pages shown before, so calling it again with new data starts over at page 0.
     */
    fun setDatas(datas: List<*>, displayBannerItem: DisplayBannerItem, bannerItemClick: BannerItemClick) {
        adapter = object : PagerAdapter() {
            override fun getCount(): Int = datas.size

            // Each page's key object is its ImageView itself, which is why instantiateItem returns
            // the view and destroyItem can cast it back.
            override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = displayBannerItem.provideImageView(container.context)
                displayBannerItem.display(imageView, datas[position], position)
                // The listener captures this position, so a tap on page 2 reports datas[2]. An
                // empty list gives a count of 0, and no page is ever built.
                imageView.setOnClickListener { bannerItemClick.onItemClick(datas[position], position) }
                // The page must be added to the container before it is returned, or the pager has
                // nothing to show.
                container.addView(imageView)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
    }
}
