/*
 * Renders each row as a search bar whose hint scrolls vertically through a list of hot searches,
 * with a submit button that acts on the entry currently shown. The style passed to the constructor
 * picks the page title and page type sent to the search screen. Both are written into shared
 * fields on each bind and read later by the click lambdas. On submit, an entry without a tag opens
 * the search screen, while a tagged entry is turned into an ad resource and opened as an ad.
 */
package com.lanbetra.now.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.search.SearchActivity;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.bean.HotSearch;
import com.lanbetra.now.util.AdResourceUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 搜索栏适配器
 */
public class FoundSearchAdapter extends BaseQuickAdapter<List<HotSearch>, BaseViewHolder> {

    private HotSearchAdapter bannerAdapter;

    private String pageTitle;
    private int style;

    /**
     * 8 when style is 1, otherwise 12; sent with pageTitle to the search screen.
     */
    private int pageType;

    public FoundSearchAdapter(int style) {
        super(R.layout.layout_fund_search_item);
        this.style = style;
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder holder, List<HotSearch> searchList) {
        Banner banner = holder.getView(R.id.search_banner);
        ImageView searchIcon = holder.getView(R.id.search_icon_img);
        SuperTextView searchSubmit = holder.getView(R.id.search_submit_txt);
        if (style == 1) {
            pageTitle = mContext.getString(R.string.string_home_page_search_bar);
            pageType  = 8;
        } else {
            pageTitle = mContext.getString(R.string.string_found_page);
            pageType = 12;
        }
        searchIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_med_search));
        searchSubmit.setOnClickListener(v -> {
            // The banner position counts the loop's extra pages; the real position is the entry shown.
            int currentItem = BannerUtils.getRealPosition(banner.isInfiniteLoop(), banner.getCurrentItem(), banner.getRealCount());
            // A negative position leaves hotSearch null, so the tap only records the click event.
            HotSearch hotSearch = currentItem >= 0 ? (HotSearch) ((HotSearchAdapter) banner.getAdapter()).getData(currentItem) : null;
            if (null != hotSearch) {
                if (TextUtils.isEmpty(hotSearch.getTag())) {
                    SearchActivity.Launcher.start(mContext, hotSearch,  pageTitle, pageType, true);
                } else {
                    AdResourceBean adResourceBean = hotSearch.searchTAdResource(hotSearch);
                    AdResourceUtils.openAd(mContext, adResourceBean);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Each bind builds a fresh banner adapter from this row's own list, looked up by layout
        // position rather than taken from the searchList argument.
        bannerAdapter = new HotSearchAdapter(mData.get(holder.getLayoutPosition()));
        // Banner taps pass false as the last launch argument, while the submit button passes true;
        // swiping by the user is turned off.
        banner.setAdapter(bannerAdapter)
                .setOrientation(Banner.VERTICAL)
                .setUserInputEnabled(false)
                .setOnBannerListener((data, position) -> SearchActivity.Launcher.start(mContext, (HotSearch) data, pageTitle, pageType, false));
    }
}
