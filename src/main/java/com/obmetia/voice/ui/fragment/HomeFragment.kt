/*
 * Builds the home screen's category tabs. It asks the view model for data, and in the callback it
 * makes one pager page per category and links the tab strip to the pager. Each tab gets a custom
 * TextView, so the selected tab can show 18sp bold text and the rest 16sp normal text. A
 * page-change listener keeps that styling in step as the user swipes. Each page is a
 * HomeItemFragment that receives its category id through its arguments.
 */
package com.obmetia.voice.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obmetia.voice.R
import com.obmetia.voice.base.BaseFragment
import com.obmetia.voice.model.CategoryModel
import com.obmetia.voice.viewmodel.HomeFragmentViewModel
import com.google.android.material.tabs.TabLayout

class HomeFragment : BaseFragment() {
    override fun viewModelCls(): Class<HomeFragmentViewModel> = HomeFragmentViewModel::class.java
    override fun layoutRes(): Int = R.layout.fragment_home
    /**
     * Assigned only inside the getDataFromServer callback. onPageSelected reads its count, so it
     * relies on that assignment having happened first.
     */
    lateinit var pagerAdapter: HomeViewPagerAdapter

    override fun initView() {
        val viewModel = mViewModel as HomeFragmentViewModel
        // Tabs and pages are built only once the categories arrive in this callback.
        viewModel.getDataFromServer(activity!!) { list, categories ->
            pagerAdapter = HomeViewPagerAdapter(childFragmentManager, categories)
            requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
            // setupWithViewPager creates one tab per adapter page, titled by getPageTitle. That is
            // why the tabs exist before the loop below gives them custom views.
            requireView().findViewById<TabLayout>(R.id.tabLayout)
                    .setupWithViewPager(requireView().findViewById(R.id.viewPager))
            //自定义tabLayout样式
            for (i in 0 until pagerAdapter.count) {
                // Inflated with no parent and cast to TextView. onPageSelected later casts each
                // tab's custom view back to TextView.
                val customView =
                        LayoutInflater.from(activity).inflate(R.layout.layout_style_tab_item, null) as TextView
                requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)?.customView = customView
                customView.text = pagerAdapter.getPageTitle(i)
                // The pager starts on page 0, so its tab starts with the selected style. With
                // three categories, tab 0 gets 18sp bold and tabs 1 and 2 get 16sp normal.
                if (i == 0) {
                    customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                    customView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                } else {
                    customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    customView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
        // Added directly in initView rather than in the data callback, so it is attached to the
        // pager before any data arrives.
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Every tab is restyled on each selection. With position 2, tab 2 becomes 18sp
                // bold and all other tabs go back to 16sp normal.
                for (i in 0 until pagerAdapter.count) {
                    val textView =
                            requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)?.customView as TextView
                    if (i == position) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Pages are built from the category list in order, so page i, its tab title and categories[i]
     * always match.
     */
    inner class HomeViewPagerAdapter(fragmentManager: FragmentManager, private val categories: List<CategoryModel>) :
            FragmentStatePagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
            // A new fragment is made on each call. FragmentStatePagerAdapter can destroy and later
            // recreate pages, and the "cat_id" argument travels with the fragment.
            val fragment = HomeItemFragment()
            val bundle = Bundle()
            bundle.putInt("cat_id", categories[position].id)
            fragment.arguments = bundle
            return fragment
        }

        override fun getCount(): Int {
            return categories.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return categories[position].name
        }
    }
}
