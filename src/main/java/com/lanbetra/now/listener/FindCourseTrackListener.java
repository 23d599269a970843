/*
 * Callback receiving the Course and Track that CourseMgr.getCourseTrack finds.
 */
package com.lanbetra.now.listener;

import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;

public interface FindCourseTrackListener {
    void findCourseAndTrack(Course course, Track track);
}
