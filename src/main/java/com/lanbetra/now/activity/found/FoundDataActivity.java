/*
 * Shows one paged list whose content depends on the foundType string passed through start: teacher
 * courses, articles, activity or training courses, joined activities, or joined training camps.
 * readIntentExtras fills the ids and type, and initView then creates the matching list and adapter
 * and ties pull-to-refresh and load-more to pageIndex. loadData sends the matching presenter
 * request, and the presenter answers through the show callbacks. Those callbacks replace the list
 * on page 1, and on later pages they either append or stop paging. The membership header and the
 * training banner depend on the user's membership, so they are recomputed on resume and when a
 * specific event code arrives.
 */
package com.lanbetra.now.activity.found;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.yoga.YogaPayActivity;
import com.lanbetra.now.adapter.CourseActiveAdapter;
import com.lanbetra.now.adapter.CourseArticleAdapter;
import com.lanbetra.now.adapter.CourseJpAdapter;
import com.lanbetra.now.adapter.TrainAdapter;
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration;
import com.lanbetra.now.adapter.loading.NavIconType;
import com.lanbetra.now.adapter.loading.ToolbarHelper;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.FoundCourse;
import com.lanbetra.now.bean.NowArticle;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.mvp_contract.FoundDataContract;
import com.lanbetra.now.mvp_presenter.FoundDataPresenter;
import com.lanbetra.now.util.DisplayUtils;
import com.lanbetra.now.view.EmptyViewHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合列表页面
 */
