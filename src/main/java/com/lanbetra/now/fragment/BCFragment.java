/*
 * Fragment that asks ChatBookPresenter for a list of tabs and builds a swipeable pager with one
 * child page per visible tab, while AlterPresenter supplies an optional popup dialog.
 * initEventAndData finds the views, wires the pager to TitlePageAdapter and the sliding tab strip,
 * and requests tab data; onFragmentFirstVisible requests it again, and the isLoadSuccess flag
 * stops further requests once a list arrives. showChatBookTabs rebuilds the shared mTitles and
 * fragments lists in place and then notifies both the adapter and the tab strip. The public
 * onChangeTop fades the header and recolors the tabs according to a scroll position.
 */
package com.lanbetra.now.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.adapter.TitlePageAdapter;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.ChatBookTab;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.mvp_contract.AlterContract;
import com.lanbetra.now.mvp_contract.ChatBookContract;
import com.lanbetra.now.mvp_presenter.AlterPresenter;
import com.lanbetra.now.mvp_presenter.ChatBookPresenter;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.view.NoAnimationViewPager;
import com.lanbetra.now.view.dialog.PopupAlterDialog;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {ChatBookPresenter.class, AlterPresenter.class})
public class BCFragment extends MvpBaseFragment implements ChatBookContract.IChatBookView, AlterContract.IAlterInfoView {

    @PresenterVariable
    ChatBookPresenter chatBookPresenter;

    @PresenterVariable
    AlterPresenter alterPresenter;

    private ImageView topImg;
    private LinearLayout tabLly;
    private SlidingTabLayout tabLayout;
    private NoAnimationViewPager viewPager;

    // These are the same list objects handed to TitlePageAdapter, so they must be cleared and
    // refilled, not replaced, for the adapter to see new content.
    private List<Fragment> fragments = new ArrayList<>();
    private TitlePageAdapter pagerAdapter;
    public ArrayList<String> mTitles = new ArrayList<>();
    private View noNetworkView;

    @Override
    protected int getContentId() {
        return R.layout.fragment_bc_home;
    }

    // Set true only after a non-null tab list arrives; while false, each getTabData call issues a
    // new request, so the requests from initEventAndData and onFragmentFirstVisible can both go
    // out if the first has not returned yet.
    private boolean isLoadSuccess = false;


