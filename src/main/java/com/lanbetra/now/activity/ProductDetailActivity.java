/*
 * Shows one course's detail screen: a collapsing header with cover, title, listen count and a buy
 * or resume button, above a three-page pager holding detail, track list and comment fragments. The
 * course id and optional start page come from the intent, and initData shows any locally cached
 * course at once while asking CoursePresenter for fresh data. That data comes back through
 * courseInfoData, which hands it to the fragments and re-runs upDataCourse. Toolbar colours and
 * menu icons follow the app bar's collapse state through isShow, isChanged and
 * invalidateOptionsMenu, while login, collect, share and play-record reset come back through
 * presenter callbacks, activity results and EventBus events.
 */
package com.lanbetra.now.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.commlibrary.view.YLCircleImageView;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.TitlePageAdapter;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.CourseDetail;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.fragment.CourseCommentFragment;
import com.lanbetra.now.fragment.CourseDetailFragment;
import com.lanbetra.now.fragment.CourseTrackFragment;
import com.lanbetra.now.model.CourseMgr;
import com.lanbetra.now.model.OrderProductMgr;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.model.TrackMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.CourseContract;
import com.lanbetra.now.mvp_contract.CourseLikeContract;
import com.lanbetra.now.mvp_presenter.CourseLikePresenter;
import com.lanbetra.now.mvp_presenter.CoursePresenter;
import com.lanbetra.now.payment.PayWindow;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.view.dialog.LoginBottomDialog;
import com.lanbetra.now.view.dialog.OutFitDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * Names the two presenters whose results arrive through the ICourseView and ICourseLikeView
 * methods below; the fields marked PresenterVariable hold them.
 */
@CreatePresenter(presenter = {CoursePresenter.class, CourseLikePresenter.class})
public class ProductDetailActivity extends MvpBaseActivity implements View.OnClickListener, CourseContract.ICourseView, CourseLikeContract.ICourseLikeView, LifecycleOwner {
    public static final String TAG = "ProductDetailActivity";
    // Pager indices used by upDataCourse to pick the opening page; the comment page is index 2 and
    // has no constant.
    public static int PAGE_DETAIL = 0;
    public static int PAGE_LIST = 1;
    private YLCircleImageView superProductImg;
    private TextView productName;
    private TextView productContent;
    private TextView productListenCountTxt;
    private ImageView courseBodyImg;
    private SuperTextView productBuyTxt;
    private ViewPager courseViewpager;
    private TabLayout courseTab;
    private LinearLayout commentBottomLly;
    private TextView commentTxt;
    private SuperTextView trackNextTxt;
    private List<Fragment> fragments = new ArrayList<>();
    // One title per fragment, in the same order as the fragments list; getTabView reads them by
    // tab position.
    private String mTitles[] = new String[]{"详情", "列表", "评论"};

    private CourseDetailFragment courseDetailFragment;
    private CourseTrackFragment trackFragment;
    private CourseCommentFragment commentFragment;
    private TextView recommendOutfitTxt;
    private TitlePageAdapter courseToggleAdapter;
    @PresenterVariable
    CourseLikePresenter courseLikePresenter;
    @PresenterVariable
    CoursePresenter coursePresenter;
    private RelativeLayout mTabRtl;
    private Toolbar mToolbar;
    private TextView mToolBarTitleTv;
    private AppBarLayout mAppBarLayout;
    // Read from the "cat_id" extra; stays 0 when the extra is absent, and is passed to both list
    // fragments and every presenter request.
    public int courseId;
    public Course mCourse;
    // Start page from the intent; -1 means upDataCourse chooses the page from the course type.
    private int PAGE_OF_INDEX = -1;
    private String title;
    // True while the toolbar shows its collapsed white style; onPrepareOptionsMenu reads it to
    // pick dark or light icons.
    private boolean isShow = false;
    // Set while the app bar offset lies in the middle band, so each end style is applied only once
    // after passing through that band.
    private boolean isChanged = false;
    private ImageView mTagImg;
    // Result of the last play-record reset, handed to trackFragment.setCourse on the next course
    // info.
    private boolean isRest = false;
    // Track the resume button plays next, set by setTrackIndex; null makes the button restart the
    // course instead.
    private Track playNextTrack;
    private WeakReference<ProductDetailActivity> mWeakReference;

