/*
 * Turns a CommonRouteEntity into a navigation or action by matching its tag string in one switch.
 * Most cases start an activity and pass doNext along with the entity's page and category ids;
 * doNext is read as an id, URL, code or JSON depending on the tag. Other cases play audio, start a
 * payment, show a dialog, refresh user data or post an EventBus event. Null, empty and unmatched
 * tags do nothing. Failures thrown while the switch runs are caught and logged instead of reaching
 * the caller, but callbacks that run later (track playback, image saving) execute outside that
 * catch.
 */
package com.lanbetra.now.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.utils.OpenUrlHelper;
import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.activities.MyActiveActivity;
import com.lanbetra.now.activity.agreedmed.AgreedUponInTheMeditationActivity;
import com.lanbetra.now.activity.breath.BreathGuideActivity;
import com.lanbetra.now.activity.course.CourseCategoryActivity;
import com.lanbetra.now.activity.course.CourseListActivity;
import com.lanbetra.now.activity.diary.DiaryCreateActivity;
import com.lanbetra.now.activity.diary.DiaryListActivity;
import com.lanbetra.now.activity.faq.FAQActivity;
import com.lanbetra.now.activity.found.FoundDataActivity;
import com.lanbetra.now.activity.found.TalkAboutActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.member.RechargeActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.memberchallenge.MemberChallengeActivity;
import com.lanbetra.now.activity.monitor.sleep.SleepGuideActivity;
import com.lanbetra.now.activity.mood.MoodActivity;
import com.lanbetra.now.activity.nature.NatureListActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.play.PlayBookAudioActivity;
import com.lanbetra.now.activity.poster.PosterTodayActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.promotion.PromotionAddActivity;
import com.lanbetra.now.activity.setting.BuzzerActivity;
import com.lanbetra.now.activity.setting.FeedbackActivity;
import com.lanbetra.now.activity.sport.NowSportActivity;
import com.lanbetra.now.activity.studyplan.StudyPlanActivity;
import com.lanbetra.now.activity.studyplan.StudyPlanQuestionActivity;
import com.lanbetra.now.activity.studyplan.StudyPlanSelectActivity;
import com.lanbetra.now.activity.teacher.TeacherDetailsActivity;
import com.lanbetra.now.activity.timer.TimerMeditationActivity;
import com.lanbetra.now.activity.user.AccountActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.activity.video.SmallVideoActivity;
import com.lanbetra.now.activity.woodenfish.WoodenFishShowActivity;
import com.lanbetra.now.activity.yoga.YogaDetailActivity;
import com.lanbetra.now.activity.yoga.YogaListActivity;
import com.lanbetra.now.bean.CommonRouteEntity;
import com.lanbetra.now.bean.MedTypeTitle;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.manager.ActionRepository;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.payment.PayCenter;
import com.lanbetra.now.player.PlayerHelper;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.view.dialog.WechatFollowDialog;

import org.greenrobot.eventbus.EventBus;

public class BannerRouter {

