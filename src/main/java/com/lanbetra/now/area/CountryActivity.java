/*
 * Shows countries with their codes in a sectioned list, with a side letter bar for jumping and a
 * tap that returns the choice. initView creates the helpers, an empty list and an adapter that
 * shares that list, wires the listeners and then calls loadCountries. loadCountries parses a
 * string array resource, gives each entry a section key, sorts the list and refreshes the adapter.
 * A tapped row ends the activity with RESULT_OK and the extras countryName and countryNumber.
 */
package com.lanbetra.now.area;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.area.tools.CountryAdapter;
import com.lanbetra.now.area.tools.CountryComparator;
import com.lanbetra.now.area.tools.IndexedCountry;
import com.lanbetra.now.area.tools.PinyinConverter;
import com.lanbetra.now.area.tools.SectionLetterHelper;
import com.lanbetra.now.databinding.ActivityCountryBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryActivity extends MvpBaseActivity {

    private ActivityCountryBinding binding;
    private List<IndexedCountry> countries;
    private CountryAdapter countryAdapter;
    private CountryComparator comparator;
    private SectionLetterHelper letterHelper;
    private PinyinConverter pinyinConverter;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout is set through data binding in initBinding.
        return 0;
    }

    @Override
    protected void initView() {
        binding.titleBar.titleView.setText(R.string.country_txt);
        // While a finger is on the side bar, the bar writes the touched letter into emptyText and
        // shows it.
        binding.sideBar.setTextView(binding.emptyText);
        countries = new ArrayList<>();
        comparator = new CountryComparator();
        letterHelper = new SectionLetterHelper();
        pinyinConverter = new PinyinConverter();
        Collections.sort(countries, comparator);
        // The adapter keeps this same list instance, so countries.get(i) in the click handler
        // reads the row that was tapped.
        countryAdapter = new CountryAdapter(this, countries);
        binding.listView.setAdapter(countryAdapter);
        setListener();
        loadCountries();
    }

    @Override
    protected void initData() {

    }

    private void loadCountries() {
        String[] countryArray = getResources().getStringArray(R.array.country_code_list_ch);
        for (String country : countryArray) {
            // Each entry is split at a literal '*', so "X*12" gives name "X" and code "12". An
            // entry without a '*' makes info[1] throw.
            String[] info = country.split("\\*");
            String name = info[0];
            String code = info[1];
            String pinyin = pinyinConverter.toPinyin(name);
            IndexedCountry c = new IndexedCountry(name, code, pinyin);
            String sortKey = letterHelper.resolveSectionLetter(pinyin);
            // A null result means the pinyin was null or blank, so the name's own first character
            // is tried instead.
            if (sortKey == null) {
                sortKey = letterHelper.resolveSectionLetter(name);
            }
            c.sortKey = sortKey;
            countries.add(c);
        }
        Collections.sort(countries, comparator);
        countryAdapter.setCountries(countries);
    }

    private void setListener() {
        binding.titleBar.backView.setOnClickListener(view -> {
            finish();
        });
        binding.sideBar.setOnTouchingLetterChangedListener(s -> {
            // "*" maps to row 0. A letter with no countries returns -1, and the list stays where
            // it is.
            int position = countryAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                binding.listView.setSelection(position);
            }
        });

        binding.listView.setOnItemClickListener((adapterView, view, i, l) -> {
            String countryName = countries.get(i).name;
            String countryNumber = countries.get(i).code;
            Intent intent = new Intent();
            intent.putExtra("countryName", countryName);
            intent.putExtra("countryNumber", countryNumber);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
