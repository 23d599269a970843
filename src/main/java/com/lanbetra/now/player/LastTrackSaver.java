/*
 * Stores a played song's track id under the preference key last_track_id when it passes the
 * preview and course-type filters below; a null song is ignored.
 */
package com.lanbetra.now.player;

import com.lanbetra.now.util.PrefsManager;
import com.now.audioplayer.SongInfo;

/**
 * 最近使用的音频
 */
public class LastTrackSaver {

    public static void saveLastTrack(SongInfo info) {
        if (info == null){
            return;
        }
        //试听的音频不缓存
        if (info.isPreview()){
            return;
        }
        //只缓存课程、书籍和导师课程
        if ("course".equals(info.getCourseType()) || "book".equals(info.getCourseType()) || "teacher_course".equals(info.getCourseType())){
            PrefsManager.getInstance().putNonEmptyString("last_track_id", info.getTrackId());
        }
    }
}
