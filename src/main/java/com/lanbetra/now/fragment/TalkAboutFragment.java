/*
 * Hosts the talk-about screen: a tab strip and pager whose pages are list or book fragments chosen
 * by each tab's type, under a header that the children restyle as they scroll. initView reads the
 * starting tab and the page and category ids from TalkAboutActivity, builds the pager adapter and
 * asks the presenter for tabs; showChatBookTabs fills the pager and selects the requested or
 * default tab. Child fragments call updateHeaderByScroll and setHeaderBackgroundColor, which share
 * headerColor and the tab text styling.
 */
package com.lanbetra.now.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.activity.found.TalkAboutActivity;
import com.lanbetra.now.adapter.TabFragmentPagerAdapter;
import com.lanbetra.now.bean.ChatBookTab;
import com.lanbetra.now.mvp_contract.ChatBookContract;
import com.lanbetra.now.mvp_presenter.ChatBookPresenter;
import com.lanbetra.now.view.NoAnimationViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

@CreatePresenter(presenter = ChatBookPresenter.class)
public class TalkAboutFragment extends MvpBaseFragment implements ChatBookContract.IChatBookView {

    /**
     * Last colour resource applied to the tab text, or 0 while fading; updateHeaderByScroll
     * compares against it to skip restyling when nothing changed.
     */
    private int headerColor;
    @PresenterVariable
    ChatBookPresenter presenter;
    private ImageView backImage;
    private ImageView topImage;
    private SlidingTabLayout tabLayout;
    private NoAnimationViewPager viewPager;
    /**
     * False until a non-null tab list has been shown; once it is true, refreshData returns early,
     * so the no-network view and later calls no longer reload.
     */
    private boolean loading = false;
    private TabFragmentPagerAdapter pagerAdapter;
    /**
     * -1 means the activity requested no tab, so the tab flagged as default is used.
     */
    private int selectedTab = -1;
    private int pageId = 0;
    private int categoryId = 0;
    private ConstraintLayout tabContainer;
    private View notNetView;

    private void refreshData() {
        if (null == presenter) return;

        if (loading) return; //防止多次调用

        presenter.loadChatBooks();
    }

    @Override
    protected void initView() {
        // The cast requires this fragment to be hosted by TalkAboutActivity.
        TalkAboutActivity talkAboutActivity = (TalkAboutActivity) getActivity();
        selectedTab = talkAboutActivity.getTalkAboutIndex();
        pageId = talkAboutActivity.getPageId();
        categoryId = talkAboutActivity.getCategoryId();

        backImage = (ImageView) getContentView().findViewById(R.id.back_img);
        topImage = (ImageView) getContentView().findViewById(R.id.top_img);

        tabContainer = getContentView().findViewById(R.id.tab_lly);
        tabLayout = getContentView().findViewById(R.id.tabLayout);
        viewPager = getContentView().findViewById(R.id.viewpager);
        // The no-network view is looked up from the root view rather than this fragment's layout,
        // and a tap on it retries the tab request.
        notNetView = getContentView().getRootView().findViewById(R.id.not_net_view);
        notNetView.setOnClickListener(view -> {
            refreshData();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tabLayout.setSnapOnTabClick(true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Walks every tab so the previously selected title goes back to 14 while the new
                // one becomes 18.
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    TextView textView = tabLayout.getTitleView(i);
                    textView.setTextSize(i == position ? 18 : 14);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tabs of any type other than the two handled below get no fragment (null).
        pagerAdapter = new TabFragmentPagerAdapter<ChatBookTab>(getChildFragmentManager()) {

            @Override
            protected Fragment createFragment(int position, ChatBookTab tab) {
                if ("station".equals(tab.getType())) {
                    // Both child types receive the activity's page and category ids, not values
                    // from the tab.
                    return ChatListFragment.newInstance(tab, pageId, categoryId);
                } else if ("read_book".equals(tab.getType())) {
                    return BookFragment.newInstance(tab, pageId, categoryId);
                }
                return null;
            }

            @Override
            protected String titleOf(ChatBookTab value) {
                return value.getTitle();
            }
        };

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);


        backImage.setOnClickListener(view -> {
            getActivity().onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        refreshData();
    }

    /**
     * A single tab hides the whole strip. The default index is the last tab with is_default 1, or
     * 0 if none is flagged, e.g. flags [0,1,1] pick 2; a tab index from the activity overrides it.
     */
    @Override
    public void showChatBookTabs(List<ChatBookTab> chatTabList) {
        notNetView.setVisibility(View.GONE);
        if (null == chatTabList) {
            loading = false;
            return;
        }
        loading = true;

        if (chatTabList.size() == 1) {
            tabContainer.setVisibility(View.GONE);
        } else {
            tabContainer.setVisibility(View.VISIBLE);
        }

        int tempIndex = 0;
        for (int i = 0; i < chatTabList.size(); i++) {
            ChatBookTab chatBookTab = chatTabList.get(i);
            if (chatBookTab.getIs_default()==1) {
                tempIndex = i;
            }
        }

        pagerAdapter.setItems(chatTabList);
        tabLayout.notifyDataSetChanged();
        // Gives the current title its selected size as soon as the items change, so it starts
        // larger than the rest.
        if (!chatTabList.isEmpty()) {
            TextView textView = tabLayout.getTitleView(tabLayout.getCurrentTab());
            textView.setTextSize(18);
        }
        if (selectedTab == -1) {
            viewPager.setCurrentItem(tempIndex);
        } else {
            viewPager.setCurrentItem(selectedTab);
        }
    }

    /**
     * The offset is the child list's total scroll. At 0 or less: opaque tab colour header, white
     * icon, white tab text. From 1 to 500 only topImage fades, scaled by offset/500, so 250 gives
     * an alpha of 0.5. Above 500: opaque white header, black icon and text.
     */
    void updateHeaderByScroll(int offset, int colorRes) {
        // In the fade range colorBase stays 0, so tab colours are left alone but headerColor
        // becomes 0, which makes the next move to either end restyle the tabs again.
        int colorBase = 0;
        if (offset <= 0) {
            setHeaderBackgroundColor(colorRes);
            topImage.setAlpha(1f);
            backImage.setImageResource(R.drawable.icon_back_white);
            colorBase = R.color.white;
        } else if (offset <= 500) {
            float typeNum = (offset / 500.0f);
            topImage.setAlpha(typeNum);
        } else {
            backImage.setImageResource(R.drawable.icon_back_black);
            // Past 500 the image background becomes white; back at 0 or less it returns to the tab
            // colour through setHeaderBackgroundColor.
            topImage.setBackgroundColor(getResources().getColor(R.color.white));
            topImage.setAlpha(1f);
            colorBase = R.color.black;
        }

        if (headerColor != colorBase && colorBase != 0) {  //避免重复出发view修改
            tabLayout.setTextSelectColor(getResources().getColor(colorBase));
            tabLayout.setTextUnselectColor(getResources().getColor(colorBase));
            tabLayout.setIndicatorColor(getResources().getColor(colorBase));
        }
        headerColor = colorBase; //更新一个新的改变的值

        //强制更新一次
        try {
            if (tabLayout != null) {
                TextView textView = tabLayout.getTitleView(tabLayout.getCurrentTab());
                if (textView != null) {
                    textView.setTextSize(18);
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * colorRes is applied as a colour value, not looked up as a resource, and BookFragment passes
     * its parsed colour int here; 0 is ignored, so the background keeps its previous colour.
     */
    void setHeaderBackgroundColor(int colorRes) {
        if (colorRes != 0) {
            topImage.setBackgroundColor(colorRes);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk_about;
    }
}
