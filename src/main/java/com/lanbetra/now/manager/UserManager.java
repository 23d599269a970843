/*
 * Keeps the signed-in user in memory, backed by the user table reached through UserDao, and
 * answers login, profile and membership questions from it. getCurrentUser loads the user from the
 * table when none is in memory; once a load finds no user, the userLoaded flag makes later loads
 * return null without reading the table, and a user comes back only through saveUser or
 * saveNewUser. Network calls report flags, practice and remind times, or refresh the profile and
 * vip rights, merging the results into the in-memory user and saving it. Logout clears the user,
 * token, preferences and caches and opens the phone login screen. Many public methods only
 * delegate under another name.
 */
package com.lanbetra.now.manager;

import android.text.format.DateFormat;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.CommonBooleanStatus;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.bean.UserVipRight;
import com.lanbetra.now.link.AuthToken;
import com.lanbetra.now.db.NowDatabase;
import com.lanbetra.now.db.UserDao;
import com.lanbetra.now.analytics.AnalyticsManager;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.ApiServiceUser;
import com.lanbetra.now.net.SchedulerTransformers;
import com.lanbetra.now.push.PushManager;
import com.lanbetra.now.util.CustomerServiceHelper;
import com.lanbetra.now.util.CacheUtils;
import com.lanbetra.now.util.EmptyUtils;
import com.lanbetra.now.util.IntStringCache;
import com.lanbetra.now.util.PrefsManager;

import org.greenrobot.eventbus.EventBus;

public class UserManager {

    /**
     * In-memory copy of the signed-in user; null means the user is either not loaded yet or signed
     * out.
     */
    private User currentUser;
    /**
     * Set once by the constructor and used by every save, load and clear.
     */
    private UserDao userDao;

    /**
     * Starts true so the first load reads the table. loadCurrentUser sets it to false when no user
     * is found, and then returns early on every later call.
     */
    private boolean userLoaded = true;

