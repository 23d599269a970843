/*
 * Configures the one-key phone-number login SDK through OneKeyLoginManager and builds its
 * authorization page layouts. oneKeyLoginFlashInit initializes the SDK with the application
 * context. On success code 1022, it sets a static flag and then requests the phone info.
 * isIsInitOneKeyLoginSuccess reports that flag only while the switch_login_one_key preference is
 * on. getDialogUiConfig and getCJSConfig build a dialog page and a full-screen page. Each page
 * adds an underlined "other login" link that hands off to LoginCenter.otherLogin with the caller's
 * sourcePage and other_type.
 */
package com.lanbetra.now.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.model.UserMgr;

public class FlashUtils {

    /**
     * Written only by the init callback. It stays false until a callback with 1022 arrives and is
     * set back to false on any other code.
     */
    private static boolean isInitOneKeyLoginSuccess = false;
    /**
     * 构建dialog 形式布局
     */
    public static ShanYanUIConfig getDialogUiConfig(final Context context, String sourcePage, int other_type) {
        // The context must be an Activity, because the link's click handler casts it. This link is
        // 15sp gray underlined text, centered horizontally, with a top margin of dp2px(context,
        // 200).
        TextView textView = new TextView(context);
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        textView.getPaint().setAntiAlias(true);//抗锯齿
        textView.setText("其他方式登录");
        textView.setTextColor(0xff666666);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, FlashScreenUtils.dp2px(context, 200), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams);

        // The tips layout is centered with zero margins. It is added with no click handler, unlike
        // the link added after it.
        View tipsView = LayoutInflater.from(context).inflate(R.layout.layout_login_tips_view, null);
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins(0, 0, 0, 0);
        tvParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tipsView.setLayoutParams(tvParams);
        Drawable dialog_bg = context.getResources().getDrawable(R.drawable.shape_top_circle_bg);
        Drawable navBackIcon = context.getResources().getDrawable(R.mipmap.icon_login_close_dialog);
        Drawable loginBtnBg = context.getResources().getDrawable(R.drawable.shape_flash_login_dialog_bg);
        Drawable uncheck = context.getResources().getDrawable(R.drawable.umcsdk_uncheck_image);
        Drawable check = context.getResources().getDrawable(R.drawable.umcsdk_check_image);
        // The nav title is empty and the logo hidden. The number row, slogan and login button are
        // stacked by the Y offsets 80, 115 and 140. The check box is hidden, so the unchecked and
        // checked images set here are not shown.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                .setDialogTheme(true, FlashScreenUtils.getScreenWidth(context, true), 350, 0, 0, true)
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavTextColor(0xff080808)
                .setNavReturnImgPath(navBackIcon)
                //设置返回图标宽高
                .setNavReturnBtnWidth(25)
                .setNavReturnBtnHeight(25)
                //设置关闭图标距屏幕右侧的偏移量
                .setNavReturnBtnOffsetRightX(15)
                //设置号码栏相对导航栏的高度
                .setNumFieldOffsetY(15)
                .setAuthBGImgPath(dialog_bg)

                //设置logo的宽高
                .setLogoWidth(108)
                .setLogoHeight(45)
                //设置logo相对导航栏的高度
                .setLogoOffsetY(15)
                .setLogoHidden(true)

                //设置号码栏字体颜色
                .setNumberColor(0xff666666)
                //设置号码栏相对导航栏的高度
                .setNumFieldOffsetY(80)
                //设置号码栏字体尺寸
                .setNumberSize(18)

                //设置slogan字体颜色
                .setSloganTextColor(0xff999999)
                //设置slogan 距导航栏高度
                .setSloganOffsetY(115)
                //设置slogan字体尺寸
                .setSloganTextSize(9)
                .setSloganHidden(false)

