/*
 * Runs the first-use guide screen: four inflated pages in an auto-scrolling, cycling pager, plus a
 * start button. The adapter reports a nearly unbounded page count and maps each position onto the
 * four views with a modulo. initData writes three preference flags, and the start button hands
 * control to LoginCenter. Scrolling stops in onPause and restarts in onResume. A main-thread event
 * with one specific code opens MainActivity unless the app-wide register flag is set.
 */
package com.lanbetra.now.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.view.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导
 */

public class GuideActivity extends MvpBaseActivity {

    @BindView(R.id.view_pager)
    AutoScrollViewPager viewPager;
    @BindView(R.id.guide_start_txt)
    SuperTextView guideStartTxt;

    private PagerAdapter mAdapter;

    private LayoutInflater layoutInflater;
    /**
     * The four page views are inflated once and reused for every position the pager asks for.
     */
    private final List<View> views = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_wizard;
    }


    @Override
    protected void initView() {
        initViewAndListener();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void initData() {
        // Marks the user as new and sets the other two flags to false every time this screen loads
        // its data.
        SpUtil.getInstance().saveBooleanToSp("new_user_flag", true);
        SpUtil.getInstance().saveBooleanToSp("wizard_flag", false);
        SpUtil.getInstance().saveBooleanToSp("main_start_plan", false);

    }

    protected void initViewAndListener() {
        layoutInflater = LayoutInflater.from(this);
        // Inflates without a parent, so each page can be added to the pager container later in
        // instantiateItem.
        views.add(layoutInflater.inflate(R.layout.view_wizard1,null));
        views.add(layoutInflater.inflate(R.layout.view_wizard2,null));
        views.add(layoutInflater.inflate(R.layout.view_wizard3,null));
        views.add(layoutInflater.inflate(R.layout.view_wizard4,null));
        mAdapter = new PagerAdapter() {

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                try {
                    // Any exception from removing a page is printed and swallowed, so a failed
                    // removal does not crash the screen.
                    container.removeView((View) object);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Maps the position onto the four pages. For example, position 5 gives 5 % 4 = 1,
                // which is the second guide page.
                View view = views.get(position % views.size());
                container.addView(view);
                return view;
            }

            @Override
            public int getCount() {
                // Reporting Integer.MAX_VALUE pages lets the user keep swiping forward past the
                // fourth page, while the modulo keeps cycling the same four views.
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // Compares by identity, because instantiateItem returns the page view itself as
                // its key object.
                return arg0 == arg1;
            }
        };

        viewPager.setAdapter(mAdapter);
        viewPager.setInterval(3000);
        viewPager.startAutoScroll();
        viewPager.setAutoScrollDurationFactor(3);
        viewPager.setStopScrollWhenTouch(true);
        viewPager.setCycle(true);
        viewPager.setDirection(1);
        // Starting at item 0 leaves no earlier position, so the user cannot swipe back from the
        // first page.
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.guide_start_txt)
    public void onViewClicked() {
        // Passes this activity and MainActivity's simple name to LoginCenter, with the activity
        // login style and 0 as the final argument.
        LoginCenter.getInstance().loginControl(this, MainActivity.class.getSimpleName(), null, LoginCenter.LoginStyleActivity, 0);
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        switch (event.getEventCode()) {
            //注册绑定手机时
            case 1048582: {
                // Opens MainActivity only while isFirstRegisterBindPhone is false. Otherwise this
                // event is ignored here.
                if (!MyApplication.isFirstRegisterBindPhone)
                {
                    openActivity(MainActivity.class, true);
                }

            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the pager does not auto-scroll while the screen is not in the
        // foreground.
        viewPager.stopAutoScroll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewPager.startAutoScroll();
    }

}
