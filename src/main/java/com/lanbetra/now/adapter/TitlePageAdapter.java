/*
 * Feeds a ViewPager with fragments from a caller-supplied list and page titles from a parallel
 * list, matched by index.
 */
package com.lanbetra.now.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TitlePageAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitles;
    private List<Fragment> fragmentList;

    public TitlePageAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> mTitles) {
        super(fm);
        // Both lists are stored without copying, so changes the caller makes later appear after
        // notifyDataSetChanged.
        this.fragmentList = fragmentList;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null fragment list, or a position past the end of the titles, yields an empty title,
        // so there may be fewer titles than pages. For example, 3 fragments and 2 titles leave
        // page 2 untitled.
        if (fragmentList == null)
            return "";
        else {
            if (position >= mTitles.size())
                return "";
            else {
                return mTitles.get(position);
            }
        }
    }


    @Override
    public int getItemPosition(Object object) {
        // pages are recreated on every notifyDataSetChanged()
        return POSITION_NONE;
    }
}
