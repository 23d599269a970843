/*
 * A FragmentStatePagerAdapter that pairs a fragment list with tab titles; only the current page is
 * resumed. getCount uses titles.size while getItem indexes fragments, so fragments needs at least
 * as many entries as titles.
 */
package com.lanbetra.now.util.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import java.util.ArrayList

class TitledFragmentPagerAdapter(fm: FragmentManager,
                                 mTabFragments: List<Fragment>,
                                 mTabTitles: List<String>) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var fragments = mTabFragments
    private val titles = mTabTitles

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }

    /**
     * After the list is replaced, notifyDataSetChanged makes the pager query getItemPosition for
     * each live fragment.
     */
    fun updateFragments(fragmentList: ArrayList<Fragment>) {
        fragments = fragmentList
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        // A fragment no longer in the list gets POSITION_NONE and is removed; a fragment that
        // moved from index 2 to 0 reports 0.
        return if (fragments.indexOf(`object`) == -1) PagerAdapter.POSITION_NONE else fragments.indexOf(`object`)
    }

}
