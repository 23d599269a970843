/*
 * Supplies the data-binding adapters that layout attributes such as android:imgUrl or
 * android:userCoin resolve to; the generated binding code calls the matching static method
 * whenever a bound value changes, passing the target view and the new values. Each adapter writes
 * straight into its view: text, text color, compound drawables, visibility, padding, images or
 * HTML content. Images go through GlideImageHelper, and styled text is built with f_2 from a full
 * formatted string plus fragments taken from it. User and course state is read from the
 * UserManager and TrackRepository singletons at bind time, so results can differ for the same
 * bound arguments. Many adapters return without touching the view on null or empty input, so a
 * recycled view keeps whatever an earlier bind set.
 */
package com.lanbetra.now.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Mood;
import com.lanbetra.now.bean.Testing;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.ext.ImageViewExKt;
import com.lanbetra.now.link.UrlConfig;
import com.lanbetra.now.manager.TrackRepository;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.DisplayUtils;
import com.lanbetra.now.util.DrawableUtils;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.util.StringUtils;
import com.lanbetra.now.view.custom.AdCenterView;
import com.lanbetra.now.view.custom.SubTitleTextView;
import com.lanbetra.now.view.custom.WebViewWrapper;
import com.jaychang.st.f_2;

import java.util.List;
import java.util.Random;

/**
 * Holds no fields; every adapter is static and is looked up by its attribute names, so renaming an
 * attribute string breaks the layouts that use it.
 */
public class BindingAdapters {

    @BindingAdapter("android:bindingTextStudyPlanSurplusTimeContent")
    public static void bindStudyPlanSurplusTime(TextView view, int value) {
        final Context context = view.getContext();
        String time = context.getString(R.string.string_study_plan_surplus_time, value);
        f_2 stb = f_2.c(time);
        stb.b(context.getString(R.string.string_minute_count, value));
        stb.g(12);
        view.setText(stb);

    }


    @BindingAdapter("android:bindingTextStudyPlanTodayStudyContent")
    public static void bindStudyPlanTodayStudy(TextView view, int value) {
        final Context context = view.getContext();
        String time = context.getString(R.string.string_study_plan_minute_count, value);
        f_2 stb = f_2.c(time);
        //拼接多个
        stb.b(String.valueOf(value));
        stb.i(R.color.main_color);
        stb.g(20);
        stb.b(context.getString(R.string.string_minute));
        stb.i(R.color.color_323232);
        stb.g(14);
        view.setText(stb);

    }

    @BindingAdapter("android:bindTextTheTotalAmountAgreedContent")
    public static void bindTotalAmountAgreed(TextView view, int value) {
        String gold = view.getContext().getString(R.string.string_the_total_amount_agreed_txt, value);
        f_2 stb = f_2.c(gold);
        stb.b(String.valueOf(value));
        stb.g(20);
        stb.i(R.color.color_graduation_status_txt);
        view.setText(stb);
    }


