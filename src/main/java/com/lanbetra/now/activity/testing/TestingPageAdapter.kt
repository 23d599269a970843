/*
 * Supplies one TestingListFragment per category to the testing hall's pager, passing that
 * category's testing_id, and uses its testing_label as the tab title; a null item gives a null id
 * and a null title.
 */
package com.lanbetra.now.activity.testing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.bean.TestingCategory
import com.lanbetra.now.fragment.testing.TestingListFragment

class TestingPageAdapter(manager: FragmentManager) :
    TabFragmentPagerAdapter<TestingCategory>(manager) {

    override fun createFragment(position: Int, item: TestingCategory?): Fragment {
        return TestingListFragment.newInstance(item?.testing_id)
    }

    override fun titleOf(item: TestingCategory?): String? = item?.testing_label
}
