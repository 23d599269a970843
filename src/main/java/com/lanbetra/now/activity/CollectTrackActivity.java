/*
 * Shows the user's favourited tracks in a pull-to-refresh list and plays one when it is tapped.
 * The model id arrives as an intent extra that superInit reads, initView builds the views and
 * adapter, and initData asks the presenter for the list. The presenter answers in
 * collectTrackList, which replaces the list contents, clears MyApplication.iSChangeTrackCollect,
 * refreshes the adapter and shows or hides the empty layout. A tap asks the presenter for the
 * course and track, and getCourseTrackView either starts playback and opens PlayAudioActivity or
 * shows a toast. The list reloads on pull-to-refresh, on resume while the shared flag is set, and
 * on one event code.
 */
package com.lanbetra.now.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.adapter.base_adapter.BaseRcQuickAdapter;
import com.lanbetra.now.adapter.base_adapter.BaseRcViewHolder;
import com.lanbetra.now.bean.CollectTrackBean;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.mvp_contract.CollectTrackContract;
import com.lanbetra.now.mvp_presenter.CollectTrackPresenter;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.view.RoundImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CollectTrackPresenter.class)
public class CollectTrackActivity extends MvpBaseActivity<CollectTrackPresenter> implements CollectTrackContract.ICollectTrackView {
    /**
     * The adapter and the playback callback reach the activity through this reference; get()
     * returns null once the activity has been collected.
     */
    private WeakReference<CollectTrackActivity> mWeakReference;
    private ViewStub collectNullStub;
    /**
     * A ViewStub can be inflated only once, so after the first inflate collectNullInflate toggles
     * the stub's visibility instead.
     */
    boolean isInflated = false;// 空布局是否被加载

    private RecyclerView mRecyclerView;
    private List<CollectTrackBean> mCollectTracks;
    private SwipeRefreshLayout allCollectSwipeRefresh;
    private BaseRcQuickAdapter mBaseRcQuickAdapter;
    private TextView titleContentText;

    /**
     * Stays 0 when the launching intent has no "model_id" extra, and is sent unchanged with every
     * getCollectTrack request.
     */
    private int modelId = 0;

    /**
     * The "model_id" key written here must match the key that superInit reads.
     */
    public static void openCollectTrackActivity(Context mContext, int modelId) {
        Intent mIntent = new Intent(mContext, CollectTrackActivity.class);
        mIntent.putExtra("model_id",modelId);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if(hasExtra("model_id")) {
            modelId = intent.getIntExtra("model_id", 0);
        }

    }

    @Override
    protected void initView() {
        mWeakReference = new WeakReference<>(this);
        titleContentText = findView(R.id.title_content_text);
        mRecyclerView = findView(R.id.all_collect_recycler_view);
        allCollectSwipeRefresh = findView(R.id.all_collect_swipe_refresh);
        collectNullStub = findView(R.id.collect_null_stub);

        // Records the first inflation so that later calls never call inflate() again.
        collectNullStub.setOnInflateListener((inflatedViewStub, view) -> {
            isInflated = true;
        });

        titleContentText.setText(getString(R.string.string_track_favorite));
        allCollectSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.main_color));
        // Pull-to-refresh reruns the same request; collectTrackList stops the spinner when the
        // answer arrives.
        allCollectSwipeRefresh.setOnRefreshListener(this::getCollection);

        mCollectTracks = new ArrayList<>();
        // The adapter keeps this same list object, so collectTrackList must clear and refill it in
        // place rather than assign a new list.
        mBaseRcQuickAdapter = new BaseRcQuickAdapter<CollectTrackBean>(R.layout.layout_collect_track_single_item, mCollectTracks) {
            @Override
            protected void convert(BaseRcViewHolder helper, CollectTrackBean item) {
                ImageLoader.loadImageUrl(mWeakReference.get(), item.getThumb_img(), (RoundImageView) helper.itemView.findViewById(R.id.lesson_bg_img));
                helper.setText(R.id.track_name_txt, item.getSection_title());
                helper.setText(R.id.guide_name_txt, item.getTitle());
                // The listener is set again on every bind, so a recycled row always plays the item
                // it currently shows.
                helper.getView(R.id.course_rrl).setOnClickListener(view -> {
                    PlayCollectTrack(item);
                });
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mBaseRcQuickAdapter);
    }

    @Override
    protected void initData() {
        getCollection();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // collectTrackList resets this flag to false, so later resumes fetch again only after
        // something sets it back to true.
        if (MyApplication.iSChangeTrackCollect) {
            getCollection();
        }
    }

    /**
     * The result comes back asynchronously through getCourseTrackView.
     */
    private void PlayCollectTrack(CollectTrackBean item) {
        getPresenter().getCourseTrack(item.getCourse_id(), item.getSection_id());
    }

    private void getCollection() {
        getPresenter().getCollectTrack(modelId);
    }

    /**
     * Empty list with the stub not yet inflated: inflate it. Non-empty list with the stub not
     * inflated: do nothing. Once inflated: after inflation ViewStub.setVisibility applies to the
     * inflated view, so a count of 0 shows it and a count of 3 hides it.
     */
    private void collectNullInflate() {
        if (mBaseRcQuickAdapter.getItemCount() == 0 && !isInflated) {
            collectNullStub.inflate();      // 空布局第一次加载
        } else if (isInflated) {
            collectNullStub.setVisibility(mBaseRcQuickAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
    @OnClick(R.id.title_back_img)
    public void onClick(View view) {
        if (view.getId() == R.id.title_back_img) {
            finish();
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        switch (event.getEventCode()) {
            // Only this event code triggers a reload; every event still goes to the superclass
            // first.
            case 1048641:
                getCollection();
                break;
        }
    }

    @Override
    public void collectTrackList(List<CollectTrackBean> collectTrackBeans) {
        if (allCollectSwipeRefresh.isRefreshing()) {
            allCollectSwipeRefresh.setRefreshing(false);
        }
        MyApplication.iSChangeTrackCollect=false;
        mCollectTracks.clear();
        if (collectTrackBeans != null) {
            mCollectTracks.addAll(collectTrackBeans);
        }
        mBaseRcQuickAdapter.notifyDataSetChanged();

        collectNullInflate();
    }

    @Override
    public void getCourseTrackView(Course course, Track track) {
        if (course != null && track != null) {
            PlayCenter.getInstance().playTrack(this, course, track, () -> {
                PlayAudioActivity.start(mWeakReference.get());
            });
        } else {
            ToastUtils.showShortToastCenter(getString(R.string.string_cannot_find_collected_track));
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_all_collect;
    }
}