    @BindingAdapter("android:bindingTvDrawableTop")
    public static void bindTopCheckMarkDrawable(TextView view, boolean isSelectCheckbox) {
        Resources resources = view.getContext().getResources();
        Drawable dy = ResourcesCompat.getDrawable(resources, R.drawable.icon_question_top_selected_check_mark, null);
        if (isSelectCheckbox) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, dy, null, null);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @BindingAdapter("android:bindingUserLevel")
    public static void bindUserLevel(TextView view, int value) {
        try {
            User user = UserManager.getInstance().getUser();
            if (null != user) {
                if (user.getLevel() == value) {
                    view.setText(view.getContext().getString(R.string.string_current_level, value));
                } else {
                    view.setText(view.getContext().getString(R.string.string_level, value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("android:imgLocationWithResName")
    public static void bindImageByResName(ImageView view, String name) {
        ImageViewExKt.loadImageByResName(view, name);
    }

    @BindingAdapter("android:centerAdData")
    public static void bindCenterAdData(AdCenterView view, AdResourceBean bean) {
        view.setAdBannerData(bean);
    }

    @BindingAdapter("android:dealFlowTextColor")
    public static void bindDealFlowTextColor(TextView view, double value) {
        if (value > 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_yellow));
        } else {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_black));
        }
    }

    @BindingAdapter("android:imageBlurUrl")
    public static void bindImageBlurUrl(ImageView view, String url) {
        GlideImageHelper.loadTransformed(view.getContext(), url, R.mipmap.icon_play_audio_default_bg,
                new jp.wasabeef.glide.transformations.BlurTransformation(25, 3), view);
    }

    @BindingAdapter("android:imgUrl")
    public static void bindImageUrl(ImageView view, String url) {
        GlideImageHelper.loadImage(view.getContext(), url, view);
    }

    @BindingAdapter("android:imgUrlCrossFade")
    public static void bindImageUrlCrossFade(ImageView view, String url) {
        GlideImageHelper.loadUrlCrossFade(view.getContext(), url, view);
    }

    @BindingAdapter("android:imgUrlCrossFadeAndPlaceHolder")
    public static void bindImageUrlCrossFadeWithPlaceholder(ImageView view, String url) {
        GlideImageHelper.loadPosterWithCrossFade(view.getContext(), url, view);
    }

    @BindingAdapter("android:moneyText")
    public static void bindMoneyText(TextView view, double data) {
        view.setText(StringUtils.formatMoney(data));
    }

    @BindingAdapter("android:moneyUnitText")
    public static void bindMoneyUnitText(TextView view, double data) {
        view.setText("￥" + StringUtils.formatMoney(data));
    }

    @BindingAdapter("android:moodRandomCelebrated")
    public static void bindRandomCelebrated(TextView view, Mood mood) {
        if (null == mood || null == mood.getCelebrated() || mood.getCelebrated().isEmpty()){
            return;
        }
        List<String> list = mood.getCelebrated();
        Random random = new Random();
        int position = random.nextInt(list.size());
        view.setText(list.get(position));
    }

    @BindingAdapter({"android:userIsLogin", "android:userCoin"})
    public static void bindUserCoin(SubTitleTextView view, boolean isLogin, User user) {
        if (isLogin) {
            if (null != user) {
                float value = UserManager.getInstance().getNowCoin();
                view.setTxt(String.format("%sNow贝", value));
            } else {
                view.setTxt("");
            }
        } else {
            view.setTxt("");
        }
    }

    @BindingAdapter({"android:userIsLogin", "android:userCoupons"})
    public static void bindUserCoupons(SubTitleTextView view, boolean isLogin, User user) {
        if (isLogin) {
            if (null != user && user.getCoupons_num() > 0) {
                view.setTxt(String.format("你有%d张优惠券", user.getCoupons_num()));
            } else {
                view.setTxt("");
            }
        } else {
            view.setTxt("");
        }
    }

    @BindingAdapter("android:userNicknameColor")
    public static void bindUserNicknameColor(TextView view, User user) {
        try {
            if (null != user) {
                if (!TextUtils.isEmpty(user.getNickname_color())) {
                    view.setTextColor(Color.parseColor(user.getNickname_color()));
                } else {
                    view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_323232));
                }
            } else {
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_323232));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("android:userVipTag")
    public static void bindUserVipTag(ImageView view, User user) {
        if (null != user) {
            if (UserManager.getInstance().isVip()) {
                view.setImageResource(R.mipmap.icon_user_vip);
            } else {
                view.setImageResource(R.mipmap.icon_user_no_vip);
            }
        }
    }

    @BindingAdapter("android:setVisible")
    public static void bindCourseVisible(ImageView view, Course course) {
        GlideImageHelper.loadResource(view.getContext(), R.drawable.img_yoga_join_vip_free_practice, view);
        if (TrackRepository.getInstance().canPlayCourse(course)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter(requireAll = true, value = {"android:setVisible", "android:tabPosition"})
    public static void bindCourseVisibleByTab(SuperTextView view, Course course, int tabPosition) {
        if (tabPosition == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        if (TrackRepository.getInstance().canPlayCourse(course)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("android:testingBottomStatus")
    public static void bindTestingBottomStatus(SuperTextView view, Testing testing) {
        if (null != testing) {
            if (!TextUtils.isEmpty(testing.getTesting_url())) {
                view.setText("立即测评");
                view.setTextColor(view.getResources().getColor(R.color.white));
                view.U(view.getResources().getColor(R.color.main_color));
            } else if ("0.00".equals(testing.getDiscount_price())) {
                view.setText("免费测评");
                view.setTextColor(view.getResources().getColor(R.color.white));
                view.U(view.getResources().getColor(R.color.main_color));
            } else {
                view.setText(String.format("￥%s 立即购买", testing.getDiscount_price()));
                view.setTextColor(view.getResources().getColor(R.color.yogaVipTxtColor));
                view.U(view.getResources().getColor(R.color.yogaVipBgColor));
            }
        }
    }

    @BindingAdapter("android:textLineFlag")
    public static void bindTextLineFlag(TextView view, int lineFlag) {
        if (lineFlag == 1) {
            view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else if (lineFlag == 2) {
            view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    @BindingAdapter("android:loadData")
    public static void loadHtmlData(WebViewWrapper webViewWrapper, String data) {

        String html = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                "<style>html{ background:#FFF } img{max-width: 100%; } p{ padding: 0 24px 40px 24px; margin: 0 auto; max-width: 750px; }</style>" +
                "</head>" +
                "<body>" + data + "</body>" +
                "</html>";

        webViewWrapper.loadContent(html);
    }

    @BindingAdapter({"android:bindImgQRUrl", "android:bindImgQRWidth", "android:bindImgQRHeight"})
    public static void bindQrCodeImage(ImageView view, String url, int width, int height) {
        Bitmap logo = BitmapFactory.decodeResource(view.getResources(), R.mipmap.ic_launcher);
        Bitmap bitmap = com.yzq.zxinglibrary.c.a.a(UrlConfig.buildShareUrl(url), width, height, logo);
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter("android:imgSelectStatus")
    public static void bindImgSelectStatus(ImageView view, int imgSelectStatus) {
        if (imgSelectStatus == 0) {
            view.setImageResource(R.mipmap.src_start_your_one_day_no_select_status);
        } else {
            view.setImageResource(R.mipmap.src_start_your_one_day_select_status);
        }
    }

    @BindingAdapter("android:bindingImgTagStyle")
    public static void bindImgTagStyle(ImageView view, int imgTagStyle) {
        view.setVisibility(View.VISIBLE);
        switch (imgTagStyle) {
            case 0: {
                view.setImageResource(R.mipmap.icon_course_status_buy);
                break;
            }
            case 1: {
                view.setImageResource(R.mipmap.icon_course_status_time_free);
                break;
            }
            case 2: {
                view.setImageResource(R.mipmap.icon_course_status_will_use);
                break;
            }
            case 3: {
                view.setImageResource(R.mipmap.icon_course_status_new);
                break;
            }
            case 4: {
                view.setImageResource(R.mipmap.icon_course_status_will_new);
                break;
            }
            case 5: {
                view.setImageResource(R.mipmap.icon_course_status_free);
                break;
            }
            default:
                view.setVisibility(View.GONE);
                break;
        }
    }

    @BindingAdapter(requireAll = false, value = {"android:bindProgressValue", "android:bindProgressMaxValue", "android:bindProgressRateColor"})
    public static void bindProgress(JProgressView view, int progress, int maxProgress, String color) {
        if (!TextUtils.isEmpty(color)) {
            view.p(progress);
            view.o(maxProgress);
            view.q(Color.parseColor(color));
            view.s();
        } else {
            view.p(progress);
            view.o(maxProgress);
            view.s();
        }

    }

    @BindingAdapter(value = {"android:stvMcsStatus", "android:stvMcsStatusText"})
    public static void bindMcsStatus(SuperTextView view, int mcsStatus, String mcsStatusText) {
        view.setText(mcsStatusText);
        switch (mcsStatus) {
            case 0:
                view.V(ContextCompat.getColor(view.getContext(), R.color.color_graduation_status_stroke));
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_graduation_status_txt));
                break;
            case 1:
                view.V(ContextCompat.getColor(view.getContext(), R.color.color_user_tv_gift_app_name));
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_user_tv_gift_app_name));
                break;
            case 2:
                view.V(ContextCompat.getColor(view.getContext(), R.color.color_c7c7c7));
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_323232));
                break;
        }
    }

    @BindingAdapter(value = {"android:bindingStartYourOneDayTvContent", "android:bindingStartYourOneDayTvDrawableStart"})
    public static void bindStartYourOneDayText(TextView view, String value, int type) {
        view.setText(value);
        Resources resources = view.getContext().getResources();
        Drawable drawableStart;
        switch (type) {
            case 0: {
                drawableStart = ResourcesCompat.getDrawable(resources, R.mipmap.src_start_one_day_video, null);
                break;
            }
            case 1: {
                drawableStart = ResourcesCompat.getDrawable(resources, R.mipmap.src_start_one_day_music, null);
                break;
            }
            case 2: {
                drawableStart = ResourcesCompat.getDrawable(resources, R.mipmap.src_start_one_day_audio_frequency, null);
                break;
            }
            default: {
                drawableStart = ResourcesCompat.getDrawable(resources, R.mipmap.src_start_one_day_alarm_clock, null);
                break;
            }
        }
        view.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, null, null);
    }

    @BindingAdapter(value = {"android:bindingStvDrawableTwo"})
    public static void bindTwoDrawable(SuperTextView view, boolean isSelect) {
        Resources resources = view.getContext().getResources();
        if (isSelect) {
            view.M(ResourcesCompat.getDrawable(resources, R.drawable.icon_stage_selection_select, null));
        } else {
            view.M(ResourcesCompat.getDrawable(resources, R.drawable.icon_stage_selection_no_select, null));
        }

    }

    @BindingAdapter(value = {"android:bindingStvStateEXPSingleChoice"})
    public static void bindExpSingleChoiceState(SuperTextView view, boolean isSelect) {
        final Context mContext = view.getContext();
        if (isSelect) {
            view.V(ContextCompat.getColor(mContext, R.color.color_28BDCF));
            view.U(ContextCompat.getColor(mContext, R.color.color_05_28BDCF));
        } else {
            view.V(ContextCompat.getColor(mContext, R.color.color_EEEEEE));
            view.U(ContextCompat.getColor(mContext, R.color.white));
        }
    }

    @BindingAdapter(requireAll = false, value = {"android:bindingStvStateQuestionnaire", "android:bindingStvStateShowDrawable"})
    public static void bindQuestionnaireState(SuperTextView view, boolean isSelect, boolean isShowDrawable) {
        final Context mContext = view.getContext();
        if (isShowDrawable) {
            view.setPadding(DisplayUtils.dpToPxWithContext(mContext, 80), DisplayUtils.dpToPxWithContext(mContext, 26), DisplayUtils.dpToPxWithContext(mContext, 14),DisplayUtils.dpToPxWithContext(mContext, 26));
        } else {
            view.setPadding(DisplayUtils.dpToPxWithContext(mContext, 14), DisplayUtils.dpToPxWithContext(mContext, 26),DisplayUtils.dpToPxWithContext(mContext, 14),DisplayUtils.dpToPxWithContext(mContext, 26));
        }

        if (isSelect) {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            view.P(true);
            view.R(SuperTextView.ShaderMode.LEFT_TO_RIGHT);
            view.S(ContextCompat.getColor(mContext, R.color.color_28BDCF));
            view.Q(ContextCompat.getColor(mContext, R.color.color_47D9EB));
        } else {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.color_2d3142));
            view.P(false);
            view.U(ContextCompat.getColor(mContext, R.color.color_F7FCFC));

        }
    }

    @BindingAdapter(value = {"android:bindingStvStateRTQ", "android:bindingStvImgStyle"})
    public static void bindRtqState(SuperTextView view, boolean isSelect, String styleName) {
        final Context mContext = view.getContext();
        if (isSelect) {
            view.V(ContextCompat.getColor(mContext, R.color.color_28BDCF));
            view.U(ContextCompat.getColor(mContext, R.color.color_10_28BDCF));
        } else {
            view.V(ContextCompat.getColor(mContext, R.color.transparent));
            view.U(ContextCompat.getColor(mContext, R.color.transparent));
        }
        if (!TextUtils.isEmpty(styleName)) {
            view.J(DrawableUtils.resolveDrawable(mContext, styleName));
        }
    }

    @BindingAdapter(requireAll = false, value = {"android:bindingStvStateRTQDrawingSingleChoice", "android:bindingStvStateRTQDrawingSingleChoiceBg"})
    public static void bindRtqDrawingSingleChoiceState(SuperTextView view, boolean isSelect, boolean isColorBackground) {
        final Context mContext = view.getContext();
        if (isSelect) {
            view.V(ContextCompat.getColor(mContext, R.color.color_28BDCF));
            view.U(ContextCompat.getColor(mContext, R.color.color_10_28BDCF));
            if (isColorBackground) {
                view.U(ContextCompat.getColor(mContext, R.color.color_F7FCFC));
            }
        } else {
            view.V(ContextCompat.getColor(mContext, R.color.transparent));
            view.U(ContextCompat.getColor(mContext, R.color.color_F7FCFC));

        }
    }

    @BindingAdapter(value = {"android:bindingStvStateRTQPlanGenerationSingleChoice"})
    public static void bindRtqPlanGenerationState(SuperTextView view, boolean isSelect) {
        final Context mContext = view.getContext();
        if (isSelect) {
            view.V(ContextCompat.getColor(mContext, R.color.color_28BDCF));
            view.U(ContextCompat.getColor(mContext, R.color.color_10_28BDCF));
        } else {
            view.V(ContextCompat.getColor(mContext, R.color.transparent));
            view.U(ContextCompat.getColor(mContext, R.color.color_363636));

        }
    }

    @BindingAdapter(value = {"android:bindingStvStudyPlanTaskStatus"})
    public static void bindStudyPlanTaskStatus(SuperTextView view, int status) {
        final Context mContext = view.getContext();
        if (status == 1) {
            view.setText(mContext.getString(R.string.string_already_complete));
            view.S(ContextCompat.getColor(mContext, R.color.color_8d8d8d8));
            view.Q(ContextCompat.getColor(mContext, R.color.color_8d8d8d8));

        } else {
            view.setText(mContext.getString(R.string.string_go_complete));
            view.S(ContextCompat.getColor(mContext, R.color.color_65c9de));
            view.Q(ContextCompat.getColor(mContext, R.color.color_65ddde));
        }
    }

    @BindingAdapter(value = {"android:bindTextAgreeTeacher"})
    public static void bindTeacherName(TextView view, String teacherName) {

        if (!TextUtils.isEmpty(teacherName)) {
            String msg = view.getContext().getString(R.string.string_teacher_class_name, teacherName);
            f_2 stb = f_2.c(msg);
            stb.b(teacherName);
            stb.i(R.color.color_user_tv_gift_app_name);
            view.setText(stb);
        }
    }

    @BindingAdapter(value = {"android:bindTextClassTeacherContent"})
    public static void bindClassTeacher(TextView view, String teacherName) {
        try {
            if (!TextUtils.isEmpty(teacherName)) {

                if (teacherName.length() > 10) {
                    teacherName = teacherName.substring(0, 10) + "...";
                }

                if (!TextUtils.isEmpty(teacherName)) {
                    String msg = view.getContext().getString(R.string.string_class_teacher_send, teacherName);
                    f_2 stb = f_2.c(msg);
                    stb.b(teacherName);
                    stb.i(R.color.color_user_tv_gift_app_name);
                    view.setText(stb);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter(value = {"android:bindTextClockTimeContent"})
    public static void bindClockTime(TextView view, String time) {

        if (!TextUtils.isEmpty(time)) {
            String msg = view.getContext().getString(R.string.string_clock_time_content, time);
            f_2 stb = f_2.c(msg);
            stb.b(time);
            stb.i(R.color.color_graduation_status_txt);
            view.setText(stb);
        }
    }

    @BindingAdapter(value = {"android:bindTextCompleteContent"})
    public static void bindCompleteCount(TextView view, int count) {
        String msg = view.getContext().getString(R.string.string_how_many_times_complete, count);
        f_2 stb = f_2.c(msg);
        stb.b(String.valueOf(count));
        stb.i(R.color.color_graduation_status_txt);
        view.setText(stb);
    }

    @BindingAdapter(value = {"android:bindTextMeditationClassTipsContent"})
    public static void bindMeditationClassTips(TextView view, String tips) {

        if (!TextUtils.isEmpty(tips)) {
            f_2 stb = f_2.c(tips);
            stb.b(view.getContext().getString(R.string.string_attention_please));
            stb.i(R.color.color_323232);
            view.setText(stb);
        }
    }

    @BindingAdapter(value = {"android:bindingTextPosterTodayDayContent"})
    public static void bindPosterTodayDay(TextView view, String date) {
        try {
            view.setText(date.split("-")[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter(value = {"android:bindingTextPosterTodayMonthEnglishContent"})
    public static void bindPosterTodayMonth(TextView view, String date) {
        try {
            view.setText(date.split("-")[1] + "月");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter(value = {"android:bindingTextPosterTodayTimeContent"})
    public static void bindPosterTodayTime(TextView view, String date) {
        try {
            String[] strings = date.split("-");
            view.setText(view.getContext().getString(R.string.string_poster_today_time, strings[1], strings[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter(value = {"android:bindingTextRankContent", "android:bindingIsMyJoin"})
    public static void bindRank(TextView view, String rank, int is_my_join) {

        if(is_my_join == 1) {
            if (!TextUtils.isEmpty(rank)) {
                int rankLevel = Integer.parseInt(rank);
                switch (rankLevel) {
                    // Ranks 1, 2 and 3 each call a() after their color. Rank 3 shares
                    // hot_search_other with the default branch, so 3 and 4 get the same color and
                    // differ only in that a() call.
                    case 1:
                        f_2 stb1 = f_2.c(rank);
                        stb1.b(rank);
                        stb1.i(R.color.hot_search_first);
                        stb1.a();
                        view.setText(stb1);
                        break;
                    case 2:
                        f_2 stb2 = f_2.c(rank);
                        stb2.b(rank);
                        stb2.i(R.color.hot_search_second);
                        stb2.a();
                        view.setText(stb2);
                        break;
                    case 3:
                        f_2 stb3 = f_2.c(rank);
                        stb3.b(rank);
                        stb3.i(R.color.hot_search_other);
                        stb3.a();
                        view.setText(stb3);
                        break;
                    default:
                        f_2 stb = f_2.c(rank);
                        stb.b(rank);
                        stb.i(R.color.hot_search_other);
                        view.setText(stb);
                        break;
                }
            }
        }else{
            f_2 stb = f_2.c("-");
            stb.b("-");
            stb.i(R.color.color_8d8d8d8);
            view.setText(stb);
        }

    }

    @BindingAdapter(value = {"android:bindTextScanQRCodesDescContent", "android:bindTextScanQRCodesDescSubContent"})
    public static void bindScanQrCodesDesc(TextView view, String desc, String subDesc) {

        if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(subDesc)) {
            String content = desc + "\n" + subDesc;
            f_2 stb = f_2.c(content);
            stb.b(desc);
            stb.i(R.color.color_white);
            stb.b(subDesc);
            stb.i(R.color.color_gray);
            view.setText(stb);
        }
    }

    @BindingAdapter(value = {"android:bindingTextStudyPlanCompanyMinuteContent"})
    public static void bindStudyPlanCompanyMinute(TextView view, String companyMinute) {

        f_2 stb = f_2.c(companyMinute);
        stb.b("|");
        stb.a();
        stb.i(R.color.main_color);
        view.setText(stb);
    }

    @BindingAdapter(value = {"android:bindingTextStudyPlanTimeContent", "android:bindingTextStudyPlanMinutesContent"})
    public static void bindStudyPlanTime(TextView view, int time, int minutes) {
        final Context mContext = view.getContext();
        String value = mContext.getString(R.string.lengthformattime, time, minutes);
        f_2 stb = f_2.c(value);

        //拼接多个
        stb.b(String.valueOf(time));
        stb.i(R.color.main_color);
        stb.g(20);
        stb.b(mContext.getString(R.string.string_time));
        stb.i(R.color.color_323232);
        stb.g(14);

        stb.d(String.valueOf(minutes));
        stb.i(R.color.main_color);
        stb.g(20);
        stb.b(mContext.getString(R.string.string_minute));
        stb.i(R.color.color_323232);
        stb.g(14);
        view.setText(stb);
    }

    @BindingAdapter(value = {"android:bindingTextStudyPlanRefreshTimeContent"})
    public static void bindStudyPlanRefreshTime(TextView view, String time) {
        String value = view.getContext().getString(R.string.string_study_plan_refresh_time, time);
        f_2 stb = f_2.c(value);
        stb.b(time);
        stb.i(R.color.main_color);
        view.setText(stb);
    }
}
