/*
 * Opens the matching payment screen for whatever is being played or chosen. A song whose type is
 * "daily" goes to the daily check-in payment; any other song is resolved to a locally cached
 * course through its album id. showPayCourseWindow picks a dialog or activity from the course's
 * type flags, and showPayDailyWindow shows the course dialog with mindfulness data and no course.
 */
package com.lanbetra.now.payment;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.activity.member.PaymentActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.manager.MindfulnessManager;
import com.lanbetra.now.model.CourseMgr;
import com.lzx.starrysky.provider.SongInfo;

public class PayWindow {

    public static void showPlayDialog(SongInfo playMusicInfo) {
        if (playMusicInfo == null) {
            return;
        }
        // The cast assumes the foreground activity is an AppCompatActivity; a null activity passes
        // through the cast, and showPayDailyWindow then returns.
        if ("daily".equals(playMusicInfo.getType())) {// 日打卡
            AppCompatActivity currentActivity = (AppCompatActivity) MyApplication.getInstance().currentActivity();
            showPayDailyWindow(currentActivity);
        } else {// 课程
            // The song's album id is used as the course id; a course missing from the local cache
            // gives null, which showPayCourseWindow ignores.
            Course course = CourseMgr.getInstance().getLocalCourseById(playMusicInfo.getAlbumId());
            showPayCourseWindow(MyApplication.getInstance().currentActivity(), course);
        }
    }

    /**
     * 显示课程支付弹窗
     */
    public static void showPayCourseWindow(Activity activity, Course course) {
        // A null activity falls back to the foreground one, and nothing is shown if that is also
        // missing or finishing.
        if (activity == null)
            activity = MyApplication.getInstance().currentActivity();
        if (activity == null || activity.isFinishing())
            return;
        if (course == null)
            return;

        // Order matters: a regular course that is shared opens the share dialog even if it is also
        // a micro course, and a course matching none of these types shows nothing.
        if (course.isCourse()) {
            if (course.isIs_share()) {
                PayShareDialog.payCourse(activity, course);
            } else if (course.isMicroCourse()) {
                PayMicroDialog.payCourse(activity, course);
            } else {
                PayCourseDialog.payCourse(activity, course, null);
            }
        } else if (course.isTeacherCourse()) {
            PaymentActivity.launch(activity, "pay_type_jp_course", course.getId(), course);
        } else if (course.isStation() || course.isBook()) {
            PayCourseDialog.payCourse(activity, course, null);
        }
    }

    /**
     * 显示日打卡支付弹窗
     */
    public static void showPayDailyWindow(AppCompatActivity activity) {
        // Daily check-in passes mindfulness data in place of a course, so nothing is shown while
        // it is unavailable.
        if (activity == null || activity.isFinishing()
                || MindfulnessManager.getInstance().getMindfulness() == null)
            return;
        PayCourseDialog.payCourse(activity, null, MindfulnessManager.getInstance().getMindfulness());
    }
}
