/*
 * Shows two pages of BookStyleListFragment in a ViewPager tied to a tab strip, one for free albums
 * and one for paid albums. initView attaches the adapter, picks the starting page, and gives each
 * tab a custom TextView styled bold black when selected or normal grey otherwise. A page-change
 * listener repeats that styling on every selection. The play view listener registered under the
 * key book_style in initView is unregistered under the same key in onDestroy.
 */
package com.obmetia.voice.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.obmetia.voice.R
import com.obmetia.voice.base.BaseActivity
import com.obmetia.voice.ui.fragment.BookStyleListFragment
import com.obmetia.voice.viewmodel.BookStyleListViewModel
import kotlinx.android.synthetic.main.activity_book_style_list.*

class BookStyleListActivity : BaseActivity() {
    override fun viewModelCls(): Class<BookStyleListViewModel> = BookStyleListViewModel::class.java

    override fun layoutRes(): Int = R.layout.activity_book_style_list

    // Assigned in initView before anything reads it, so reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var pagerAdapter: BookStylePagerAdapter

    override fun initView() {
        initToolbar(toolBar, null, true)
        pagerAdapter = BookStylePagerAdapter(supportFragmentManager)
        viewPager.adapter = pagerAdapter
        // setupWithViewPager builds the tabs from the adapter's page titles, so the tab loop below
        // only works after this call and after the adapter is set.
        tabLayout.setupWithViewPager(viewPager)

        // Any fee extra, whatever its value, opens the paid page at index 1; the styling loop
        // reads currentItem, so this must run first.
        if (intent.hasExtra("fee")) viewPager.currentItem = 1

        for (i in 0 until pagerAdapter.count) {
            val tab = tabLayout.getTabAt(i)
            val tabView =
                LayoutInflater.from(this).inflate(R.layout.layout_style_tab_item, null) as TextView
            tab?.customView = tabView
            tabView.run {
                text = pagerAdapter.getPageTitle(i)
                if (i == viewPager.currentItem) {
                    this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    this.setTextColor(ContextCompat.getColor(this@BookStyleListActivity, R.color.client_black))
                } else {
                    this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    this.setTextColor(ContextCompat.getColor(this@BookStyleListActivity, R.color.grey_6))
                }
            }
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                for (index in 0 until pagerAdapter.count) {
                    val tab = tabLayout.getTabAt(index)
                    // The cast relies on every tab having received a custom TextView in initView;
                    // a tab without one makes it throw.
                    val tabView = tab?.customView as TextView
                    if (index == position) {
                        tabView.run {
                            this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            this.setTextColor(ContextCompat.getColor(this@BookStyleListActivity, R.color.client_black))
                        }
                    } else {
                        tabView.run {
                            this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            this.setTextColor(ContextCompat.getColor(this@BookStyleListActivity, R.color.grey_6))
                        }
                    }
                }
            }

        })
        playView.registerListener("book_style")
    }



    override fun onDestroy() {
        super.onDestroy()
        playView.unregisterListener("book_style")
    }

    inner class BookStylePagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {
        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence? =
            if (position == 0) "免费专辑" else "付费专辑"

        override fun getItem(position: Int): Fragment {
            val fragment = BookStyleListFragment()
            val bundle = Bundle()
            // Position 0 passes style 2 and position 1 passes style 3, matching the free and paid
            // titles.
            bundle.putInt("style", position + 2)
            fragment.arguments = bundle
            return fragment
        }
    }
}
