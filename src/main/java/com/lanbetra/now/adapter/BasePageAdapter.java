/*
 * Feeds a FragmentStatePagerAdapter from a list of items of type T, and subclasses build each
 * page's fragment and title from its item. A null list counts as empty. setNewData swaps the list
 * and refreshes the pager.
 */
package com.lanbetra.now.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public abstract class BasePageAdapter<T> extends FragmentStatePagerAdapter {
    private List<T> mData;

    public BasePageAdapter(FragmentManager fm) {
        this(fm, null);
    }

    public BasePageAdapter(FragmentManager fm, List<T> data) {
        super(fm);
        this.mData = data;
    }

    protected abstract Fragment getFragment(int position, T data);

    protected abstract String getTitle(T data);

    @Override
    public Fragment getItem(int position) {
        if (mData == null || position >= mData.size()) {
            return null;
        }
        return getFragment(position, mData.get(position));
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public String getPageTitle(int position) {
        return getTitle(mData.get(position));
    }

    public void setNewData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }
    /**
     * Every page is reported as gone, so after setNewData the pager rebuilds all fragments instead
     * of keeping the pages it already made.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
