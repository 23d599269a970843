/*
 * Shows the screen that follows a finished track, driven by the SongInfo passed in the intent.
 * initView wires the scroll styling, the text counter and the reminder picker, and initData fills
 * the header, stats and quote and pre-renders an offscreen share card. The user picks a feeling
 * from 1 to 3, which is sent to the presenter at once, and can type up to 1000 characters. Confirm
 * then runs either comment followed by daily update, or the daily update alone. The fields
 * content, feelTag, status and type are written before a presenter call and read again in its
 * callback, so they carry state between submit and result. A first-purchase offer and a one-time
 * reminder picker run alongside.
 */
package com.lanbetra.now.activity.play;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.PracticeProcessActivity;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.constant.Url;
import com.lanbetra.now.fragment.MeditationItemFragment;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.CommentContract;
import com.lanbetra.now.mvp_contract.DailyContract;
import com.lanbetra.now.mvp_contract.FirstPurchaseContract;
import com.lanbetra.now.mvp_contract.PlayCompleteContract;
import com.lanbetra.now.mvp_presenter.CommentPresenter;
import com.lanbetra.now.mvp_presenter.DailyPresenter;
import com.lanbetra.now.mvp_presenter.FirstPurchasePresenter;
import com.lanbetra.now.mvp_presenter.PlayCompletePresenter;
import com.lanbetra.now.payment.PayCenter;
import com.lanbetra.now.receiver.ReminderUtils;
import com.lanbetra.now.util.BitmapUtil;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.DeviceUtil;
import com.lanbetra.now.util.DialogUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.NotificationUtil;
import com.lanbetra.now.util.RandomUtils;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.view.RoundImageView;
import com.lanbetra.now.view.dialog.OpenNotificationDialog;
import com.lanbetra.now.view.dialog.PopupAlterDialog;
import com.lanbetra.now.view.widget.PickTimeView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzx.starrysky.provider.SongInfo;
import com.sflin.csstextview.CSSTextView;
import com.yzq.zxinglibrary.encode.CodeCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(presenter = {PlayCompletePresenter.class, DailyPresenter.class, CommentPresenter.class, FirstPurchasePresenter.class})
public class PlayCompleteActivity extends MvpBaseActivity implements PlayCompleteContract.IPlayCompleteView, DailyContract.IDailyView, CommentContract.ICommentView, FirstPurchaseContract.IFirstPurchaseView {
    /**
     * 指数
     */
    private int feelTag = 0;
    /**
     * 课程的类型
     */
    private int commentType = 1;
    // Parsed from SongInfo in initData and stays 0 if songInfo is absent or the ids fail to parse;
    // sent with feelings, comments and the fallback share URL.
    private int trackId = 0;
    private int courseId = 0;
    // Set to 0 when the public checkbox is checked and 3 otherwise, then passed to the comment
    // presenter and posted with the event after a daily update succeeds.
    private int status;
    // Written by the text watcher on every edit and again by submitComment; read by onBackPressed,
    // commAndAddDaily and showCommentResult.
    private String content;
    private User user;
    // Either "daily" or "diary", chosen in submitComment and reused by showCommentResult.
    private String type;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.feel_lly)
    LinearLayout feelLly;
    @BindView(R.id.feel_input_group)
    Group feelInputGroup;
    @BindView(R.id.feel_tag_txt)
    TextView feelTagTxt;
    @BindView(R.id.share_txt)
    TextView shareTxt;
    @BindView(R.id.play_completed_feel)
    ConstraintLayout playCompletedFeel;
    @BindView(R.id.listen_data_img)
    ImageView listenDataImg;
    @BindView(R.id.course_bg)
    RoundImageView courseBg;
    @BindView(R.id.feel_title_title)
    TextView feelTitleTxt;
    @BindView(R.id.activity_feeling_content_edt)
    EditText mContentEdt;
    /**
     * 分享位图
     **/
    private View shareView;
    // True while the toolbar is in its white, scrolled-down style; onPrepareOptionsMenu reads it
    // to pick the share icon colour.
    private boolean isScrollTop = false;
    @BindView(R.id.slog_txt)
    TextView slogTxt;
    @BindView(R.id.user_minutes_value_txt)
    TextView userTotalMinutesTxt;
    @BindView(R.id.user_continue_days_txt)
    TextView userContinueDaysTxt;
    @BindView(R.id.activity_daily_text_count_tv)
    TextView mTextCount;
    @BindView(R.id.activity_feeling_checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.activity_feeling_confirm_tv)
    TextView feelConfirmTxt;
    @BindView(R.id.complete_deep_img)
    ImageView completeDeepImg;
    @BindView(R.id.complete_course_txt)
    TextView courseTitleTxt;
    @BindView(R.id.complete_track_txt)
    TextView trackTitleTxt;
    @BindView(R.id.course_group)
    Group courseGroup;
    @BindView(R.id.course_train_group)
    Group courseTrainGroup;
    @BindView(R.id.pick_time_view)
    PickTimeView pickTimeView;
    // Only created when the reminder picker is shown, which is also the only place its listener is
    // registered.
    private SimpleDateFormat sdfTime;
    @PresenterVariable
    PlayCompletePresenter playCompletePresenter;
    @PresenterVariable
    CommentPresenter commentPresenter;
    @PresenterVariable
    DailyPresenter dailyPresenter;
    @PresenterVariable
    FirstPurchasePresenter firstPurchasePresenter;
    private SongInfo songInfo;
    // Weak handle to this activity, passed to image loading, login and payment calls.
    private WeakReference<PlayCompleteActivity> mWeakReference;

    @BindView(R.id.scroll_layout)
    NestedScrollView scrollView;
    @BindView(R.id.play_completed_timer)
    ConstraintLayout playCompletedTimer;

    // Default reminder time of 22:30, overwritten whenever the picker reports a selection.
    private int hour = 22;
    private int minute = 30;

    // Launches this screen from whatever activity the application reports as current, and does
    // nothing at all when there is none, it is finishing, or the user is not logged in.
    public static void openCompleteActivity(SongInfo songInfo) {
        Activity acy = MyApplication.getInstance().currentActivity();
        if (acy != null && !acy.isFinishing() && UserMgr.getInstance().isLogin()) {
            Intent intent = new Intent(acy, PlayCompleteActivity.class);
            // NEW_TASK is needed because the static caller may not be starting from its own task;
            // the launching activity is then finished so this screen replaces it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (songInfo != null) {
                intent.putExtra("currentSong", songInfo);
            }
            acy.startActivity(intent);
            acy.finish();
        }
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if (hasExtra("currentSong")) {
            songInfo = getIntent().getParcelableExtra("currentSong");
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_play_complete;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(false).keyboardEnable(true).init();
    }

    // Runs the one-time view setup; the share layout is inflated with no parent, so it never
    // appears on this screen and is only drawn to a bitmap.
    @Override
    protected void initView() {
        shareView = LayoutInflater.from(this).inflate(R.layout.layout_share_view, null, false);
        mWeakReference = new WeakReference<>(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_play_audio_down_white);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        // The scroll listener is only installed on API 23 and above; below that the toolbar keeps
        // its initial transparent style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // A positive delta means the content moved up, for example oldScrollY 120 to
                // scrollY 150 gives 30 and switches to the white toolbar with dark status-bar
                // text.
                int scrolled = scrollY - oldScrollY;
                if (scrolled > 0) {//向上滑
                    isScrollTop = true;
                    completeDeepImg.setVisibility(View.INVISIBLE);
                    toolbar.setNavigationIcon(R.mipmap.icon_play_audio_down_back);
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    ImmersionBar.with(this).statusBarColor(R.color.white).titleBar(R.id.toolbar)
                            .statusBarDarkFont(true).keyboardEnable(true).init();
                    invalidateOptionsMenu();
                    // Past the bottom of the header image, and only while the listen-data image is
                    // hidden (it is shown after a successful submit), the keyboard opens for the
                    // feeling text; yoga is skipped because its input group is hidden.
                    if (scrollY > completeDeepImg.getBottom()) {
                        if (!listenDataImg.isShown()) {//切换到评论页面了
                            if (songInfo == null || !"yoga".equals(songInfo.getType()))
                                showInput(mContentEdt);
                        }
                    }
                } else if (scrolled < 0) {//向下滑
                    // The transparent style returns only at exactly scrollY 0, so partial upward
                    // scrolls keep the white toolbar.
                    if (scrollY == 0) {
                        isScrollTop = false;
                        completeDeepImg.setVisibility(View.VISIBLE);
                        toolbar.setNavigationIcon(R.mipmap.icon_play_audio_down_white);
                        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ImmersionBar.with(this).statusBarColor(R.color.transparent_1).titleBar(R.id.toolbar)
                                .statusBarDarkFont(false).keyboardEnable(true).init();
                        invalidateOptionsMenu();
                    }
                }
            });
        }
        mContentEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                content = s.toString();
                // n is the number of characters left out of 1000, and the counter appears only
                // when fewer than 10 remain. For example, 995 characters show 5 in dark text and
                // 1003 show -3 in red.
                int n = 1000 - s.length();
                if (n < 10) {
                    mTextCount.setVisibility(View.VISIBLE);
                    mTextCount.setText(String.format("%d", n));
                    if (n < 0)
                        mTextCount.setTextColor(getResources().getColor(R.color.color_ff7272));
                    else
                        mTextCount.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    mTextCount.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //未设置过闹钟时显示设置提醒
        if (!SpUtil.getInstance().getBoolenValue("buzzer_state", false)) {
            // The picker is shown only while no reminder has been saved; saveBuzzer sets that
            // flag, so later visits hide it.
            playCompletedTimer.setVisibility(View.VISIBLE);
            sdfTime = new SimpleDateFormat("HH:mm");
            pickTimeView.setViewType(2);
            pickTimeView.setOnSelectedChangeListener((view, l) -> {
                if (view == pickTimeView) {
                    // The selected time is formatted as HH:mm and split. For example, "07:05"
                    // gives hour 7 and minute 5, because Integer.valueOf drops the leading zero.
                    String strTime = sdfTime.format(l);
                    if (!TextUtils.isEmpty(strTime) && strTime.contains(":")) {
                        String[] strs = strTime.split(":");
                        if (strs.length > 1) {
                            hour = Integer.valueOf(strs[0]);
                            minute = Integer.valueOf(strs[1]);
                        }
                    }
                }
            });
            //默认选中当前时间
            pickTimeView.setTime(DateUtil.getCurrentHour(), DateUtil.getCurrentMinute());
        } else {
            //已设置过闹钟
            playCompletedTimer.setVisibility(View.GONE);
        }
        // throttleFirst lets only the first tap in any 2-second window through, so a double tap
        // does not submit twice.
        RxView.clicks(feelConfirmTxt).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> submitComment());
    }

    // Consumes every menu click by returning true; only the share item triggers an action.
    private Toolbar.OnMenuItemClickListener onMenuItemClick = item -> {
        if (item.getItemId() == R.id.action_share) {
            doPlayCompletedShare();
        }
        return true;
    };

    @Override
    protected void initData() {
        // The first-purchase request is sent even when songInfo is missing; the presenter answers
        // through showFirstPurchaseProduct.
        firstPurchasePresenter.getFirstPurchaseProduct("listen");
        user = UserMgr.getInstance().getUser();
        if (songInfo != null) {
            // Stored before the ids are parsed so that the share card and the URL fallback can use
            // the cover.
            playBackgroundUrl = songInfo.getAlbumHDCover();
            try {
                // If either id is not numeric, parsing throws and the catch below skips everything
                // left in this block, including prepareShareView.
                trackId = Integer.parseInt(songInfo.getSongId());
                courseId = Integer.parseInt(songInfo.getAlbumId());
                ImageLoader.loadImageUrl(mWeakReference.get(), playBackgroundUrl, completeDeepImg, R.mipmap.icon_play_audio_default_bg, R.mipmap.icon_play_audio_default_bg);
                ImageLoader.loadImageUrl(mWeakReference.get(), playBackgroundUrl, courseBg, R.mipmap.icon_play_audio_default_bg, R.mipmap.icon_play_audio_default_bg);
                // There are three layouts: "train" shows the course title group, "yoga" does the
                // same and also hides the reminder and feeling input, and any other type shows the
                // minutes and streak stats.
                if ("train".equals(songInfo.getType())) {
                    courseGroup.setVisibility(View.GONE);
                    courseTrainGroup.setVisibility(View.VISIBLE);
                    courseTitleTxt.setText(String.format("[%s]", songInfo.getAlbumName()));
                    trackTitleTxt.setText(songInfo.getSongName());
                } else if ("yoga".equals(songInfo.getType())) {  //瑜伽
                    playCompletedTimer.setVisibility(View.GONE);
                    courseGroup.setVisibility(View.GONE);
                    feelInputGroup.setVisibility(View.GONE);
                    courseTrainGroup.setVisibility(View.VISIBLE);
                    courseTitleTxt.setText(String.format("[%s]", songInfo.getAlbumName()));
                    trackTitleTxt.setText(songInfo.getSongName());
                } else {
                    courseGroup.setVisibility(View.VISIBLE);
                    courseTrainGroup.setVisibility(View.GONE);
                    courseTitleTxt.setText(String.format("[%s]", songInfo.getSongName()));
                    if (user != null) {
                        // The stats come from the user cached at login, not from this session's
                        // playback.
                        int max_pract_time = user.getPractice_minute_count();
                        int n = user.getContinue_day_count();
                        userTotalMinutesTxt.setText(String.format("累计时长:%s分钟", max_pract_time));
                        userContinueDaysTxt.setText(String.format("连续听课:%s", n));
                    }
                }
                // The song quote takes precedence over the album quote; if both are empty, the
                // slogan keeps its layout text.
                if (!TextUtils.isEmpty(songInfo.getSongQuote())) {
                    slogTxt.setText(songInfo.getSongQuote());
                } else if (!TextUtils.isEmpty(songInfo.getAlbumQuote())) {
                    slogTxt.setText(songInfo.getAlbumQuote());
                }
                // The share card is built once here, so it reflects the user and song as they were
                // at load time.
                prepareShareView();
            } catch (Exception e) {
            }
        }
    }

    private String playBackgroundUrl;

    // Fills the offscreen share layout. It assumes songInfo is non-null, which holds because its
    // only caller checks it first. Because the view has no parent, BitmapUtil.layoutView is given
    // the screen width and height before the view is captured later.
    private void prepareShareView() {
        if (shareView == null) {
            return;
        }
        ImageView imageView = shareView.findViewById(R.id.course_bg);
        CircleImageView circleImageView = shareView.findViewById(R.id.user_header_view);
        TextView usernameValueTxt = shareView.findViewById(R.id.user_nickname_txt);
        CSSTextView continueDaysTxt = shareView.findViewById(R.id.user_continue_days_txt);
        TextView slogTxt = shareView.findViewById(R.id.slog_txt);
        ImageView qrImageShow = shareView.findViewById(R.id.share_url_img);
        Group timeGroup = shareView.findViewById(R.id.complete_style_time);
        Group courseGroup = shareView.findViewById(R.id.complete_style_course);
        TextView courseTitleTxt1 = shareView.findViewById(R.id.complete_course_txt);
        TextView trackTitleTxt1 = shareView.findViewById(R.id.complete_track_txt);
        // Stays 0 when no user is cached, so the card then shows 0 minutes.
        int max_pract_time = 0;
        if (user != null) {
            ImageLoader.loadImageUrl(this, user.getAvatar(), circleImageView);
            usernameValueTxt.setText(user.getNickname() + "\nNow陪我走过的第" + user.getUser_practice_num() + "天");
            max_pract_time = user.getPractice_minute_count();
        }
        // Yoga and train cards show the course and track titles, while every other type shows
        // practice minutes.
        if ("yoga".equals(songInfo.getType()) || "train".equals(songInfo.getType())) {
            timeGroup.setVisibility(View.GONE);
            courseGroup.setVisibility(View.VISIBLE);
        } else {
            courseGroup.setVisibility(View.GONE);
            timeGroup.setVisibility(View.VISIBLE);
        }

        continueDaysTxt.setText(String.format("%s分钟", max_pract_time));
        continueDaysTxt.setTextArrSize("分钟", 16);
        courseTitleTxt1.setText(String.format("[%s]", songInfo.getAlbumName()));
        trackTitleTxt1.setText(songInfo.getSongName());
        if (!TextUtils.isEmpty(songInfo.getSongQuote())) {
            slogTxt.setText(songInfo.getSongQuote());
        } else if (!TextUtils.isEmpty(songInfo.getAlbumQuote())) {
            slogTxt.setText(songInfo.getAlbumQuote());
        }
        int[] ints = DeviceUtil.getScreenSize(this);
        BitmapUtil.layoutView(shareView, ints[0], ints[1]);
        ImageLoader.loadImageUrl(this, playBackgroundUrl, imageView, R.mipmap.icon_play_audio_default_bg);
        //二维码中心的 logo
        Bitmap logoImg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // Builds a 300 by 300 QR code for the share-login URL made from the song's share URL, with
        // the launcher icon as its centre logo.
        qrImageShow.setImageBitmap(CodeCreator.createQRCode(Url.getShareLoginUrl(songInfo.getSongShareUrl()), 300, 300, logoImg));
    }

    // Maps the three feeling buttons to levels 1, 2 and 3 and routes the share button and the
    // reminder save.
    @OnClick({R.id.listen_data_img, R.id.feel_no_txt, R.id.feel_general_txt
            , R.id.feel_good_txt, R.id.share_txt, R.id.submit_time_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.listen_data_img:
                openActivity(PracticeProcessActivity.class, false);
                break;
            case R.id.feel_no_txt:
                setFeel(1);
                break;
            case R.id.feel_general_txt:
                setFeel(2);
                break;
            case R.id.feel_good_txt:
                setFeel(3);
                break;
            case R.id.share_txt:
                doPlayCompletedShare();
                break;
            case R.id.submit_time_txt:
                // If notifications are off, a dialog opens with SEND_REQUEST_SETTING_NOTIFY;
                // onActivityResult then calls saveBuzzer, which checks again, so nothing is saved
                // while they stay off.
                if (NotificationUtil.isNotificationEnable(this)) {
                    saveBuzzer();
                } else {
                    new OpenNotificationDialog().showDialog(this, ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY);
                }
                break;
        }
    }

    // Schedules the reminder at the chosen hour and minute, records it, and hides the picker; it
    // does nothing without notification permission.
    private void saveBuzzer() {
        if (NotificationUtil.isNotificationEnable(this)) {
            ReminderUtils.setBuzzer(true, hour, minute);
            // Stored without zero padding, so 7:05 is saved as "7:5".
            SpUtil.getInstance().putString("time", hour + ":" + minute);
            SpUtil.getInstance().saveBooleanToSp("buzzer_state", true);
            StatisticalMgr.getInstance().statisticalNotifyStatus(1);
            ToastUtils.showLongToastCenter("保存成功");
            playCompletedTimer.setVisibility(View.GONE);
        }
    }

    // Shares the pre-rendered card as an image when it can be drawn; otherwise it shares a link
    // built from courseId and trackId.
    private void doPlayCompletedShare() {
        if (songInfo != null) {
            // Posting to a Handler runs the capture after the current message on the main thread
            // instead of inside the click dispatch.
            new Handler().post(() -> {
                Bitmap bitmap = BitmapUtil.loadBitmapFromView(shareView);
                if (bitmap != null) {
                    ShareActivity.startWithBitmap(PlayCompleteActivity.this, bitmap, false);
                } else {
                    // An empty album share title falls back to the listening string plus the song
                    // name, and an empty share description falls back to the album subtitle.
                    ShareActivity.doShareUrl(PlayCompleteActivity.this, Url.getSharePlayCompleteUrl(courseId, trackId),
                            TextUtils.isEmpty(songInfo.getAlbumShareTitle()) ? getString(R.string.string_is_listening) + songInfo.getSongName() : songInfo.getAlbumShareTitle(),
                            TextUtils.isEmpty(songInfo.getAlbumShareDescription()) ? songInfo.getAlbumSubName() : songInfo.getAlbumShareDescription(),
                            playBackgroundUrl);
                }
            });
        } else if (songInfo != null && "daily".equals(songInfo.getType())) {
            if (MeditationItemFragment.mDayMindfulness != null) {
                ShareActivity.doShareUrl(PlayCompleteActivity.this
                        , Url.getShareLoginUrl(MeditationItemFragment.mDayMindfulness.getShare_button_url()),
                        RandomUtils.getRandomStr(2000, 5000) + "人正在收听的每日正念，让平凡的日常多一种可能",
                        "每天不一样的自我探索，培育内心的平静与安宁",
                        MeditationItemFragment.mDayMindfulness.getButton_background()
                );
            }
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // On event code 1048645 this records a course-complete share statistic and sets a flag
        // that onResume uses to reopen the keyboard.
        if (event.getEventCode() == 1048645) {
            isShareComplete = true;
            if (songInfo != null)
                StatisticalMgr.getInstance().statisticalShare(songInfo.getAlbumId(), songInfo.getSongId(), ConsCommon.STATIC_SHARE_COURSE_COMPLETE);
        }
    }

    private boolean isShareComplete = false;

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared only if the feeling panel is still visible; otherwise it stays set
        // across later resumes.
        if (isShareComplete && mContentEdt != null) {
            if (playCompletedFeel.getVisibility() == View.VISIBLE) {
                showInput(mContentEdt);
                isShareComplete = false;
            }
        }
    }

    // Validates the input, then picks the path: "daily" tracks go straight to the daily update,
    // while others either post a comment first (checkbox checked) or update directly.
    private void submitComment() {
        if (songInfo == null) {
            return;
        }
        // Reads the field directly instead of relying on the watcher, so content matches what is
        // on screen at confirm time.
        content = mContentEdt.getText() + "";
        // Either text or a chosen feeling is enough; empty text with a feeling set still submits.
        if (TextUtils.isEmpty(content) && feelTag == 0) {
            ToastUtils.showShortToastCenter("请选择这次练习感受吧！");
            return;
        }
        // Length is checked after trimming. For example, 1005 characters including 10 trailing
        // spaces trim to 995 and pass.
        if (content.trim().length() > 1000) {
            ToastUtils.showShortToastCenter(getString(R.string.string_input_beyond));
        } else {
            if ("daily".equals(songInfo.getType())) {
                type = "daily";
                upDateDaily(content, "daily", songInfo.getAlbumId(), songInfo.getSongId(), songInfo.getSongName(), songInfo.getDuration());
            } else {
                type = "diary";
                // When status is 0, commAndAddDaily runs and the daily update follows from
                // showCommentResult; when status is 3, only the daily update runs.
                status = mCheckBox.isChecked() ? 0 : 3;
                if (mCheckBox.isChecked())
                    commAndAddDaily();
                else {
                    upDateDaily(content, type, songInfo.getAlbumId(), songInfo.getSongId(), songInfo.getSongName(), songInfo.getDuration());
                }
            }
        }
    }

    /**
     * 设置指数
     */
    private void setFeel(int i) {
        // Records the level, replaces the button row with a single label, and sends it to the
        // presenter immediately, before any text is submitted.
        feelTag = i;
        feelTagTxt.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when the
        // label appears.
        feelLly.setVisibility(View.INVISIBLE);
        Drawable drawable = null;
        if (i == 1) {
            feelTagTxt.setText("没感觉");
            drawable = getResources().getDrawable(R.mipmap.icon_feel_no);
        } else if (i == 2) {
            feelTagTxt.setText("还不错");
            drawable = getResources().getDrawable(R.mipmap.icon_feel_general);
        } else if (i == 3) {
            feelTagTxt.setText("非常棒");
            drawable = getResources().getDrawable(R.mipmap.icon_feel_good);
        }
        if (drawable != null)
            feelTagTxt.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        if (songInfo != null)
            playCompletePresenter.sendTemper(feelTag, courseId, trackId);
        // Yoga has no text input, so the keyboard is not opened.
        if (songInfo != null && "yoga".equals(songInfo.getType())) return;//瑜伽不用弹出输入框
        showInput(mContentEdt);
    }

    /**
     * 添加练习内容
     */
    private void commAndAddDaily() {
        // This local builder shadows the field; the typed text is read through this.content. For
        // example, the song "Breath" with text "calm" gives "#Breath#\ncalm".
        StringBuilder content = new StringBuilder();
        content.append("#").append(songInfo.getSongName()).append("#");
        if (!TextUtils.isEmpty(this.content)) {
            content.append("\n").append(this.content);
        }
        // The login user id string is parsed to an int here, so a non-numeric id would throw out
        // of this method.
        commentPresenter.submitComment(commentType, status, courseId, trackId,
                content.toString(), 0, 0, Integer.parseInt(UserMgr.getInstance().getLoginUserId()));
    }

    /**
     * 课后感受动态
     *
     * @param content 内容
     */
    private void upDateDaily(String content, String type, String albumId, String songId, String songName, long duration) {
        // feelTag travels with every daily update, so a feeling chosen earlier is included even
        // when the text is empty.
        dailyPresenter.updateDaily(content, albumId, songId, songName, type, duration, CommonUtil.getCurrentOnlyCode(), feelTag);
    }

    @Override
    public void updateDailySuccess(Object t) {
        // A null result leaves the panel and text untouched, so the user can submit again.
        if (t != null) {
            // Posts event code 1048642 carrying the status used for this submit.
            EventBus.getDefault().post(new BaseEvent(1048642, status));
            // Clearing the text fires the watcher, which resets content to empty, so onBackPressed
            // no longer asks to confirm.
            mContentEdt.setText("");
            listenDataImg.setVisibility(View.VISIBLE);
            playCompletedFeel.setVisibility(View.GONE);
            hideInput(mContentEdt);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_right, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // invalidateOptionsMenu in the scroll listener triggers this method, which swaps the icon
        // to match the toolbar background.
        if (isScrollTop)
            menu.findItem(R.id.action_share).setIcon(R.mipmap.icon_share_black_img);
        else
            menu.findItem(R.id.action_share).setIcon(R.mipmap.icon_share_img);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void showCommentResult(int code, String dec, int type) {
        // The result code is not examined, so any reply continues to the daily update with the raw
        // typed text rather than the hashtag-prefixed comment body.
        upDateDaily(content, this.type, songInfo.getAlbumId(), songInfo.getSongId(), songInfo.getSongName(), songInfo.getDuration());
    }

    @Override
    public void onBackPressed() {
        // Only non-empty unsaved text prompts; confirming the dialog finishes the activity without
        // saving.
        if (!TextUtils.isEmpty(content)) {
            DialogUtil.showDialog(this, "还没有保存心得体会，是否退出？", (dialog, which) -> {
                finish();
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from notification settings, saveBuzzer runs again and saves only if
        // permission is now granted.
        if (requestCode == ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY) {
            saveBuzzer();
        } else if (requestCode == 10038) {
            // 10038 is the request code passed to loginControl below, so returning from login
            // resumes the pending purchase.
            doPurchase(mSubscribe);
        }
    }

    // Holds the offer chosen while logged out until login returns; it stays null if the user was
    // already logged in.
    private Subscribe mSubscribe;

    @Override
    public void showFirstPurchaseProduct(Subscribe subscribe, String type) {
        // The callback argument is not used; the outer subscribe is the product that is stored or
        // paid for.
        new PopupAlterDialog(this).showFirstPurchaseDialog(subscribe, type, subscribe1 -> {
            if (!UserMgr.getInstance().isLogin()) {
                mSubscribe = subscribe;
                LoginCenter.getInstance().loginControl(mWeakReference.get(), LoginCenter.LoginStyleDialog, 10038);
            } else {
                doPurchase(subscribe);
            }
        });
    }

    private void doPurchase(Subscribe subscribe) {
        // The null check covers a login result that arrives when no offer was stored.
        if (subscribe != null)
            PayCenter.getInstance().doMoneyPay(mWeakReference.get(), subscribe.getId() + "", subscribe.getTitle(), subscribe.getType(), 0);
    }
}
