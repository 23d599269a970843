/*
 * Shows one course's detail page and lets the user like it, share it, subscribe, pay or resume
 * playback. The course ids come from intent extras; initData shows the course cached in
 * CourseManager at once and asks CoursePresenter for fresh details, which come back through
 * showCourseDetail. A three-page ViewPager holds detail, list and comment fragments, which the
 * activity feeds with course data, events and activity results. The app bar's scroll offset
 * switches the toolbar between a transparent and a white style and records this in titleDark,
 * which onPrepareOptionsMenu reads for the share icon and status bar font. The ids read by
 * readIntentExtras are used by initView and initData, so they must be read first.
 */
package com.lanbetra.now.activity.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.member.PaymentActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.activity.yoga.YogaPayActivity;
import com.lanbetra.now.adapter.TitledFragmentPagerAdapter;
import com.lanbetra.now.analytics.BuriedPointTracker;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.CourseDetail;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.databinding.ActivityProductDetailsBinding;
import com.lanbetra.now.fragment.comment.CourseCommentFragment;
import com.lanbetra.now.fragment.comment.CourseDetailFragment;
import com.lanbetra.now.fragment.comment.CourseListFragment;
import com.lanbetra.now.manager.ActionRepository;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.manager.OrderManager;
import com.lanbetra.now.manager.TrackRepository;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.mvp_contract.CourseContract;
import com.lanbetra.now.mvp_contract.CourseLikeContract;
import com.lanbetra.now.mvp_presenter.CourseLikePresenter;
import com.lanbetra.now.mvp_presenter.CoursePresenter;
import com.lanbetra.now.payment.PaymentNavigator;
import com.lanbetra.now.util.AdResourceUtils;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.util.GuideHelper;
import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.viewmodel.AdViewModel;
import com.jaychang.st.SimpleText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * Both presenter classes listed here match the PresenterVariable fields below: one loads course
 * details and notes, the other toggles the like state.
 */