                //设置登录按钮文字
                .setLogBtnText("本机号码一键登录")
                //设置登录按钮文字颜色
                .setLogBtnTextColor(0xffffffff)
                //设置登录按钮背景
                .setLogBtnImgPath(loginBtnBg)
                //设置登录按钮距导航栏距离
                .setLogBtnOffsetY(140)
                //设置登录按钮字体尺寸
                .setLogBtnTextSize(15)
                //设置登录按钮宽度
                .setLogBtnWidth(250)
                //设置登录按钮高度
                .setLogBtnHeight(40)
                .setAppPrivacyOne("Now隐私政策", "https://web.example/app_page/YinSiXieYi/privacy.html")
                .setPrivacyText("登录即代表您已同意", "和", "、", "和", "")
                .setAppPrivacyColor(0xff92a1b1, 0xff1dc3cb)
                //设置隐私条款其他view是否隐藏
                .setPrivacySmhHidden(true)
                //设置隐私条款相对于屏幕下侧偏移量
                .setPrivacyOffsetBottomY(15)
                .setUncheckedImgPath(uncheck)
                .setCheckedImgPath(check)
                //设置隐私条款运营商协议文字尺寸
                .setPrivacyTextSize(9)
                .setCheckBoxHidden(true)
                .addCustomView(tipsView, false, false, null)
                .addCustomView(textView, false, false, (context1, view) -> {
                    // Starts the alternative login, then closes the SDK's auth page.
                    LoginCenter.getInstance().otherLogin((Activity)context, null, null, sourcePage, other_type);
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                })
                .build();
        return uiConfig;
    }

    /**
     * 全屏形式布局
     */
    public static ShanYanUIConfig getCJSConfig(final Context context, String sourcePage, int other_type) {
        // Full-screen page. The Y offsets of the number row, slogan and button are taken from the
        // two-argument getScreenHeight: half of it minus 160, 120 and 90. For example, a height of
        // 800 gives 240, 280 and 310. Widths use screen width minus 40 for the number row, which
        // with X offset 20 leaves 20 on each side, and minus 80 for the button.
        Drawable dialog_bg = context.getResources().getDrawable(R.mipmap.icon_login_log_bg);
        Drawable logo = context.getResources().getDrawable(R.mipmap.icon_login_log);
        Drawable navBackIcon = context.getResources().getDrawable(R.mipmap.icon_login_close);
        Drawable loginBtnBg = context.getResources().getDrawable(R.drawable.shape_flash_login_bg);
        Drawable uncheck = context.getResources().getDrawable(R.drawable.umcsdk_uncheck_image);
        Drawable check = context.getResources().getDrawable(R.drawable.umcsdk_check_image);
        // The 13sp dark link's top margin is half of the one-argument getScreenHeight(context),
        // not the two-argument variant used for the builder offsets.
        TextView textView = new TextView(context);
        textView.setText("其他方式登录");
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG ); //下划线
        textView.getPaint().setAntiAlias(true);//抗锯齿
        textView.setTextColor(0xff142a41);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, FlashScreenUtils.getScreenHeight(context) / 2, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams);
        // The logo image is set but hidden, and the slogan stays visible. As in the dialog page,
        // the check box is hidden.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                //设置授权页导航栏的颜色
                .setNavColor(Color.parseColor("#ffffff"))
                //设置导航栏标题文字
                .setNavText("")
                //设置导航栏标题文字颜色
                .setNavTextColor(Color.WHITE)
                .setAuthBGImgPath(dialog_bg)


                .setNavReturnImgPath(navBackIcon)

                //设置返回图标宽度
                .setNavReturnBtnWidth(25)
                //设置返回图标高度
                .setNavReturnBtnHeight(25)
                .setNavReturnBtnOffsetX(15)
                //设置logo图片
                .setLogoImgPath(logo)
                //设置logo宽高（单位：dp）
                .setLogoWidth(140)
                .setLogoHeight(70)
                //设置logo距导航栏上边距(单位：dp)
                .setLogoOffsetY(20)
                //设置logo距离导航栏左边距(单位dp)
                .setLogoOffsetX(20)
                //设置logo是否隐藏
                .setLogoHidden(true)

                //设置号码栏字体颜色
                .setNumberColor(0xff142a41)
                //设置号码栏距屏幕顶部的距离
                .setNumFieldOffsetY(FlashScreenUtils.getScreenHeight(context,true) / 2 - 160).setNumFieldWidth(120)
                //设置号码栏字体尺寸
                .setNumberSize(18)
                //设置号码栏字体内容距离屏幕左边距离
                .setNumFieldOffsetX(20)

                //调整号码栏宽度
                .setNumFieldWidth(FlashScreenUtils.getScreenWidth(context,true) - 40)
                //设置slogan字体颜色
                .setSloganTextColor(0xff999999)
                //设置slogan 距屏幕顶部底边距(单位：dp)
                .setSloganOffsetY(FlashScreenUtils.getScreenHeight(context,true) / 2 - 120)
                .setSloganHidden(false)

                //设置登录按钮文字
                .setLogBtnText("本机号码一键登录")
                //设置登录按钮文字颜色
                .setLogBtnTextColor(Color.WHITE)
                //设置登录按钮背景
                .setLogBtnImgPath(loginBtnBg)
                //设置登录按钮距屏幕顶部底边距(单位dp)
                .setLogBtnOffsetY(FlashScreenUtils.getScreenHeight(context,true) / 2 - 90)
                //设置登录按钮字体尺寸
                .setLogBtnTextSize(15)
                //设置登录按钮高度
                .setLogBtnHeight(45)

                //设置登录按钮宽度(单位：dp)
                .setLogBtnWidth(FlashScreenUtils.getScreenWidth(context,true) - 80)
                //隐私条款
                .setAppPrivacyOne("Now隐私政策", "https://web.example/app_page/YinSiXieYi/privacy.html")
                .setPrivacyText("登录即代表您已同意", "和", "、", "和", "")
                .setAppPrivacyColor(0xff92a1b1, 0xff1dc3cb)
                //设置协议文字尺寸
                .setPrivacyTextSize(9)
                //设置隐私条款其他view是否隐藏
                .setPrivacySmhHidden(true)
                .setPrivacyOffsetBottomY(30)

                .setUncheckedImgPath(uncheck)
                .setCheckedImgPath(check)
                .setCheckBoxHidden(true)
                .addCustomView(textView, false, false, (context1, view) -> {
                    // Unlike the dialog page, this link starts the other login without finishing
                    // the SDK auth activity.
                    LoginCenter.getInstance().otherLogin((Activity)context, null, null, sourcePage, other_type);
                }).build();
        return uiConfig;
    }


    /**
     * Read from SpUtil under switch_login_one_key; a missing key counts as on.
     */
    public static boolean isSwitchOpenOneKeyLogin() {
        return SpUtil.getInstance().getBoolenValue("switch_login_one_key", true);
    }

    /**
     * True only when the switch is on and init reported success. Turning the switch off hides a
     * successful init without clearing the flag.
     */
    public static boolean isIsInitOneKeyLoginSuccess() {
        if (isSwitchOpenOneKeyLogin() && isInitOneKeyLoginSuccess) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * SDK debug output is off, and the SDK is initialized with the application instance rather
     * than an activity. The callback arrives later and is the only place the success flag changes.
     */
    public static void oneKeyLoginFlashInit() {
        OneKeyLoginManager.getInstance().setDebug(false);
        OneKeyLoginManager.getInstance().init(MyApplication.getInstance(),
                "YOUR_SHANYAN_APP_ID"

                , (code, result) -> {
                    // 1022 is the only code treated as success. On it the phone info is requested
                    // at once; on any other code the flag is cleared.
                    if (code == 1022) {
                        isInitOneKeyLoginSuccess = true;
                        oneKeyLoginPhoneInfo();
                    } else {
                        isInitOneKeyLoginSuccess = false;
                    }
                });
    }

    /**
     * 查询一键登录手机号
     */
    public static void oneKeyLoginPhoneInfo() {
        // Does nothing when the switch is off or a user is already logged in. The SDK callback is
        // empty, so its result or failure is dropped here.
        if (!isSwitchOpenOneKeyLogin()) return;


        if (UserMgr.getInstance().isLogin()) {
            return;
        }
        OneKeyLoginManager.getInstance().getPhoneInfo((code, s) -> {
        });
    }
}
