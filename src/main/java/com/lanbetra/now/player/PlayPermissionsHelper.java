/*
 * Decides whether content may be played. One check runs before playback starts, using a course and
 * a track. The other runs during playback, using song metadata and the current position. Free
 * items, previews and purchased products always pass. VIP status counts except for teacher and
 * micro content. Anything else falls back to a limited preview length.
 */
package com.lanbetra.now.player;

import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.model.OrderProductMgr;
import com.lanbetra.now.model.UserMgr;
import com.lzx.starrysky.provider.SongInfo;

public class PlayPermissionsHelper {

    /**
     * Null input returns false. Teacher and micro courses ignore VIP status. When no full right
     * applies, a preview duration above zero still permits a partial listen.
     */
    public static boolean playStartPermissions(Course course, Track track) {
        if (course == null||track==null)
            return false;
        if(course.isTeacherCourse()||course.isMicroCourse()){
            if (track.isFree() || track.isPreview()||course.isFreeCourse()
                    || OrderProductMgr.getInstance().isBuyProduct(course.getId())) {
                return true;
            }else{
                return track.getPre_duration()>0;
            }
        }else{
            if (course.isFreeCourse()
                    || track.isFree() || track.isPreview()
                    || UserMgr.getInstance().isHasVip()
                    || OrderProductMgr.getInstance().isBuyProduct(course.getId())) {
                return true;
            }else {
                return track.getPre_duration()>0;
            }
        }

    }

    /**
     * Null input returns true. For "teacher_course" or a micro album, VIP is ignored.
     */
    public static boolean playingPermissions(long currentDuration, SongInfo songInfo) {
        if (songInfo == null) return true;
        try {
            if ("teacher_course".equals(songInfo.getType())||songInfo.getAlbumMicro()) {
                if (songInfo.isFree()
                        || songInfo.isPreview()
                        || OrderProductMgr.getInstance().isBuyProduct(Integer.parseInt(songInfo.getAlbumId()))) {
                    return true;
                }
            }else{
                if (songInfo.isFree()
                        || songInfo.isPreview()
                        || UserMgr.getInstance().isHasVip()
                        || OrderProductMgr.getInstance().isBuyProduct(Integer.parseInt(songInfo.getAlbumId()))) {
                    return true;
                }
            }
            // The preview length is scaled by 1000 to milliseconds. A value of 30 gives 30000, so
            // 29999 passes, 30000 fails, and a length of 0 always fails.
            int per = songInfo.getSongPreDuration() * 1000;
            return per > 0 && currentDuration < per;
        } catch (NumberFormatException e) {
            // A non-numeric album id lets playback continue.
            return true;
        }
    }
}
