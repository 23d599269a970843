/*
 * A LinearLayout for the home page header. It shows a daily poster entry, the user's nickname and
 * avatar, practice day counts, and a membership banner whose icon, text and button label depend on
 * whether the user is a permanent member, a member, a non-member or logged out. Callers push state
 * in through setUserInfoData, setPosterData, setUserCenterRedPoint and setUserHeaderView. The
 * click listeners wired in initView open the mood, user center, subscription, practice record or
 * poster screens, and ask logged-out users to log in where needed. The first poster click is
 * remembered through SpUtil under first_click_poster.
 */
package com.lanbetra.now.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.PracticeProcessActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.mood.MoodActivity;
import com.lanbetra.now.activity.poster.PosterTodayActivity;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.activity.user.MineActivity;
import com.lanbetra.now.bean.PosterBean;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.constant.ConsClickOrigin;
import com.lanbetra.now.enums.ClickSubscribe;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.util.BaiduStatistics;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.HmsAnalysisUtils;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.TimeUtils;
import com.lanbetra.now.view.dialog.LoginBottomDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserVipView extends LinearLayout {

    /**
     * Kept from the constructor and cast to Activity in several listeners, so this view must be
     * created with an Activity context for those clicks to work.
     */
    private Context mContext;
    private TextView posterDataTxt;
    private TextView posterSoulTxt;
    private ImageView feedBackImg;
    private ConstraintLayout userInfoView;
    private CircleImageView userHeaderView;
    private TextView userRedPointTxt;
    private TextView userNickTxt;
    private TextView userNextTxt;
    private ImageView userVipTagImg;
    private ConstraintLayout userListenProcessView;
    private TextView userCountDayTxt;
    private TextView userAllDayTxt;
    private ConstraintLayout userVipView;
    private ImageView userVipImg;
    private TextView userTimeTxt;
    private SuperTextView userBuyTxt;
    //海报
    private PosterBean mPosterData;
    /**
     * A copy of the stored first_click_poster flag, refreshed in setPosterData and read by
     * clickListener to decide whether to swap the hint for the poster quote.
     */
    private boolean isFirstClickPoster = true;

    public UserVipView(Context context) {
        super(context);
        initView(context);
    }

    public UserVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserVipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // With attachToRoot set to true, the layout is added under this view and the returned view
        // is this one, so the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_practice_user, this, true);
        posterDataTxt = view.findViewById(R.id.user_soul_interval);
        posterSoulTxt = view.findViewById(R.id.user_soul_stamp);
        feedBackImg = view.findViewById(R.id.practise_feedback_ftb);
        userInfoView = view.findViewById(R.id.user_info_view);
        userHeaderView = view.findViewById(R.id.user_head_img);
        userRedPointTxt = view.findViewById(R.id.user_notice_count_txt);
        userNickTxt = view.findViewById(R.id.user_nickname_txt);
        userNextTxt = view.findViewById(R.id.user_vip_next_txt);
        userVipTagImg = view.findViewById(R.id.user_vip_tag_img);
        userListenProcessView = view.findViewById(R.id.user_listen_process);
        userCountDayTxt = view.findViewById(R.id.user_continue_days_txt);
        userAllDayTxt = view.findViewById(R.id.user_all_days_txt);
        userVipView = view.findViewById(R.id.user_vip_view);
        userVipImg = view.findViewById(R.id.user_vip_tag_buy_img);
        userTimeTxt = view.findViewById(R.id.user_vip_time_txt);
        userBuyTxt = view.findViewById(R.id.user_vip_buy_txt);

        // Both poster texts share one listener, so tapping either opens the poster page.
        posterDataTxt.setOnClickListener(clickListener);
        posterSoulTxt.setOnClickListener(clickListener);
        feedBackImg.setOnClickListener((View view1) -> {
            MoodActivity.start(mContext);
        });
        userInfoView.setOnClickListener((View view1) -> {
            BaiduStatistics.addEvent(mContext, "home_click_user_center", "首页点击用户中心");
            // Logged-out users go through the login flow in its Activity style; logged-in users
            // open the user center directly.
            if (!UserMgr.getInstance().isLogin()) {
                LoginCenter.getInstance().loginControl((Activity) mContext, LoginCenter.LoginStyleActivity);
            } else {
                mContext.startActivity(new Intent(mContext, MineActivity.class));
            }
        });
        userVipView.setOnClickListener((View view1) -> {
            HmsAnalysisUtils.INSTANCE.clickCourseEnterSubscribe(ClickSubscribe.SUBSCRIBE_HOME.value(), 0);
            SubscribeActivity.openSubscribeActivity(mContext);
            StatisticalMgr.getInstance().statisticalVipOrigin(ConsClickOrigin.VIP_PAGE_ORIGIN_HOME_CENTER);
            BaiduStatistics.addEvent(mContext, "home_click_open_vip", "首页点击加入会员");
        });
        userListenProcessView.setOnClickListener(view1 -> {
            BaiduStatistics.addEvent(mContext, "home_click_practice_records", "首页点击练习记录");
            if (UserMgr.getInstance().isLogin()) {
                mContext.startActivity(new Intent(mContext, PracticeProcessActivity.class));
            } else {
                // Logged-out taps on the practice record show the bottom login dialog, passing
                // 10009, instead of opening the record screen.
                LoginBottomDialog.showLogin((Activity) mContext, 10009);
            }
        });
    }


    public void setUserInfoData(User user) {
        if (user != null) {
            // Falls back to the username when the nickname is null or empty.
            userNickTxt.setText(TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
            userNickTxt.setTextColor(getResources().getColor(R.color.color_142a41));
            String headerURL = UserMgr.getInstance().getAvatar();
            ImageLoader.loadImageUrl(getContext(), headerURL, userHeaderView, R.mipmap.icon_default_user_img);
            // Concatenating with an empty string turns the counts into text; passing the int
            // straight to setText would be treated as a string resource id.
            userCountDayTxt.setText("" + user.getContinue_day_count());
            userAllDayTxt.setText("" + user.getUser_practice_num());
            // setPosterData later overwrites this same view with DateUtil's month-day text.
            posterDataTxt.setText(TimeUtils.INSTANCE.getTimeTriple().getSecond());
            // The practice row hides only when both counts are 0; for example, 0 total days with 3
            // consecutive days still shows it.
            if (user.getUser_practice_num() == 0 && user.getContinue_day_count() == 0) {
                userListenProcessView.setVisibility(View.GONE);
            } else {
                userListenProcessView.setVisibility(View.VISIBLE);
            }
            // Permanent membership is checked before plain membership, so a user for whom both
            // hold gets the permanent texts.
            if (user.isVipForever()) {
                userVipTagImg.setImageResource(R.mipmap.icon_user_vip_forever);
                userTimeTxt.setText(TextUtils.isEmpty(user.getVip_status_text()) ? "您当前是永久会员" : user.getVip_status_text());
                userBuyTxt.setText("点击查看");
            } else if (user.isVip()) {
                userVipTagImg.setImageResource(R.mipmap.icon_user_vip_forever);
                if (TextUtils.isEmpty(user.getVip_status_text())) {
                    // With no server text, the expiring day count fills the %d slot; for example,
                    // 7 gives a message saying the membership ends in 7 days.
                    userTimeTxt.setText(String.format("您的会员还有%d天到期", user.getSubscribeExpiringDay()));
                } else {
                    userTimeTxt.setText(user.getVip_status_text());
                }
                userBuyTxt.setText("立即续费");
            } else {
                userVipTagImg.setImageResource(R.mipmap.icon_user_vip);
                // Non-members see the server's not-logged-in message when it is present, or the
                // built-in invitation text otherwise.
                userTimeTxt.setText(!TextUtils.isEmpty(user.getAndroid_not_login_msg()) ? user.getAndroid_not_login_msg() : "开通会员享更多特权");
                userBuyTxt.setText("立即开通");
            }
            userNextTxt.setText("个人中心");
        } else {
            // In the logged-out state the tip is read from the stored not_login_open_vip_msg
            // value, and the built-in text is used when that value is empty or missing.
            String tipText = SpUtil.getInstance().getString("not_login_open_vip_msg");
            userTimeTxt.setText(!TextUtils.isEmpty(tipText) ? tipText : "开通会员享更多特权");
            userBuyTxt.setText("立即开通");
            userListenProcessView.setVisibility(View.GONE);
            userVipTagImg.setImageResource(R.mipmap.icon_user_vip);
            userNickTxt.setText("暂未登录");
            userNickTxt.setTextColor(getResources().getColor(R.color.main_color));
            userHeaderView.setImageResource(R.mipmap.icon_default_user_img);
            userNextTxt.setText("去登录");
        }
    }

    public void setUserCenterRedPoint(int redPoint) {
        if (userRedPointTxt != null) {
            // -1 is the only value that hides the dot; 0 or any other number shows it.
            userRedPointTxt.setVisibility(redPoint != -1 ? View.VISIBLE : View.GONE);
        }
    }

    public void setUserHeaderView(String filePath) {
        // Loads from a local file path rather than a URL, replacing whatever avatar
        // setUserInfoData loaded.
        ImageLoader.loadImageFile(getContext(), filePath, userHeaderView);
    }

    public void setPosterData(PosterBean posterData) {
        // Null data is ignored, which keeps any earlier poster and leaves the click handler using
        // it.
        if (posterData == null || posterSoulTxt == null) {
            return;
        }
        mPosterData = posterData;
        // The stored flag defaults to true, so until the first poster click is saved the hint text
        // is shown instead of the quote.
        isFirstClickPoster = SpUtil.getInstance().getBoolenValue("first_click_poster", true);
        posterDataTxt.setText(DateUtil.getTodayMonthDay());
        if (isFirstClickPoster) {
            posterSoulTxt.setText("点击进入日签");
        } else {
            posterSoulTxt.setText(posterData.getCelebrated());
        }
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps that come before any poster data has been set do nothing.
            if (UserVipView.this.mPosterData == null) return;
            BaiduStatistics.addEvent(mContext, "home_click_poster", "首页点击海报");
            PosterTodayActivity.startWithPoster((Activity) mContext, mPosterData);

            // Only a first click saves the flag as false and swaps in the quote;
            // isFirstClickPoster itself stays true until setPosterData reads the flag again, so
            // repeated clicks before then rewrite the same values.
            if (isFirstClickPoster) {
                SpUtil.getInstance().saveBooleanToSp("first_click_poster", false);
                posterSoulTxt.setText(mPosterData.getCelebrated());
            }
        }
    };
}
