/*
 * Callback through which a course and its loaded list of tracks are handed to the registered
 * receiver.
 */
package com.lanbetra.now.listener;

import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;

import java.util.List;

public interface CourseTrackListListener {
    /**
     * course: 课程
     * trackList: 课程列表
     */
    void onCourseTracksLoaded(Course course, List<Track> trackList);
}