    // Collecting needs a login: without one the login dialog opens with SEND_REQUEST_FAVORS_LOGIN,
    // and doLoginNext finishes the collect when that code comes back by activity result or event.
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            switch (id) {
                case R.id.action_collect:
                    if (!UserMgr.getInstance().isLogin()) {
                        LoginBottomDialog.showLogin(ProductDetailActivity.this, ConsRequestCode.SEND_REQUEST_FAVORS_LOGIN);
                    } else {
                        addCollect();
                    }
                    break;
                case R.id.action_share:
                    // Marks this screen as the share source so the share event in
                    // onEventMainThread counts only shares started here, then clears the mark.
                    SpUtil.getInstance().putString("share_from", "ProductDetailActivity");
                    if (mCourse != null) {
                        // Falls back to string_is_listening plus the title when no share title is
                        // set, and to subtitle_new when no share description is set.
                        ShareActivity.doShareUrl(mWeakReference.get(), mCourse.getShare_button_url(), TextUtils.isEmpty(mCourse.getShare_title()) ? getString(R.string.string_is_listening) + mCourse.getTitle() : mCourse.getShare_title(),
                                TextUtils.isEmpty(mCourse.getShare_description()) ? mCourse.getSubtitle_new() : mCourse.getShare_description(), mCourse.getThumb_img());

                    }
                    break;
            }

