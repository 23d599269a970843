/*
 * Callback reporting a selected track together with the course it belongs to.
 */
package com.lanbetra.now.listener;

import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;

public interface CourseTrackListener {
    /**
     * course: 课程
     * track: 课程条目
     */
    void onCourseTrackSelected(Course course, Track track);
}
