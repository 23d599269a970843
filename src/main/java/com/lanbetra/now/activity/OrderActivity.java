/*
 * Shows an order screen with two swipeable pages, one per entry in mTitles, held in a ViewPager
 * whose tabs come from a linked TabLayout. initView sets the title text, builds a BasePageAdapter
 * that maps each title to a fragment by its index, attaches it to the pager, then links the tab
 * layout so each tab is labelled with its title. The back text in the title bar closes the
 * activity.
 */
package com.lanbetra.now.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.BasePageAdapter;
import com.lanbetra.now.fragment.OrderCourseFragment;
import com.lanbetra.now.fragment.OrderJpFragment;

import java.util.Arrays;

public class OrderActivity extends MvpBaseActivity {


    @BindView(R.id.activity_order_tab_layout)
    TabLayout mActivityOrderTabLayout;
    @BindView(R.id.activity_order_viewpager)
    ViewPager mActivityOrderViewpager;
    @BindView(R.id.title_back_txt)
    TextView mTitleBackTxt;
    @BindView(R.id.title_content_text)
    TextView mTitleContentText;
    private BasePageAdapter mPageAdapter;

    /**
     * Array order fixes page order: index 0 becomes OrderCourseFragment and index 1
     * OrderJpFragment, so a third title with no matching branch in getFragment would give a null
     * fragment.
     */
    public String[] mTitles = new String[]{"冥想课","精品课"};

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mTitleContentText.setText(getString(R.string.string_my_order));

        mPageAdapter = new BasePageAdapter<String>(getSupportFragmentManager(), Arrays.asList(mTitles)) {

            @Override
            protected String getTitle(String item) {
                return item;
            }

            @Override
            protected Fragment getFragment(int pos, String data) {
                // pos is the page index into mTitles, so these branches must match the order of
                // the array.
                if (pos==0){
                    return new OrderCourseFragment();
                }else if (pos==1){
                    return new OrderJpFragment();
                }
                return null;
            }
        };

        mActivityOrderViewpager.setAdapter(mPageAdapter);

        mActivityOrderViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Sets the pager to the page it has just selected.
                mActivityOrderViewpager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // Must follow setAdapter, since the tabs are built from the adapter's pages and their
        // titles; called earlier, no tabs would be created.
        mActivityOrderTabLayout.setupWithViewPager(mActivityOrderViewpager);

        // Opens on the first tab, OrderCourseFragment.
        mActivityOrderViewpager.setCurrentItem(0);
    }



    @Override
    protected int setContentViewId() {
        return R.layout.activity_order;
    }


    @OnClick({R.id.title_back_txt})
    public void onViewClicked(View view) {
        // Only the back text is bound to this handler, so any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.title_back_txt:
                finish();
                break;
        }
    }
}