@CreatePresenter(presenter = {CoursePresenter.class, CourseLikePresenter.class})
public class ProductDetailActivity extends MvpBaseActivity implements
        View.OnClickListener, CourseContract.ICourseView, CourseLikeContract.ICourseLikeView, LifecycleOwner {

    // Static and public, so it is shared by every instance and can be changed from outside.
    // refreshCourseView jumps the pager to this index on every refresh, so the default of 1
    // selects the list page.
    public static int defaultTab = 1;

    // Read from the "cat_id" extra. Used for detail loading, ads, subscription and payment
    // screens, and share reporting.
    public int catId;
    private int coursePageId;
    private int courseCategoryId;
    // Null until the cache lookup in initData or a detail response supplies it. Most view updates
    // return early while it is null.
    public Course course;
    // Only set by showCourseDetail, so the price panel stays hidden until a network result
    // arrives.
    private Subscribe subscribe;
    // Last track reported by setCurrentTrack. The play button either resumes it or, when it is
    // null, submits a course note instead.
    private Track track;

    // The order must match tabTitles: index 0 detail, 1 list, 2 comment. onPageSelected branches
    // on these positions.
    private final List<Fragment> fragments = new ArrayList<>();

    /*tab标题*/
    private final String[] tabTitles = new String[]{"详情", "列表", "评论"};

    private TitledFragmentPagerAdapter pagerAdapter;

    // Cached course title. The toolbar shows it only once the app bar is nearly collapsed.
    private String title;

    // True while the collapsed, white toolbar style is applied. Picks the share icon and status
    // bar font in onPrepareOptionsMenu.
    private boolean titleDark = false;
    // Set while the offset is in the middle band. The style switches in the offset listener only
    // run when this flag is set.
    private boolean scrolling = false;
    // Set by showCollectResult and passed to the list fragment on each later detail load, until
    // the next collect result changes it.
    private boolean playRecordReset = false;

    @PresenterVariable
    CoursePresenter coursePresenter;

    @PresenterVariable
    CourseLikePresenter courseLikePresenter;

    private CourseCommentFragment commentFragment;

    private CourseDetailFragment detailFragment;

    private CourseListFragment listFragment;

    private ActivityProductDetailsBinding binding;

    // Reloads the course detail for the favors-login request code and for 10046. Any other code is
    // ignored. Reached from onActivityResult with RESULT_OK and from an event that carries a
    // request code.
    private void reloadCourse(int requestCode) {
        if (requestCode == ConsRequestCode.SEND_REQUEST_FAVORS_LOGIN) {
            coursePresenter.loadCourseDetail(catId, coursePageId, courseCategoryId);
        } else if (requestCode == 10046) {
            coursePresenter.loadCourseDetail(catId, coursePageId, courseCategoryId);
        }
    }

    private View createTabView(int pos) {
        // Inflated with a null parent, so the root's XML layout params are not applied. styleTab
        // later looks up the same tab_item_txt view.
        View rootView = LayoutInflater.from(this).inflate(R.layout.layout_tab_item_txt, null);
        TextView textView = rootView.findViewById(R.id.tab_item_txt);
        textView.setText(tabTitles[pos]);
        return rootView;
    }

    // Scopes the AdViewModel to this activity. NewInstanceFactory needs a no-argument constructor.
    private void loadAd() {
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory());
        AdViewModel adViewModel = provider.get(AdViewModel.class);
        // The request is started before the observer is added. LiveData still hands a value that
        // has already been posted to a new observer.
        adViewModel.loadPopup(catId);
        adViewModel.getPopup().observe(this, resource -> {
            // Shows the popup only for a successful result that has data. Failures and empty
            // results are dropped silently.
            if (resource.isSuccess()
                    && resource.getData() != null) {
                AdResourceUtils.INSTANCE.showAlertAd(this, resource.getData());
            }
        });
    }

    // Always opens the standard detail page, never the single-page variant.
    public static void startDetailPage(Context context, int catId, int coursePageId, int courseCategoryId) {
        startDetailPageWithOption(context, catId, false, coursePageId, courseCategoryId);
    }

    public static void startDetailPageWithOption(Context context, int catId, boolean isOptimize, int coursePageId, int courseCategoryId) {
        // A null context makes the call a silent no-op.
        if (context == null) {
            return;
        }
        if (isOptimize) {
            // The optimized variant goes to ProductSingleActivity with the same ids, and this
            // activity is not opened.
            ProductSingleActivity.start(context, catId, coursePageId, courseCategoryId);
            return;
        }
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // NEW_TASK lets callers start the page from a non-Activity context such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // These extra keys must match the ones read in readIntentExtras.
        intent.putExtra("cat_id", catId);
        intent.putExtra("course_page_id", coursePageId);
        intent.putExtra("course_category_id", courseCategoryId);
        context.startActivity(intent);
    }

    private void updateBottomButtonText() {
        // Uses the configured button text for free users when it is non-empty. Otherwise the
        // built-in unlock string is used.
        String btnText = ConfigManager.getInstance().getConfig().getCourse_bottom_button_free_user();
        if (TextUtils.isEmpty(btnText)) {
            binding.counterText.setText(getString(R.string.string_unlock_courses));
        } else {
            binding.counterText.setText(btnText);
        }
    }

    private void updatePricePanel() {
        // No-op until a detail response has set subscribe. Past this check course is dereferenced
        // without a null check.
        if (subscribe == null) {
            return;
        }

        // Playable courses and teacher courses never show the subscription panel. Any other course
        // hides the info layout and shows the panel instead.
        if (TrackRepository.getInstance().canPlayCourse(course)
                || course.isTeacherCourse()) {
            binding.bottomBar.rootLayout.setVisibility(View.GONE);
        } else {
            setBottomButtonVisibility(View.GONE);
            binding.bottomBar.rootLayout.setVisibility(View.VISIBLE);
            GlideImageHelper.loadUrl(this, subscribe.getSku_top_tag_img(), binding.bottomBar.subscribeTipImg);

            String actualPrice = "￥" + subscribe.getDisplay_price();
            binding.bottomBar.displayPriceTxt.setText(actualPrice);

            String priceName = subscribe.getSubtitle();
            String priceTitle = "￥" + subscribe.getPrice();

            // The label is the subtitle followed directly by the price, each part styled
            // separately. For example, subtitle "Annual" with price 198 gives "Annual￥198".
            SimpleText spanPrice = SimpleText.c(priceName + priceTitle);
            spanPrice.b(priceName);
            spanPrice.i(R.color.color_vip_start);
            spanPrice.g(10);

            spanPrice.b(priceTitle);
            spanPrice.h();
            spanPrice.g(10);

            binding.bottomBar.subscribePriceTxt.setText(spanPrice);
            binding.bottomBar.subscribeNextTxt.setText(subscribe.getTitle());
            GlideImageHelper.loadResource(this, R.mipmap.icon_course_bottom_btn, binding.bottomBar.subscribePayVip);
        }
    }

    private void setBottomButtonVisibility(int visibility) {
        // Document courses always keep infoLayout hidden, whatever visibility the caller asks for.
        if (course != null && course.isDocument()) {
            binding.infoLayout.setVisibility(View.GONE);
        } else {
            binding.infoLayout.setVisibility(visibility);
        }
    }

    private void refreshCourseView() {
        // Nothing is drawn until a course exists. Both the cached course and the network course
        // pass through here.
        if (course == null) {
            return;
        }
        title = course.getTitle();
        binding.timeText.setText(course.getTitle());

        // Every refresh, including those after a like or a detail reload, jumps back to defaultTab
        // without animation.
        binding.pager.setCurrentItem(defaultTab, false);

        // The like label's text and top icon follow the course's collect flag, so a refresh after
        // toggling shows the new state.
        if (course.isIs_collect()) {
            binding.title.setText("已收藏");
            binding.title.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources()
                    .getDrawable(R.mipmap.icon_course_like_selected), null, null);
        } else {
            binding.title.setText("收藏");
            binding.title.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources()
                    .getDrawable(R.mipmap.icon_course_like_default), null, null);
        }

        if (course.isDocument()) {
            // Documents show only a read count. Other courses format the small count together with
            // the practice count.
            binding.priceText.setText(String.format(getString(R.string.has_read_txt), course.getPracticeCount()));
        } else {
            binding.priceText.setText(String.format(getString(R.string.count_course_count_listen_txt), course.getSmall_num(), course.getPracticeCount()));
        }
        binding.nameText.setText(course.getSubtitle_new());

        GlideImageHelper.loadUrl(context, course.getThumb_img(), binding.avatar);

        if (course.isTeacherCourse()) {
            // 大课
            GlideImageHelper.loadTransformed(context, course.getTitle_img_new(), R.mipmap.icon_play_audio_default_bg, new BlurTransformation(25, 3), binding.icon);
            setBottomButtonVisibility(View.VISIBLE);
            // Purchased, free, or covered by teacher-course VIP hides the buy footer and shows the
            // main button. The bought badge appears only for an actual purchase; in the other two
            // cases the badge visibility is left as it was.
            if (OrderManager.getInstance().isPurchased(course.getId()) ||
                    course.isFreeCourse() ||
                    UserManager.getInstance().isTeacherCourseVip()) {
                binding.footerLayout.setVisibility(View.GONE);
                binding.counterText.setVisibility(View.VISIBLE);
                if (OrderManager.getInstance().isPurchased(course.getId())) {
                    binding.badge.setVisibility(View.VISIBLE);
                    binding.badge.setImageResource(R.mipmap.icon_course_status_buy);
                }
            } else {
                // Otherwise the buy footer replaces the main button and the badge shows the
                // locked-course icon.
                binding.counterText.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.badge.setVisibility(View.VISIBLE);
                binding.badge.setImageResource(R.mipmap.icon_jp_img);
            }
        } else {
            // 小课
            binding.footerLayout.setVisibility(View.GONE);

            if (course.isDocument()) {
                binding.infoLayout.setVisibility(View.GONE);
            }

            // Badge priority: purchased, then VIP (the svip icon for the listed categories, else
            // the vip icon), and otherwise no badge.
            if (OrderManager.getInstance().isPurchased(course.getId())) {
                binding.badge.setVisibility(View.VISIBLE);
                binding.badge.setImageResource(R.mipmap.icon_course_status_buy);
            } else if (course.isVip()) {
                if (course.isTeacherCourse()
                        || course.isMindfulnessCourse()
                        || course.isMiniSportCourse()
                        || course.isYogaCourse()
                        || course.isBook()) {
                    binding.badge.setImageResource(R.mipmap.icon_course_status_svip);
                } else {
                    binding.badge.setImageResource(R.mipmap.icon_course_status_vip);
                }
            } else {
                binding.badge.setVisibility(View.GONE);
            }

            GlideImageHelper.loadUrl(context, course.getBody_img_new(), binding.icon);

            // A playable course shows the main button. It hides the divider only for time_free
            // courses when the user is not VIP.
            if (TrackRepository.getInstance().canPlayCourse(course)) {
                setBottomButtonVisibility(View.VISIBLE);
                if ("time_free".equals(course.getType_new())
                        && !UserManager.getInstance().isVip()) {
                    binding.divider.setVisibility(View.GONE);
                }
            } else {
                // A locked course gets the lock background and unlock text. The divider is hidden
                // for both time_free and future_free types.
                binding.counterText.setBackgroundResource(R.mipmap.icon_bottom_lock_bg);
                updateBottomButtonText();

                if ("time_free".equals(course.getType_new())
                        || "future_free".equals(course.getType_new())) {
                    binding.divider.setVisibility(View.GONE);
                }
            }
            // Only courses that are not teacher courses refresh the price panel here.
            updatePricePanel();
        }

    }

    private void styleTab(TabLayout.Tab tab , boolean selected) {
        // Needs the custom view set in initView. A tab without one would throw here.
        TextView tabItemTxt = tab.getCustomView().findViewById(R.id.tab_item_txt);
        tabItemTxt.setText(tab.getText());
        tabItemTxt.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        tabItemTxt.setTextColor(getResources().getColor(selected ? R.color.main_color : R.color.tab_default_color));
        // Selected tabs are bold, main-coloured and 18sp; unselected tabs are 14sp in the default
        // colour.
        tabItemTxt.setTextSize(selected ? 18.0f : 14.0f);
    }

    @Override
    protected void initData() {
        // Starts the network load first. The cached course below fills the page until
        // showCourseDetail replaces it.
        if (null != coursePresenter) {
            coursePresenter.loadCourseDetail(catId, coursePageId, courseCategoryId);
        }
        course = CourseManager.getInstance().getCourse(catId);
        refreshCourseView();
        loadAd();
    }

    @Override
    protected void initBinding() {
        // DataBindingUtil inflates the content view here, so getLayoutId has no layout to supply
        // and returns 0.
        binding = DataBindingUtil.setContentView(this , R.layout.activity_product_details);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void readIntentExtras(Intent intent) {
        super.readIntentExtras(intent);
        // Each missing extra keeps the field's current value, which is 0 on a new instance.
        catId = intent.getIntExtra("cat_id", catId);
        coursePageId = intent.getIntExtra("course_page_id", coursePageId);
        courseCategoryId = intent.getIntExtra("course_category_id", courseCategoryId);
    }

    @Override
    protected void initImmersionBar() {
        // Starts with a light status bar font to match the expanded, transparent toolbar, where
        // titleDark is false.
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(false).init();
    }

    protected void toggleLike() {
        // Logged-out users are sent to login with the favors code. A successful return reloads the
        // detail through onActivityResult and does not toggle the like.
        if (!UserManager.getInstance().isLogin()) {
            LoginHelper.getInstance().startLoginWithType(context, ConsRequestCode.SEND_REQUEST_FAVORS_LOGIN);
            return;
        }
        if (null != courseLikePresenter) {
            courseLikePresenter.toggleCollect(course);
        }
    }

    @Override
    protected void initView() {
        // The title stays empty while the app bar is expanded. The offset listener sets it on
        // collapse.
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.mipmap.icon_back_white);
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The listener is a field initialised at construction, so it already exists here.
        binding.toolbar.setOnMenuItemClickListener(menuItemClickListener);
        binding.title.setOnClickListener(this);
        binding.header.commentTxt.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.subtitle.setOnClickListener(this);
        binding.counterText.setOnClickListener(this);
        binding.bottomBar.subscribePriceTxt.setOnClickListener(this);
        binding.bottomBar.displayPriceTxt.setOnClickListener(this);
        binding.bottomBar.subscribePayVip.setOnClickListener(this);
        binding.bottomBar.subscribeNextTxt.setOnClickListener(this);

        // The ids come from the intent and are passed on creation. The order must stay in step
        // with tabTitles.
        fragments.add(detailFragment = CourseDetailFragment.newInstance());
        fragments.add(listFragment = CourseListFragment.newInstance(catId, coursePageId, courseCategoryId));
        fragments.add(commentFragment = CourseCommentFragment.newInstance(catId));

        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));
        binding.pager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
        // Replaces each default tab view with the custom one, which styleTab depends on.
        for (int i = 0, len = fragments.size(); i < len; i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        // The listener below only reports later changes, so the tab selected at first is styled by
        // hand.
        styleTab(Objects.requireNonNull(binding.tabs.getTabAt(binding.tabs.getSelectedTabPosition())), true);

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab , true);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab , false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Keeps all three pages alive, so switching tabs never recreates the fragments held in the
        // fields above.
        binding.pager.setOffscreenPageLimit(fragments.size());
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (course == null) {
                    return;
                }
                if (position == 0) {
                    binding.header.container.setVisibility(View.GONE);
                    if (TrackRepository.getInstance().canPlayCourse(course)) {
                        setBottomButtonVisibility(View.GONE);
                    } else {
                        setBottomButtonVisibility(View.VISIBLE);
                    }
                    BuriedPointTracker.INSTANCE.courseListView(course, "详情", "");
                } else if (position == 1) {
                    binding.header.container.setVisibility(View.GONE);
                    setBottomButtonVisibility(View.VISIBLE);
                    BuriedPointTracker.INSTANCE.courseListView(course, "列表", "");
                } else if (position == 2) {
                    // The comment header only appears on the comment page for a playable course,
                    // and then the info layout is hidden.
                    if (TrackRepository.getInstance().canPlayCourse(course)) {
                        binding.header.container.setVisibility(View.VISIBLE);
                        setBottomButtonVisibility(View.GONE);
                    } else {
                        binding.header.container.setVisibility(View.GONE);
                        setBottomButtonVisibility(View.VISIBLE);
                    }
                    BuriedPointTracker.INSTANCE.courseListView(course, "评论", "");
                }
                updatePricePanel();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // With a total scroll range of 300, the limit is 300*9/10 = 270 and the lower edge is
            // 300/10 = 30. An offset of 280 collapses, 100 sets the middle flag, and 20 restores
            // the expanded style.
            int absOffset = Math.abs(verticalOffset);
            int maxScroll = appBarLayout.getTotalScrollRange();
            int scrollLimit = maxScroll * 9 / 10;

            if (absOffset > scrollLimit) {
                if (scrolling) {
                    binding.contentLayout.setBackground(getResources().getDrawable(R.drawable.shape_normal_white));

                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));

                    binding.toolbar.setTitle(title);
                    binding.toolbar.setNavigationIcon(R.mipmap.icon_back);
                    // onPrepareOptionsMenu picks the share icon and status bar font from
                    // titleDark, so the two must be changed together.
                    invalidateOptionsMenu();
                    titleDark = true;
                }
                // Clearing the flag here applies the collapsed style once for each entry into this
                // band.
                scrolling = false;
            } else if (absOffset > maxScroll / 10 && absOffset <= scrollLimit) {
                scrolling = true;
            } else {
                // The flag is not cleared in this band, so the expanded style is applied again on
                // every callback until the middle band is crossed.
                if (scrolling) {
                    binding.contentLayout.setBackground(getResources().getDrawable(R.drawable.shape_top_circle_bg));

                    binding.toolbar.setTitle("");
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.color_00000000));
                    binding.toolbar.setNavigationIcon(R.mipmap.icon_back_white);
                    invalidateOptionsMenu();
                    titleDark = false;
                }
            }
        });

        // The like guide is shown only if the like label is visible by the end of setup.
        if (binding.title.getVisibility() == View.VISIBLE) {
            GuideHelper.INSTANCE.showCoursePageLikeGuide(this);
        }
    }

    @Override
    public void showCourseDetail(CourseDetail courseDetail) {
        // A null response is ignored and the current course is kept.
        if (courseDetail == null) {
            return;
        }

        // Course and subscription are replaced together. If the response has no course info,
        // refreshCourseView becomes a no-op.
        this.course = courseDetail.getCourse_info();
        this.subscribe = courseDetail.getCourse_subscribe();
        if (detailFragment != null) {
            detailFragment.setCourseDetail(courseDetail);
        }

        if (listFragment != null) {
            // Passes the reset flag from the last collect result, so the list fragment knows
            // whether the play record was cleared.
            listFragment.refreshCourse(course, playRecordReset);
        }

        refreshCourseView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results can trigger a reload. The result still goes to the comment
        // fragment whatever its code.
        if (resultCode == Activity.RESULT_OK) {
            reloadCourse(requestCode);
        }

        if (commentFragment != null) {
            commentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private final Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        @SensorsDataInstrumented
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.action_share) {
                // Records the share origin even when no course is loaded and nothing is shared.
                PrefsManager.getInstance().putString("share_from", "ProductDetailActivity");
                if (course != null) {
                    // With no share title, uses the listening prefix plus the course title. With
                    // no share description, uses the course subtitle.
                    String shareTitle = TextUtils.isEmpty(course.getShare_title()) ?
                            getString(R.string.string_is_listening) + course.getTitle() : course.getShare_title();
                    String shareSubTitle = TextUtils.isEmpty(course.getShare_description()) ?
                            course.getSubtitle_new() : course.getShare_description();
                    ShareActivity.startWithParams(ProductDetailActivity.this, course.getShare_button_url(), shareTitle, shareSubTitle, course.getThumb_img(), true);
                }
            }
            SensorsDataAutoTrackHelper.trackMenuItem(item);
            // Returning true marks every item as handled, including items other than share.
            return true;
        }
    };

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The four price panel views share one route. The listed premium categories open
        // subscription with origin values 9 and 2; other courses, or no course at all, open the
        // course subscription.
        switch (v.getId()) {
            case R.id.subscribe_next_txt:
            case R.id.display_price_txt:
            case R.id.subscribe_pay_vip:
            case R.id.subscribe_price_txt:
                if (course == null ) {
                    SubscribeActivity.startWithCourse(this , catId);
                } else {
                    if (course.isYogaCourse() || course.isTeacherCourse() || course.isBook() || course.isMindfulnessCourse() || course.isMiniSportCourse()) {
                        SubscribeActivity.startWithOrigin(this, catId, 9, 2);
                    } else {
                        SubscribeActivity.startWithCourse(this, catId);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // Returns early because tracking was already called just above; the other cases
                // fall through to the single call at the end.
                return;
            case R.id.id_course_like_txt:
                // 收藏
                toggleLike();
                break;
            case R.id.comment_txt:
                // 评论
                if (commentFragment != null) {
                    commentFragment.openCommentEditor();
                }
                break;
            case R.id.product_buy_course_jp_txt:
                // 购买大课
                PaymentActivity.launch(context, "pay_type_jp_course", course.getId(), course);
                break;
            case R.id.product_buy_vip_jp_txt:
                // 购买VIP
                YogaPayActivity.start(context, catId, "teacher_course");
                break;
            case R.id.track_next_txt:
                // The play button checks in order: login, then payment if the course cannot be
                // played, then playback.
                if (!UserManager.getInstance().isLogin()) {
                    LoginHelper.getInstance().startLoginWithOptions(context, LoginHelper.TYPE_DIALOG, ConsRequestCode.SEND_REQUEST_LIST_PLAY_LOGIN);
                } else if (!TrackRepository.getInstance().canPlayCourse(course)) {
                    // 去付费
                    PaymentNavigator.startCoursePayment(this, course);
                } else {
                    //播放
                    if (course.isIs_listen_over() || track == null) {
                        coursePresenter.submitCourseNote(catId, "yes");
                    } else {
                        listFragment.updateTrack(track);
                    }
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_right, menu);
        return true;
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // Handles five event codes; any other event only reaches the superclass. One code updates
        // the list and this page, one goes to the comment fragment, one reports a share action
        // keyed by catId as a string, and one finishes the page.
        if (event.getEventCode() == 1048613) {
            listFragment.onEventMainThread(event);
            refreshCourseView();
        } else if (event.getEventCode() == 1048630) {
            commentFragment.onEventMainThread(event);
        } else if (event.getEventCode() == 1048645) {
            ActionRepository.getInstance().submitAnswer(catId + "", "0", "share_course_detail");
        } else if (event.getEventCode() == 1048582) {
            // This event's result must be an Integer request code, or the cast throws.
            reloadCourse((Integer) event.getResult());
        } else if (event.getEventCode() == 1048677) {
            finish();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Collapsed uses the dark share icon and dark status bar font. Expanded uses the light
        // variants.
        if (titleDark) {
            menu.findItem(R.id.action_share).setIcon(R.mipmap.icon_share_black_img);
            ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true).init();
        } else {
            menu.findItem(R.id.action_share).setIcon(R.mipmap.icon_share_img);
            ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(false).init();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so a comment hint changed elsewhere shows up on return.
        binding.header.commentTxt.setText(MyApplication.getInstance().commentHint);
    }

    public void setCurrentTrack(Track track) {
        // Ignored until a course exists, and in that case the track is not stored either.
        if (course == null) {
            return;
        }

        this.track = track;
        if (TrackRepository.getInstance().canPlayCourse(course)) {
            // For a course that is not finished, with a track, the text names that track's index.
            // Finished courses and a null track show the start-over text.
            if (!course.isIs_listen_over() && track != null) {
                // Only audio and video tracks change the button text
                if (track.isAudio() || track.isVideo()) {
                    binding.counterText.setText(String.format(getString(R.string.start_which_section), track.getIndex()));
                }
            } else {
                binding.counterText.setText(R.string.start_over_again_txt);
            }
        } else {
            // Locked courses keep the unlock text whatever track is reported.
            updateBottomButtonText();
        }
    }

    @Override
    public void showLikeState(boolean isLike) {
        // Any failure in the toast, tracking or refresh is caught and printed, so it never leaves
        // this callback.
        try {
            if (isLike) {
                ToastUtil.showToast(getString(R.string.collection_success_txt));
                if (this.course != null) {
                    // 神策埋点
                    BuriedPointTracker.trackCollection(course.getId(), course.getTitle(), -1, "", getString(R.string.string_big_course_txt),
                            true, "");
                }
                // Only a new like refreshes the user info. Removing a like does not.
                UserManager.getInstance().refreshUserInfo();
            } else {
                ToastUtil.showToast(getString(R.string.cancel_collection_txt));
                if (this.course != null) {
                    // 神策埋点
                    BuriedPointTracker.trackCollection(course.getId(), course.getTitle(), -1, "", getString(R.string.string_big_course_txt),
                            false, "");
                }
            }
            // Redraws the like label from the course's collect flag.
            refreshCourseView();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCollectResult(boolean isSuccess) {
        // Stores the outcome for the next detail load. A success also posts an event and reloads
        // the course; a failure only shows an error toast.
        playRecordReset = isSuccess;
        if (isSuccess) {
            EventBus.getDefault().post(new BaseEvent(1048661));
            coursePresenter.loadCourseDetail(catId, coursePageId, courseCategoryId);
        } else {
            ToastUtil.showErrorToast("播放记录重置失败");
        }
    }
}
