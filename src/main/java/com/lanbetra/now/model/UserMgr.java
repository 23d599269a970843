/*
 * Holds the login session and the answers derived from the current user. The user is read from
 * MyApplication on each call; getLocalUser loads it from UserDao into MyApplication, and the
 * isLogin field remembers a failed load so later calls skip the database. Login runs doLogin and
 * then getUserMeta. On success that refreshes orders, push alias, pay logs and coins and posts an
 * event; on failure clearUserInfo wipes tokens, stored user rows, collections, favorites and
 * orders. The phone, bind and member calls are asynchronous and answer through BaseCallBack, or
 * through an EventBus event when getUserCenter gets no callback.
 */
package com.lanbetra.now.model;

import android.text.TextUtils;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.MemberBean;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.db.dao.UserDao;
import com.lanbetra.now.http.NowHttpClient;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.payment.MiUiManager;
import com.lanbetra.now.push.JPushClient;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.XLog;
import com.youzan.androidsdk.YouzanSDK;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserMgr {
    private static volatile UserMgr mInstance;
    private UserDao userDao;
    /**
     * Starts true so the first getLocalUser queries the database. A query that finds no user sets
     * it false, and later getLocalUser calls return null without querying until getUserMeta
     * succeeds and sets it true again.
     */
    private boolean isLogin = true;

    public UserMgr() {
        userDao = new UserDao();
    }

    public static UserMgr getInstance() {
        if (mInstance == null) {
            synchronized (UserMgr.class) {
                if (mInstance == null) {
                    mInstance = new UserMgr();
                }
            }
        }
        return mInstance;
    }

    public UserDao getUserDao() {
        if (userDao == null) {
            userDao = new UserDao();
        }
        return userDao;
    }

    /**
     * Depends only on the user held by MyApplication, not on the isLogin field.
     */
    public boolean isLogin() {
        return getUser() != null;
    }

    private boolean deleteUser() {
        return userDao.deleteAll();
    }

    public User getUser() {
        return MyApplication.getInstance().getUser_2();
    }

    /**
     * 获得用户金币
     *
     * @return
     */
    public float getUserCoin() {
        if (getUser() != null) {
            return getUser().getCoin_count();
        }
        return 0;
    }

    /**
     * Whatever the query returns, null included, is also handed to MyApplication.setUser.
     */
    public User getLocalUser() {
        if (!isLogin) {
            return null;
        }
        User user = null;
        if (userDao != null)
            user = userDao.queryByLogin();
        if (user == null) {
            isLogin = false;
        } else {
            isLogin = true;
        }
        MyApplication.getInstance().setUser(user);
        return user;
    }

    /**
     * True for either a timed VIP or a permanent one; the yoga VIP is separate and checked by
     * isHasYogaVip.
     */
    public boolean isHasVip() {
        return isVip() || isVipForever();
    }

    /**
     * 是否包含瑜伽会员
     *
     * @return
     */
    public boolean isHasYogaVip() {
        if (getUser() != null) {
            // A missing yoga record and a null is_vip both count as false, since
            // Boolean.TRUE.equals accepts null.
            return getUser().getYoga() != null && Boolean.TRUE.equals(getUser().getYoga().getIs_vip());
        }
        return false;
    }

    public boolean isVipForever() {
        User user = getUser();
        if (user == null) {
            return false;
        }
        return user.isVipForever();
    }

    public void clearCacheUserVip() {
        OrderProductMgr.getInstance().clearOrderCache();
    }

    /**
     * Falls back to "demo_user" when there is no user or the username is empty.
     * TrackMgr.addLogTrack uses this value as its query key, so every logged-out lookup shares
     * that one name.
     */
    public String getLoginUserName() {
        User user = getUser();
        if (user == null) {
            return "demo_user";
        }
        if (TextUtils.isEmpty(user.getUsername())) {
            return "demo_user";
        }
        return user.getUsername();
    }

    /**
     * The id becomes a String by concatenation; with no user the same "demo_user" fallback is
     * returned, as getUserNickname also does.
     */
    public String getLoginUserId() {
        User user = getUser();
        if (user == null) {
            return "demo_user";
        }
        return user.getId() + "";
    }

    public String getUserNickname() {
        User user = getUser();
        if (user == null) {
            return "demo_user";
        }
        return user.getNickname();
    }

    public String getAvatar() {
        User user = getUser();
        if (user == null) {
            return null;
        }
        return user.getAvatar();
    }

    public int getUserIsManger() {
        User user = getUser();
        if (user == null) {
            return 0;
        }
        return user.getIs_manager();
    }

    public boolean isVip() {
        if (getUser() != null) {
            return getUser().isVip();
        }
        return false;
    }

    /**
     * The login result is replaced by getUserMeta's only when login succeeds. A successful login
     * whose profile fetch fails is therefore reported as that failure, and getUserMeta then clears
     * the local user data.
     */
    public ReturnValue doLogin(String phone, String pass, String startTime) {
        ReturnValue result = NowHttpClient.getInstance().userLogin(phone, pass, startTime);
        if (result.isSuccess()) {
            XLog.i("=== 登录成功，开始获取我的信息 ===");
            result = getUserMeta();
        }
        return result;
    }

    public ReturnValue getUserMeta() {

        XLog.i("=== 登录成功，开始获取我的信息 ===");
        ReturnValue result = NowHttpClient.getInstance().getUserMeta();
        if (result.isSuccess()) {
            // isLogin is set so getLocalUser queries again, cached VIP orders are dropped and the
            // login channel is saved. The push alias callback calls getUserCenter(null), which
            // stores the member info and posts an event. Pay logs and coins are then fetched,
            // MiUiManager gets the current activity, and a fixed-code BaseEvent is posted last.
            isLogin = true;
            clearCacheUserVip();
            SpUtil.getInstance().saveStringToSp("login_channel", MyApplication.mLoginStr);
            JPushClient.getInstance().setAlias((code, alias, tags) -> getUserCenter(null));
            MemberCenterMgr.getInstance().getPayCourseLog(true, null);
            NowLogMgr.getInstance().temNowLogSetUserId();
            MemberCenterMgr.getInstance().getUserCoin(null);
            //登录变更，同时更新小米账号
            MiUiManager.getInstance().updateMILogin(MyApplication.getInstance().currentActivity());
            EventBus.getDefault().post(new BaseEvent(1048582));
        } else {
            clearUserInfo();
        }
        return result;
    }

    public ReturnValue doRegister(String phone, String pass, String passConfirm, String nickname, String password, String passwordConfirm, String gender, String invitation_code, String tag, String code, String operatParam) {

        return NowHttpClient.getInstance().userSignUp(phone, pass, passConfirm, nickname, password, passwordConfirm, gender, invitation_code, tag, code, operatParam);
    }

    /**
     * Uploads the file first, and only with a non-empty auth token is the returned URL saved as
     * the avatar. The setUserMeta result is returned, but its payload is replaced by the uploaded
     * URL, so on success callers read the URL from getResult on both paths.
     */
    public ReturnValue doUploadUserAvatar(String imgPath) {
        ReturnValue result = NowHttpClient.getInstance().upLoadFile(imgPath);
        if (result.isSuccess()) {
            if (!TextUtils.isEmpty(ConsCommon.getAuth())) {
                String tempImagUrl = (String) result.getResult();
                result = NowHttpClient.getInstance().setUserMeta(null, tempImagUrl, null, null, null);
                result.setResult(tempImagUrl);
            }
        }
        return result;
    }

    /**
     * On a non-2xx response, the failure callback is called with the response message.
     */
    public void userIsExist(String phone, final BaseCallBack callBack) {
        // A transport error calls onFail with the exception's message. callBack must not be null;
        // bindPhone and changBindPhone below report results the same way.
        ApiClient.getInstance().createService(ApiService.class)
                .isExistUser(phone).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (response.isSuccessful()) {
                    callBack.onSuc(response.body());
                } else {
                    callBack.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                callBack.onFail(t.getMessage());
            }
        });
    }

    public void bindPhone(String phone, String email, String nickname, String pass, String pass_confirmation, String code, final BaseCallBack callBack) {
        ApiClient.getInstance().createService(ApiService.class)
                .bingPhone(phone, email, nickname, pass, pass_confirmation, code).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (response.isSuccessful()) {
                    callBack.onSuc(response.body());
                } else {
                    callBack.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                callBack.onFail(t.getMessage());
            }
        });
    }

    public void changBindPhone(String phone, String code, final BaseCallBack<ApiResult> callBack) {
        ApiClient.getInstance().createService(ApiService.class)
                .changBingPhone(phone, phone, code).enqueue(new Callback<ApiResult>() {
            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                if (response.isSuccessful()) {
                    callBack.onSuc(response.body());
                } else {
                    callBack.onFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                callBack.onFail(t.getMessage());
            }
        });
    }


    /**
     * On success the returned user_info, when present, overwrites the stored user row through
     * UserDao.replace. With a null callBack a fixed-code BaseEvent is posted instead, which is how
     * the alias callback in getUserMeta reports back. On failure a null callBack gets nothing
     * beyond the base observer's handling.
     */
    public void getUserCenter(BaseCallBack<BaseResult<MemberBean>> callBack) {
        ApiClient.getInstance().createService(ApiService.class).getMemberInfo()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<MemberBean>>() {
                    @Override
                    public void onSuccess(BaseResult<MemberBean> tBaseResult) {
                        if (tBaseResult != null) {
                            User user = tBaseResult.getResult().getUser_info();
                            if (user != null) {
                                UserMgr.getInstance().getUserDao().replace(user);
                            }
                        }
                        if (callBack != null) {
                            callBack.onSuc(tBaseResult);
                        } else {
                            EventBus.getDefault().post(new BaseEvent(1048613));
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
    }

    /**
     * 注销清除用户
     */
    public void clearUserInfo() {
        // Logout order: the in-memory user is dropped first, then the stored user rows, the
        // ConsCommon token, both saved tokens and the coin count. Next go the YouzanSDK session
        // when it is ready, collections, history, liked tracks, bought products and the VIP order
        // cache. The push alias is deleted and a fixed-code BaseEvent is posted last, after the
        // local data is gone.
        MyApplication.getInstance().setUser(null);
        deleteUser();
        ConsCommon.setToken("");
        SpUtil.getInstance().removeValue("refresh_token");
        SpUtil.getInstance().removeValue("token");
        MemberCenterMgr.getInstance().setCoinCount(0);
        if (YouzanSDK.isReady()) {
            YouzanSDK.userLogout(MyApplication.getInstance());
        }
        CollectMgr.getInstance().clearAllCollect();
        CollectMgr.getInstance().clearAllHistory();
        TrackMgr.getInstance().clearTrackListByFavorite();
        OrderProductMgr.getInstance().deleteAllOrderProduct();//删除所有的产品（课程）
        UserMgr.getInstance().clearCacheUserVip();
        JPushClient.getInstance().deleteAlias();
        EventBus.getDefault().post(new BaseEvent(1048657));
    }
}