    /**
     * Some tags need context to be an activity: inapp_pay casts it to AppCompatActivity,
     * save_image and follow_now cast it to Activity, and open_notify starts an activity without
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void goNextBannerOrWebView(Context context, CommonRouteEntity entity) {
        try {
            AppLogger.logInfo("==goNextBannerOrWebView===tag=" + entity.getTag());
            // Returning before the switch matters, because switching on a null String throws
            // NullPointerException.
            if(TextUtils.isEmpty(entity.getTag())){
                return;
            }
            switch (entity.getTag()) {
                case "single_play_course": { // 播放单个专辑里面的音频
                    // Playback is asynchronous: the lambda runs once CourseManager has resolved
                    // the course and track, and nothing happens if either is null. The entity's
                    // page and category ids are copied onto both objects before playback starts.
                    CourseManager.getInstance().playTrack(entity.getCourse_id(), entity.getSection_id(), entity.getPage_id(), entity.getCategory_id(), (course, track) -> {
                        if (course != null && track != null) {
                            course.setPage_id(entity.getPage_id());
                            course.setCategory_id(entity.getCategory_id());
                            track.setPage_id(entity.getPage_id());
                            track.setCategory_id(entity.getCategory_id());
                            // The activity comes from ActivityStack at callback time, not from
                            // context. PlayAudioActivity is opened from the completion lambda
                            // passed to playTrackWithRange.
                            PlayerManager.getInstance().playTrackWithRange(ActivityStack.getInstance().getCurrentActivity(), course, track, entity.getPage_id(), entity.getCategory_id(), () -> PlayAudioActivity.start(ActivityStack.getInstance().getCurrentActivity()));
                        }
                    });
                    break;
                }

                case "timer": { // 计时练习
                    TimerMeditationActivity.Companion.start(context);
                    break;
                }

                case "support":// 联系客服
                    CustomerServiceHelper.INSTANCE.startChat(context, context.getString(R.string.string_mine_page_suspension));
                    break;

                case "kol":
                case "teacher_course":
                    // Both tags open the same screen with the fixed arguments 4 and
                    // "teacher_course"; doNext is passed through unparsed.
                    FoundDataActivity.start(context, 4, "teacher_course", entity.getDoNext(), entity.getPage_id(), entity.getCategory_id());
                    break;

                case "vip":// 订阅页面
                    // Only the exact doNext value "one_card_year_train" selects the origin-tagged
                    // start. Any other value, including null, opens the default subscribe page.
                    if ("one_card_year_train".equals(entity.getDoNext())) {
                        SubscribeActivity.startWithOrigin(context, 0, 21, 2);
                    } else {
                        SubscribeActivity.start(context);
                    }
                    break;

                case "inapp_pay":   // 创课订阅支付
                    try {
                        // doNext must hold Subscribe JSON. A parse failure, or a context that is
                        // not an AppCompatActivity, is caught and printed here, so the case simply
                        // ends.
                        Subscribe subscribe = JsonUtils.fromJson(entity.getDoNext(), Subscribe.class);
                        PayCenter.getInstance().pay((AppCompatActivity) context, subscribe);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;

                case "ActivationCode": // 兑换码，未登录时先登录
                    // When the user is logged out, only the login flow starts and the case breaks;
                    // this code does not open the promotion screen afterwards.
                    if (!UserManager.getInstance().isLogin()) {
                        LoginHelper.getInstance().startLogin(context);
                        break;
                    }
                    // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. The code
                    // from doNext goes in the "prom_code" extra.
                    context.startActivity(new Intent(context, PromotionAddActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("prom_code", entity.getDoNext()));
                    break;

                case "recharge": // 充值
                    context.startActivity(new Intent(context, RechargeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;

                case "breathing": // 呼吸练习
                    BreathGuideActivity.start(context);
                    break;

                case "binging_account": // 去绑定账号页面
                    AccountActivity.start(context);
                    break;

                case "recently": // 最近练习
                    // Mode 0 with a null title lists recent practice; course_category and
                    // mini_exercise use mode 1 with a title object instead.
                    CourseListActivity.start(context, 0, null, entity.getPage_id(), entity.getCategory_id());
                    break;

                case "book":  // 有声书-跳转到详情页
                    // doNext must be a decimal integer. A non-numeric or null value throws
                    // NumberFormatException, which the outer catch logs.
                    PlayBookAudioActivity.launch(context, Integer.parseInt(entity.getDoNext()), entity.getPage_id(), entity.getCategory_id());
                    break;

                case "activity": // 活动
                    MyActiveActivity.start(context);
                    break;

                case "feedback":   // 跳转到意见反馈页面
                    context.startActivity(new Intent(context, FeedbackActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;

                case "lessions":   //跳转到产品详情页
                case "single_lessions":// 单节的直播/线下课程
                case "single_play_sport":// 直接准备播放的运动
                    // The flag is true for single_lessions and single_play_sport and false for
                    // lessions. doNext is parsed as the product id, so "42" with tag
                    // single_play_sport gives id 42 and flag true.
                    ProductDetailActivity.startDetailPageWithOption(context, Integer.parseInt(entity.getDoNext()),
                            (entity.getTag().equals("single_lessions") || entity.getTag().equals("single_play_sport")),
                            entity.getPage_id(), entity.getCategory_id());
                    break;
                case "course_category": { // 普通课程分类
                    // The title's id comes from doNext and its text from the entity's title.
                    MedTypeTitle title = new MedTypeTitle<>();
                    title.setId(Integer.parseInt(entity.getDoNext()));
                    title.setTitle(entity.getTitle());
                    CourseListActivity.start(context, 1, title, entity.getPage_id(), entity.getCategory_id());
                    break;
                }

                case "station":
                case "talk_heart": // 谈心社
                    // station and talk_heart open index 0 of TalkAboutActivity; talk_book below
                    // opens index 1.
                    TalkAboutActivity.start(context, 0, entity.getPage_id(), entity.getCategory_id());
                    break;

                case "study_plan": //进入学习计划
                    // No user means no navigation. A user who has a plan opens it. Otherwise alert
                    // level 1 goes to the questionnaire and every other level goes to plan
                    // selection.
                    User user = UserManager.getInstance().getUser();
                    if (user != null) {
                        if (user.isStudy_plan()) {
                            StudyPlanActivity.start(context, entity.getPage_id(), entity.getCategory_id());
                        } else {
                            if (user.getAlert_letter_level() == 1) { //进入问卷页面
                                StudyPlanQuestionActivity.launch(context, false, false, true);
                            } else {
                                StudyPlanSelectActivity.launch(context);
                            }
                        }
                    }
                    break;

                // Matched explicitly but does nothing, the same result as the default case.
                case "refresh":
                    break;

                case "open_url":
                case "advertisment":
                case "sign": //跳转到签到页
                    // All three tags treat doNext as a URL loaded in the in-app WebView.
                    WebViewActivity.launch(context, entity.getDoNext(), null);
                    break;

                case "version": // 跳高版本更新 跳转到应用市场
                    MarketLauncher.openAppMarket(context, entity.getDoNext());
                    break;

                case "buy_teacher_course_tip":
                    DialogUtils.showRegisterRequiredDialog(context);
                    break;

                case "teacher_detail": // 老师详情页
                    TeacherDetailsActivity.start(context, entity.getDoNext(), null, entity.getPage_id(), entity.getCategory_id());
                    break;

                case "url_browser": // 用浏览器打开链接
                    // Unlike open_url, which loads in-app, this hands doNext to an external
                    // browser.
                    OpenUrlHelper.openInBrowser(context, entity.getDoNext());
                    break;

                case "open_other_app":
                    OpenUrlHelper.openOtherApp(context, entity.getDoNext());
                    break;

                case "diary": //日记列表
                    DiaryListActivity.startDiaryList(context);
                    break;

                case "talk_book": // 有声书列表
                    TalkAboutActivity.start(context, 1, entity.getPage_id(), entity.getCategory_id());
                    break;

                case "write_diary": // 写日记
                    DiaryCreateActivity.start(context);
                    break;

                case "yoga": // 瑜伽
                    YogaListActivity.start(context, entity.getPage_id(), entity.getCategory_id());
                    break;

                case "yoga_course": // 瑜伽
                    // Integer.valueOf fails on a non-numeric doNext just as parseInt does above,
                    // ending in the outer catch.
                    YogaDetailActivity.start(context, Integer.valueOf(entity.getDoNext()), entity.getPage_id(), entity.getCategory_id());
                    break;

                case "daily": // 每日一言
                    PosterTodayActivity.startDefault(context);
                    break;

                case "wx_small_program": //微信小程序
                    WeChatLauncher.launchMiniProgram(context, entity.getDoNext());
                    break;

                case "wx_customer_service": // 微信企业号
                    WeChatLauncher.openCustomerService(context, entity.getDoNext());
                    break;

                case "app_faq": //常见问题解答
                    FAQActivity.launch(context);
                    break;

                case "small_video":// 播放小视频
                    SmallVideoActivity.Launcher.start(context, entity.getDoNext(), entity.getPage_id(), entity.getCategory_id());
                    break;

                case "go_market_star":// 去应用市场打五星
                    MarketHelper.openMarketRating(context);
                    break;

                case "recommend_share_image": // 展示大图
                    ShareActivity.startWithImage(context, entity.getDoNext());
                    break;

                case "save_image":// 存储图片
                    // The permission result arrives in a callback, and nothing is saved when it is
                    // denied. When granted, the image at doNext is loaded as a Bitmap and saved
                    // through the Activity cast of context, all outside this method's try block.
                    PlayerHelper.requestStoragePermission(granted -> {
                        if (granted) {
                            GlideImageHelper.loadBitmap(context, entity.getDoNext(), new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                    StorageUtils.saveBitmapToGallery((Activity) context, bitmap);
                                }
                            });
                        }
                    });
                    break;

                case "main_sleep_position":// 进入首页的睡动睡姿页面
                    // Uses the same tab index as sleep_page but forwards doNext; the other two
                    // MainActivity cases pass an empty string.
                    MainActivity.launch(context, 1, entity.getDoNext());
                    break;

                case "main_tab_meditation_page":// 进入首页的冥想页面
                    MainActivity.launch(context, 2, "");
                    break;

                case "open_notify": // 打开通知
                    // Unlike feedback and recharge, no FLAG_ACTIVITY_NEW_TASK is added, so this
                    // case expects an activity context.
                    context.startActivity(new Intent(context, BuzzerActivity.class));
                    break;

                case "sleep_page": // 睡眠 tab
                    MainActivity.launch(context, 1, "");
                    break;
                case "sleep_monitor": // 监测睡眠
                    SleepGuideActivity.Launcher.start(context);
                    break;
                case "essay": // 小确幸
                    MoodActivity.start(context);
                    break;
                case "sports": // 跳动一下
                    NowSportActivity.Companion.start(context, entity.getDoNext(), entity.getPage_id(), entity.getCategory_id());
                    break;
                case "nature": // 声音 - 自然
                    NatureListActivity.start(context, entity.getPage_id(), entity.getCategory_id());
                    break;
                case "selected_course":// 精选课程列表
                    // The title string is read through the application context, not the passed
                    // context.
                    CourseCategoryActivity.start(context, true, MyApplication.getContext().getString(R.string.string_found_course_title), entity.getPage_id(), entity.getCategory_id());
                    break;
                case "appoint_meditation":// 约定冥想
                    AgreedUponInTheMeditationActivity.start(context);
                    break;
                case "challenge": // 挑战页面
                    MemberChallengeActivity.start(context, entity.getPage_id(), entity.getCategory_id(),entity.getPage_title());
                    break;
                case "mini_exercise": // 迷你练习
                    // Passes an empty MedTypeTitle with mode 1, unlike course_category, which
                    // fills in id and title.
                    CourseListActivity.start(context, 1, new MedTypeTitle<>(), entity.getPage_id(), entity.getCategory_id());
                    break;
                case "wooden_fish": // 木鱼
                    WoodenFishShowActivity.start(context);
                    break;
                case "follow_now": { // 关注 - 公众号
                    // The follow action is reported before the dialog is shown; the dialog needs
                    // context to be an Activity.
                    ActionRepository.getInstance().submitSuggestion("focus_wx", null);
                    new WechatFollowDialog().show((Activity) context,
                            context.getString(R.string.string_string_focus_on_wechat_official_account),
                            context.getResources().getString(R.string.public_now_information),
                            "ExampleOfficialAccount");
                }
                // This break sits after the block's closing brace but still ends the case, so
                // control does not fall through into refresh_vip_right.
                break;
                case "refresh_vip_right": {
                    // Only refreshes the stored user; no screen is opened.
                    UserManager.getInstance().refreshUserInfo();
                    break;
                }
                case "refresh_joining": { //刷新圈子帖子状态
                    // Posts a BaseEvent carrying this code to the default EventBus; the effect
                    // depends entirely on subscribers that handle the code.
                    EventBus.getDefault().post(new BaseEvent(1048675));
                    break;
                }
                default: {
                    break;
                }
            }
        } catch (Throwable e) {
            // Only the exception's text is logged, and the caller gets no signal that routing
            // failed.
            AppLogger.logInfo("==goNextBannerOrWebView===Exception=" + e);
        }
    }
}
