/*
 * Decides whether the user may play a course, play a track, or keep playing the current song. Each
 * check grants access for free or preview content, for a membership tier that depends on the
 * course kind, or for a purchase of the course recorded by OrderManager. canPlayCourse checks only
 * the general membership. isPlayAllowed applies similar rules to a SongInfo, and when none of them
 * grants access it allows play only inside the preview window.
 */
package com.lanbetra.now.player;

import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.manager.OrderManager;
import com.lanbetra.now.manager.UserManager;
import com.now.audioplayer.SongInfo;

/**
 * 放音状态下， 判断课程  音频的会员权限
 */
public class TrackPermission {

    public static boolean canPlayCourse(Course bean) {
        if (bean == null) {
            return false;
        }
        return bean.isFreeCourse()
                || UserManager.getInstance().isVip()
                || OrderManager.getInstance().isPurchased(bean.getId());
    }

    /**
     * 免费、试听、会员或已购买此课程时可播放
     */
    public static boolean canPlayTrack(Course course, Track item) {
        if (course == null || item == null) {
            return false;
        }
        // Course kinds are tested in order: teacher or micro course, then book, then mindfulness
        // or mini sports, then anything else. Each kind has its own membership check in
        // UserManager, and the last kind uses the general one.
        if (course.isTeacherCourse() || course.isMicroCourse()) {
            return item.isFree()
                    || item.isPreview()
                    || course.isFreeCourse()
                    || UserManager.getInstance().isTeacherCourseVip()
                    || OrderManager.getInstance().isPurchased(course.getId())
                    || item.isPreviewPart();
        } else if (course.isBook()) {
            return item.isFree()
                    || item.isPreview()
                    || course.isFreeCourse()
                    || UserManager.getInstance().isBookVip()
                    || OrderManager.getInstance().isPurchased(course.getId())
                    || item.isPreviewPart();
        } else if (course.isMindfulnessCourse() || course.isMiniSportCourse()) {
            return item.isFree()
                    || item.isPreview()
                    || course.isFreeCourse()
                    || UserManager.getInstance().isMindfulnessVip()
                    || OrderManager.getInstance().isPurchased(course.getId())
                    || item.isPreviewPart();
        } else {
            return course.isFreeCourse()
                    || item.isFree()
                    || item.isPreview()
                    || UserManager.getInstance().isVip()
                    || OrderManager.getInstance().isPurchased(course.getId())
                    || item.isPreviewPart();
        }
    }

    /**
     * 有权限时可继续播放；无权限时只在试听时长内可继续播放
     */
    public static boolean isPlayAllowed(long progress, SongInfo info) {
        boolean allowed = true;
        if (info == null) {
            return true;
        }
        try {
            // The kind is read from the SongInfo's course type string and micro-course flag,
            // tested in the same order as in canPlayTrack.
            if ("teacher_course".equals(info.getCourseType()) || info.isMicroCourse()) {
                if (info.isFree() || info.isPreview()
                        || UserManager.getInstance().isTeacherCourseVip()
                        || isCoursePurchased(info.getCourseId())) {
                    return true;
                }
            } else if ("book".equals(info.getCourseType())) {
                if (info.isFree() || info.isPreview() || info.isFreeCourse()
                        || UserManager.getInstance().isBookVip()
                        || isCoursePurchased(info.getCourseId())) {
                    return true;
                }
            } else if ("mindfulness".equals(info.getCourseType()) || "mini_sports".equals(info.getCourseType())) {
                if (info.isFree() || info.isPreview() || info.isFreeCourse()
                        || UserManager.getInstance().isMindfulnessVip()
                        || isCoursePurchased(info.getCourseId())) {
                    return true;
                }
            } else {
                if (info.isFree() || info.isPreview()
                        || UserManager.getInstance().isVip()
                        || isCoursePurchased(info.getCourseId())) {
                    return true;
                }
            }
            // Without access, the pre-duration is multiplied by 1000 and compared with progress.
            // With a pre-duration of 30 the limit is 30000, so progress 29999 is allowed and 30000
            // is not; a pre-duration of 0 or less allows nothing.
            int duration = info.getPreDuration() * 1000;
            if (duration <= 0 || progress >= duration) {
                allowed = false;
            }
        } catch (Throwable t) {
        }
        // If a check throws before the limit is applied, allowed is still true, so the method
        // returns true.
        return allowed;
    }

    /**
     * Callers use this name for isPlayAllowed: true while the song may go on playing.
     */
    public static boolean isPreviewEnded(long progress, SongInfo info) {
        return isPlayAllowed(progress, info);
    }

    /**
     * Parses the string course id back to an int; a null or non-numeric id counts as not
     * purchased.
     */
    private static boolean isCoursePurchased(String courseId) {
        try {
            return OrderManager.getInstance().isPurchased(Integer.parseInt(courseId));
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
