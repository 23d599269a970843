/*
 * Shows one bottom ad image with an optional hours, minutes and seconds countdown, and handles
 * taps on the image and on the close button. bindAd stores the bean and asks Glide for the bitmap,
 * and the show is reported and the countdown started only once that bitmap arrives. While it runs,
 * the timer keeps remainingMillis current. Both click handlers read remainingMillis and the stored
 * bean, so they rely on bindAd having stored an ad first.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.member.VipPaymentKt;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.databinding.LayoutAdBottomTimerViewBinding;
import com.lanbetra.now.util.AdResourceUtils;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.util.TimeUtils;
import com.lanbetra.now.util.ViewFadeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Triple;

import org.greenrobot.eventbus.EventBus;

public class AdBottomTimerView extends LinearLayout {

    private Context context;
    private LayoutAdBottomTimerViewBinding binding;
    private CountDownTimer countDownTimer;
    private AdResourceBean adResource;

    /**
     * Milliseconds left as of the latest tick. It is 0 initially, after onFinish, and after a bind
     * whose ad has no countdown.
     */
    private long remainingMillis = 0;

    public AdBottomTimerView(Context context) {
        this(context, null);
    }

    public AdBottomTimerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBottomTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_ad_bottom_timer_view, this, true);

        binding.adImg.setOnClickListener(v -> {
            // A refresh-tagged ad is not opened; an event carrying the remaining milliseconds is
            // posted instead. Both branches then post the close-bottom-ad call with 1, the same
            // call the close button makes with 0.
            if ("refresh".equals(adResource.getTag())) {
                EventBus.getDefault().post(new BaseEvent(1048692, Long.valueOf(remainingMillis)));
            } else {
                // For an ad with a countdown, writes the current remaining time into the bean, so
                // the opened ad starts its countdown from where this timer stood.
                if (adResource.getCountdown() > 0) {
                    adResource.setCountdown(remainingMillis);
                }
                AdResourceUtils.INSTANCE.openAd(context, adResource);
            }
            VipPaymentKt.postCloseBottomAd(adResource.getId(), 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.closeImg.setOnClickListener(v -> {
            AdResourceUtils.INSTANCE.reportAdClose(adResource);
            // The timer may be null if no countdown was ever started. Cancelling it stops further
            // ticks from writing to the timer text after dismissal.
            if (countDownTimer != null)
                countDownTimer.cancel();
            ViewFadeUtils.fadeOut(this, 200);
            VipPaymentKt.postCloseBottomAd(adResource.getId(), 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void startCountdown() {

        // Cancels any earlier timer so that two timers never write the same text fields after a
        // rebind.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The length is read from the bean at start and ticks come every 10 ms. For a 90000 ms
        // countdown, onTick receives values falling from about 90000 toward 0, and onFinish runs
        // about 90 s after start.
        countDownTimer = new CountDownTimer(adResource.getCountdown(), 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formatting or text errors are printed and swallowed so that the timer keeps
                // running. The timer row is shown on each tick because bindAd and onFinish hide
                // it.
                try {
                    AdBottomTimerView.this.remainingMillis = millisUntilFinished;
                    Triple<String, String, String> t = TimeUtils.INSTANCE.formatDurationHmsSafe(millisUntilFinished);
                    binding.hourTxt.setText(t.getFirst());
                    binding.minuteTxt.setText(t.getSecond());
                    binding.secondTxt.setText(t.getThird());
                    binding.timerLayout.setVisibility(VISIBLE);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                remainingMillis = 0;
                binding.timerLayout.setVisibility(GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The ad bean decides whether the whole view goes away at the end or only the
                // timer row does.
                if (adResource.isCountdown_close_ad()) {
                    setVisibility(View.GONE);
                }
            }
        }.start();
    }

    public AdBottomTimerView bindAd(AdResourceBean ad) {
        // Without a bean or an image URL, the view is hidden and any earlier ad stays stored. The
        // method returns this either way so that calls can chain.
        if (ad == null || ad.getImgURL() == null) {
            setVisibility(View.GONE);
            return this;
        }
        adResource = ad;

        GlideImageHelper.loadBitmap(context, ad.getImgURL(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                binding.adImg.setImageBitmap(resource);
                AdResourceUtils.INSTANCE.reportAdShow(ad);
                // A zero or negative countdown cancels and drops any timer left from an earlier
                // ad, and hides the timer row.
                if (ad.getCountdown() > 0) {
                    startCountdown();
                } else {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    remainingMillis = 0;
                    binding.timerLayout.setVisibility(GONE);
                }
            }
        });
        // The fade-in starts at once, before the bitmap has arrived.
        ViewFadeUtils.fadeIn(this, 200);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer is dropped rather than paused, so only another bindAd brings the countdown
        // back.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
