/*
 * Shows a refreshable course list in one of three modes chosen by an integer type: type 1 calls
 * loadCategoryCourses for a passed MedTypeTitle, type 0 calls loadListenHistory with two tabs, and
 * type 2 calls loadMicroCourses. parseIntent turns the extras into a title, a category key and
 * ids, and initView builds the adapter and tab handlers from them. The first load, refreshes, tab
 * clicks and bus events all reach the presenter through loadCourseList, and the presenter answers
 * in showCourses. tabIndex remembers the visible tab, so a refresh or an event reloads that same
 * tab. In history mode an animated guide is shown over the list until it has played once.
 */
package com.lanbetra.now.activity.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.utils.LoadingHelper;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.CourseVLStyleAdapter;
import com.lanbetra.now.adapter.GridSpacingItemDecoration;
import com.lanbetra.now.adapter.loading.NavIconType;
import com.lanbetra.now.adapter.loading.ToolbarHelper;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.MedTypeTitle;
import com.lanbetra.now.databinding.ActivityCourseListBinding;
import com.lanbetra.now.mvp_contract.CourseListContract;
import com.lanbetra.now.mvp_presenter.CourseListPresenter;
import com.lanbetra.now.util.DisplayUtils;
import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.now.view.EmptyViewHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(presenter = CourseListPresenter.class)
public class CourseListActivity extends MvpBaseActivity<CourseListPresenter> implements CourseListContract.ICourseListView {