    private void setCurrentUser(User currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * Clears memory and deletes every row of the user table, not just the current user's row.
     */
    private void clearCurrentUser() {
        this.setCurrentUser(null);
        userDao.deleteAll();
    }

    /**
     * Holder idiom: the JVM builds the instance when the holder class is first used, so
     * getInstance creates it lazily and only once without locking.
     */
    private static class InstanceHolder {
        static UserManager instance = new UserManager();
    }

    public static UserManager getInstance() {
        return InstanceHolder.instance;
    }

    public boolean isNowVip() {
        User user = getCurrentUser();
        // Chained null checks: a missing user or a missing now_vip part gives false instead of
        // throwing.
        return user != null && user.getNow_vip() != null && user.getNow_vip().isIs_vip();
    }


    public void markGuideShown(int id) {
        // The response body is ignored; any successful response runs the local reset and the
        // flag-16 report below.
        RetrofitClient.getInstance()
                .createService(ApiServiceUser.class)
                .updateGuideStatus(id)
                .compose(SchedulerTransformers.ioToIo())
                .subscribe(new BaseObserver<BaseResult<CommonBooleanStatus>>() {
                    @Override
                    public void onSuccess(BaseResult<CommonBooleanStatus> result) {
                        // Changes only the in-memory user, if any, before reporting flag 16 to the
                        // server; the change is not written to the user table here.
                        User user = currentUser;
                        // Reads the field directly instead of calling getCurrentUser, so this
                        // never triggers a load from the table; a user not loaded yet is left
                        // untouched.
                        if (user != null) {
                            user.setGuide_user_comment(0);
                        }
                        UserManager.getInstance().updateUserFlag(16);
                    }
                });
    }


    /**
     * 发送用户收听记录
     */
    public void recordPlayLog(int pid, int trackId, int playTime) {
        // Type 1 marks the record as a play log; other callers pass their own type to
        // recordPractice.
        recordPractice(pid, trackId, playTime, 1);
    }

    public void recordPractice(int pid, int trackId, int playTime, int type) {
        // Checks the field, not getCurrentUser, so the record is dropped silently when the user
        // has not been loaded into memory yet, even if one is stored. The response is ignored.
        if (currentUser != null) {
            RetrofitClient.getInstance().createService(NowApiService.class)
                    .setPracticeTime(pid, currentUser.getId(), trackId, playTime, type)
                    .compose(SchedulerTransformers.ioToIo())
                    .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                        @Override
                        public void onSuccess(BaseResult<Boolean> booleanBaseResult) {
                        }
                    });
        }
    }

    public void resetUserFlag() {
        // Sends the fixed flag 18 with an empty value.
        getInstance().updateUserFlag(18);
    }

    /**
     * 保存当前用户信息到数据库
     */
    public void saveUser(User user) {
        // Memory is updated before the table write, so if updateUser throws, memory already holds
        // the new user while the table does not.
        setCurrentUser(user);
        userDao.updateUser(user);
    }

    /**
     * 保存用户个人信息，vip标记使用本地保存的用户信息中的vip标记
     */
    public void saveUserKeepingVip(User user) {
        // Of the seven rights that refreshVipRights sets, only now_vip, yoga and excellent are
        // copied from the local user; book, now_sport, training_camp and wooden_fish keep the
        // incoming user's values.
        if (EmptyUtils.isNotEmpty(user)) {
            User localUser = getInstance().getCurrentUser();
            if (localUser != null) {
                user.setNow_vip(localUser.getNow_vip());
                user.setYoga(localUser.getYoga());
                user.setExcellent(localUser.getExcellent());
            }
            // With no local user, the incoming user is saved unchanged.
            getInstance().saveUser(user);
        }
    }

    /**
     * 清空订单缓存
     */
    public void clearOrderCache() {
        OrderManager.getInstance().clearCache();
    }

    /**
     * 用户退出登录，清空用户信息
     */
    public void logout() {
        CustomerServiceHelper.INSTANCE.onLogout();
        AnalyticsManager.INSTANCE.logout();
        // Runs after the customer-service and analytics logouts and before the token is removed,
        // and deletes the whole user table.
        clearCurrentUser();
        // Both the in-memory token and the stored "token" preference are cleared, so neither keeps
        // the old session.
        AuthToken.setToken("");
        PrefsManager.getInstance().remove("token");
        PrefsManager.getInstance().remove("study_plan_level_total_value");
        PrefsManager.getInstance().remove("study_plan_advanced_total_value");
        PrefsManager.getInstance().remove("study_plan_minutes_dialog");
        TrackRepository.getInstance().clearTracks();
        OrderManager.getInstance().deleteAllProducts();
        clearOrderCache();
        PushManager.INSTANCE.clearAlias();
        // Posted after the user is cleared, so a subscriber that calls getCurrentUser reads the
        // now empty table, gets null, and sets userLoaded to false.
        EventBus.getDefault().post(new BaseEvent(1048657));
        IntStringCache.getInstance().clear();
        // Opens the login screen from whatever activity ActivityStack reports as current; the
        // cache deletions below run after this call returns.
        PhoneLoginActivity.launch(ActivityStack.getInstance().getCurrentActivity(), 0, -1, true);
        CacheUtils.deleteCache("wooden_fish_entity");
        CacheUtils.deleteCache("wooden_fish_count_down_list");
        CacheUtils.deleteCache("wooden_fish_timbre_list");
        CacheUtils.deleteCache("wooden_fish_select_list");
    }

    /**
     * 获取当前用户头像地址
     */
    public String getAvatarUrl() {
        User user = getCurrentUser();
        // Null, not an empty string, when nobody is signed in.
        return user == null ? null : user.getAvatar();
    }

    public User loadCurrentUser() {
        // Once a lookup has found no user, this returns null without touching the table and
        // without clearing currentUser.
        if (!userLoaded) {
            return null;
        }

        // Guards a missing DAO by treating it as no user; the query asks getLoginUser for the user
        // with the argument true.
        User user = userDao == null ? null : userDao.getLoginUser(true);
        if (user == null) {
            userLoaded = false;
        } else {
            userLoaded = true;
        }
        // Runs even when the user is null, so a failed load also clears memory.
        setCurrentUser(user);
        return user;
    }

    public String getUserIdString() {
        User user = getCurrentUser();
        // Builds the id as text, e.g. id 42 gives "42"; gives "" when signed out.
        return user == null ? "" : user.getId() + "";
    }

    public User getCurrentUser() {
        // Loads lazily, so the first call may read the table; while loads are skipped, this keeps
        // returning null.
        if (currentUser == null) {
            loadCurrentUser();
        }
        return currentUser;
    }

    /**
     * 更新用户的flag标记
     */
    public void updateUserFlag(int flag) {
        // A flag without a value is sent with an empty string.
        updateUserFlagWithValue(flag, "");
    }

    public void updateUserFlagWithValue(int flag, String flagValue) {
        // The response is ignored; there is no retry and no local change on success or failure.
        RetrofitClient.getInstance()
                .createService(ApiServiceUser.class)
                .updateUserFlag(flag, flagValue)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> result) {

                    }
                });
    }

    //获取金币数量
    public float getCoinCount() {
        User user = getCurrentUser();
        // Gives 0 when there is no user or no now_vip part; otherwise returns now_vip's
        // coin_count.
        return (user != null && user.getNow_vip() != null) ?
                user.getNow_vip().getCoin_count() : 0;
    }

    public int getManagerFlag() {
        User user = getCurrentUser();
        // 0 when nobody is signed in.
        return user == null ? 0 : user.getIs_manager();
    }

    public String getNickname() {
        User user = getCurrentUser();
        return (user == null) ? "" : user.getNickname();
    }

    //刷新vip的状态
    public void refreshVipRights() {

        // On a successful response with a signed-in user, copies seven rights into that user,
        // saves the user to the table and posts events 1048613 and 1048689. A failed status, a
        // null result or no user leaves everything unchanged and posts nothing.
        RetrofitClient.getInstance()
                .createService(ApiServiceUser.class)
                .getVipRights()
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<UserVipRight>>() {
                    @Override
                    public void onSuccess(BaseResult<UserVipRight> userBaseResult) {
                        if (userBaseResult.isSuccess()) {
                            UserVipRight userVipRight = userBaseResult.getResult();
                            // getCurrentUser may load the user from the table here before the
                            // merge.
                            User user = UserManager.getInstance().getCurrentUser();
                            if (user != null && userVipRight != null) {
                                user.setNow_vip(userBaseResult.getResult().getNow_vip());
                                user.setYoga(userBaseResult.getResult().getYoga());
                                user.setExcellent(userBaseResult.getResult().getExcellent());
                                user.setBook(userBaseResult.getResult().getBook());
                                user.setNow_sport(userBaseResult.getResult().getNow_sport());
                                user.setTraining_camp(userBaseResult.getResult().getTraining_camp());
                                user.setWooden_fish(userBaseResult.getResult().getWooden_fish());
                                // saveUser writes the merged user back to the table, not only to
                                // memory.
                                UserManager.getInstance().saveUser(user);
                                EventBus.getDefault().post(new BaseEvent(1048613));
                                EventBus.getDefault().post(new BaseEvent(1048689));
                            }
                        }
                    }
                });

    }


    public boolean isNowVipForever() {
        User user = getCurrentUser();
        return user != null && user.getNow_vip() != null && user.getNow_vip().isVip_forever();
    }

    public void onAccountChanged(String userID) {
    }

    public void saveNewUser(User newUser) {
        // Unlike saveUser, this inserts a row; the in-memory user is set first, so getCurrentUser
        // returns it without a load even while userLoaded is false.
        setCurrentUser(newUser);
        userDao.insertUser(newUser);
    }

    public boolean isBookVip() {
        User user = getCurrentUser();
        return user != null && user.getBook() != null && user.getBook().getIs_vip();
    }

    public boolean isExcellentVip() {
        User user = getCurrentUser();
        return user != null && user.getExcellent() != null && user.getExcellent().getIs_vip();
    }

    public boolean isNowSportVip() {
        User user = getCurrentUser();
        return user != null && user.getNow_sport() != null && user.getNow_sport().getIs_vip();
    }

    public boolean isAnyVip() {
        // Looks only at the now_vip part (is_vip or vip_forever); yoga, book, excellent, sport,
        // training-camp and wooden-fish rights do not count.
        return isNowVip() || isNowVipForever();
    }

    public boolean isTrainingCampVip() {
        User user = getCurrentUser();
        return user != null && user.getTraining_camp() != null && user.getTraining_camp().getIs_vip();
    }

    public boolean isWoodenFishVip() {
        User user = getCurrentUser();
        return user != null && user.getWooden_fish() != null && user.getWooden_fish().getIs_vip();
    }

    public boolean isYogaVip() {
        User user = getCurrentUser();
        return user != null && user.getYoga()!= null && user.getYoga().getIs_vip();
    }


    public boolean isLoggedIn() {
        // May cause a load from the table through getCurrentUser.
        return getCurrentUser() != null;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public User getUser() {
        return getCurrentUser();
    }

    public User getUserInfo() {
        return getCurrentUser();
    }

    public String getUserId() {
        return getUserIdString();
    }

    public String getUid() {
        return getUserIdString();
    }

    public String getLoginUserId() {
        return getUserIdString();
    }

    public String getUserName() {
        User user = getCurrentUser();
        // Returns username, not the nickname that getNickname returns; "" when signed out.
        return user == null ? "" : user.getUsername();
    }

    public String getAvatar() {
        return getAvatarUrl();
    }

    public int isManage() {
        return getManagerFlag();
    }

    public float getBalance() {
        return getCoinCount();
    }

    public float getNowCoin() {
        return getCoinCount();
    }

    /**
     * Registered today (created_at is today's date).
     */
    public boolean isNewUser() {
        User user = getCurrentUser();
        // created_at must begin with the same yyyy-MM-dd text as the current time formatted on the
        // device, so a created_at in any other format never matches.
        return user != null && user.getCreated_at() != null
                && user.getCreated_at().startsWith(DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString());
    }

    public boolean isVip() {
        // Same rule as isAnyVip: only the now_vip part counts.
        return isAnyVip();
    }

    public boolean isNowMember() {
        return isNowVip();
    }

    public boolean isForeverMember() {
        return isNowVipForever();
    }

    public boolean isLifetimeVip() {
        return isNowVipForever();
    }

    public boolean isYogaMember() {
        return isYogaVip();
    }

    public boolean isReadingMember() {
        return isBookVip();
    }

    public boolean isNowSportMember() {
        return isNowSportVip();
    }

    /**
     * The all-in-one card.
     */
    public boolean isTrainingCampMember() {
        return isTrainingCampVip();
    }

    /**
     * Asked only by the wooden fish's skins, which its unlock (the wooden_fish right) opens.
     */
    public boolean isSvip() {
        return isWoodenFishVip();
    }

    /**
     * Teacher and micro courses.
     */
    public boolean isTeacherVip() {
        return isExcellentVip();
    }

    public boolean isTeacherCourseVip() {
        return isExcellentVip();
    }

    public boolean isExpandMember() {
        return isExcellentVip();
    }

    public boolean isMindfulnessVip() {
        return isAnyVip();
    }

    public boolean isVipUser() {
        // Same test as isSvip: the wooden_fish right.
        return isWoodenFishVip();
    }

    /**
     * Signed-in users may unlock wooden fish timbres; others are sent to sign in.
     */
    public boolean getHasWoodenFishUnlock() {
        // Checks only that a user is signed in, not the wooden_fish right.
        return isLoggedIn();
    }

    /**
     * Saves the profile the server returned, keeping the local vip flags. Null is ignored.
     */
    public void updateUser(User user) {
        saveUserKeepingVip(user);
    }

    public void saveLoginPlatform(String platform) {
        // Stored under the preference key "login_channel".
        PrefsManager.getInstance().putString("login_channel", platform);
    }

    /**
     * Reloads the profile of the signed-in user and posts 1048595.
     */
    public void refreshUserInfo() {
        // Returns without a request when nobody is signed in; this check may itself load the user
        // from the table.
        if (!isLoggedIn()) {
            return;
        }
        RetrofitClient.getInstance()
                .createService(ApiServiceUser.class)
                .getUserInfo()
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<User>>() {
                    @Override
                    public void onSuccess(BaseResult<User> result) {
                        if (result.getResult() != null && isLoggedIn()) { // not after a logout meanwhile
                            // Keeps the local now_vip, yoga and excellent parts instead of the
                            // server's copies.
                            saveUserKeepingVip(result.getResult());
                            EventBus.getDefault().post(new BaseEvent(1048595));
                        }
                    }
                });
    }

    public void refresh() {
        refreshUserInfo();
    }

    /**
     * The practice counts changed.
     */
    public void onBreathFinished() {
        refreshUserInfo();
    }

    public void refreshMembership() {
        refreshVipRights();
    }

    /**
     * The coins are part of the vip rights (now_vip.coin_count).
     */
    public void refreshCoins() {
        refreshVipRights();
    }

    public void markTipShown(int flag) {
        // The methods here up to saveRecord each send their flag through updateUserFlag or
        // updateUserFlagWithValue and change nothing locally.
        updateUserFlag(flag);
    }

    public void completeTask(int flag) {
        updateUserFlag(flag);
    }

    public void updateStudyStatus(int flag) {
        updateUserFlag(flag);
    }

    public void saveRecord(int flag, String value) {
        updateUserFlagWithValue(flag, value);
    }

    /**
     * guide_user_comment: 1 while the user is still asked for a review, reported as flag 16.
     */
    public void setGoodCommentState(int state) {
        // Updates only the in-memory user, not the table, then sends flag 16 with the state as
        // text, e.g. state 0 is sent as "0". markGuideShown reports the same flag with an empty
        // value.
        User user = getCurrentUser();
        if (user != null) {
            user.setGuide_user_comment(state);
        }
        updateUserFlagWithValue(16, String.valueOf(state));
    }

    public void updateStatus(int state) {
        setGoodCommentState(state);
    }

    public void markCommentSent() {
        // State 0 means the user is no longer asked for a review.
        setGoodCommentState(0);
    }

    /**
     * Sends a remind time (type 1 practice, 2 sleep) of the signed-in user.
     */
    public void saveRemindConfig(int status, int hour, int minute, int type) {
        User user = getCurrentUser();
        if (user == null) {
            return;
        }
        // Reuses setPracticeTime: hour and minute go in the slots that recordPractice uses for the
        // track id and play time. Unlike recordPractice, the user comes from getCurrentUser, so a
        // stored user is loaded first instead of the call being skipped.
        RetrofitClient.getInstance().createService(NowApiService.class)
                .setPracticeTime(status, user.getId(), hour, minute, type)
                .compose(SchedulerTransformers.ioToIo())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {
                    }
                });
    }

    public void updateRemindTime(int status, int hour, int minute) {
        // Fixed type 1, the practice reminder.
        saveRemindConfig(status, hour, minute, 1);
    }

    public void setSleepTime(int status, int hour, int minute, int type) {
        saveRemindConfig(status, hour, minute, type);
    }

    /**
     * Local sign-out: no user, no token.
     */
    public void clearUser() {
        // Unlike logout, this leaves other preferences, caches, push alias and analytics alone,
        // posts no event and opens no screen.
        clearCurrentUser();
        AuthToken.setToken("");
        PrefsManager.getInstance().remove("token");
    }

    /**
     * The account changed (UserRepository.logout runs after each login; SettingsActivity clears the user itself).
     */
    public void notifyLoginChanged() {
        PushManager.INSTANCE.clearAlias();
    }

    /**
     * The session was ended elsewhere (another device signed in).
     */
    public void forceLogout() {
        // A full logout, including the jump to the login screen.
        logout();
    }

    private UserManager() {
        // The DAO is taken once, when the singleton is first built, so NowDatabase must be ready
        // by the first getInstance call.
        if (userDao == null) {
            userDao = NowDatabase.getInstance().getUserDao();
        }
    }
}
