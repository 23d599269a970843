/*
 * A LinearLayout that shows one image ad with an optional close button and a countdown to the ad's
 * end time. Data arrives through either setAdBannerData overload. The bean form drops null data, a
 * missing image or an ad already closed, then copies the fields and delegates to the field form.
 * The field form loads the image, shows the view, starts the per-second RxTimer countdown and logs
 * an AdLoaded event. The view hides when the end time has already passed or the timer completes;
 * clicking the image opens the ad's target and records statistics.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.constant.ConsClickOrigin;
import com.lanbetra.now.hms.HmsAnalytics;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.RxTimer;
import com.lanbetra.now.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AdView extends LinearLayout {

    private int adId;
    private String adImgUrl;
    private String adTag;
    private String adValue;
    private String adEndTime;
    private int adOrigin;

    private boolean isShowCloseView;
    /**
     * Once the close button sets this, the bean overload of setAdBannerData keeps the view hidden
     * for the rest of this instance's life.
     */
    private boolean isCloseAd = false;

    private RoundImageView adViewImg;
    private SuperTextView adOverTimeTxt;
    private ImageView adCloseImg;

    private RxTimer mRxTimer;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedAttr = context.obtainStyledAttributes(attrs, R.styleable.AdView);
        // Index 0 is the first attribute of the AdView styleable; when the attribute is absent the
        // close button stays hidden.
        isShowCloseView = typedAttr.getBoolean(0, false);
        typedAttr.recycle();
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ad_view, this);
        adViewImg = view.findViewById(R.id.custom_ad_img);
        adOverTimeTxt = view.findViewById(R.id.custom_ad_over_time_txt);
        adCloseImg = view.findViewById(R.id.custom_ad_close_img);
        adCloseImg.setVisibility(isShowCloseView ? VISIBLE : GONE);

        adViewImg.setOnClickListener(v -> {
            CommonUtil.goNextBannerOrWebView(getContext(), adTag, adValue, null, null);
            StatisticalMgr.getInstance().statisticalAd(adId, adOrigin);
            // Only ads tagged vip also log a ClickAd event and record the sleep-ad VIP origin.
            if ("vip".equals(adTag)) {
                Bundle bundle = new Bundle();
                bundle.putInt("ad_id", adId);
                HmsAnalytics.getInstance().onEvent("ClickAd", bundle);
                StatisticalMgr.getInstance().statisticalVipOrigin(ConsClickOrigin.VIP_PAGE_ORIGIN_SLEEP_AD);
            }
        });
        adCloseImg.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ad_id", adId);
            HmsAnalytics.getInstance().onEvent("ClickCloseAd", bundle);
            setVisibility(GONE);
            isCloseAd = true;
        });
    }

    public void setAdBannerData(AlterBean adBannerBean) {
        if (adBannerBean == null || adBannerBean.getImgURL() == null || isCloseAd) {
            setVisibility(GONE);
            return;
        }
        adId = adBannerBean.getId();
        adImgUrl = adBannerBean.getImgURL();
        adTag = adBannerBean.getTag();
        adValue = adBannerBean.getLessionsID();
        adEndTime = adBannerBean.getEnd_time();
        adOrigin = adBannerBean.getOrigin();
        // The fields were already assigned above; the field overload assigns them again and then
        // does the display work.
        setAdBannerData(adId, adImgUrl, adTag, adValue, adEndTime, adOrigin);
    }

    /**
     * Unlike the bean overload, this one does not check for null input or isCloseAd before showing
     * the view.
     */
    public void setAdBannerData(int id, String imgPath, String adTag, String adValue, String adEndTime, int adOrigin) {
        this.adId = id;
        this.adImgUrl = imgPath;
        this.adTag = adTag;
        this.adValue = adValue;
        this.adEndTime = adEndTime;
        this.adOrigin = adOrigin;

        ImageLoader.loadImageUrl(getContext(), imgPath, adViewImg);
        setVisibility(VISIBLE);
        startCountDownTimer();
        Bundle bundle = new Bundle();
        bundle.putInt("ad_id", id);
        HmsAnalytics.getInstance().onEvent("AdLoaded", bundle);
    }

    private void startCountDownTimer() {
        // The timer is created lazily and reused on later calls; onDetachedFromWindow clears it,
        // so a fresh one is built after reattachment.
        if (mRxTimer == null) {
            mRxTimer = new RxTimer();
        }
        long timeMillis = System.currentTimeMillis();
        long endTimeMillis = getTimeMillis(adEndTime);
        // A parse failure in getTimeMillis returns the current time, which is at or before the
        // freshly read time, so an unreadable end time hides the ad.
        if (endTimeMillis <= timeMillis) {
            setVisibility(GONE);
            return;
        }
        // Holds whole seconds remaining: for example, an end time 90,500 ms ahead gives 90.
        long totalDay = (endTimeMillis - timeMillis) / 1000;
        // The remaining seconds are passed with a one-second unit; each value RxTimer delivers
        // reaches rxAction.action, and onComplete hides the view.
        mRxTimer.timerCount(totalDay, 0, 1, TimeUnit.SECONDS, rxAction);
    }

    private RxTimer.RxAction rxAction = new RxTimer.RxAction() {
        @Override
        public void action(long number) {
            // Each tick shows the countdown label and sets it to the fixed prefix followed by the
            // time text RxTimer formats from the value.
            String timeStr = RxTimer.formatDateTime(number);
            adOverTimeTxt.setVisibility(VISIBLE);
            adOverTimeTxt.setText("仅剩" + timeStr);
        }

        @Override
        public void onComplete() {
            setVisibility(GONE);
        }
    };

    /**
     * Safe to call after construction, because initView has already found adCloseImg.
     */
    public void setShowCloseView(boolean isShowCloseView) {
        this.isShowCloseView = isShowCloseView;
        adCloseImg.setVisibility(isShowCloseView ? VISIBLE : GONE);
    }

    /**
     * Parses the pattern yyyy-MM-dd HH:mm:ss in the device's default locale and time zone; any
     * exception, including one for a null string, falls back to the current time.
     */
    private long getTimeMillis(String timeStr) {
        long timeMillis;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(timeStr);
            timeMillis = date.getTime();
        } catch (Exception e) {
            timeMillis = System.currentTimeMillis();
        }
        return timeMillis;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mRxTimer != null) {
            mRxTimer.cancel();
            // Nulling the field makes the next startCountDownTimer build a new timer instead of
            // reusing the cancelled one.
            mRxTimer = null;
        }
    }
}
