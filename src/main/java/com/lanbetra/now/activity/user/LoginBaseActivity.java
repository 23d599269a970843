/*
 * Shared login steps for login screens: thirdLogin asks UserMgr whether a third-party openId
 * already has an account, then either logs in through a queued background task or opens the
 * phone-binding screen. loginTask produces the login result and reports it as a toast, dispatching
 * on task code 1002. goNext runs after a successful login and picks the next screen from a simple
 * class name. It then posts an event, finishes this activity and, when the user's binding is not
 * "yes", opens phone binding.
 */
package com.lanbetra.now.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanbetra.commlibrary.base.BackgroundRunner;
import com.lanbetra.commlibrary.base.BackgroundTask;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.promotion.PromotionAddActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.share.AuthorResult;
import com.lanbetra.now.util.BaiduStatistics;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类
 */
public abstract class LoginBaseActivity extends MvpBaseActivity {
    /**
     * 第三方登录
     */
    protected void thirdLogin(final Context context, final AuthorResult loginResult) {
        UserMgr.getInstance().userIsExist(loginResult.getOpenId(), new BaseCallBack<ApiResult>() {
            @Override
            public void onSuc(ApiResult apiResult) {
                // Only the exact string "true" counts as existing, so null or "false" both lead to
                // the bind screen.
                if ("true".equals(apiResult.getExist())) {
                    doLogin(loginResult);
                } else {
                    hideWaitLoading();
                    // The context must be an Activity because of this cast; request code 0 and the
                    // third-party profile fields are forwarded to the bind screen.
                    LoginBindActivity.openPhoneBindActivity((Activity) context, 0, "verify_register_bind",
                            loginResult.getOpenId(), loginResult.getUnionid(), loginResult.getPlatType(),
                            loginResult.getNickname(), loginResult.getHeadImageUrl());
                }
            }

            @Override
            public void onFail(String msg) {
                // A failed existence check only hides the indicator and shows no message.
                hideWaitLoading();
            }
        });
    }

    protected void doLogin(AuthorResult loginResult) {
        // openId and unionid are passed in this order because call reads them as objects[0] and
        // objects[1] under task code 1002.
        addFinishQueue(new BackgroundRunner<ReturnValue>(loginTask, 1002, loginResult.getOpenId(), loginResult.getUnionid()));
    }

    BackgroundTask<ReturnValue> loginTask = new BackgroundTask<ReturnValue>() {
        @Override
        public ReturnValue call(int task, Object... objects) {
            // Only task code 1002 is handled; any other code returns null, which onResult ignores.
            if (task == 1002) {
                return UserMgr.getInstance().doLogin((String) objects[0],
                        (String) objects[1], "now123456");
            }
            return null;
        }

        @Override
        public void onResult(int taskCode, ReturnValue result) {
            // A null result or a finishing activity skips all UI work, including hiding the wait
            // indicator.
            if (result != null) {
                if (!isFinishing()) {
                    switch (taskCode) {
                        case 1002:
                            hideWaitLoading();
                            boolean bIsSuc = result.isSuccess();
                            // Success only shows a toast here; navigation through goNext is left
                            // to the subclass.
                            if (bIsSuc) {
                                ToastUtils.showShortToast(getString(R.string.login_success_txt));
                            } else if (result.getErrorCode() == 1020) {
                                ToastUtils.showShortToast(getString(R.string.user_not_exist));
                            } else if (result.getErrorCode() == 1110) {
                                ToastUtils.showShortToast(getString(R.string.user_or_pass_error));
                            } else if (result.getErrorCode() == 44444) {
                                ToastUtils.showShortToast(getString(R.string.login_forbid_txt));
                            } else {
                                ToastUtils.showShortToast(result.getErrorMsg());
                            }

                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };

    /**
     * 登录跳转
     */
    protected void goNext(String next, String url, int from) {
        // next is matched against simple class names, so passing "MainActivity" saves login_skip
        // as true and opens the main screen.
        if (MainActivity.class.getSimpleName().equals(next)) {
            SpUtil.getInstance().saveBooleanToSp("login_skip", true);
            openActivity(MainActivity.class, true);
        } else if (WebViewActivity.class.getSimpleName().equals(next)) {
            // The logged-in user's id is appended to url as the id query parameter.
            WebViewActivity.openWebViewActivity(this, true, url + "?id=" + UserMgr
                    .getInstance().getLoginUserId(), null, null);
        } else if (PromotionAddActivity.class.getSimpleName().equals(next)) {
            // For promotions, url carries the promotion code rather than an address.
            startActivity(new Intent(this, PromotionAddActivity.class).putExtra("prom_code", url));
        } else {
            // An unrecognised next returns RESULT_OK to the caller.
            setResult(RESULT_OK);
        }
        if (ConsRequestCode.SEND_REQUEST_LOGIN_NOW_RECOMMEND == from) {
            BaiduStatistics.addEvent(this, "click_now_recommend_login", "点击小Now优选登录成功");
        }
        // The event is posted for every next value and carries from as its payload.
        EventBus.getDefault().post(new BaseEvent(1048665, from));
        finish();
        //绑定手机
        User user = UserMgr.getInstance().getUser();
        // A null user or a binding of "yes" skips the bind screen, which is launched through
        // mContext after this activity has finished.
        if (user != null && !"yes".equals(user.getBinding())) {
            LoginBindActivity.openPhoneBindActivity(mContext, ConsRequestCode.SEND_REQUEST_LOGIN_BIND, "verify_phone_bind",
                    user.getUsername(), null, "", user.getNickname(), user.getAvatar());
        }
    }
}
