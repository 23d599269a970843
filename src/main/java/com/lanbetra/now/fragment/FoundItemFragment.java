/*
 * Recommend page of the discover tab: one list whose MergeAdapter chains a search header, a banner
 * row and the recommended items. Data is requested when the fragment first becomes visible, behind
 * a wait dialog, and on pull-to-refresh. An event with code 1048659 reloads only the banners. Each
 * presenter callback hides the wait dialog and fills its own adapter. Touches on the list are
 * forwarded to the host MainActivity's gesture detector.
 */
package com.lanbetra.now.fragment;

import androidx.recyclerview.widget.MergeAdapter;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.adapter.FoundSearchAdapter;
import com.lanbetra.now.adapter.MedBannerAdapter;
import com.lanbetra.now.adapter.SnapFoundAdapter;
import com.lanbetra.now.adapter.decoration.CommonItemDecoration;
import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.bean.FoundDataBean;
import com.lanbetra.now.mvp_contract.FoundRecommendContract;
import com.lanbetra.now.mvp_presenter.FoundRecomPresenter;
import com.lanbetra.now.util.DisplayUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@CreatePresenter(presenter = {FoundRecomPresenter.class})
public class FoundItemFragment extends MvpBaseFragment<FoundRecomPresenter> implements FoundRecommendContract.IFoundRecommendView {


    private SmartRefreshLayout swipeRefreshLayout;
    private BetterGesturesRecyclerView recyclerView;
    private SnapFoundAdapter foundSnapAdapter;
    private MainActivity mActivity;
    // Single keyword list handed to FoundSearchAdapter as its items.
    private String[] search = new String[]{"睡眠"};
    private FoundSearchAdapter foundSearchAdapter;
    private MedBannerAdapter medBannerAdapter;
    private MergeAdapter mergeAdapter;

    public static FoundItemFragment getInstance() {
        return new FoundItemFragment();
    }

    @Override
    protected void initEventAndData() {
        // The cast requires the host to be a MainActivity; any other activity throws
        // ClassCastException here.
        mActivity = (MainActivity) getActivity();
        swipeRefreshLayout = getRootView().findViewById(R.id.swipe_layout);
        recyclerView = getRootView().findViewById(R.id.recycler_view);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after 2000 ms whether or not the new data has arrived, and
                // the reload is flagged as not the first.
                swipeRefreshLayout.finishRefresh(2000);
                getData(false);
            }
        });
        foundSearchAdapter = new FoundSearchAdapter(Arrays.asList(search));
        medBannerAdapter = new MedBannerAdapter();
        foundSnapAdapter = new SnapFoundAdapter<>();
        mergeAdapter = new MergeAdapter();
        // Adapter order fixes the on-screen order: search first, banners second, recommended items
        // last.
        mergeAdapter.addAdapter(foundSearchAdapter);
        mergeAdapter.addAdapter(medBannerAdapter);
        mergeAdapter.addAdapter(foundSnapAdapter);
        recyclerView.setAdapter(mergeAdapter);
        recyclerView.addItemDecoration(new CommonItemDecoration(0, 0, 0, 0, 0, DisplayUtil.dip2px(30)));
        // The detector's result is returned as the listener's consumed flag, so touches it handles
        // never reach the list.
        recyclerView.setOnTouchListener((v, event) -> mActivity.mGestureDetector.onTouchEvent(event));
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Hidden by whichever banner or recommend callback comes back first.
        showWaitLoading(requireActivity(), null);
        getData(true);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_found_recom;
    }


    @Override
    public void foundBannerSuccess(List<Banner> bannerAds) {
        hideWaitLoading();
        // All banners are wrapped as one element, so the banner adapter gets a single row: three
        // banners give one inner list of three. A null or empty list gives an empty outer list and
        // no banner row.
        List<List<Banner>> ad = new ArrayList<>();
        if (bannerAds != null &&bannerAds.size()>0){
            ad.add(bannerAds);
        }
        medBannerAdapter.setNewData(ad);
    }

    @Override
    public void foundBannerFailed(String msg) {
        hideWaitLoading();
    }

    @Override
    public void foundRecommendView(List<FoundDataBean> foundRecommendedBeans) {
        hideWaitLoading();
        if (foundSnapAdapter != null) {
            foundSnapAdapter.setNewData(foundRecommendedBeans);
        }
    }

    // isFirst is true only for the first-visible load and false for pull-to-refresh; it is passed
    // unchanged to both presenter calls.
    private void getData(boolean isFirst){
        getPresenter().getFoundBanner("discover",isFirst);
        getPresenter().getFoundRecommendData(isFirst);
    }

    @Override
    public void onEventMainThread(BaseEvent result) {
        // Only this code is handled, and it reloads banners alone, with isFirst false.
        if (result.getEventCode() == 1048659) {
            if (getPresenter() != null) {
                getPresenter().getFoundBanner("discover",false);
            }
        }
    }
}
