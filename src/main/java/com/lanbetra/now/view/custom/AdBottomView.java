/*
 * Shows a bottom ad with an optional countdown that keeps its deadline across detach and reattach,
 * and fetches a replacement ad after a tap. setAdBannerData stores the bean, loads the image,
 * reports the show and, for a positive countdown, fixes an end time on the elapsedRealtime clock.
 * startCountdown derives each timer's length from that end time, so onAttachedToWindow can restart
 * it while countdownActive is set. A successful loadAd reply is fed back into setAdBannerData.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.bean.AdResourceGroup;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.databinding.LayoutAdBottomViewBinding;
import com.lanbetra.now.net.AdApi;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;
import com.lanbetra.now.util.AdResourceUtils;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.util.TimeUtils;
import com.lanbetra.now.util.ViewFadeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Triple;

public class AdBottomView extends LinearLayout {

    private Context context;
    private LayoutAdBottomViewBinding binding;
    private CountDownTimer countDownTimer;
    /**
     * True from the start of a countdown until onFinish, or until a bind that has no countdown.
     * Detaching leaves it set so that reattaching resumes.
     */
    private boolean countdownActive;
    /** elapsedRealtime at which the running countdown ends; a reattach resumes from here. */
    private long countdownEndAt;
    private AdResourceBean adResource;
    private CloseListener closeListener;
    private final boolean showClose;

    public AdBottomView(Context context) {
        this(context, null);
    }

    public AdBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // showClose is final and is assigned here before initView, which reads it to set the close
        // image's visibility.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdCenterView);
        try {
            // attribute at index 2: whether the close button is shown
            showClose = typedArray.getBoolean(2, false);
        } finally {
            typedArray.recycle();
        }

        initView(context);
    }

    private void loadAd(int adId, int close) {
        // The request runs on the IO scheduler and the reply is handled on the main thread. The
        // view is rebound only when the call succeeds and carries a bottom ad; otherwise the
        // current ad stays.
        RetrofitClient.getInstance().createService(AdApi.class).getCloseBottomAd(adId, close).compose(SchedulerTransformers.ioToMain()).subscribe(new BaseObserver<BaseResult<AdResourceGroup>>() {
            @Override
            public void onSuccess(BaseResult<AdResourceGroup> data) {
                if (data.isSuccess()) {
                    AdResourceBean banner_ad = data.getResult().getBottom_ad();
                    if (banner_ad != null) {
                        setAdBannerData(banner_ad);
                    }
                }
            }
        });
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_ad_bottom_view, this, true);

        binding.closeImg.setVisibility(showClose ? VISIBLE : GONE);
        binding.adImg.setOnClickListener(v -> {
            AdResourceUtils.INSTANCE.openAd(context, adResource);
            // After opening the ad, asks for a new ad for this id with close flag 1.
            loadAd(adResource.getId(), 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.closeImg.setOnClickListener(v -> {
            AdResourceUtils.INSTANCE.reportAdClose(adResource);
            ViewFadeUtils.fadeOut(this, 200);
            // The listener, if one is set, is told as soon as the fade-out starts.
            if (closeListener != null) {
                closeListener.onClose();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void startCountdown() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countdownActive = true;
        // The length is the time left until countdownEndAt, clamped at 0. Continuing the example
        // below: detached at 1,010,000 and reattached at 1,020,000 gives a new 10,000 ms timer.
        // Reattaching after 1,030,000 gives 0, and the timer finishes at once.
        countDownTimer = new CountDownTimer(Math.max(0, countdownEndAt - SystemClock.elapsedRealtime()), 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formatting or text errors are printed and swallowed so that ticking continues.
                try {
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

                countdownActive = false;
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

    public void setAdBannerData(AdResourceBean ad) {
        // Without a bean or an image URL, the view is hidden and the previous ad stays stored.
        if (ad == null || ad.getImgURL() == null) {
            setVisibility(GONE);
            return;
        }
        adResource = ad;
        GlideImageHelper.loadUrl(context, ad.getImgURL(), binding.adImg);
        // The show is reported as soon as the image load is requested, not when the image arrives.
        AdResourceUtils.INSTANCE.reportAdShow(ad);
        if (ad.getCountdown() > 0) {
            // The end time is fixed once per bind; for example, a 30000 ms countdown bound at
            // elapsedRealtime 1,000,000 ends at 1,030,000.
            countdownEndAt = SystemClock.elapsedRealtime() + ad.getCountdown();
            startCountdown();
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countdownActive = false;
            binding.timerLayout.setVisibility(GONE);
        }
        ViewFadeUtils.fadeIn(this, 200);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only an unfinished countdown from the stored end time, so time spent detached
        // still counts down.
        if (countdownActive) {
            startCountdown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This only stops ticking. countdownActive and countdownEndAt are kept for
        // onAttachedToWindow.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setCloseClickListener(CloseListener listener) {
        this.closeListener = listener;
    }

    public interface CloseListener {

        void onClose();

    }
}
