package com.lanbetra.now.manager;

import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.db.dao.CourseDao;
import com.lanbetra.now.db.dao.TrackDao;
import com.lanbetra.now.download.DownLoadManager;

import java.util.List;

/**
 * The track player's view of the stored tracks and courses (the xUtils database).
 */
public class TrackProductMgr {

    private static final TrackProductMgr instance = new TrackProductMgr();

    private final TrackDao trackDao = new TrackDao();
    private final CourseDao courseDao = new CourseDao();

    public static TrackProductMgr getInstance() {
        return instance;
    }

    public TrackDao getTrackDao() {
        return trackDao;
    }

    /**
     * A played content part marks the track completed and listened; the fore part keeps no mark.
     */
    public void markTrackCompleted(Track track, boolean fore) {
        if (!fore) {
            trackDao.setPlayComplete(track.getId(), true);
        }
    }

    /**
     * Moves the course on to the track after the completed one. True when the course's current
     * track changed; false when there is no such course or next track, or it is current already.
     */
    public boolean updateCompletedTrack(int courseId, int index) {
        Course course = courseDao.queryById(courseId);
        Track next = nextTrack(courseId, index);
        if (course == null || next == null || course.getSections_id() == next.getId()) {
            return false;
        }
        course.setSections_id(next.getId());
        return courseDao.update(course);
    }

    /**
     * Starts the download of the track after this one in its course (Wi-Fi only, as set).
     */
    public void autoDownloadNext(Track track) {
        Track next = nextTrack(track.getCourse_id(), track.getIndex());
        if (next != null) {
            DownLoadManager.downLoad(false, next, true);
        }
    }

    /**
     * The stored tracks of the downloads whose course (page) is filterType.
     */
    public List<Track> getTracksByDownloads(List<DownLoadInfo> downloads, int filterType) {
        return TrackRepository.getInstance().getDownloadedTracks(downloads, filterType);
    }

    private Track nextTrack(int courseId, int index) {
        List<Track> tracks = trackDao.queryListByCatId(courseId);
        if (tracks != null) {
            for (Track t : tracks) {
                if (t.getIndex() == index + 1) {
                    return t;
                }
            }
        }
        return null;
    }
}
