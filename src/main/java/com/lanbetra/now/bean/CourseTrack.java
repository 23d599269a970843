/*
 * Wraps a course together with one track and a list of tracks. The single track and the list are
 * separate fields, and nothing here keeps them consistent with each other.
 */
package com.lanbetra.now.bean;

import java.util.List;

/**
 * 课程及track返回的封装类
 */
public class CourseTrack {

    Course course;
    Track track;
    List<Track> tracks;


    public Course getCourse() {
        return course;
    }

    public Track getTrack() {
        return track;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public void setTrack(Track track) {
        this.track = track;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }
}
