/*
 * Feeds a list of CountrySortModel rows into list item views that show a group letter, the country
 * name and the number. A section is the char code of the first sortLetters character of a row.
 * getView pairs getSectionForPosition with getPositionForSection to show the letter only on the
 * first row of each group, so groups display correctly only when rows arrive ordered by
 * sortLetters. updateListView swaps in a new list and triggers a redraw.
 */
package com.lanbetra.now.area.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanbetra.now.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountrySortAdapter extends BaseAdapter implements SectionIndexer {
    private List<CountrySortModel> mList;
    private Context mContext;
    LayoutInflater mInflater;

    public CountrySortAdapter(Context mContext, List<CountrySortModel> mList) {
        this.mContext = mContext;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (mList == null) {
            this.mList = new ArrayList<CountrySortModel>();
        } else {
            this.mList = mList;
        }
    }

    public int getCount() {
        return this.mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CountrySortModel mContent = mList.get(position);
        ViewHolder viewHolder = null;
        // Inflates a fresh row and caches its three TextViews in the tag; recycled rows reuse that
        // holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            WeakReference<Context> weakActivity = new WeakReference<>(mContext);
            Context reference = weakActivity.get();
            LayoutInflater mInflater = LayoutInflater.from(reference);
            convertView = mInflater.inflate(R.layout.coogame_country_item, null);
            viewHolder.country_sortName = (TextView) convertView.findViewById(R.id.country_catalog);
            viewHolder.country_name = (TextView) convertView.findViewById(R.id.country_name);
            viewHolder.country_number = (TextView) convertView.findViewById(R.id.country_number);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // With sortLetters A, A, B, row 1 has section 'A' and getPositionForSection returns 0, so
        // its header is hidden; row 2 maps to 2, so "B" shows.
        int section = getSectionForPosition(position);

        if (position == getPositionForSection(section)) {
            viewHolder.country_sortName.setVisibility(View.VISIBLE);
            viewHolder.country_sortName.setText(mContent.sortLetters);
        } else {
            viewHolder.country_sortName.setVisibility(View.GONE);
        }

        viewHolder.country_name.setText(this.mList.get(position).countryName);
        viewHolder.country_number.setText(this.mList.get(position).countryNumber);

        return convertView;

    }

    public Object[] getSections() {
        return null;
    }

    /**
     * Scans rows in order and returns the first whose uppercased sort letter equals the section
     * char code. Returns -1 when none matches and 0 for '*'.
     */
    public int getPositionForSection(int section) {
        if (section != '*') {
            for (int i = 0; i < getCount(); i++) {
                String sortStr = mList.get(i).sortLetters;
                char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
            return -1;
        }
        return 0;

    }

    public int getSectionForPosition(int position) {
        // Requires non-null, non-empty sortLetters, since charAt(0) throws otherwise.
        return mList.get(position).sortLetters.charAt(0);
    }

    /**
     * Keeps the given list reference rather than a copy; null again becomes an empty list before
     * the refresh.
     */
    public void updateListView(List<CountrySortModel> list) {
        if (list == null) {
            this.mList = new ArrayList<CountrySortModel>();
        } else {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public TextView country_sortName;
        public TextView country_name;
        public TextView country_number;
    }

}