    /**
     * Puts the four values under the same extra keys that parseIntent reads back, so the keys must
     * stay identical on both sides. medTypeTitle is sent as a Serializable.
     */
    public static void start(Context context, int type, MedTypeTitle medTypeTitle, int pageId, int categoryId) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("course_list_type", type);
        intent.putExtra("medTypeTitle", medTypeTitle);
        intent.putExtra("course_page_id", pageId);
        intent.putExtra("course_category_id", categoryId);
        context.startActivity(intent);
    }

    /**
     * 0 is history, 1 is a category and 2 is micro-courses. The field is only assigned when the
     * type extra is present, so a launch without it behaves as history mode.
     */
    private int listType;
    private MedTypeTitle medTypeTitle;
    private int pageId;
    private int categoryId;
    private CourseVLStyleAdapter adapter;
    private LoadingHelper loadingHelper;
    private String pageTitle;
    private String categoryKey;
    private ActivityCourseListBinding binding;
    private int courseId;
    /**
     * The selected history tab, 0 or 1, set by setTabSelected and passed to loadListenHistory on
     * every reload.
     */
    private int tabIndex = 0;


    @Override
    protected int getLayoutId() {
        // Returns 0 because the content view is set through DataBindingUtil in bindLayout.
        return 0;
    }

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
        if (hasIntentExtra("course_list_type")) {
            listType = intent.getIntExtra("course_list_type", -1);
        }
        if (hasIntentExtra("medTypeTitle")) {
            medTypeTitle = ((MedTypeTitle) getIntent().getSerializableExtra("medTypeTitle"));
        }
        if (medTypeTitle != null) {
            courseId = medTypeTitle.getId();
        }
        if (hasIntentExtra("course_page_id")) {
            pageId = intent.getIntExtra("course_page_id", 0);
        }
        if (hasIntentExtra("course_category_id")) {
            categoryId = intent.getIntExtra("course_category_id", 0);
        }
        // Derives the title and adapter key from the type. For example, type 1 with a MedTypeTitle
        // of id 7 gives the key "mediation7" and that object's title. Type 1 without the object,
        // or any type other than 0, 1 or 2, leaves pageTitle and categoryKey null, and
        // loadCourseList then sends no request.
        if (1 == listType && medTypeTitle != null) {
            categoryKey = "mediation" + medTypeTitle.getId();
            pageTitle = medTypeTitle.getTitle();
        } else if (0 == listType) {
            pageTitle = "最近收听";
            categoryKey = "listening";
        } else if (2 == listType) {
            pageTitle = "微课";
            categoryKey = "found";
        }
    }

    @Override
    protected void initView() {
        // Needs pageTitle from parseIntent and binding from bindLayout to be set already. The
        // LoadingHelper made here is what initData and showCourses switch between the loading and
        // content views.
        loadingHelper = ToolbarHelper.createTitle(this, pageTitle, NavIconType.BACK);
        if (0 == listType) {
            binding.llContent.setVisibility(View.VISIBLE);
            setTabSelected(true);
            adapter = new CourseVLStyleAdapter(categoryKey, 0);
            // Removing an item asks the presenter to delete that history entry and then posts
            // BaseEvent code 1048708 on the default bus.
            adapter.setRemoveListener((id) -> {
                getPresenter().deleteListenHistory(id);
                EventBus.getDefault().post(new BaseEvent(1048708));
            });
            // tvEmpty is the label of tab 0 and tvTitle is the label of tab 1. Each click reloads
            // history for its tab and updates tabIndex and the tab styling through setTabSelected.
            binding.tvEmpty.setOnClickListener((v) -> {
                getPresenter().loadListenHistory(pageId, categoryId, 0);
                setTabSelected(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            binding.tvTitle.setOnClickListener((v) -> {
                getPresenter().loadListenHistory(pageId, categoryId, 1);
                setTabSelected(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        } else {
            binding.llContent.setVisibility(View.GONE);
            adapter = new CourseVLStyleAdapter(categoryKey);
        }
        adapter.setParentCategoryName(pageTitle);
        adapter.setCategoryName(pageTitle);
        binding.rvList.setAdapter(adapter);
        binding.rvList.addItemDecoration(new GridSpacingItemDecoration(
                0, DisplayUtils.dpToPx(18.0F), 0,
                DisplayUtils.dpToPx(18.0F), 0,
                DisplayUtils.dpToPx(18.0F)
        ));
        // Pull to refresh reloads the current mode and tab, and showCourses later stops the
        // refresh animation.
        binding.refreshLayout.setOnRefreshListener((v) -> loadCourseList());
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_list);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void initData() {
        loadingHelper.showLoadingView();
        loadCourseList();
    }

    private void loadCourseList() {
        // Uses the same conditions as parseIntent, so each mode calls at most one presenter
        // method. History passes tabIndex so that the visible tab is reloaded.
        if (1 == listType && medTypeTitle != null) {
            getPresenter().loadCategoryCourses(courseId, pageId, categoryId);
        } else if (0 == listType) {
            getPresenter().loadListenHistory(pageId, categoryId,tabIndex);
        } else if (2 == listType) {
            getPresenter().loadMicroCourses(pageId, categoryId);
        }
    }

    @Override
    public void showCourses(List<Course> courses) {
        finishRefresh();
        loadingHelper.showContentView();
        // Null and empty lists are handled the same way: the adapter gets a new empty list and an
        // empty view whose click runs loadCourseList again.
        if (courses == null || courses.size() == 0) {
            adapter.setNewData(new ArrayList<>());
            adapter.setEmptyView(EmptyViewHelper.createEmptyView(CourseListActivity.this, v -> {
                loadCourseList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }));
        } else {
            adapter.setNewData(courses);
        }
        // The guide is requested on every history result, but showDeleteGuide checks the stored
        // flag before showing anything.
        if (listType == 0){
            showDeleteGuide();
        }
    }

    private void showDeleteGuide() {
        // The flag defaults to true, so the guide keeps appearing until one playback has finished
        // and the flag has been stored as false.
        boolean isShow =
                PrefsManager.getInstance().getBoolean("sp_key_course_list_delete_guide", true);
        if (isShow) {
            binding.ivBack.setVisibility(View.VISIBLE);
            WebpDrawableTransformation webpDrawableTransformation = new WebpDrawableTransformation(new CenterInside());
            Glide.with(this)
                    .load(R.mipmap.img_drag_start_delete_guide)
                    .optionalTransform(WebpDrawable.class, webpDrawableTransformation)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // A loop count of 1 makes the animation play once, so onAnimationEnd
                            // fires and can hide ivBack and store the flag. Returning false
                            // afterwards lets Glide put the drawable into ivBack as usual.
                            WebpDrawable webpDrawable = (WebpDrawable) resource;
                            webpDrawable.setLoopCount(1);
                            // 动画播放一次后隐藏引导，并记录已展示
                            webpDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    webpDrawable.unregisterAnimationCallback(this);
                                    binding.ivBack.setVisibility(View.GONE);
                                    PrefsManager.getInstance().putBoolean("sp_key_course_list_delete_guide", false);

                                }
                            });
                            return false;
                        }
                    })
                    .into(binding.ivBack);
        }
    }

    /**
     * Checks isRefreshing first, so a call from showCourses after a load that did not come from a
     * pull leaves the refresh layout alone.
     */
    public void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }


    /**
     * 收到相关事件时重新加载列表
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // Does nothing once the activity is finishing. Otherwise any of the three listed codes
        // reloads the current mode and tab.
        if (isFinishing()) {
            return;
        }
        if (event != null && (event.getEventCode() == 1048705
                || event.getEventCode() == 1048582
                || event.getEventCode() == 1048657)) {
            loadCourseList();
        }

    }


    /**
     * true selects tab 0 and false selects tab 1. The active label turns black100 and shows its
     * indicator, while the other label turns grey and hides its own. stvRight goes with tvEmpty
     * and stvLeft goes with tvTitle.
     */
    private void setTabSelected(boolean status) {
        if (status) {
            tabIndex = 0;
            binding.tvEmpty.setTextColor(ContextCompat.getColor(context, R.color.black100));
            binding.stvRight.setVisibility(View.VISIBLE);
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_BBBBBB));
            binding.stvLeft.setVisibility(View.GONE);
        } else {
            tabIndex=1;
            binding.tvEmpty.setTextColor(ContextCompat.getColor(context, R.color.color_BBBBBB));
            binding.stvRight.setVisibility(View.GONE);
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black100));
            binding.stvLeft.setVisibility(View.VISIBLE);
        }
    }

}
