package com.lanbetra.now.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.chuanglan.shanyan_sdk.a_2;
import com.chuanglan.shanyan_sdk.f.i;
import com.chuanglan.shanyan_sdk.g.b;
import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.plan.QuestionnaireActivity;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.analytics.BuriedPointTracker;
import com.lanbetra.now.enums.LoginStateType;
import com.lanbetra.now.enums.LoginType;
import com.lanbetra.now.link.GlobalFlags;
import com.lanbetra.now.link.UrlConfig;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.view.dialog.PrivacyPolicyAgreeDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LoginHelper {

    public interface LoginCallback {
        void onLoginTypeSelected(int loginType);
    }

    private static volatile LoginHelper instance;
    private LoginCallback loginListener;
    private boolean preLoginPassed = false;

    /**
     * The listener fires only once isChecked() is true. That is either already the case, or
     * happens after the user agrees in PrivacyPolicyAgreeDialog, which sets it to true first.
     * t.value() goes to the listener, and title only labels the tracking event. Tracking is
     * recorded on both paths even with no listener set.
     */
    private void performLogin(LoginType t, String title) {
        if (!a_2.b().d().isChecked()) {
            PrivacyPolicyAgreeDialog privacyPolicyAgreeDialog = new PrivacyPolicyAgreeDialog(ActivityStack.getInstance().getCurrentActivity());
            privacyPolicyAgreeDialog.showFullWidth();
            privacyPolicyAgreeDialog.setClickListener(() -> {
                a_2.b().d().setChecked(true);
                if (null != loginListener) loginListener.onLoginTypeSelected(t.value());
                BuriedPointTracker.INSTANCE.otherWayButtonClick("一键登录",title);
            });
        } else {
            if (null != loginListener) loginListener.onLoginTypeSelected(t.value());
            BuriedPointTracker.INSTANCE.otherWayButtonClick("一键登录",title);
        }
    }


    public static LoginHelper getInstance() {
        if (instance == null) {
            synchronized (LoginHelper.class) {
                if (instance == null) {
                    instance = new LoginHelper();
                }
            }
        }
        return instance;
    }

    public void clearListener() {
        this.loginListener = null;
    }

    public void releaseSdk() {
        //授权页面的销毁
        a_2.b().a();
        //终止接口请求的销毁
        a_2.b().g();
        // Also drops the listener. Until setLoginListener is called again, performLogin only
        // records tracking.
        loginListener = null;

    }


    public b createLoginView(Context context, int requsetCode, int code) {
        Toast toast = new Toast(context);
        View toastView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_privacy_toast_view,
                null);

        toast.setView(toastView);
        // Offsets are dp converted to px: 40dp from the left and 305dp from the top.
        toast.setGravity(Gravity.TOP | Gravity.LEFT, DisplayUtils.dpToPx(40),
                DisplayUtils.dpToPx(305));

        //使用闪验的api设置授权界面
        b.b_2 viewBuild = new b.b_2();

        Drawable navReturnImg = context.getResources().getDrawable(R.mipmap.icon_login_log);
        Drawable navCloseImg = context.getResources().getDrawable(R.mipmap.icon_login_close);
        Drawable loginBtnBgImg = context.getResources().getDrawable(R.drawable.shape_flash_login_bg);
        Drawable chbUnCheckedImg = context.getResources().getDrawable(R.drawable.icon_login_policy_default);
        Drawable chbCheckedImg = context.getResources().getDrawable(R.drawable.icon_login_policy_selected);

        boolean hasMainActivity = ActivityStack.getInstance().hasActivityOfClass(MainActivity.class);

        //点击后显示其他登录页面
        TextView textOtherLogin = new TextView(MyApplication.getContext());
        textOtherLogin.setText(R.string.string_other_login);
        textOtherLogin.setTextColor(Color.WHITE);
        textOtherLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams flashOtherLoginParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        flashOtherLoginParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        flashOtherLoginParams.setMargins(0, DisplayUtils.dpToPx(20), DisplayUtils.dpToPx(20), 0);
        textOtherLogin.setLayoutParams(flashOtherLoginParams);

        ImageView leftArrow = new ImageView(MyApplication.getContext());

        Drawable drawable =  ContextCompat.getDrawable(context, R.mipmap.icon_login_left_close);
        if (drawable != null){
            // -1 is Color.WHITE. If the drawable is null, leftArrow is left without an image.
            DrawableCompat.setTint(drawable, -1);
            leftArrow.setImageDrawable(drawable);
        }
        leftArrow.setAdjustViewBounds(true);
        leftArrow.setPadding(10,10,10,10);
        RelativeLayout.LayoutParams flashLeftCloseParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        flashLeftCloseParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        flashLeftCloseParams.setMargins(DisplayUtils.dpToPx(20), DisplayUtils.dpToPx(20), DisplayUtils.dpToPx(20), 0);
        leftArrow.setLayoutParams(flashLeftCloseParams);
        // This result does not last. The login-state check further down runs later and sets
        // leftArrow's final visibility: GONE only for LoginStateType.FORCED, VISIBLE otherwise.
        if (hasMainActivity) {
            leftArrow.setVisibility(View.VISIBLE);
        } else {
            leftArrow.setVisibility(View.GONE);
        }

        //顶部提示
        ImageView flashTopTip = new ImageView(MyApplication.getContext());
        // The final image is chosen further down. The login state picks the normal or order tip,
        // and MyApplication.freeLessonsFlag == 1 then replaces either one.
        flashTopTip.setImageResource(R.mipmap.icon_login_order_tip);
        flashTopTip.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams flashTopTipParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        flashTopTipParams.setMargins(DisplayUtils.dpToPx(36), DisplayUtils.dpToPx(370), 0, 0);
        flashTopTipParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        flashTopTip.setLayoutParams(flashTopTipParams);


        //同意协议后登录的提示
        TextView flashToastTextView = new TextView(MyApplication.getContext());
        flashToastTextView.setText(R.string.string_agree_go_login);
        flashToastTextView.setTextColor(Color.WHITE);
        flashToastTextView.setBackgroundResource(R.mipmap.icon_login_privacy_toast_bg);
        flashToastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        RelativeLayout.LayoutParams flashToastTextParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        flashToastTextParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        flashToastTextView.setGravity(Gravity.CENTER);
        flashToastTextParams.setMargins(DisplayUtils.dpToPx(20), DisplayUtils.dpToPx(290), 0, 0);
        flashToastTextView.setLayoutParams(flashToastTextParams);

        //第三方登录
        RelativeLayout relativeLayoutLogin = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_flash_other_login_view, null);

        LinearLayout thirdLoginLayout = relativeLayoutLogin.findViewById(R.id.layout_login_third_view);

        LinearLayout huaweiLayout = thirdLoginLayout.findViewById(R.id.id_login_hua_wei_view);
        LinearLayout xiaomiLayout = thirdLoginLayout.findViewById(R.id.id_login_mi_ui_view);

        ImageView imWechat = thirdLoginLayout.findViewById(R.id.id_login_we_chat_txt);
        ImageView imQQ = thirdLoginLayout.findViewById(R.id.id_login_qq_txt);

        ImageView imHuaweiLast = thirdLoginLayout.findViewById(R.id.id_login_hua_wei_last);
        ImageView imXiaomiLast = thirdLoginLayout.findViewById(R.id.id_login_mi_ui_last);
        ImageView imWechatLast = thirdLoginLayout.findViewById(R.id.id_login_we_chat_last);
        ImageView imQQLast = thirdLoginLayout.findViewById(R.id.id_login_qq_last);

        // Defaults to -1 when nothing was stored; that matches no LoginType, so no *Last marker
        // shows. Because the checks form an else-if chain, at most one marker is shown.
        int value = PrefsManager.getInstance().getInt("login_channel_type", -1);

        if (value == LoginType.HUAWEI.value()) {
            imHuaweiLast.setVisibility(View.VISIBLE);
        } else if(value == LoginType.WECHAT.value()){
            imWechatLast.setVisibility(View.VISIBLE);
        }
        else if(value == LoginType.QQ.value()){
            imQQLast.setVisibility(View.VISIBLE);
        }
        else if(value == LoginType.XIAOMI.value()){
            imXiaomiLast.setVisibility(View.VISIBLE);
        }

        TextView textVisitor = thirdLoginLayout.findViewById(R.id.id_skip_login_txt);

        // If both report true, only huaweiLayout is made visible.
        if (ChannelUtil.isHuawei()) {
            huaweiLayout.setVisibility(View.VISIBLE);
        }else  if (ChannelUtil.isXiaomi()) {
            xiaomiLayout.setVisibility(View.VISIBLE);
        }

        textVisitor.setVisibility(View.GONE);
        thirdLoginLayout.setVisibility(View.VISIBLE);

        huaweiLayout.setOnClickListener(view -> {
            performLogin(LoginType.HUAWEI,"华为");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        xiaomiLayout.setOnClickListener(view -> {
            performLogin(LoginType.XIAOMI,"小米");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        imWechat.setOnClickListener(view -> {
            performLogin(LoginType.WECHAT,"Wechat");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        imQQ.setOnClickListener(view -> {
            performLogin(LoginType.QQ,"QQ");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        textVisitor.setOnClickListener(view -> {
            BuriedPointTracker.INSTANCE.otherWayButtonClick("一键登录","随便看看");
            MainActivity.Companion.start(context, ConfigManager.getInstance().getConfig().getApp_default_tab(), "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        RelativeLayout.LayoutParams thirdLoginParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        thirdLoginParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(30));
        thirdLoginParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        thirdLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayoutLogin.setLayoutParams(thirdLoginParams);

        viewBuild.h2(Color.parseColor("#ffffffff"));
        viewBuild.n2("");
        viewBuild.o2(Color.WHITE);
        viewBuild.O1(ContextCompat.getDrawable(context, R.mipmap.img_login_bg));
        viewBuild.R1(false);
        viewBuild.E2(false);
        viewBuild.D2(0);
        viewBuild.U1(true);
        viewBuild.m2(navCloseImg);
        viewBuild.l2(true);
        viewBuild.k2(25);
        viewBuild.i2(25);
        viewBuild.j2(15);
        viewBuild.P1(true);
        viewBuild.Q1(false);
        viewBuild.e2(navReturnImg);
        viewBuild.g2(88);
        viewBuild.c2(88);
        viewBuild.f2(90);
        viewBuild.d2(false);
        viewBuild.s2(Color.WHITE);
        viewBuild.p2(180);
        viewBuild.q2(120);
        viewBuild.t2(24);
        viewBuild.r2(true);
        // getScreenWidth(context, true) returns dp. On a 360dp-wide screen this passes 320, and
        // the width further down passes 290.
        viewBuild.q2(ScreenUtils.getScreenWidth(context, true) - 40);
        viewBuild.C2(-6710887);
        viewBuild.B2(220);
        viewBuild.A2(false);
        viewBuild.Y1(context.getString(R.string.string_one_key_login));
        viewBuild.Z1(Color.WHITE);
        viewBuild.W1(loginBtnBgImg);
        viewBuild.X1(250);
        viewBuild.a2(15);
        viewBuild.V1(50);
        viewBuild.b2(ScreenUtils.getScreenWidth(context, true) - 70);
        viewBuild.M1(context.getString(R.string.string_privacy_title), UrlConfig.privacyUrl);
        viewBuild.N1(context.getString(R.string.string_user_privacy), UrlConfig.userServiceUrl);
        viewBuild.y2("同意", "和Now", "、", "和", "并且使用本机账号登录");
        viewBuild.L1(Color.WHITE, 0xFF1DC3CB);
        viewBuild.z2(10);
        viewBuild.w2(false);
        viewBuild.x2(false);
        viewBuild.v2(330);
        viewBuild.F2(chbUnCheckedImg);
        viewBuild.T1(chbCheckedImg);
        viewBuild.u2(toast);
        viewBuild.S1(false);

        viewBuild.J1(textOtherLogin, false, false, new i() {
            @Override
            public void a(Context context, View view) {
                // Marks PhoneLoginActivity as reached from this page before the SDK is released.
                PhoneLoginActivity.Companion.setShouldFocusInput(true);
                releaseSdk();
            }
        });
        viewBuild.J1(relativeLayoutLogin, false, false, null);
        viewBuild.J1(flashTopTip, false, false, null);
        viewBuild.J1(leftArrow, false, false, new i() {
            @Override
            public void a(Context context, View view) {
                // Only requsetCode 10052 also finishes QuestionnaireActivity.
                if (requsetCode == 10052){
                    ActivityStack.getInstance().finishActivitiesOfClass(QuestionnaireActivity.class);
                }
                LoginHelper.getInstance().releaseSdk();
                ActivityStack.getInstance().finishActivitiesOfClass(PhoneLoginActivity.class);
                // Runs after the calls above, so navigation starts from whatever activity
                // ActivityStack reports as current at that point.
                com.lanbetra.now.activity.user.LoginHelper.getInstance().navigateAfterLogin(ActivityStack.getInstance().getCurrentActivity());
            }
        });

        //非强制登录情况下，可关闭
        if (com.lanbetra.now.activity.user.LoginHelper.getInstance().resolveLoginState() == LoginStateType.FORCED.getValue()){
            leftArrow.setVisibility(View.GONE);
        } else {
            leftArrow.setVisibility(View.VISIBLE);
        }

        if (com.lanbetra.now.activity.user.LoginHelper.getInstance().resolveLoginState() == LoginStateType.NORMAL.getValue()){
            flashTopTip.setImageResource(R.mipmap.icon_login_normal_tip);
        } else {
            flashTopTip.setImageResource(R.mipmap.icon_login_order_tip);
        }

        // Checked last, so it wins over the login-state image.
        if (MyApplication.freeLessonsFlag == 1){
            flashTopTip.setImageResource(R.mipmap.icon_login_normal_tip_free_lessons);
        }

        // This callback only logs its three values.
        a_2.b().h(new com.chuanglan.shanyan_sdk.f.a() {
            @Override
            public void a(int i, int i1, String s) {
                AppLogger.logErrorWithTag("tag","=====ActionListner===============i=>"+i+"====i1=>"+i1+"=========s=>"+s);
            }
        });

        return viewBuild.K1();
    }

    public boolean isPreLoginPassed() {
        return preLoginPassed;
    }


    public void preInitSdk() {
        a_2.b().j(GlobalFlags.enabled);

        a_2.b().e(MyApplication.getContext(), "YOUR_SHANYAN_APP_ID",
                (initCode, initMsg) -> {
                    // Only 1022 counts as success, and the nested request is made only after it.
                    // If this first step reports any other code, preLoginPassed keeps its previous
                    // value, which starts as false.
                    if (initCode == 1022) {
                        //SDK初始化成功，开始预取号
                        a_2.b().c(
                                (code, msg) -> {
                                    if (code == 1022) {
                                        //预取号成功
                                        preLoginPassed = true;
                                    } else {
                                        preLoginPassed = false;
                                    }
                                });
                    }
                });
    }

    public void requestPreLogin(com.chuanglan.shanyan_sdk.f.d_2 callback) {

        a_2.b().c((code, msg) -> {
            // The flag is updated before the callback runs, so the callback can read
            // isPreLoginPassed(). A null callback is allowed.
            if (code == 1022) {
                //SDK初始化成功，预取号成功
                preLoginPassed = true;
            } else {
                //预取号失败
                preLoginPassed = false;
            }

            if (callback != null) {
                callback.a(code, msg);
            }
        });
    }


    /**
     * Only one listener is kept, and setting one replaces the previous one. The singleton holds it
     * until clearListener() or releaseSdk().
     */
    public void setLoginListener(LoginCallback loginListener) {
        this.loginListener = loginListener;
    }
}