    @Override
    protected void initEventAndData() {
        topImg = getRootView().findViewById(R.id.top_img);
        tabLly = getRootView().findViewById(R.id.tab_lly);
        tabLayout = getRootView().findViewById(R.id.tabLayout);
        viewPager = getRootView().findViewById(R.id.viewpager);
        // Looked up from the root of the whole view hierarchy rather than this fragment's layout;
        // tapping it retries getTabData.
        noNetworkView = getRootView().getRootView().findViewById(R.id.not_net_view);
        noNetworkView.setOnClickListener(v -> getTabData());
        tabLayout.setSnapOnTabClick(true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Enlarges the selected title to 18 and shrinks every other to 13; looping over
                // mTitles.size() covers exactly the tabs the strip was built from.
                for (int i = 0; i < mTitles.size(); i++) {
                    boolean isSelected = (i == position);
                    tabLayout.getTitleView(i).setTextSize(isSelected ? 18 : 13);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab strip takes its titles from the pager's adapter, so the adapter is set on the
        // pager before setViewPager.
        pagerAdapter = new TitlePageAdapter(getChildFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        getTabData();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        StatisticalMgr.getInstance().statisticalTabHost(ConsCommon.TAB_HOST_TYPE_FOUND);
        // Asks for the popup under a fixed key; alterInfo ignores a null reply.
        alterPresenter.getAlterInfo("talk_about");

        getTabData();
    }

    private void getTabData() {
        if (chatBookPresenter != null && !isLoadSuccess) {
            chatBookPresenter.getBCTabHostData();
        }
    }

    @Override
    public void tabHostDataFail(String errMsg) {
        // The retry view appears only when no network is available; otherwise nothing changes, and
        // isLoadSuccess stays false, so the next getTabData call tries again.
        if (!CommonUtil.isNetworkAvailable()) {
            noNetworkView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void alterInfo(AlterBean alterBean, String key) {
        if (alterBean == null) {
            return;
        }
        PopupAlterDialog dialog = new PopupAlterDialog(getActivity());
        dialog.showAlterDialog(alterBean, key);
    }

    @Override
    public void showChatBookTabs(List<ChatBookTab> chatBookTabs) {
        // Hidden on any reply, even a null list, which leaves isLoadSuccess false so a later call
        // asks again.
        noNetworkView.setVisibility(View.GONE);
        if (chatBookTabs == null) {
            isLoadSuccess = false;
            return;
        }
        isLoadSuccess = true;
        if (mTitles != null) {
            mTitles.clear();
        }
        if (fragments != null) {
            fragments.clear();
        }

        // Counts raw entries before hidden ones are filtered, so two entries with one having
        // is_show 0 keep the strip visible over a single page.
        if (chatBookTabs.size() == 1) {
            tabLly.setVisibility(View.GONE);
        } else {
            tabLly.setVisibility(View.VISIBLE);
        }

        //是否有默认展示
        int defaultShowPosition = 0;
        for (int i = 0; i < chatBookTabs.size(); i++) {
            ChatBookTab book = chatBookTabs.get(i);
            int pageCount = fragments.size();

            // Only station or read_book tabs with is_show 1 add a title and a page.
            if ("station".equals(book.getType()) && book.getIs_show() == 1) {
                mTitles.add(book.getTitle());
                this.fragments.add(ChatFragment.getInstance(book));
            } else if ("read_book".equals(book.getType()) && book.getIs_show() == 1) {
                mTitles.add(book.getTitle());
                this.fragments.add(BookFragment.getInstance(book));
            }

            if (book.getIs_default() == 1 && fragments.size() > pageCount) {
                defaultShowPosition = pageCount;
            }
        }
        //tab切换
        pagerAdapter.notifyDataSetChanged();
        tabLayout.notifyDataSetChanged();
        // Skips getTitleView when no entry produced a page, so the strip has no title to enlarge.
        if (!mTitles.isEmpty()) {
            tabLayout.getTitleView(tabLayout.getCurrentTab()).setTextSize(18f);
        }
        viewPager.setCurrentItem(defaultShowPosition);

    }


    // Three bands of scrollY. At 0 or below, the top takes setTopColor and the tabs turn white. Up
    // to maxDistance, alpha grows linearly, so 50 of 200 gives 0.25. Beyond that, the background
    // is white and the tabs black. With maxDistance 0 the middle band can never match, so there is
    // no division by zero.
    public void onChangeTop(int scrollY, int setTopColor, int maxDistance) {
        // 0 here means the tab colors stay as they are; only the middle band leaves it at 0.
        int tabColor = 0;
        if (scrollY <= 0) {
            setTopBackground(setTopColor);
            tabColor = R.color.white;
        } else if (scrollY > 0 && scrollY <= maxDistance) {
            float alpha = (float) scrollY / maxDistance;
            topImg.setAlpha(alpha);
        } else {
            topImg.setBackgroundColor(getResources().getColor(R.color.white));
            tabColor = R.color.black;
        }

        // Colors are reapplied only when the band changes; the middle band stores 0 in
        // mLastTabColor, so moving back to an outer band always recolors.
        if (mLastTabColor != tabColor) {
            if (tabColor != 0) {
                tabLayout.setTextSelectColor(getResources().getColor(tabColor));
                tabLayout.setTextUnselectColor(getResources().getColor(tabColor));
                tabLayout.setIndicatorColor(getResources().getColor(tabColor));
            }
        }
        mLastTabColor = tabColor;
        // Re-enlarges the current title after recoloring; any exception from the tab strip is
        // swallowed so it does not reach the caller.
        try {
            if (tabLayout != null) {
                TextView tab = tabLayout.getTitleView(tabLayout.getCurrentTab());
                if (tab != null) {
                    tab.setTextSize(18f);
                }
            }
        } catch (Exception e) {
        }

    }


    // Starts at 0, the same value the middle band produces, so a first call in that band applies
    // no colors.
    int mLastTabColor;

    // A color of 0 leaves the background unchanged; since 0 is also fully transparent black, that
    // color cannot be applied through this method.
    public void setTopBackground(int color) {
        if (color != 0) {
            topImg.setBackgroundColor(color);
        }
    }


}
