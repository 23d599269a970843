package com.lanbetra.now.manager;

import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.bean.Track;

import java.util.List;

/**
 * Loads the tracks of a course for the course's track list.
 */
public class PurchaseChecker {

    private static final PurchaseChecker instance = new PurchaseChecker();

    public static PurchaseChecker getInstance() {
        return instance;
    }

    /**
     * Succeeds with the course's stored tracks; no stored track is a null-result error.
     */
    public ReturnValue getTracks(int courseId) {
        ReturnValue value = new ReturnValue();
        List<Track> tracks = TrackRepository.getInstance().getCourseTracks(courseId);
        if (tracks == null || tracks.isEmpty()) {
            value.setResultNullError();
        } else {
            value.setSuccess();
            value.setResult(tracks);
        }
        return value;
    }
}
