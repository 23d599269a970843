/*
 * Builds the sleep tab as a sliding tab strip over a view pager, with one SleepItemFragment per
 * SleepCategory, titled by the category name. The pages and titles live in two lists passed to
 * TitlePageAdapter, and sleepCategoryData clears and refills both before notifying the adapter and
 * the tabs. Categories are requested at setup and again on first visibility unless a load has
 * already succeeded, which isLoadSuccess records. First visibility also records a tab statistic
 * and asks AlterPresenter for a "sleep" popup, which alterInfo shows for a non-null bean.
 */
package com.lanbetra.now.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.adapter.TitlePageAdapter;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.SleepCategory;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.mvp_contract.AlterContract;
import com.lanbetra.now.mvp_contract.SleepContract;
import com.lanbetra.now.mvp_presenter.AlterPresenter;
import com.lanbetra.now.mvp_presenter.SleepPresenter;
import com.lanbetra.now.view.NoAnimationViewPager;
import com.lanbetra.now.view.dialog.PopupAlterDialog;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {SleepPresenter.class, AlterPresenter.class})
public class SleepFragment extends MvpBaseFragment implements SleepContract.ISleepView, AlterContract.IAlterInfoView {

    private SlidingTabLayout tabLayout;
    private NoAnimationViewPager viewPager;
    // Entry i here and in mTitle describe page i, so both lists must always have the same length.
    private ArrayList<Fragment> mFragments;
    private ArrayList mTitle;
    private TitlePageAdapter pageAdapter;
    @PresenterVariable
    SleepPresenter sleepPresenter;
    @PresenterVariable
    AlterPresenter alterPresenter;
    // Stays false until a non-null category list arrives, and is reset to false by a null one, so
    // onFragmentFirstVisible asks again.
    private boolean isLoadSuccess;

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        StatisticalMgr.getInstance().statisticalTabHost(ConsCommon.TAB_HOST_TYPE_SLEEP);
        alterPresenter.getAlterInfo("sleep");
        // initEventAndData has already sent one request; this second one goes out only if no load
        // has succeeded yet.
        if (!isLoadSuccess)//防止多次重复获取
            sleepPresenter.getSleepCategory();
    }

    @Override
    protected void initEventAndData() {

        tabLayout = getRootView().findViewById(R.id.tab_layout);

        viewPager = getRootView().findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page events are ignored until the lists exist, since they are created after this
                // listener is added.
                if (mFragments == null) return;
                for (int index = 0; index < mFragments.size(); index++) {
                    boolean selected = index == i;
                    // Every title is reset, so the previously selected one shrinks back to 13
                    // while the chosen one becomes 18.
                    tabLayout.getTitleView(index).setTextSize(selected ? 18 : 13);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mFragments = new ArrayList<>();
        mTitle = new ArrayList<>();
        pageAdapter = new TitlePageAdapter(getChildFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setViewPager(viewPager);
        sleepPresenter.getSleepCategory();
    }

    @Override
    public void sleepCategoryData(List<SleepCategory> data) {
        // A null list keeps any pages already shown.
        if (data == null) {
            isLoadSuccess = false;
            return;
        }
        isLoadSuccess = true;
        // Both lists are cleared before refilling, so a repeated load replaces the pages instead
        // of appending to them.
        mTitle.clear();
        mFragments.clear();
        for (int i = 0;i<data.size();i++) {
            mTitle.add(data.get(i).getCategory_name());
            mFragments.add(SleepItemFragment.getInstance(data.get(i)));
        }
        // The adapter is notified before the tab strip, which reads its titles through the pager.
        pageAdapter.notifyDataSetChanged();
        tabLayout.notifyDataSetChanged();
        // Every page is kept alive; with 4 categories the limit is 4.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // The pager starts on page 0 without calling onPageSelected, so that title is enlarged
        // here.
        if(mFragments!=null&&mFragments.size()>0&&tabLayout!=null&&tabLayout.getTitleView(0)!=null) tabLayout.getTitleView(0).setTextSize(18);
    }

    @Override
    public void alterInfo(AlterBean bean,String from) {
        if (bean == null) return;
        new PopupAlterDialog(getActivity()).showAlterDialog(bean, from);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_sleep;
    }

}
