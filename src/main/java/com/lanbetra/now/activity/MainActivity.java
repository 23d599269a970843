package com.lanbetra.now.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.TitlePageAdapter;
import com.lanbetra.now.bean.ReadPoint;
import com.lanbetra.now.bean.TabBean;
import com.lanbetra.now.bean.TabHostBean;
import com.lanbetra.now.bean.Version;
import com.lanbetra.now.enums.ClickName;
import com.lanbetra.now.fragment.FoundFragment;
import com.lanbetra.now.fragment.HomeFragment;
import com.lanbetra.now.fragment.MeditationFragment;
import com.lanbetra.now.fragment.SleepFragment;
import com.lanbetra.now.fragment.mine.UserFragment;
import com.lanbetra.now.hms.HmsManager;
import com.lanbetra.now.mvp_contract.MainContract;
import com.lanbetra.now.mvp_contract.VersionContract;
import com.lanbetra.now.mvp_presenter.MainPresenter;
import com.lanbetra.now.mvp_presenter.VersionPresenter;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.player.PlayFloatBarListener;
import com.lanbetra.now.update.UpdateVersionDialog;
import com.lanbetra.now.util.BatteryUtils;
import com.lanbetra.now.util.HmsAnalysisUtils;
import com.lanbetra.now.util.RomUtils;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.view.CustomTabLayout;
import com.lanbetra.now.view.NoScrollViewPager;
import com.lanbetra.now.view.dialog.IgnoreBatteryDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hosts the five bottom tabs in a pager. The PAGE_*_INDEX constants, the title and icon arrays and
 * the fragment order in initViewAndListener must all use the same order: home, sleep, meditation,
 * explore, mine.
 */
@CreatePresenter(presenter = {MainPresenter.class, VersionPresenter.class})
public class MainActivity extends MvpBaseActivity implements MainContract.IMainView, VersionContract.IVersionView, LifecycleOwner {

    private HomeFragment homeFragment;
    private MeditationFragment meditationFragment;
    private SleepFragment sleepFragment;
    private FoundFragment foundFragment;
    private UserFragment userFragment;

    private NoScrollViewPager mViewPager;
    private TitlePageAdapter pageAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    // Index i of this array and both icon arrays describes tab i, so the three arrays must stay
    // the same length and order as mFragments.
    private String[] mTitles = {"首页", "睡眠", "冥想", "探索", "我的"};

    private int[] mIconDefaultIds = {
            R.mipmap.icon_tab_practice_default,
            R.mipmap.icon_tab_sleep_default,
            R.mipmap.icon_tab_meditation_default,
            R.mipmap.icon_tab_found_default,
            R.mipmap.icon_tab_mine_default
    };
    private int[] mIconSelectIds = {
            R.mipmap.icon_tab_practice_selected,
            R.mipmap.icon_tab_sleep_selected,
            R.mipmap.icon_tab_meditation_selected,
            R.mipmap.icon_tab_found_selected,
            R.mipmap.icon_tab_mine_selected
    };
    private ArrayList<TabBean> mTabEntities = new ArrayList<>();

    // Static so setReadPointGone can reach the tab bar without an instance; it points at the tab
    // bar of the most recently created MainActivity.
    private static CustomTabLayout tabLayout;
    private View line;
    // Tab to open on start; superInit replaces it only when the starting intent carries
    // "tab_position".
    private int index = PAGE_HOME_INDEX;
    // Explore read points are appended on every tabReadPointView call and are not cleared in this
    // class.
    public static List<ReadPoint> fundReadPoint = new ArrayList<ReadPoint>();

    public static int PAGE_HOME_INDEX = 0;
    public static int PAGE_SLEEP_INDEX = 1;
    public static int PAGE_MED_INDEX = 2;
    public static int PAGE_FOUND_INDEX =3;
    public static int PAGE_MINE_INDEX =4;

