/*
 * A FragmentPagerAdapter, which keeps created fragments in the FragmentManager, that pairs a
 * fragment list with tab titles and resumes only the current page. The page count comes from
 * titles.size, so fragments needs at least that many entries.
 */
package com.lanbetra.now.util.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import java.util.ArrayList

class TitledFragmentStatePagerAdapter(fm: FragmentManager, mTabFragments: List<Fragment>,
                                      mTabTitles: List<String>) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var fragments = mTabFragments
    private val titles = mTabTitles

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }

    /**
     * Replaces the list and makes the pager recheck each page through getItemId and
     * getItemPosition.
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

    override fun getItemId(position: Int): Long {
        // FragmentPagerAdapter reuses a stored fragment by its item id, so keying on the
        // fragment's hashCode means a new fragment at position 0 gets a new id and is added,
        // instead of the old one being found again.
        return fragments[position].hashCode().toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        // Fragments missing from the new list return POSITION_NONE and are removed; the others
        // report their current index.
        return if (fragments.indexOf(`object`) == -1) PagerAdapter.POSITION_NONE else fragments.indexOf(`object`)
    }

}
