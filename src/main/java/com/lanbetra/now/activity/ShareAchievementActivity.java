/*
 * Shows a popup that celebrates a finished track and lets the user share it. initViews builds the
 * popup from view_share_options and loads the track named by the "track_id" extra and the current
 * user. It then seeds the day and minute counters and the badge, and posts
 * ShareAchievementRunnable to run one second later. The popup appears only once the window gains
 * focus. Share buttons go through ShareAchievementClickListener to shareToPlatform, which sends
 * either the track link or the achievement image. captureShareImage takes a drawing-cache bitmap
 * and hands it to ShareAchievementSaveRunnable on BackgroundExecutor.
 */
package com.lanbetra.now.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.background.BackgroundExecutor;
import com.lanbetra.now.activity.background.BaseActivity;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.manager.AccountManager;
import com.lanbetra.now.manager.TrackProductMgr;
import com.lanbetra.now.share.ShareHelper;
import com.lanbetra.now.share.ShareParamsFactory;
import com.lanbetra.now.util.NumberUtils;
import com.lanbetra.now.view.MultiScrollNumber;

import java.util.regex.Pattern;

public class ShareAchievementActivity extends BaseActivity {

    private LinearLayout loadingLayout, footerLayout, headerLayout;
    private ImageView badgeView;
    private TextView dayLabel, durationLabel, titleText;
    private MultiScrollNumber dayCounter, durationCounter;
    private Track track;
    private int trackId;

    PopupWindow sharePopup;

    private View anchorView, shareCaptureView;
    private int startDays, startDuration;

    /**
     * Badge images by level; the index is the day count divided by 7 and capped at 3.
     */
    private int[] badgeDrawables = new int[]{
            R.drawable.share_success_icon_1,
            R.drawable.share_success_icon_2,
            R.drawable.share_success_icon_3,
            R.drawable.share_success_icon_4
    };

