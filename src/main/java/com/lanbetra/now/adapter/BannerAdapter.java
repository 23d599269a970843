/*
 * Pager adapter for a banner carousel that scrolls without end. It reports a near-unbounded page
 * count and maps each page position back onto the banner list by modulo. Each page is a new
 * ImageView that loads the banner's URI through ImageLoader and carries a BannerClickListener for
 * navigation. setBanners only swaps the list and does not call notifyDataSetChanged itself.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.util.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private List banners;
    public ImageView createImageView(Banner b, Context context) {
        if (context == null) {
            return null;
        }
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.getInstance().displayImage(b.getUri(), view, ImageOptions.buildSquareOptions(R.mipmap.banner_intro));
        // 设置布局
        ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
        view.setLayoutParams(lp);
        // 设置图片点击事件
        BannerClickListener bannerClick = new BannerClickListener(this,b,context);
        view.setOnClickListener(bannerClick);
        return view;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE once any list is set, even an empty one, so the pager never reaches a
        // last page; with no list it reports zero pages.
        return banners == null ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            container.removeView((View) object);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position is folded with modulo: for example, position 7 with 3 banners shows
        // banners.get(1).
        final Banner b =(Banner) banners.get(position% banners.size());
        ImageView view = createImageView(b,container.getContext());
        container.addView(view);
        return view;
    }
    public void setBanners(List banners){
        this.banners = banners;
    }
}
