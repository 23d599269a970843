package com.lanbetra.now.view.woodenfish;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.woodenfish.TimbreCallback;
import com.lanbetra.now.util.DrawableUtils;

/**
 * The wooden fish: tapping it (or autoTap in auto mode) knocks it with the chosen timbre, an
 * optional short vibration and a shrink-and-back of the fish; playTapEffect floats the praying
 * text up from the fish and fades it out.
 */
public class WoodenFishView extends FrameLayout {

    /**
     * Timbre index 0..10 to its knock sound.
     */
    private static final int[] TIMBRES = {R.raw.muyu0_0, R.raw.muyu1_0, R.raw.muyu2_0, R.raw.muyu3_0,
            R.raw.muyu4_0, R.raw.muyu5_0, R.raw.muyu6_0, R.raw.muyu7_0, R.raw.muyu8_0, R.raw.muyu9_0,
            R.raw.muyu10_0};

    private final ImageView fishImage;
    private final SoundPool soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    private int soundId;
    private String textContent = "";
    private boolean enableShock = true;
    private int autoMode;
    private TimbreCallback clickCount;

    public WoodenFishView(Context context) {
        this(context, null);
    }

    public WoodenFishView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WoodenFishView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        fishImage = new ImageView(context);
        fishImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(fishImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setRawAudio(0);
        setImgRes("img_default_wooden_fish");
        // Hand taps count only in manual mode; in auto mode a timer calls autoTap instead.
        fishImage.setOnClickListener(v -> {
            if (autoMode == 1) {
                return;
            }
            autoTap();
            playTapEffect();
            if (clickCount != null) {
                clickCount.run();
            }
        });
    }

    public void setTextContent(String text) {
        textContent = text == null ? "" : text;
    }

    public void setRawAudio(int timbre) {
        soundId = soundPool.load(getContext(), TIMBRES[timbre >= 0 && timbre < TIMBRES.length ? timbre : 0], 1);
    }

    /**
     * The fish image by mipmap or drawable name; an unknown name keeps the current image.
     */
    public void setImgRes(String name) {
        Drawable drawable = TextUtils.isEmpty(name) ? null : DrawableUtils.resolveDrawable(getContext(), name);
        if (drawable != null) {
            fishImage.setImageDrawable(drawable);
        }
    }

    public void setEnableShock(boolean enable) {
        enableShock = enable;
    }

    /**
     * 1 knocks by timer (autoTap), anything else by hand.
     */
    public void setAutoMode(int mode) {
        autoMode = mode;
    }

    public void setWoodenFishClickCount(TimbreCallback callback) {
        clickCount = callback;
    }

    /**
     * Ends a knock still in motion so the timer's first knock starts from rest.
     */
    public void prepareAutoTap() {
        fishImage.animate().cancel();
        fishImage.setScaleX(1f);
        fishImage.setScaleY(1f);
    }

    public void autoTap() {
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        if (enableShock) {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(30);
            }
        }
        fishImage.setScaleX(0.9f);
        fishImage.setScaleY(0.9f);
        fishImage.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
    }

    public void playTapEffect() {
        if (TextUtils.isEmpty(textContent)) {
            return;
        }
        TextView text = new TextView(getContext());
        text.setText(textContent);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(text, View.TRANSLATION_Y, getHeight() / 4f, -getHeight() / 8f),
                ObjectAnimator.ofFloat(text, View.ALPHA, 1f, 0f));
        set.setDuration(800);
        set.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                removeView(text);
            }
        });
        set.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        soundPool.release();
    }
}
