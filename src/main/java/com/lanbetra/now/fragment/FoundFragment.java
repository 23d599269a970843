/*
 * Discover tab home, made of a sliding tab strip over a view pager whose pages come from the
 * category list that FoundTopPresenter returns. A "recommen" category becomes a FoundItemFragment,
 * and a "shop" category becomes a FoundShopFragment opened on that category's URL. Loading is
 * requested from initEventAndData, when the fragment first becomes visible, and when the
 * no-network view is tapped. The isLoadSuccess flag stops further requests once a non-null list
 * has arrived. On first visibility the fragment also asks AlterPresenter for the "explore" popup
 * and shows it when one is returned.
 */
package com.lanbetra.now.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.adapter.BasePageAdapter;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.FoundTopTypeBean;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.mvp_contract.AlterContract;
import com.lanbetra.now.mvp_contract.FoundNewContract;
import com.lanbetra.now.mvp_presenter.AlterPresenter;
import com.lanbetra.now.mvp_presenter.FoundTopPresenter;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.view.NoAnimationViewPager;
import com.lanbetra.now.view.dialog.PopupAlterDialog;

import java.util.List;

@CreatePresenter(presenter = {FoundTopPresenter.class, AlterPresenter.class})
public class FoundFragment extends MvpBaseFragment implements FoundNewContract.IFoundNewView, AlterContract.IAlterInfoView {

    // Becomes true only in foundTopDataSuccessView with a non-null list, and getFoundData checks
    // it before sending a request.
    private boolean isLoadSuccess = false;
    private View noNetworkView;

    @PresenterVariable
    FoundTopPresenter foundDataPresenter;

    @PresenterVariable
    AlterPresenter alterPresenter;

    private SlidingTabLayout tabLayout;
    private NoAnimationViewPager viewPager;
    private LinearLayout tabLly;
    private BasePageAdapter pagerAdapter;

    @Override
    protected int getContentId() {
        return R.layout.fragment_found_home;
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        StatisticalMgr.getInstance().statisticalTabHost(ConsCommon.TAB_HOST_TYPE_FOUND);
        alterPresenter.getAlterInfo("explore");
        getFoundData();
    }

    @Override
    protected void initEventAndData() {
        tabLly = getRootView().findViewById(R.id.tab_lly);
        tabLayout = getRootView().findViewById(R.id.tab_layout);
        viewPager = getRootView().findViewById(R.id.view_pager);
        // Looked up from the window's top view rather than from this fragment's layout, so it can
        // sit outside the fragment.
        noNetworkView = getRootView().getRootView().findViewById(R.id.not_net_view);
        noNetworkView.setOnClickListener(v -> getFoundData());

        tabLayout.setSnapOnTabClick(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resizes every tab title: with three pages and position 1, tab 1 gets 18 and tabs
                // 0 and 2 get 13.
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    boolean checked = i == position;
                    tabLayout.getTitleView(i).setTextSize(checked ? 18 : 13);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Pages are chosen by cat_name; any other category name makes getFragment return null.
        pagerAdapter = new BasePageAdapter<FoundTopTypeBean>(getChildFragmentManager()) {
            @Override
            protected Fragment getFragment(int position, FoundTopTypeBean bean) {
                if ("recommen".equals(bean.getCat_name())) {
                    return FoundItemFragment.getInstance();
                } else if ("shop".equals(bean.getCat_name())) {
                    return FoundShopFragment.getYouZanInstance(bean.getUrl());
                }else {
                    return null;
                }

            }

            @Override
            protected String getTitle(FoundTopTypeBean listBean) {
                return listBean.getTitle();
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        // Runs again in onFragmentFirstVisible; the second call is skipped only if a list has
        // already arrived.
        getFoundData();


    }

    private void getFoundData() {
        if (foundDataPresenter != null && !isLoadSuccess){
            foundDataPresenter.getFoundTopType();
        }
    }


    @Override
    public void foundTopDataSuccessView(List<FoundTopTypeBean> foundTopTypeBeans) {
        // Hidden on any success callback, including one with a null list, which leaves
        // isLoadSuccess false so a later call retries.
        noNetworkView.setVisibility(View.GONE);

        if (foundTopTypeBeans == null) {
            isLoadSuccess = false;
            return;
        }
        isLoadSuccess = true;
        // The tab strip is hidden when there is a single category and shown otherwise.
        if (foundTopTypeBeans.size() == 1) {
            tabLly.setVisibility(View.GONE);
        } else {
            tabLly.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < foundTopTypeBeans.size(); i++) {
            FoundTopTypeBean bean = foundTopTypeBeans.get(i);
            // Stores the shop URL in shared preferences under "shop_url"; with several shop
            // entries, the last one wins.
            if ("shop".equals(bean.getCat_name())) {
                SpUtil.getInstance().saveStringToSp("shop_url", bean.getUrl());
            }
        }
        pagerAdapter.setNewData(foundTopTypeBeans);
        tabLayout.notifyDataSetChanged();
        // Applies the selected-tab size to the first title, matching the sizing onPageSelected
        // gives the page shown first.
        if (tabLayout != null && tabLayout.getTitleView(0) != null)
            tabLayout.getTitleView(0).setTextSize(18);


    }

    @Override
    public void foundTopDataFailView(String message) {
        // The no-network view appears only when the failure happens without a connection; other
        // failures leave the screen unchanged.
        if (!CommonUtil.isNetworkAvailable()) {
            noNetworkView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void alterInfo(AlterBean bean, String moduleName) {
        // A null bean means no popup; otherwise a PopupAlterDialog shows it for the given module.
        if (bean == null) {
            return;
        }
        new PopupAlterDialog(getActivity()).showAlterDialog(bean, moduleName);
    }

}