            // Reports every menu item as handled, including ones the switch does not match.
            return true;
        }
    };

    // The three shorter overloads all end in the four-argument one, with page -1 meaning no forced
    // page and isSingle false.
    public static void openActivity(Context activity, int courseId) {
        openActivity(activity, courseId, -1);
    }

    public static void openActivity(Context activity, int courseId, boolean isSingle) {
        openActivity(activity, courseId, -1, isSingle);
    }

    public static void openActivity(Context activity, int courseId, int page) {
        openActivity(activity, courseId, page, false);
    }

    // A null context does nothing; isSingle sends the user to ProductSingleActivity instead.
    // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen.
    public static void openActivity(Context activity, int courseId, int page, boolean isSingle) {
        if (activity == null) {
            return;
        }
        if (isSingle) {
            ProductSingleActivity.openActivity(activity, courseId);
            return;
        }
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("cat_id", courseId);
        intent.putExtra("product_page", page);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initView() {
        initViewAndListener();
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if (hasExtra("cat_id")) {
            courseId = intent.getIntExtra("cat_id", 0);
        }
        if (hasExtra("product_page")) {
            PAGE_OF_INDEX = intent.getIntExtra("product_page", -1);
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(false).keyboardEnable(true).init();
    }

    @Override
    protected void initData() {
        if (coursePresenter != null) {
            coursePresenter.getCourseInfo(courseId);
        }
        mCourse = CourseMgr.getInstance().getLocalCourseById(courseId);
        upDataCourse();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (commentTxt != null) {
            commentTxt.setText(MyApplication.getInstance().defaultEditStr);
        }
    }

    protected void initViewAndListener() {
        // Created first because the share, pay and outfit actions pass this reference rather than
        // the activity itself.
        mWeakReference = new WeakReference<>(this);
        mToolbar = findViewById(R.id.toolbar);
        mToolBarTitleTv = findViewById(R.id.toolbar_title_tv);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.icon_back_white);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mToolbar.setOnMenuItemClickListener(onMenuItemClick);
        recommendOutfitTxt = findViewById(R.id.recommend_outfit_txt);
        recommendOutfitTxt.setOnClickListener(this);
        mTabRtl = findViewById(R.id.tab_rrl);
        mAppBarLayout = findViewById(R.id.app_bar_layout);
        superProductImg = findViewById(R.id.product_super_img);
        productName = findView(R.id.product_name);
        mTagImg = findView(R.id.iv_tag);
        productContent = findView(R.id.product_sub_title_txt);
        productListenCountTxt = findView(R.id.product_listen_count);
        courseBodyImg = findView(R.id.course_body_img);
        productBuyTxt = findView(R.id.product_buy_txt);
        productBuyTxt.setOnClickListener(this);

        courseTab = findViewById(R.id.course_tab);
        courseViewpager = findViewById(R.id.course_viewpager);
        commentBottomLly = findView(R.id.comment_bottom_lly);
        // Hidden at start; onPageSelected shows it only on the comment page and only for a user
        // who may comment.
        commentBottomLly.setVisibility(View.GONE);
        commentBottomLly.setOnClickListener(this);
        commentTxt = findView(R.id.comment_txt);
        trackNextTxt = findView(R.id.track_next_txt);
        trackNextTxt.setOnClickListener(this);
        if (!TextUtils.isEmpty(MyApplication.getInstance().defaultEditStr)) {
            commentTxt.setText(MyApplication.getInstance().defaultEditStr);
        }

        // The order here must match mTitles and the position checks in onPageSelected: detail 0,
        // track list 1, comments 2. The two list fragments get courseId, so it must already be
        // read from the intent.
        fragments.add(courseDetailFragment = CourseDetailFragment.getInstance());
        fragments.add(trackFragment = CourseTrackFragment.getInstance(courseId));
        fragments.add(commentFragment = CourseCommentFragment.getInstance(courseId));

        courseToggleAdapter = new TitlePageAdapter(getSupportFragmentManager(), fragments, Arrays.asList(mTitles));
        courseViewpager.setAdapter(courseToggleAdapter);
        courseTab.setupWithViewPager(courseViewpager);

        // Custom views replace the default tab text; updateTabTextView looks up tab_item_txt
        // inside them, so every tab needs one before the selection styling below runs.
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = courseTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The selection listener is added afterwards and is not told about the tab already
        // selected, so that tab is styled here by hand.
        updateTabTextView(courseTab.getTabAt(courseTab.getSelectedTabPosition()), true);
        courseTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A limit equal to the fragment count keeps all three pages alive, so trackFragment and
        // commentFragment can take events and calls while off screen.
        courseViewpager.setOffscreenPageLimit(fragments.size());
        courseViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mCourse == null) {
                    return;
                }
                if (position == 0) {
                    commentBottomLly.setVisibility(View.GONE);
                    setTackNextVisibility(View.GONE);
                    StatisticalMgr.getInstance().statisticalAd(courseId, 8);
                } else if (position == 1) {
                    commentBottomLly.setVisibility(View.GONE);
                    setTackNextVisibility(View.VISIBLE);
                } else if (position == 2) {
                    setTackNextVisibility(View.GONE);
                    // A teacher_course allows comments once bought or when free; a plain course
                    // also allows them to VIP users; any other type leaves the bar as it was.
                    if ("teacher_course".equals(mCourse.getType())) {
                        if (!OrderProductMgr.getInstance().isBuyProduct(mCourse.getId()) && !mCourse.isFreeCourse()) {
                            commentBottomLly.setVisibility(View.GONE);
                        } else {
                            commentBottomLly.setVisibility(View.VISIBLE);
                        }
                    } else if ("course".equals(mCourse.getType())) {
                        if (UserMgr.getInstance().isHasVip() || OrderProductMgr.getInstance().isBuyProduct(mCourse.getId()) || mCourse.isFreeCourse()) {
                            commentBottomLly.setVisibility(View.VISIBLE);
                        } else {
                            commentBottomLly.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Worked example with a scroll range of 300: showHeight is 270 and topHeight is 30. An
        // offset of -280 gives 280 > 270 and the white collapsed style, 150 falls in the middle
        // band and only sets isChanged, and 10 restores the transparent style. Each end style
        // applies only when isChanged is set, so it is not re-applied on every pixel of scrolling.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int normalHeight = Math.abs(verticalOffset);  //获取垂直偏移量的绝对值
            int toolTotalRange = appBarLayout.getTotalScrollRange();//获取appBarLayout的可滚动范围
            int showHeight = toolTotalRange * 9 / 10;   //当滑到0.9时，显示appbar
            int topHeight = toolTotalRange / 10;      //当滑到0.1以下时，恢复透明标题栏
            if (normalHeight > showHeight) {
                if (isChanged) {
                    mTabRtl.setBackground(getResources().getDrawable(R.drawable.shape_normal_white));
                    mToolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                    mToolBarTitleTv.setText(title);
                    mToolbar.setNavigationIcon(R.mipmap.icon_back);
                    // Makes the menu be prepared again so onPrepareOptionsMenu swaps to the dark
                    // icons.
                    invalidateOptionsMenu();
                    isShow = true;
                }
                isChanged = false;
            } else if (normalHeight > topHeight && normalHeight <= showHeight) {
                isChanged = true;
            } else {
                if (isChanged) {
                    mTabRtl.setBackground(getResources().getDrawable(R.drawable.shape_top_circle_bg));
                    mToolBarTitleTv.setText("");
                    mToolbar.setBackgroundColor(getResources().getColor(R.color.color_00000000));
                    mToolbar.setNavigationIcon(R.mipmap.icon_back_white);
                    invalidateOptionsMenu();
                    isShow = false;
                }
                isChanged = false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_production_details, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (isShow) {
            menu.findItem(R.id.action_share).setIcon(R.mipmap.icon_share_black_img);
            if (mCourse != null && mCourse.isIs_collect()) {
                menu.findItem(R.id.action_collect).setIcon(R.mipmap.icon_collect_select_yellow);
            } else {
                menu.findItem(R.id.action_collect).setIcon(R.mipmap.icon_collect_black);
            }
            ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true).init();
        } else {
            menu.findItem(R.id.action_share).setIcon(R.mipmap.icon_share_img);
            if (mCourse != null && mCourse.isIs_collect()) {
                menu.findItem(R.id.action_collect).setIcon(R.mipmap.icon_collect_select_yellow);
            } else {
                menu.findItem(R.id.action_collect).setIcon(R.mipmap.icon_collect_default);
            }
            ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(false).init();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    // Runs after the cache load, after every courseInfoData and on event 1048613, so each call
    // also moves the pager back to the opening page. That page is an explicit PAGE_OF_INDEX if one
    // was given, else the detail page for teacher_course and the list page for every other type.
    private void upDataCourse() {
        if (mCourse == null) {
            return;
        }
        if (mCourse.getRelated_products() != null && mCourse.getRelated_products().size() > 0) {
            recommendOutfitTxt.setVisibility(View.VISIBLE);
        } else {
            recommendOutfitTxt.setVisibility(View.GONE);
        }
        title = mCourse.getTitle();
        productName.setText(mCourse.getTitle());//产品名称
        if (PAGE_OF_INDEX != -1) {
            courseViewpager.setCurrentItem(PAGE_OF_INDEX, false);
        } else if ("teacher_course".equals(mCourse.getType())) {
            courseViewpager.setCurrentItem(PAGE_DETAIL, false);
        } else {
            courseViewpager.setCurrentItem(PAGE_LIST, false);
        }
        // Document courses show only a read count; others show small_num together with the
        // practice count.
        if (mCourse.isDocument()) {
            productListenCountTxt.setText(String.format(getString(R.string.has_read_txt), mCourse.getPracticeCount()));
        } else {
            productListenCountTxt.setText(String.format(getString(R.string.count_course_count_listen_txt), mCourse.getSmall_num(), mCourse.getPracticeCount()));//听过人数
        }
        productContent.setText(mCourse.getSubtitle_new());//产品描述
        ImageLoader.loadImageUrl(mContext, mCourse.getThumb_img(), superProductImg);
        // A teacher course always gets a blurred title image. If it is neither bought nor free,
        // the buy button shows a price: VIP users see vip_price, and others see the discount or
        // full price plus the member saving, for example a price of 99 and vip_price 79 give a
        // saving of 20.
        if (mCourse.isTeacherCourse()) {
            ImageLoader.loadImageUrl(mContext, mCourse.getTitle_img_new(), R.mipmap.icon_play_audio_default_bg, new BlurTransformation(25, 3), courseBodyImg);
            if (!OrderProductMgr.getInstance().isBuyProduct(mCourse.getId()) && !mCourse.isFreeCourse()) {  //如果没有购买 除了免费的课程
                productBuyTxt.setVisibility(View.VISIBLE);
                mTagImg.setVisibility(View.VISIBLE);
                mTagImg.setImageResource(R.mipmap.icon_jp_img);
                if (UserMgr.getInstance().isHasVip()) {
                    productBuyTxt.setText(String.format("￥%s立即报名", mCourse.getVip_price()));
                } else {
                    if (mCourse.hasDiscount()) {
                        productBuyTxt.setText(String.format("￥%s立即报名（会员立减￥%s)", mCourse.getDiscount_price(), (mCourse.getDiscount_price() - mCourse.getVip_price())));
                    } else {
                        productBuyTxt.setText(String.format("￥%s立即报名（会员立减￥%s)", mCourse.getPrice(), mCourse.getPrice() - mCourse.getVip_price()));
                    }
                }
            } else {
                productBuyTxt.setVisibility(View.GONE);
                mTagImg.setVisibility(View.VISIBLE);
                mTagImg.setImageResource(R.mipmap.icon_has_buy_img);
            }
        } else if (mCourse.isCourse()) {
            if (OrderProductMgr.getInstance().isBuyProduct(mCourse.getId())) {
                productBuyTxt.setVisibility(View.GONE);
                mTagImg.setVisibility(View.VISIBLE);
                mTagImg.setImageResource(R.mipmap.icon_has_buy_img);
            } else {
                if ("vip".equals(mCourse.getType_new())) {
                    productBuyTxt.setVisibility(View.VISIBLE);
                    mTagImg.setVisibility(View.VISIBLE);
                    mTagImg.setImageResource(R.mipmap.icon_course_vip_middle);
                } else if ("time_free".equals(mCourse.getType_new())) {
                    mTagImg.setVisibility(View.VISIBLE);
                    mTagImg.setImageResource(R.mipmap.icon_time_free);
                } else {
                    mTagImg.setVisibility(View.GONE);
                }
            }
            ImageLoader.loadImageUrl(mContext, mCourse.getBody_img_new(), courseBodyImg);
            if (TrackMgr.getInstance().isPermissionCourse(mCourse)) {
                productBuyTxt.setVisibility(View.GONE);
                setTackNextVisibility(View.VISIBLE);
            } else {
                setTackNextVisibility(View.GONE);
                productBuyTxt.setVisibility(View.VISIBLE);
                productBuyTxt.setText(getString(R.string.string_unlock_courses));
            }
        }
        // Refreshes the menu so the collect icon matches is_collect on the course just shown.
        invalidateOptionsMenu();
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event.getEventCode() == 1048613) {
            trackFragment.onEventMainThread(event);
            upDataCourse();
        } else if (event.getEventCode() == 1048630) {
            commentFragment.onEventMainThread(event);
        } else if (event.getEventCode() == 1048645) {
            if ("ProductDetailActivity".equals(SpUtil.getInstance().getString("share_from"))) {
                StatisticalMgr.getInstance().statisticalShare(courseId + "", "0", ConsCommon.STATIC_SHARE_COURSE_DETAIL);
                SpUtil.getInstance().putString("share_from", "");
            }
        } else if (event.getEventCode() == 1048656) {
            doLoginNext((Integer) event.getResult());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            doLoginNext(requestCode);
        }
        if (commentFragment != null) {
            commentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void doLoginNext(int requestCode) {
        // Only the collect login code leads to an action; any other request code is ignored here.
        if (requestCode == ConsRequestCode.SEND_REQUEST_FAVORS_LOGIN) {
            addCollect();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_bottom_lly:
                if (commentFragment != null) {
                    commentFragment.sendCourseComment();
                }
                break;
            case R.id.product_buy_txt:
                PayWindow.showPayCourseWindow(mWeakReference.get(), mCourse);
                break;
            case R.id.track_next_txt:
                if (mCourse.isIs_listen_over() || playNextTrack == null) {
                    coursePresenter.resetPlayRecord(courseId, "yes");
                } else {
                    trackFragment.onClickTrackItem(playNextTrack);
                }
                break;
            case R.id.recommend_outfit_txt:
                new OutFitDialog().showDialog(mWeakReference.get(), mCourse.getRelated_products());
                break;
        }
    }

    // The presenter's answer comes back as addCourseLikeView(true or false).
    protected void addCollect() {
        if (courseLikePresenter != null) {
            courseLikePresenter.addCourseLike(mCourse);
        }
    }

    private View getTabView(int position) {
        // Inflated with no parent, because TabLayout attaches it as the tab's custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_tab_item_txt, null);
        TextView textView = view.findViewById(R.id.tab_item_txt);
        textView.setText(mTitles[position]);
        return view;
    }

    // Copies the tab's text, which setupWithViewPager takes from the adapter titles, into the
    // custom view: selected tabs are bold, main_color and size 18, others normal,
    // tab_default_color and size 14.
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected) {
        View view = tab.getCustomView();
        TextView tv = view.findViewById(R.id.tab_item_txt);
        tv.setText(tab.getText());
        tv.setTypeface(Typeface.defaultFromStyle(isSelected ? Typeface.BOLD : Typeface.NORMAL));
        tv.setTextColor(getResources().getColor(isSelected ? R.color.main_color : R.color.tab_default_color));
        tv.setTextSize(isSelected ? 18 : 14);
    }

    @Override
    public void courseInfoData(CourseDetail courseDetail) {
        if (courseDetail != null) {
            mCourse = courseDetail.getCourse_info();
            if (courseDetailFragment != null) {
                courseDetailFragment.setCourse(courseDetail);
            }
            if (trackFragment != null) {
                trackFragment.setCourse(mCourse, isRest);
            }
            upDataCourse();
        }
    }

    @Override
    public void resetPlayRecordData(boolean result) {
        isRest = result;
        if (isRest) {
            EventBus.getDefault().post(new BaseEvent(1048661));
            coursePresenter.getCourseInfo(courseId);
        } else {
            ToastUtils.showLongToast("播放记录重置失败");
        }
    }

    // Document courses never show the resume button. A course listened through, or a null track,
    // shows the start-over text; otherwise the text names the track's index, for example "section
    // 3" for a track with index 3.
    public void setTrackIndex(Track track) {
        if (trackNextTxt == null) {
            return;
        }
        if (mCourse != null && mCourse.isDocument()) {
            trackNextTxt.setVisibility(View.GONE);
            return;
        }
        playNextTrack = track;
        if ((mCourse != null && mCourse.isIs_listen_over()) || playNextTrack == null) {
            trackNextTxt.setText(R.string.start_over_again_txt);
        } else {
            if (playNextTrack != null) {
                trackNextTxt.setText(String.format(getString(R.string.start_which_section), playNextTrack.getIndex()));
            }
        }
    }

    // The button stays hidden unless the course is known, permitted by TrackMgr and not a
    // document; only then is the requested visibility applied.
    private void setTackNextVisibility(int visibility) {
        if (mCourse == null || !TrackMgr.getInstance().isPermissionCourse(mCourse) || mCourse.isDocument()) {
            trackNextTxt.setVisibility(View.GONE);
            return;
        }
        if (courseViewpager.getCurrentItem() == PAGE_LIST) {
            trackNextTxt.setVisibility(visibility);
        } else {
            trackNextTxt.setVisibility(visibility);
        }
    }

    @Override
    public void addCourseLikeView(boolean result) {
        if (result) {
            ToastUtils.showShortToastCenter(getString(R.string.collection_success_txt));
        } else {
            ToastUtils.showShortToastCenter(getString(R.string.cancel_collection_txt));
        }
        invalidateOptionsMenu();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback stops only when the screen is finishing and a preview track is playing; full
        // tracks, or a screen that is only going to the background, keep playing.
        if (PlayCenter.getInstance().getNowPlayingSongInfo() != null
                && PlayCenter.getInstance().getNowPlayingSongInfo().isPreview()
                && PlayCenter.getInstance().isPlaying()
                && isFinishing()) {
            PlayCenter.getInstance().stop();
        }
    }
}
