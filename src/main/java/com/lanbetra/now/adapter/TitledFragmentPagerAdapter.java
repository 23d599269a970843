/*
 * Feeds a pager from a fragment list and a parallel title list, both kept by reference.
 */
package com.lanbetra.now.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public TitledFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments alone; the titles do not limit it.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no fragment list there are no pages, and an empty title is returned.
        if (fragments == null) {
            return "";
        }
        // With 3 fragments and 2 titles, page 2 gets an empty title instead of an out-of-range
        // read.
        if (position >= titles.size()){
            return "";
        }
        return titles.get(position);
    }

    // Pages are always rebuilt when the data set changes
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