    // Each *_READ_ID(S) field holds the id of a pending unread dot, or -1 when none is pending;
    // tabReadPointView sets them and a tab click resets them.
    private static int PAGE_PRACTISE_READ_ID = -1;
    public static int PAGE_SLEEP_READ_IDS = -1;
    private static int PAGE_MED_READ_IDS = -1;
    private static int PAGE_FOUND_READ_IDS =-1;
    public static int PAGE_MINE_READ_IDS = -1;
    @PresenterVariable
    MainPresenter mainPresenter;

    @PresenterVariable
    VersionPresenter versionPresenter;

    // Time of the last back press in ms; -1 makes the first press always fall outside the 3000 ms
    // window.
    private long prevExit = -1;

    private ConstraintLayout floatLayout;
    public PlayFloatBarListener mGestureListener;
    public GestureDetector mGestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // FLAG_ACTIVITY_NEW_TASK lets callers start this with a non-activity Context such as the
    // application.
    public static void openMainActivity(Context context, int tabPosition) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("tab_position", tabPosition);
        context.startActivity(intent);
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if(hasExtra("tab_position")){
            index = intent.getIntExtra("tab_position", PAGE_HOME_INDEX);
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_main;
    }



    @Override
    protected void initView() {
        if(RomUtils.isEmui()){
            HmsManager.getInstance().checkUpdate(this);
        }
        initViewAndListener();

        // 条件满足时弹出忽略电池优化说明框
        checkIgnoreBattery();
    }

