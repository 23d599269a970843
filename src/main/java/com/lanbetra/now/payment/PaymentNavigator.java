/*
 * Opens the screen that sells a given item. startCoursePayment picks the payment screen by course
 * type. payForSong maps a playing song either to the daily mindfulness item or to a course, and in
 * the second case reuses startCoursePayment. A missing activity falls back to the one on top of
 * ActivityStack.
 */
package com.lanbetra.now.payment;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.activity.yoga.YogaPayActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.manager.CourseManager;
import com.lanbetra.now.manager.MindfulnessManager;
import com.now.audioplayer.SongInfo;

public class PaymentNavigator {
    public static void startCoursePayment(Activity activity, Course course) {
        if (activity == null) {
            activity = ActivityStack.getInstance().getCurrentActivity();
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (course == null) {
            return;
        }

        // When the config marks orders as guest orders, the user is sent to login instead and no
        // payment screen opens.
        if (ConfigManager.getInstance().getConfig().isGuest_order()) {
            LoginHelper.getInstance().startLogin(activity);
            return;
        }

        // Course and station pass origin 1, while mindfulness, mini sport and book pass origin 2;
        // any other course type opens nothing.
        if (course.isCourse() || course.isStation()) {
            SubscribeActivity.startWithOrigin(activity, course.getId(), 0, 1);
        } else if (course.isTeacherCourse()) {
            YogaPayActivity.start(activity, course.getId(), "teacher_course");
        } else if (course.isMindfulnessCourse()
                || course.isMiniSportCourse()
                || course.isBook()) {
            SubscribeActivity.startWithOrigin(activity, course.getId(), 0, 2);
        }
    }

    private static void startDailyMindfulness(AppCompatActivity activity){
        if (activity == null){
            return;
        }
        DayMindfulness mindfulness = MindfulnessManager.getInstance().getMindfulness();
        if (mindfulness == null){
            return;
        }
        SubscribeActivity.startWithCourse(activity,mindfulness.getDaily_id());
    }

    public static void payForSong(SongInfo songInfo){
        if (songInfo == null){
            return;
        }
        if ("daily".equals(songInfo.getSongType())){
             // A null current activity casts to null and is rejected in startDailyMindfulness, but
             // an activity that is not an AppCompatActivity throws ClassCastException here.
             AppCompatActivity activity = (AppCompatActivity) ActivityStack.getInstance().getCurrentActivity();
             startDailyMindfulness(activity);
            return;
        }
        // The song id must be a decimal integer string, or Integer.valueOf throws. If getCourse
        // returns null, startCoursePayment returns without opening anything.
        Course course = CourseManager.getInstance().getCourse(Integer.valueOf(songInfo.getSongId()));
        startCoursePayment(ActivityStack.getInstance().getCurrentActivity(),course);
    }
}
