package com.lanbetra.now;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.lanbetra.now.bean.User;
import com.lanbetra.now.initiatingtask.StartTaskData;

/**
 * The real Application: SophixStubApplication hands the start to it. It keeps the app-global state
 * and, in the main process, runs the start tasks (initiatingtask).
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    /** Platform of the last login started ("phone", "one_key", "wx", "qq", ...). */
    public static String mLoginStr;
    public static boolean isFirstRegisterBindPhone;
    /** Unsent comment text, kept between comment screens. */
    public static String commentDraft;
    public static boolean isCloseFloatPlayBar;
    public static boolean iSChangeTrackCollect;
    /** show_login_page of the last order paid while logged out: 1 shows the free-lessons tip. */
    public static int loginTipType;
    public static int freeLessonsFlag;

    public String commentHint;

    private User user;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context b() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new AppLifecycleCallback());
        String process = getProcessName();
        if (process == null || process.equals(getPackageName())) {
            new StartTaskData().startFromAppOnMainProcessCategoryByDsl();
        }
    }

    public Activity currentActivity() {
        return ActivityStack.getInstance().getCurrentActivity();
    }

    public boolean isEmptyActivity() {
        return ActivityStack.getInstance().getSize() == 0;
    }

    public void finishAllActivity() {
        ActivityStack.getInstance().finishAll();
    }

    public void exitApp() {
        finishAllActivity();
    }

    /** Not getUser(): ContextWrapper declares getUser() returning a UserHandle. */
    public User getUser_2() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
