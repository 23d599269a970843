/*
 * Builds a TestingResultFragment for each tab, passing only the tab position, so the fragment
 * order follows the list order; each tab's title is its string from the list, unchanged.
 */
package com.lanbetra.now.activity.testing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.fragment.testing.TestingResultFragment

class TestingResultPageAdapter(manager: FragmentManager, list: ArrayList<String>) :
    TabFragmentPagerAdapter<String>(manager, list) {

    override fun createFragment(position: Int, item: String?): Fragment {
        return TestingResultFragment.newInstance(position)
    }

    override fun titleOf(item: String?): String? {
        return item
    }
}