    /**
     * Switches between the loading view and the header/footer content; initViews starts in the
     * non-loading state.
     */
    private void setLoadingState(boolean loading) {
        if (loading) {
            headerLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            headerLayout.setVisibility(View.VISIBLE);
            footerLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Depends on track having been loaded in initViews. The same Animation instance starts on both
     * labels.
     */
    final void playCounterAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
        animation.setFillAfter(true);

        durationLabel.startAnimation(animation);
        dayLabel.startAnimation(animation);

        // Each counter gets its start value and start plus an increment: days get +1 and minutes
        // get the track duration / 60. For example, startDuration 120 with a 600-second track
        // gives 120 and 130.
        dayCounter.a(startDays, startDays + 1);
        durationCounter.a(startDuration, startDuration + track.getTrackDuration() / 60);
    }

    /**
     * Hides the footer before reading shareCaptureView's drawing cache on the UI thread; only the
     * saving work moves to the background executor.
     */
    final void captureShareImage() {
        footerLayout.setVisibility(View.GONE);
        shareCaptureView.setDrawingCacheEnabled(true);
        Bitmap shareBitmap = shareCaptureView.getDrawingCache();
        Runnable task = new ShareAchievementSaveRunnable(this, shareBitmap);
        BackgroundExecutor.execute(task);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void parseIntent(Intent intent) {
        // A null intent or a missing extra both leave trackId at 0.
        if (intent != null) {
            trackId = intent.getIntExtra("track_id", 0);
        }
    }

    /**
     * Left empty, so this screen gets no toolbar setup.
     */
    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initViews() {

        anchorView = findView(R.id.root_layout);


        sharePopup = new PopupWindow(context);
        LayoutInflater inflate = LayoutInflater.from(context);
        sharePopup.setContentView(inflate.inflate(R.layout.view_share_options, null));
        // ColorDrawable(0) is a fully transparent background.
        sharePopup.setBackgroundDrawable(new ColorDrawable(0));
        sharePopup.setOutsideTouchable(false);
        sharePopup.setHeight(LayoutParams.WRAP_CONTENT);
        sharePopup.setWidth(LayoutParams.WRAP_CONTENT);
        sharePopup.setAnimationStyle(R.style.share_pop_anim);

        // All seven share buttons use the same listener instance.
        sharePopup.getContentView().findViewById(R.id.dialog_share_favorite).setOnClickListener(shareClickListener);
        sharePopup.getContentView().findViewById(R.id.dialog_share_timeline).setOnClickListener(shareClickListener);
        sharePopup.getContentView().findViewById(R.id.dialog_share_sina).setOnClickListener(shareClickListener);
        sharePopup.getContentView().findViewById(R.id.dialog_share_qzone).setOnClickListener(shareClickListener);
        sharePopup.getContentView().findViewById(R.id.dialog_share_qq).setOnClickListener(shareClickListener);
        sharePopup.getContentView().findViewById(R.id.dialog_share_wechat).setOnClickListener(shareClickListener);
        sharePopup.getContentView().findViewById(R.id.dialog_share_facebook).setOnClickListener(shareClickListener);

        // Every content view below comes from the popup's layout, not the activity's, so each is
        // reached through sharePopup.
        shareCaptureView = sharePopup.getContentView().findViewById(R.id.share_header);
        headerLayout = (LinearLayout) sharePopup.getContentView().findViewById(R.id.header_container);
        footerLayout = (LinearLayout) sharePopup.getContentView().findViewById(R.id.footer_container);
        loadingLayout = (LinearLayout) sharePopup.getContentView().findViewById(R.id.loading_state);

        titleText = (TextView) sharePopup.getContentView().findViewById(R.id.share_title);

        dayCounter = (MultiScrollNumber) sharePopup.getContentView().findViewById(R.id.number_counter_day);
        dayLabel = (TextView) sharePopup.getContentView().findViewById(R.id.day_label);

        durationCounter = (MultiScrollNumber) sharePopup.getContentView().findViewById(R.id.number_counter_minutes);
        durationLabel = (TextView) sharePopup.getContentView().findViewById(R.id.minute_label);

        badgeView = (ImageView) sharePopup.getContentView().findViewById(R.id.badge_icon);

        setLoadingState(false);

        // Any failure here, such as a null track or user or a day count with no digits, is logged
        // and setup continues with whatever had been set.
        try {

            User user = AccountManager.getInstance().getUserStore().getUser();

            track = TrackProductMgr.getInstance().getTrackDao().queryById(trackId);

            String titleString = getString(R.string.has_finished_track, track.getName());
            titleText.setText(titleString);


            // Equal start and end values set the counter's initial state, e.g. 12 and 12.
            startDays = (int) NumberUtils.parseNumber(user.getContinue_day_count());
            dayCounter.a(startDays, startDays);

            startDuration = (int) NumberUtils.parseNumber(user.getDuration_count());
            durationCounter.a(startDuration, startDuration);

            // Seconds are divided by 60 with integer division, so 599 seconds shows as 9 minutes.
            durationLabel.setText(getString(R.string.this_time_minute, track.getTrackDuration() / 60));

            // Strips every non-digit before parsing, e.g. "16 days" becomes "16", giving 16 / 7 =
            // 2 and the third badge; 30 gives 4, which is clamped to 3. A value with no digits
            // becomes "" and Integer.valueOf throws.
            String days = Pattern.compile("\\D").matcher(user.getContinue_day_count()).replaceAll("");

            // 每连续 7 天升一级徽章，最多 4 级
            int badgeIndex = Integer.valueOf(days) / 7;
            if (badgeIndex >= 4) {
                badgeIndex = 3;
            }
            badgeView.setImageResource(badgeDrawables[badgeIndex]);

        } catch (Exception e) {
            com.sum.xlog.core.i.b("ShareActivity", "=== 分享界面初始化失败 ===", e);
        }

        // Runs one second after setup finishes; both the delayed task and the dismiss listener
        // work on the popup built above.
        new Handler().postDelayed(new ShareAchievementRunnable(this), 1000);
        sharePopup.setOnDismissListener(new ShareAchievementDismissListener(this));
    }

    /**
     * Cleared on entry and set back before returning, so it only blocks calls that arrive while
     * shareToPlatform is still running.
     */
    boolean sharing = true;
    /**
     * Chooses a link share of the track over the achievement image; it is false here and no method
     * of this class changes it.
     */
    boolean withTrack = false;

    public void shareToPlatform(String platformName) {
        if (sharing) {
            sharing = false;
            ShareHelper helper = new ShareHelper(this);
            Platform platform = ShareSDK.getPlatform(platformName);
            if (withTrack) {
                // A link share uses the track's name, share image and share button URL, with null
                // as the second argument.
                ShareParams params = ShareParamsFactory.createLinkParams(platformName, track.getName(), null, track.getShareImg(), track.getShare_button_url());
                helper.share(this, platform, params, true);
            } else {
                // Shares the image at the static path ShareParamsFactory.achievementImagePath.
                ShareParams params = ShareParamsFactory.createAchievementParams(platformName, ShareParamsFactory.achievementImagePath);
                helper.share(this, platform, params, true);
            }
            sharing = true;
            // The popup is dismissed after every share attempt, whichever branch ran.
            if (sharePopup != null)
                sharePopup.dismiss();
        }
    }

    View.OnClickListener shareClickListener = new ShareAchievementClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup from outliving the activity's window.
        if (sharePopup != null)
            sharePopup.dismiss();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can be gained many times, and the isShowing check stops the popup being shown
        // twice; it is centred over the root layout.
        if (hasFocus && !sharePopup.isShowing()) {
            sharePopup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        }
    }

}
