/*
 * Feeds the country ListView and acts as its SectionIndexer, where a section is the character code
 * of the first sortKey character. getView shows the catalog header only on the first row of each
 * section, which it finds through getPositionForSection. The list passed in is kept as given, and
 * null becomes an empty list.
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

public class CountryAdapter extends BaseAdapter implements SectionIndexer {

	private List<IndexedCountry> countries;
	private final Context context;

	public CountryAdapter(Context context, List<IndexedCountry> countries) {
		this.context = context;
		if (countries == null) {
			this.countries = new ArrayList<IndexedCountry>();
		} else {
			this.countries = countries;
		}
	}

	public void setCountries(List<IndexedCountry> countries) {
		if (countries == null) {
			this.countries = new ArrayList<IndexedCountry>();
		} else {
			this.countries = countries;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return countries.size();
	}

	@Override
	public Object getItem(int position) {
		return countries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IndexedCountry country = countries.get(position);
		CountryViewHolder holder;
		WeakReference<Context> weakReference = new WeakReference<>(context);
		if (convertView == null) {
			holder = new CountryViewHolder();
			convertView = LayoutInflater.from(weakReference.get()).inflate(R.layout.coogame_country_item, null);

			holder.catalogView = (TextView) convertView.findViewById(R.id.country_catalog);
			holder.nameView = (TextView) convertView.findViewById(R.id.country_name);
			holder.numberView = (TextView) convertView.findViewById(R.id.country_number);

			convertView.setTag(holder);
		} else {
			holder = (CountryViewHolder) convertView.getTag();
		}

		// The section is a char code, for example 67 for 'C'.
		int section = getSectionForPosition(position);

		// For sorted keys A, B, B, row 1 is the first B and shows the header. Row 2 finds position
		// 1 for B and hides its header.
		if (position == getPositionForSection(section)) {
			holder.catalogView.setVisibility(View.VISIBLE);
			holder.catalogView.setText(country.sortKey);
		} else {
			holder.catalogView.setVisibility(View.GONE);
		}

		holder.nameView.setText(countries.get(position).name);
		holder.numberView.setText(countries.get(position).code);

		return convertView;
	}

	@Override
	public int getPositionForSection(int section) {
		if (section == '*') {
			return 0;
		} else {
			// A linear scan that returns the first row whose uppercased first key character equals
			// the section, or -1 when no row matches.
			for (int position = 0; position < getCount(); position++) {
				String sortKey = countries.get(position).sortKey.toUpperCase(Locale.CHINESE);
				char first = sortKey.charAt(0);
				if (first == section) {
					return position;
				}
			}
		}

		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Each sortKey must be non-null and non-empty here.
		return countries.get(position).sortKey.charAt(0);
	}

	@Override
	public Object[] getSections() {
		// No section labels are offered; sections are addressed by character code only.
		return null;
	}

	/**
	 * The holder is stored as the row tag, so recycled rows skip the findViewById lookups.
	 */
	public static class CountryViewHolder {
		public TextView catalogView;
		public TextView nameView;
		public TextView numberView;
	}

}