@CreatePresenter(presenter = FoundDataPresenter.class)
public class FoundDataActivity extends MvpBaseActivity<FoundDataPresenter> implements
    FoundDataContract.IFoundDataView {
  /**
   * Packs the six values into the extras that readIntentExtras reads back. An empty title is left
   * out, so foundTitle stays null and initView passes null to the toolbar helper.
   */
  public static void start(Context context, int foundTypeId, String foundType, String foundTitle, int coursePageId, int courseCategoryId) {
    Intent intent = new Intent(context, FoundDataActivity.class);
    intent.putExtra("found_type_id", foundTypeId);
    intent.putExtra("found_type", foundType);
    if (!TextUtils.isEmpty(foundTitle)) {
      intent.putExtra("found_title", foundTitle);
    }
    intent.putExtra("course_page_id", coursePageId);
    intent.putExtra("course_category_id", courseCategoryId);
    context.startActivity(intent);
  }
  
  private int foundTypeId;
  private int coursePageId;
  private int courseCategoryId;
  /**
   * Selects the list, the adapter and the request. Any value not listed here leaves the
   * RecyclerView without an adapter, and loadData then sends nothing.
   */
  private String foundType; //teacher_course\now_article\active\train\join_active\join_train
  private String foundTitle;
  private SmartRefreshLayout refreshLayout;
  private RecyclerView recyclerView;
  private FrameLayout trainOpenView;
  
  /**
   * Page numbers start at 1 and are shared by the refresh and load-more listeners and every show
   * callback. When the value is 1, the next result replaces the whole list instead of being
   * appended.
   */
  private int pageIndex = 1;
  private int pageSize = 20;
  
  /**
   * Backing lists are created in initView only for the current foundType, so the lists and
   * adapters of the other types stay null.
   */
  private List<FoundCourse> activeCourses;
  private CourseActiveAdapter activeAdapter;
  
  private List<NowArticle> articles;
  private CourseArticleAdapter articleAdapter;
  
  private List<FoundCourse> trainCourses;
  private TrainAdapter trainAdapter;
  
  private List<Course> courses;
  private CourseJpAdapter courseJpAdapter;
  
  /**
   * Inflated once and attached only as the header of the teacher_course adapter. Clicking it opens
   * the payment screen with a type chosen from foundType.
   */
  private View headerView;
  private TextView headerContent;
  private SuperTextView openVipButton;
  
  @Override
  protected int getLayoutId() {
    return R.layout.activity_found_data;
  }
  
  @Override
  protected void initData() {
    loadData();
  }
  
  @Override
  protected void readIntentExtras(Intent intent) {
    super.readIntentExtras(intent);
    
    // Each field is assigned only when its extra is present; otherwise it keeps its default of 0
    // or null.
    if (hasExtra("found_type_id")) {
      foundTypeId = getIntent().getIntExtra("found_type_id", 0);
    }
    
    if (hasExtra("found_type")) {
      foundType = getIntent().getStringExtra("found_type");
    }
    
    if (hasExtra("found_title")) {
      foundTitle = getIntent().getStringExtra("found_title");
    }
    
    if (hasExtra("course_page_id")) {
      coursePageId = intent.getIntExtra("course_page_id", 0);
    }
    
    if (hasExtra("course_category_id")) {
      courseCategoryId = intent.getIntExtra("course_category_id", 0);
    }
  }
  
  @Override
  protected void initView() {
    // Inflated before the type switch because refreshMembershipHeader and the header click
    // listener both need headerContent and openVipButton.
    headerView = LayoutInflater.from(this).inflate(R.layout.layout_top_train_open_vip, null);
    openVipButton = headerView.findViewById(R.id.stvOpen);
    headerContent = headerView.findViewById(R.id.tvContent);
    ToolbarHelper.initToolbar(this, foundTitle, NavIconType.BACK);
    
    trainOpenView = findView(R.id.train_top_open_view);
    refreshLayout = findView(R.id.swipe_layout);
    recyclerView = findView(R.id.recycler);
    // Resetting to page 1 makes the next show callback replace the list. finishRefresh(2000)
    // closes the spinner after a fixed delay, whether or not the response has arrived.
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      pageIndex = 1;
      loadData();
      refreshLayout.finishRefresh(2000);
    });
    refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      // The page number is incremented before the request, so the show callback sees a page above
      // 1 and appends. For example, after two load-mores the request asks for page 3.
      ++pageIndex;
      loadData();
    });
    
    headerView.setOnClickListener(v -> {
      if ("teacher_course".equals(foundType)) {
        YogaPayActivity.start(FoundDataActivity.this, 0, "teacher_course");
      } else {
        YogaPayActivity.start(FoundDataActivity.this, 0, "yoga");
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    if ("teacher_course".equals(foundType)) {
      // Sets the header text before the header is first shown. onResume runs it again so the text
      // stays current after returning from the payment screen.
      refreshMembershipHeader();
      courses = new ArrayList<>();
      courseJpAdapter = new CourseJpAdapter(courses, "all_course_jp");
      courseJpAdapter.setTagText(getString(R.string.string_expand_advanced));
      courseJpAdapter.setTipText(getString(R.string.string_expand_advanced));
      courseJpAdapter.addHeaderView(headerView);
      recyclerView.setAdapter(courseJpAdapter);
    } else if ("now_article".equals(foundType)) {
      articles = new ArrayList<>();
      articleAdapter = new CourseArticleAdapter(articles);
      recyclerView.setAdapter(articleAdapter);
    } else if ("active".equals(foundType) || "train".equals(foundType)) {
      activeCourses = new ArrayList<>();
      activeAdapter = new CourseActiveAdapter(activeCourses);
      recyclerView.setAdapter(activeAdapter);
    } else if ("join_active".equals(foundType)) {
      activeCourses = new ArrayList<>();
      activeAdapter = new CourseActiveAdapter(activeCourses);
      recyclerView.setAdapter(activeAdapter);
      // This type loads one list without pages, so load-more is turned off. Pull-to-refresh still
      // resets the page and reloads.
      refreshLayout.setEnableLoadMore(false);
    } else if ("join_train".equals(foundType)) {
      trainCourses = new ArrayList<>();
      trainAdapter = new TrainAdapter(trainCourses);
      recyclerView.setAdapter(trainAdapter);
      // All spacing values are converted from dp to pixels so the grid gaps scale with screen
      // density.
      recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, DisplayUtils.dp2px(20.0F), DisplayUtils.dp2px(13.0F), DisplayUtils.dp2px(20.0F), DisplayUtils.dp2px(13.0F), DisplayUtils.dp2px(13.0F)));
    }
    
    updateTrainOpenView();
  }
  
  /**
   * An excellent VIP sees the expiry notice and a renewal label. Otherwise the join text is set
   * only for teacher_course, and other types keep whatever the layout already shows.
   */
  private void refreshMembershipHeader() {
    if (UserManager.getInstance().isExcellentVip()) {
      headerContent.setText(getString(R.string.string_expand_and_advance_membership_rights_txt, UserManager.getInstance().getUser().getExcellent().getExpire_notice()));
      openVipButton.setText(getString(R.string.install_open_renewal));
    } else if ("teacher_course".equals(foundType)) {
      headerContent.setText(getString(R.string.string_join_the_membership_expand_and_advance_txt));
      openVipButton.setText(getString(R.string.install_open_vip));
    }
  }
  
  @Override
  protected void onResume() {
    super.onResume();
    refreshMembershipHeader();
  }
  
  public void loadData() {
    // join_active (one list, no pages) and join_train call requests that take no foundTypeId. A
    // type not listed here sends no request at all.
    if ("teacher_course".equals(foundType)) {
      getPresenter().loadCourses(foundTypeId, pageIndex, pageSize, coursePageId, courseCategoryId);
    } else if ("now_article".equals(foundType)) {
      getPresenter().loadFoundArticles(foundTypeId, pageIndex, pageSize, coursePageId, courseCategoryId);
    } else if ("active".equals(foundType) || "train".equals(foundType)) {
      getPresenter().loadFoundCourses(foundTypeId, pageIndex, pageSize, coursePageId, courseCategoryId);
    } else if ("join_active".equals(foundType)) {
      getPresenter().loadJoinActive();
    } else if ("join_train".equals(foundType)) {
      getPresenter().loadFoundCoursePage(pageIndex, pageSize, coursePageId, courseCategoryId);
    }
  }
  
  private void updateTrainOpenView() {
    // The banner is shown only for the train type when the user is not a VIP. Calling this again
    // after the membership changes hides it.
    if("train".equals(foundType) && !UserManager.getInstance().isVip()){
      trainOpenView.setVisibility(View.VISIBLE);
      trainOpenView.setOnClickListener(v -> {
        SubscribeActivity.startWithOrigin(FoundDataActivity.this, 0, 20, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
    } else {
      trainOpenView.setVisibility(View.GONE);
    }
  }
  
  /**
   * Only a null or empty first page gets this empty view. Its button reopens this screen as the
   * train list, using the configured training category id and the same page and category ids.
   */
  private void setTrainEmptyView(BaseQuickAdapter baseQuickAdapter, List list) {
    if (list == null || list.size() == 0) {
      baseQuickAdapter.setEmptyView(EmptyViewHelper.getTrainEmptyView(this, v -> {
        start(this, ConfigManager.getInstance().getConfig().getTrain_category_id(), "train", "训练营", coursePageId, courseCategoryId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }));
    }
  }
  
  /**
   * The retry button calls loadData with the current pageIndex, which is 1 whenever this empty
   * view was installed.
   */
  private void setRetryEmptyView(BaseQuickAdapter baseQuickAdapter, List list) {
    if (list == null || list.size() == 0) {
      baseQuickAdapter.setEmptyView(EmptyViewHelper.getRetryEmptyView(this, v -> {
        loadData();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }));
    }
  }
  
  @Override
  public void showCourses(List<Course> courses) {
    // Page 1 replaces the contents. On a later page, an empty result tells the refresh layout
    // there is no more data, and a non-empty result is appended at the end. For example, with
    // pageSize 20, if page 3 returns nothing, load-more stops.
    if (pageIndex == 1) {
      setRetryEmptyView(courseJpAdapter, courses);
      this.courses.clear();
      this.courses.addAll(courses);
    } else {
      if (courses == null || courses.isEmpty()) {
        refreshLayout.finishLoadMoreWithNoMoreData();
      } else {
        // Inserting at the current size appends the new page after the rows already loaded.
        this.courses.addAll(this.courses.size(), courses);
        refreshLayout.finishLoadMore();
      }
    }
    courseJpAdapter.notifyDataSetChanged();
  }
  
  @Override
  public void showArticles(List<NowArticle> articles) {
    if (pageIndex == 1) {
      // Same page handling as showCourses, applied to the article list and its adapter.
      setRetryEmptyView(articleAdapter, articles);
      this.articles.clear();
      this.articles.addAll(articles);
    } else {
      if (articles == null || articles.isEmpty()) {
        refreshLayout.finishLoadMoreWithNoMoreData();
      } else {
        this.articles.addAll(this.articles.size(), articles);
        refreshLayout.finishLoadMore();
      }
    }
    articleAdapter.notifyDataSetChanged();
  }
  
  @Override
  public void showFoundCourses(List<FoundCourse> foundCourses) {
    if (pageIndex == 1) {
      // Serves both active and train types and also join_active. join_active never leaves page 1
      // because load-more is disabled for it.
      setRetryEmptyView(activeAdapter, foundCourses);
      activeCourses.clear();
      activeCourses.addAll(foundCourses);
    } else {
      if (foundCourses == null || foundCourses.isEmpty()) {
        refreshLayout.finishLoadMoreWithNoMoreData();
      } else {
        activeCourses.addAll(activeCourses.size(), foundCourses);
        refreshLayout.finishLoadMore();
      }
    }
    activeAdapter.notifyDataSetChanged();
  }
  
  @Override
  public void showFoundCoursePage(List<FoundCourse> foundCourses) {
    if (pageIndex == 1) {
      // Uses the training empty view, which points to the training camp list, instead of the retry
      // view.
      setTrainEmptyView(trainAdapter, foundCourses);
      trainCourses.clear();
      trainCourses.addAll(foundCourses);
    } else {
      if (foundCourses == null || foundCourses.isEmpty()) {
        refreshLayout.finishLoadMoreWithNoMoreData();
      } else {
        trainCourses.addAll(trainCourses.size(), foundCourses);
        refreshLayout.finishLoadMore();
      }
    }
    trainAdapter.notifyDataSetChanged();
  }
  
  @Override
  public void onEventMainThread(BaseEvent event) {
    super.onEventMainThread(event);
    // Only this event code triggers a recompute of the two membership-dependent views: the
    // training banner and the header.
    if (event.getEventCode() == 1048613) {
      updateTrainOpenView();
      refreshMembershipHeader();
    }
  }
}
