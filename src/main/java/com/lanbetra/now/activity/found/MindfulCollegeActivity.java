/*
 * Tabbed screen that asks the presenter for the college types of foundTypeId and shows one
 * CollegeFragment per type in a ViewPager with a sliding tab bar. initView builds the pager
 * adapter and binds the tab bar. The presenter's result then arrives in showCollegeTypes, which
 * fills the adapter and refreshes the tabs. The selected tab's title is enlarged to 18 and every
 * other tab shows 13.
 */
package com.lanbetra.now.activity.found;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.TabFragmentPagerAdapter;
import com.lanbetra.now.bean.CollegeType;
import com.lanbetra.now.fragment.CollegeFragment;
import com.lanbetra.now.mvp_contract.CollegeTypeContract;
import com.lanbetra.now.mvp_presenter.CollegeTypePresenter;
import com.lanbetra.now.view.NoAnimationViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 学院分类页面
 */
@CreatePresenter(presenter = CollegeTypePresenter.class)
public class MindfulCollegeActivity extends MvpBaseActivity<CollegeTypePresenter> implements CollegeTypeContract.IFoundTypeView {
    /**
     * Both extras are always added, even when the title is null.
     */
    public static void start(Context context, int foundTypeId, String foundTitle) {
        Intent intent = new Intent(context, MindfulCollegeActivity.class);
        intent.putExtra("found_type_id", foundTypeId);
        intent.putExtra("found_title", foundTitle);
        context.startActivity(intent);
    }

    private SlidingTabLayout tabLayout;
    private NoAnimationViewPager viewPager;
    private TabFragmentPagerAdapter<CollegeType> pagerAdapter;

    private int foundTypeId;
    private String foundTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college;
    }

    @Override
    protected void initData() {
        getPresenter().loadCollegeTypes(foundTypeId);
    }

    @Override
    protected void readIntentExtras(Intent intent) {
        super.readIntentExtras(intent);
        if (hasExtra("found_type_id")) {
            foundTypeId = getIntent().getIntExtra("found_type_id", 24);
        }
        if (hasExtra("found_title")) {
            foundTitle = getIntent().getStringExtra("found_title");
        }
    }

    @Override
    protected void initView() {
        ((TextView) findView(R.id.title_content_text)).setText(foundTitle);
        findView(R.id.title_back_img).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewPager = (NoAnimationViewPager) findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setSnapOnTabClick(true);

        // Each CollegeType becomes one fragment and one tab title. The adapter stays empty until
        // showCollegeTypes supplies the items.
        pagerAdapter = new TabFragmentPagerAdapter<CollegeType>(getSupportFragmentManager()) {
            @Override
            protected Fragment createFragment(int position, CollegeType collegeType) {
                return CollegeFragment.newInstance(collegeType);
            }

            @Override
            protected String titleOf(CollegeType collegeType) {
                return collegeType.getTitle();
            }
        };
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // rebuilt when the user switches between them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        // Bound after the adapter is set so the tab bar can read the page titles from it.
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // 选中的标签放大，其余恢复默认字号
                for (int j = 0; j < pagerAdapter.getCount(); j++) {
                    // With four tabs, selecting position 2 sets tab 2 to 18 and tabs 0, 1 and 3 to
                    // 13.
                    boolean isSelected = j == position;
                    TextView textView = tabLayout.getTitleView(j);
                    textView.setTextSize(isSelected ? 18 : 13);
                }
            }
        });

    }

    @Override
    public void showCollegeTypes(List<CollegeType> types) {
        // A null result leaves the existing tabs untouched, while an empty list is passed to the
        // adapter.
        if (types == null) {
            return;
        }
        pagerAdapter.setItems(types);
        tabLayout.notifyDataSetChanged();
        // Selecting the initial page does not go through onPageSelected, so the first tab is
        // enlarged here to match.
        if (types != null && types.size() > 0 && tabLayout != null && tabLayout.getTitleView(0) != null) {
            tabLayout.getTitleView(0).setTextSize(18);
        }
    }
}
