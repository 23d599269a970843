/*
 * Saves the last course-type track id and its playback position with SpUtil, and restores that
 * track into the player on load.
 */
package com.lanbetra.now.player;

import android.text.TextUtils;

import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.model.CourseMgr;
import com.lanbetra.now.model.TrackMgr;
import com.lanbetra.now.util.SpUtil;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.provider.SongInfo;

import java.util.List;

public class PlayRecordUtils {

    /**
     * The mode is reset to single-section before the early return when audio is already playing.
     * Each lookup bails out quietly on an empty id or a missing track, list or course. The
     * playlist is set before prepareFromSongId so the id can be found in it. The saved seek is
     * removed after use so a later load does not reuse it.
     */
    public static void loadLastPlay() {
        PlayModeUtils.setPlayModeSingleOne();
        if (PlayCenter.getInstance().isPlaying()) return;
        String lastTrackId = SpUtil.getInstance().getStringValue("last_track_id", null);
        if(TextUtils.isEmpty(lastTrackId))return;
        Track track = TrackMgr.getInstance().getTrackDao().queryById(lastTrackId);
        if (track == null) return;
        Course course = CourseMgr.getInstance().getLocalCourseById(Integer.valueOf(track.getCourse_id()));
        List<Track> songList = TrackMgr.getInstance().getTrackByCourseIdAndLanguage
                    (track.getCourse_id(),track.getLanguage());

        if (songList == null) return;
        if (course == null) return;
        PlayCenter.getInstance().updatePlayList(course, songList);
        StarrySky.with().prepareFromSongId(lastTrackId);
        long position = SpUtil.getInstance().getLong("last_track_seek");
        PlayCenter.getInstance().seekToBack((int) position);
        SpUtil.getInstance().removeValue("last_track_seek");
    }

    public static void saveLastPlaySong(SongInfo songInfo) {
        if(songInfo==null)return;
        // Previews are skipped, and only "course", "book" and "teacher_course" ids are stored.
        if (songInfo.isPreview()) return;
        if ("course".equals(songInfo.getType())
                || "book".equals(songInfo.getType())
                || "teacher_course".equals(songInfo.getType())) {
            SpUtil.getInstance().saveStringToSp("last_track_id", songInfo.getSongId());
        }
    }

    /**
     * Stores the player's current position for the same three types. Unlike saveLastPlaySong,
     * previews are not excluded here.
     */
    public static void saveLastPlaySeek(SongInfo songInfo) {
        if(songInfo==null)return;
        if ("course".equals(songInfo.getType())
                || "book".equals(songInfo.getType())
                || "teacher_course".equals(songInfo.getType())) {
            SpUtil.getInstance().saveLongToSp("last_track_seek", StarrySky.with().getPlayingPosition());
        }
    }

}
