/*
 * Generic FragmentPagerAdapter that turns each list item into one page; subclasses build the
 * fragment with createFragment and the tab title with titleOf. setItems replaces the list and
 * notifies the pager. Page ids come from each item's hashCode, and getItemPosition looks the given
 * object up in the list.
 */
package com.lanbetra.now.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public abstract class TabFragmentPagerAdapter<T> extends FragmentPagerAdapter {

    private List<T> items;

    public TabFragmentPagerAdapter(FragmentManager fm) {
        this(fm, null);
    }

    public TabFragmentPagerAdapter(FragmentManager fm, List<T> items) {
        super(fm);
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * 设置数据
     *
     * @param items List<T> 。
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // With no list, or a position at or past its size, no fragment is made and null is
        // returned.
        if (items != null && position < items.size()) {
            return createFragment(position, items.get(position));
        }
        return null;
    }
    /**
     * 创建fragment
     *
     * @param position int 。
     * @param item     T 。
     * @return androidx.fragment.app.Fragment
     */
    protected abstract Fragment createFragment(int position, T item);

    /**
     * 获取页面标题
     *
     * @param position int 。
     * @return java.lang.String
     */
    @Override
    public String getPageTitle(int position) {
        return titleOf(items.get(position));
    }

    /**
     * 获取页面标题
     *
     * @param item T。
     * @return java.lang.String
     */
    protected abstract String titleOf(T item);

    @Override
    public long getItemId(int position) {
        // The id follows the item's hashCode rather than its position, so it stays with the item
        // when the item moves in the list.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = items.indexOf(object);
        // An object not found in the list maps to POSITION_NONE, which tells the pager to drop
        // that page.
        return index == -1 ? POSITION_NONE : index;
    }
}
