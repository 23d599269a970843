/*
 * Country picker: it reads country entries from a string-array resource, attaches a pinyin
 * spelling and a sort letter to each, sorts them and shows them in a ListView with a letter side
 * bar. initView binds the adapter to the list, then calls setListener and getCountryList. Tapping
 * a row returns the country name and number to the caller with RESULT_OK and closes the screen.
 */
package com.lanbetra.now.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.area.Tools.CharacterParserUtil;
import com.lanbetra.now.area.Tools.CountryComparator;
import com.lanbetra.now.area.Tools.CountrySortAdapter;
import com.lanbetra.now.area.Tools.CountrySortModel;
import com.lanbetra.now.area.Tools.GetCountryNameSort;
import com.lanbetra.now.area.Tools.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryActivity extends MvpBaseActivity {
    String TAG = "CountryActivity";

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_content_text)
    TextView titleContentText;
    @BindView(R.id.country_lv_list)
    ListView countryLvList;
    // 对话框首字母textview
    @BindView(R.id.country_dialog)
    TextView countryDialog;
    // 字母栏索引listview
    @BindView(R.id.country_sidebar)
    SideBar countrySidebar;

    private List<CountrySortModel> mAllCountryList;
    // 中文转化成拼音的类
    private CharacterParserUtil characterParserUtil;
    // 根据拼音来排列listview里面的数据类
    private CountryComparator pinyinComparator;
    // 中文数据下标对应的sort数据
    private GetCountryNameSort countryChangeUtil;
    private CountrySortAdapter adapter;

    @Override
    protected void initView() {
        titleContentText.setText(R.string.country_txt);

        // The side bar shows the letter currently being touched in this dialog text view.
        countrySidebar.setTextView(countryDialog);
        // 对listview按首字母进行排序
        mAllCountryList = new ArrayList<>();
        pinyinComparator = new CountryComparator();
        countryChangeUtil = new GetCountryNameSort();
        characterParserUtil = new CharacterParserUtil();
        Collections.sort(mAllCountryList, pinyinComparator);
        adapter = new CountrySortAdapter(this, mAllCountryList);
        countryLvList.setAdapter(adapter);
        setListener();
        getCountryList();
    }

    private void setListener() {
        titleBackImg.setOnClickListener((view) -> {
            finish();
        });

        countrySidebar.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                countryLvList.setSelection(position);
            }
        });

        countryLvList.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes mAllCountryList directly. This works because the adapter was
            // given this same list object in the same sorted order.
            String countryName = mAllCountryList.get(position).countryName;
            String countryNumber = mAllCountryList.get(position).countryNumber;
            Intent intent = new Intent();
            intent.putExtra("countryName", countryName);
            intent.putExtra("countryNumber", countryNumber);
            // The caller reads the "countryName" and "countryNumber" extras from the result
            // intent.
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void getCountryList() {
        // 获取国家名称数组
        String[] mCouname_ch = getResources().getStringArray(R.array.country_code_list_ch);

        for (String aMCouname_ch : mCouname_ch) {
            // "*" is escaped because split takes a regex, so "A*1" yields ["A", "1"]. An entry
            // without "*" would make country[1] throw ArrayIndexOutOfBoundsException.
            String[] country = aMCouname_ch.split("\\*");
            String countryName = country[0];
            String countryNumber = country[1];
            // 汉字转换成拼音
            String pinyin = characterParserUtil.getSelling(countryName);
            CountrySortModel sortModel = new CountrySortModel(countryName, countryNumber, pinyin);
            // When the pinyin yields no sort letter, the raw name is tried instead. sortLetters
            // can still end up null.
            String tempsortString = countryChangeUtil.getSortLetterBySortKey(pinyin);
            if (tempsortString == null) {
                tempsortString = countryChangeUtil.getSortLetterBySortKey(countryName);
            }
            sortModel.sortLetters = tempsortString;
            mAllCountryList.add(sortModel);
        }
        // Sorts once, after every entry has been added, and then pushes the sorted list to the
        // adapter.
        Collections.sort(mAllCountryList, pinyinComparator);
        adapter.updateListView(mAllCountryList);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_country;
    }
}
