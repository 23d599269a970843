/*
 * Builds the meditation tab as a sliding tab strip over a view pager, with one
 * MeditationItemFragment page per MedType. initEventAndData looks up the views and binds the
 * adapter to the pager and the pager to the tabs, then asks MedPresenter for the types. The answer
 * arrives in medTypeData, which fills the adapter and rebuilds the tab titles. The selected title
 * is drawn at size 18 and the others at 13, both on page changes and for page 0 once data loads.
 * On first visibility the fragment records a tab statistic and asks AlterPresenter for a
 * "meditation" popup, which alterInfo shows when a bean arrives.
 */
package com.lanbetra.now.fragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.SearchActivity;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.adapter.BasePageAdapter;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.MedType;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.mvp_contract.AlterContract;
import com.lanbetra.now.mvp_contract.MedContract;
import com.lanbetra.now.mvp_presenter.AlterPresenter;
import com.lanbetra.now.mvp_presenter.MedPresenter;
import com.lanbetra.now.view.NoAnimationViewPager;
import com.lanbetra.now.view.dialog.PopupAlterDialog;

import java.util.List;

@CreatePresenter(presenter = {
        MedPresenter.class, AlterPresenter.class
})
public class MeditationFragment extends MvpBaseFragment implements MedContract.IMedView, AlterContract.IAlterInfoView {

    private Context mContext;
    private NoAnimationViewPager viewpager;
    private SlidingTabLayout tabLayout;
    // One of the two presenters listed in @CreatePresenter; initEventAndData calls it directly, so
    // it must be non-null by then.
    @PresenterVariable
    MedPresenter medPresenter;
    @PresenterVariable
    AlterPresenter alterPresenter;
    private BasePageAdapter pagerAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mContext != null) {
            mContext = null;
        }
    }

    @Override
    protected void initEventAndData() {

        tabLayout = getRootView().findViewById(R.id.tab_layout);
        getRootView().findViewById(R.id.search_img).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });
        viewpager = getRootView().findViewById(R.id.viewpager);
        // Page i is a MeditationItemFragment for the MedType at position i, and its tab title is
        // that type's title; the adapter holds no data until showMedType runs.
        pagerAdapter = new BasePageAdapter<MedType>(getChildFragmentManager()) {
            @Override
            protected Fragment getFragment(int position, MedType data) {
                return MeditationItemFragment.getInstance(data);
            }

            @Override
            protected String getTitle(MedType data) {
                return data.getTitle();
            }

        };
        viewpager.setAdapter(pagerAdapter);
        // The tabs are bound after setAdapter so the strip can take its titles from the pager's
        // adapter.
        tabLayout.setViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every title is reset, so the one selected before shrinks back; selecting page 2
                // of 4 gives sizes 13, 13, 18, 13.
                for (int index = 0; index < pagerAdapter.getCount(); index++) {
                    boolean selected = index == i;
                    tabLayout.getTitleView(index).setTextSize(selected ? 18 : 13);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tapping a tab jumps straight to its page instead of scrolling through the pages in
        // between.
        tabLayout.setSnapOnTabClick(true);

        medPresenter.getMeditationType();
    }

    @Override
    public void onFragmentFirstVisible() {
        StatisticalMgr.getInstance().statisticalTabHost(ConsCommon.TAB_HOST_TYPE_MED);
        // A null bean in alterInfo shows no popup.
        alterPresenter.getAlterInfo("meditation");
    }

    @Override
    public void medTypeData(List<MedType> data) {
        showMedType(data);
    }

    private void showMedType(List<MedType> data) {
        // A null list is ignored, and any pages already shown stay.
        if (data == null) return;
        pagerAdapter.setNewData(data);
        // The strip rebuilds its title views only when told, so this must follow the adapter
        // update.
        tabLayout.notifyDataSetChanged();
        // Every page is kept alive, so switching between types never rebuilds one; with 5 types
        // the limit is 5.
        viewpager.setOffscreenPageLimit(data.size());
        // The pager starts on page 0 without calling onPageSelected, so that title is enlarged
        // here instead.
        if (data.size() > 0 && tabLayout != null && tabLayout.getTitleView(0) != null)
            tabLayout.getTitleView(0).setTextSize(18);
    }

    @Override
    public void alterInfo(AlterBean bean, String from) {
        if (bean == null) return;
        new PopupAlterDialog(getActivity()).showAlterDialog(bean, from);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_meditation;
    }
}
