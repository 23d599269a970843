/*
 * Shows one meditation type as a single RecyclerView fed by a MergeAdapter, whose sections depend
 * on the type's show_template. Template 0 gets a banner section and a daily mindfulness section,
 * any other value gets a header section, and the SnapAdapter list always comes last. The sections
 * are added on first visibility, and then getData asks the presenter for the type's content, plus
 * the banners and the daily item for template 0. Each result callback fills its own section and
 * hides the spinners. Pull-to-refresh repeats the requests without cache, and touches on the list
 * also go to the host activity's gesture detector.
 */
package com.lanbetra.now.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.MergeAdapter;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.adapter.MedBannerAdapter;
import com.lanbetra.now.adapter.MedDailyAdapter;
import com.lanbetra.now.adapter.MedHeaderAdapter;
import com.lanbetra.now.adapter.SnapAdapter;
import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.bean.MedType;
import com.lanbetra.now.bean.MedTypeData;
import com.lanbetra.now.mvp_contract.MedRecommendContract;
import com.lanbetra.now.mvp_presenter.MedRecommendPresenter;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.view.EmptyViewUtils;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MedRecommendPresenter.class)
public class MeditationItemFragment extends MvpBaseFragment<MedRecommendPresenter> implements MedRecommendContract.IMedRecomView, SwipeRefreshLayout.OnRefreshListener {

    private SnapAdapter mSnapAdapter;
    private MedHeaderAdapter medHeaderAdapter;
    private MedBannerAdapter medBannerAdapter;
    private MedDailyAdapter medDailyAdapter;
    private SwipeRefreshLayout refreshLayout;
    private BetterGesturesRecyclerView recyclerView;
    private MedType medType;
    private MainActivity mActivity;
    /**
     * Static, so the last daily item loaded is shared by every instance and outlives this
     * fragment; only a non-null result replaces it.
     */
    public static DayMindfulness mDayMindfulness;
    private MergeAdapter mergeAdapter;

    /**
     * The type is also kept in the arguments, so a fragment rebuilt by the system gets it back in
     * initEventAndData. With a null medType, getData requests nothing.
     */
    public static MeditationItemFragment getInstance(MedType medType) {
        MeditationItemFragment mUserFragment = new MeditationItemFragment();
        mUserFragment.medType = medType;
        Bundle args = new Bundle();
        args.putSerializable("med_type", medType);
        mUserFragment.setArguments(args);
        return mUserFragment;
    }