    @Override
    protected void initData() {
        versionPresenter.checkVersion();
        mainPresenter.getTabHost();
        mainPresenter.loadQueryFixHot();
        SpUtil.getInstance().saveBooleanToSp("is_entered", true);
        mainPresenter.getReadPoint(null,null,null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent() below returns the new extras, not the ones
        // from the first launch.
        setIntent(intent);
        if(hasExtra("tab_position")){
            index = getIntent().getIntExtra("tab_position", PAGE_HOME_INDEX);
        }else{
            // A relaunch without a tab extra goes back to home rather than keeping the current
            // tab.
            index = PAGE_HOME_INDEX;
        }
        setViewpager(index);
    }

    protected void initViewAndListener() {

        floatLayout = findViewById(R.id.floatLayout);
        mViewPager = (NoScrollViewPager)findView(R.id.main_viewpager);
        tabLayout = (CustomTabLayout) findView(R.id.tab_layout);
        line = (View) findView(R.id.view_line);

        homeFragment = new HomeFragment();
        sleepFragment  = new SleepFragment();
        meditationFragment = new MeditationFragment();
        foundFragment = new FoundFragment();
        userFragment = new UserFragment();
        // Cleared first so a second call does not add a duplicate set of fragments.
        mFragments.clear();
        mFragments.add(homeFragment);
        mFragments.add(sleepFragment);
        mFragments.add(meditationFragment);
        mFragments.add(foundFragment);
        mFragments.add(userFragment);

        for (int i = 0; i <mTitles.length ; i++) {
            mTabEntities.add(new TabBean(mTitles[i], getResources().getColor(R.color.black), getResources().getColor(R.color.main_color), mIconDefaultIds[i], mIconSelectIds[i],null,null));
        }

        // A limit equal to the page count keeps all five fragments alive, so switching tabs never
        // recreates them.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        pageAdapter = new TitlePageAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(mTitles));
        mViewPager.setAdapter(pageAdapter);


        // Clears old listeners so only this one styles the tab bar and status bar.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the page changes from code, such as setViewpager.
                tabLayout.setCurrentTab(position);
                if (position == PAGE_HOME_INDEX) {
                    HmsAnalysisUtils.INSTANCE.bottomTabClickEvent(ClickName.HOME.value());
                    // Home and mine draw under a transparent status bar (fitsSystemWindows false);
                    // the other tabs reserve space for it, and sleep uses a dark background with
                    // light status text.
                    ImmersionBar.with(MainActivity.this).statusBarColor(R.color.transparent_1).statusBarDarkFont(true).fitsSystemWindows(false).init();
                    line.setBackgroundColor(getResources().getColor(R.color.login_gray_color));
                    tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                } else if (position == PAGE_SLEEP_INDEX) {
                    HmsAnalysisUtils.INSTANCE.bottomTabClickEvent(ClickName.SLEEP.value());
                    line.setBackgroundColor(getResources().getColor(R.color.black100));
                    tabLayout.setBackgroundColor(getResources().getColor(R.color.color_sleep_bg));
                    ImmersionBar.with(MainActivity.this).statusBarColor(R.color.color_sleep_bg).statusBarDarkFont(false).fitsSystemWindows(true).init();
                } else if (position == PAGE_MED_INDEX) {
                    HmsAnalysisUtils.INSTANCE.bottomTabClickEvent(ClickName.MEDITATION.value());
                    line.setBackgroundColor(getResources().getColor(R.color.login_gray_color));
                    tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    ImmersionBar.with(MainActivity.this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
                } else if (position == PAGE_FOUND_INDEX) {
                    HmsAnalysisUtils.INSTANCE.bottomTabClickEvent(ClickName.EXPLORE.value());
                    line.setBackgroundColor(getResources().getColor(R.color.login_gray_color));
                    tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    ImmersionBar.with(MainActivity.this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
                } else if (position == PAGE_MINE_INDEX) {
                    HmsAnalysisUtils.INSTANCE.bottomTabClickEvent(ClickName.MINE.value());
                    line.setBackgroundColor(getResources().getColor(R.color.login_gray_color));
                    tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    ImmersionBar.with(MainActivity.this).statusBarColor(R.color.transparent_1).statusBarDarkFont(true).fitsSystemWindows(false).init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabLayout.setTabDate(mTabEntities);
        tabLayout.setListener(new CustomTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs clears that tab's dot and reports the read once, then resets the
                // id to -1 so the report is not repeated.
                mViewPager.setCurrentItem(position);
                if (position == PAGE_HOME_INDEX && PAGE_PRACTISE_READ_ID != -1) {
                    tabLayout.setPointDot(position, false);
                    mainPresenter.addReadPointRecord(PAGE_PRACTISE_READ_ID);
                    PAGE_PRACTISE_READ_ID = -1;

                } else if (position == PAGE_MED_INDEX && PAGE_MED_READ_IDS != -1) {
                    tabLayout.setPointDot(position, false);
                    mainPresenter.addReadPointRecord(PAGE_MED_READ_IDS);
                    PAGE_MED_READ_IDS = -1;

                } else if (position == PAGE_FOUND_INDEX && PAGE_FOUND_READ_IDS != -1) {

                } else if (position == PAGE_MINE_INDEX && PAGE_MINE_READ_IDS != -1) {

                } else if (position == PAGE_SLEEP_INDEX && PAGE_SLEEP_READ_IDS != -1){
                    tabLayout.setPointDot(position, false);
                    mainPresenter.addReadPointRecord(PAGE_SLEEP_READ_IDS);
                    PAGE_SLEEP_READ_IDS = -1;

                }


            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Runs after the adapter and both listeners are set, so the start tab reaches the pager
        // and the tab bar.
        setViewpager(index);

        initFloatEvents();
    }

    private void checkIgnoreBattery() {

        // The dialog appears only when the app is not exempt from battery optimisation and
        // "close_app_exception" is true; onDestroy writes false, so after a normal destroy it is
        // not shown.
        if (!BatteryUtils.isIgnoreBattery(this) && SpUtil.getInstance().getBoolenValue("close_app_exception", false)) {
            new IgnoreBatteryDialog().showDialog(this);
        }

    }

    private void initFloatEvents() {

        mGestureListener  = new PlayFloatBarListener(this, floatLayout);
        mGestureDetector = new GestureDetector(this, mGestureListener);
        // The listener observes this lifecycle; onDestroy removes it again.
        getLifecycle().addObserver(mGestureListener);
    }

    public void setViewpager(int index){
        mViewPager.setCurrentItem(index);
        tabLayout.setCurrentTab(index);
    }
    // Replaces the default tabs with the server list. Icons still come from the local arrays by
    // index, so the list can hold at most five entries. Null keeps the current tabs, and an empty
    // list leaves no tabs.
    @Override
    public void tabHostView(List<TabHostBean> tabHostBeans) {
        if (tabHostBeans == null){
            return;
        }
        if (mTabEntities != null){
            mTabEntities.clear();
        }
        for (int i = 0; i < tabHostBeans.size() ; i++) {
            mTabEntities.add(new TabBean(tabHostBeans.get(i).getTitle(), getResources().getColor(R.color.black), getResources().getColor(R.color.main_color), mIconDefaultIds[i], mIconSelectIds[i],tabHostBeans.get(i).getIconUrl(),tabHostBeans.get(i).getIconSelectUrl()));

        }
        tabLayout.setTabDate(mTabEntities);
    }

    @Override
    public void tabReadPointView(List<ReadPoint> readPoint) {
        if(readPoint == null)
            return;
        // A later entry for the same tab overwrites the stored id. user_center stores an id but
        // shows no dot.
        for (ReadPoint p: readPoint){
            // Checked with its own if, apart from the else-if chain below; an entry matches at
            // most one tab name anyway.
            if ("practice".equals(p.getTab_bar())){
                tabLayout.setPointDot(PAGE_HOME_INDEX, true);
                PAGE_PRACTISE_READ_ID = p.getId();
            }
            if("meditation".equals(p.getTab_bar())){
                tabLayout.setPointDot(PAGE_MED_INDEX, true);
                PAGE_MED_READ_IDS = p.getId();
            }else if("explore".equals(p.getTab_bar())){
                tabLayout.setPointDot(PAGE_FOUND_INDEX, true);
                fundReadPoint.add(p);
            }else if ("user_center".equals(p.getTab_bar())){
                PAGE_MINE_READ_IDS = p.getId();
            }else if ("sleep".equals(p.getTab_bar())){
                PAGE_SLEEP_READ_IDS = p.getId();
                tabLayout.setPointDot(PAGE_SLEEP_INDEX, true);
            }

        }
    }

    @Override
    public void loadFixHot(boolean fixHot) {

    }

    @Override
    public void checkVersionView(Version version) {
        if (version!= null){
            // Only forced updates open a dialog; an optional update is ignored here.
            if (version.isForce()){
                UpdateVersionDialog updateVersionDialog = UpdateVersionDialog.newInstance(version);
                updateVersionDialog.show(getSupportFragmentManager(), updateVersionDialog.getClass().getName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 3000 ms leaves. If audio is playing it only goes to the home
        // screen, so playback keeps running. Otherwise it clears the diary cache, drops the player
        // listener and exits the app. A first press only shows a toast and starts the window.
        if(System.currentTimeMillis() - prevExit < 3000){
            if(PlayCenter.getInstance().isPlaying()){
                Intent goHome = new Intent(Intent.ACTION_MAIN);
                goHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                goHome.addCategory(Intent.CATEGORY_HOME);
                startActivity(goHome);
            }else{
                //清除正念日记的缓存
                SpUtil.getInstance().removeValue("diary");
                PlayCenter.getInstance().removeListener();
                MyApplication.getInstance().exitApp();
            }

        }else{
            if(PlayCenter.getInstance().isPlaying()){
                ToastUtils.showShortToastBottom(getResources().getString(R.string.string_click_come_home));
            }else{
                ToastUtils.showShortToastBottom(getResources().getString(R.string.finish_massege));
            }
            prevExit = System.currentTimeMillis();
        }
    }

    @Override
    protected void onDestroy() {
        // Marks this as a normal close, which checkIgnoreBattery reads on the next launch.
        SpUtil.getInstance().saveBooleanToSp("close_app_exception", false);
        if (mViewPager != null){
            mViewPager.clearOnPageChangeListeners();
        }
        if (mGestureListener != null){
            getLifecycle().removeObserver(mGestureListener);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the home fragment receives forwarded results; the other tabs do not.
        if(homeFragment!=null){
            homeFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    // Does nothing if no MainActivity has built its tab bar yet.
    public static void setReadPointGone(int pageIndex){
        if(tabLayout !=null){
            tabLayout.setPointDot(pageIndex, false);
        }
    }
}