    @Override
    protected void initEventAndData() {
        // The arguments are read only when the field is null, so a type set by getInstance takes
        // precedence.
        if (medType == null && getArguments() != null) {
            medType = (MedType) getArguments().getSerializable("med_type");
        }
        // The cast requires a MainActivity host, whose gesture detector the touch listener below
        // uses.
        mActivity = (MainActivity) getActivity();
        refreshLayout = getRootView().findViewById(R.id.swipe_layout);
        recyclerView = getRootView().findViewById(R.id.recycleView);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        refreshLayout.setOnRefreshListener(this);
        mSnapAdapter = new SnapAdapter();
        mergeAdapter = new MergeAdapter();
        // The merged adapter starts empty; its sections are added in onFragmentFirstVisible.
        recyclerView.setAdapter(mergeAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setOnTouchListener((v, event) -> {
            // When the detector returns true the touch is consumed, and the list does not handle
            // that event itself.
            return mActivity.mGestureDetector.onTouchEvent(event);
        });

    }

    @Override
    public void onFragmentFirstVisible() {
        showWaitLoading(getActivity(), null);
        // A null type takes the else branch and gets a header section, although getData then
        // requests nothing.
        if (medType != null && medType.getShow_template() == 0) {
            medBannerAdapter = new MedBannerAdapter();
            medDailyAdapter = new MedDailyAdapter();
            mergeAdapter.addAdapter(medBannerAdapter);
            mergeAdapter.addAdapter(medDailyAdapter);
        } else {
            medHeaderAdapter = new MedHeaderAdapter();
            mergeAdapter.addAdapter(medHeaderAdapter);
        }
        // The SnapAdapter is added last, so the recommended list always sits below the banner and
        // daily sections or below the header.
        mergeAdapter.addAdapter(mSnapAdapter);
        getData(true);
    }

    /**
     * isCache is true on the first load and false when called from onRefresh.
     */
    private void getData(boolean isCache) {
        if (medType == null) return;
        if (getPresenter() == null) return;
        getPresenter().getMeditationData(medType.getId(), isCache);
        // Banners and the daily item are requested only for template 0, which is the only case
        // that creates their adapters.
        if (medType.getShow_template() == 0) {
            getPresenter().getBannerInfo(isCache);
            getPresenter().getMindfulness();
        }
    }

    @Override
    public void showBannerData(List<Banner> data) {

        hiddenRefresh();
        // The template check matters because medBannerAdapter exists only for template 0; the
        // whole list is wrapped as one item, so a single banner row holds every banner.
        if (medType.getShow_template() == 0) {
            List<List<Banner>> listData = new ArrayList<>();
            listData.add(data);
            medBannerAdapter.setNewData(listData);
        }
    }

    @Override
    public void showBannerDataFailed(Object failed) {
        hiddenRefresh();
    }

    @Override
    public void showDayMindfulData(DayMindfulness data) {
        hiddenRefresh();
        if (data != null) {
            // A null result leaves the stored item in place for later play events, but the daily
            // section still receives a one-element list.
            mDayMindfulness = data;
        }
        if (medType.getShow_template() == 0) {
            List<DayMindfulness> listData = new ArrayList<>();
            listData.add(data);
            medDailyAdapter.setNewData(listData);
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {

        // Each event code leads to one action: redrawing every section, reloading banners from
        // cache when a banner section exists, or playing the stored daily item when the result is
        // 10025.
        if (event.getEventCode() == 1048613) {
            if (mergeAdapter != null)
                mergeAdapter.notifyDataSetChanged();
        } else if (event.getEventCode() == 1048659) {
            if (getPresenter() != null && medBannerAdapter != null)
                getPresenter().getBannerInfo(true);
        } else if (event.getEventCode() == 1048665) {
            if ((int) event.getResult() == 10025) {
                if (medDailyAdapter != null && mDayMindfulness != null) {
                    medDailyAdapter.openPlayDaily(mDayMindfulness);
                }
            }
        }
    }

    @Override
    public void showRecommendData(MedTypeData data) {
        hiddenRefresh();
        hideWaitLoading();
        if (data != null) {
            // Header data is set only for template 1, so other non-zero templates keep an empty
            // header section.
            if (medType.getShow_template() == 1) {
                List<MedTypeData> listData = new ArrayList<>();
                listData.add(data);
                medHeaderAdapter.setNewData(listData);
            }
            mSnapAdapter.setNewData(data.getShow_list());
        } else {
            // The retry view appears only when the device is offline; a null result while online
            // leaves the list unchanged.
            if (!CommonUtil.isNetworkAvailable()) {
                mSnapAdapter.setEmptyView(EmptyViewUtils.getEmptyView(getActivity(), v -> onRefresh()));
                mSnapAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showRecommendDataFailed(Object failed) {
        hiddenRefresh();
        if (!CommonUtil.isNetworkAvailable()) {
            mSnapAdapter.setEmptyView(EmptyViewUtils.getEmptyView(getActivity(), v -> onRefresh()));
            mSnapAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int getContentId() {
        return R.layout.fragment_med_recom;
    }

    /**
     * The spinner is forced off after 3000 ms even if no callback arrives, while a result that
     * comes sooner hides it through hiddenRefresh.
     */
    @Override
    public void onRefresh() {
        refreshLayout.postDelayed(() -> stopRefreshing(refreshLayout),
                3000);
        getData(false);
    }

    /**
     * Hides both the loading dialog and the pull spinner; the isRefreshing check skips the call
     * when no pull is in progress.
     */
    private void hiddenRefresh() {
        hideWaitLoading();
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

}
