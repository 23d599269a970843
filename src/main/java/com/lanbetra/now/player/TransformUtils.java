/*
 * Converts server content beans (course tracks, the daily mindfulness item and the daily voice
 * greeting) into the player library's SongInfo. Each converter creates a fresh SongInfo, sets a
 * fixed type and album name where the source has none, and copies string fields only when they are
 * non-empty. This keeps the SongInfo's defaults when server data is blank. Durations in seconds
 * are multiplied by 1000 to match the milliseconds PlayerStatistical divides by. The type set here
 * decides which cache server RequestSongValid picks.
 */
package com.lanbetra.now.player;

import android.text.TextUtils;

import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.bean.DayVoice;
import com.lanbetra.now.bean.Track;
import com.lzx.starrysky.provider.SongInfo;

import java.util.ArrayList;
import java.util.List;

public class TransformUtils {

    /**
     * track 转 SongInfo
     *
     * @param course 课程
     * @param track    track
     */
    public static SongInfo trackToSongInfo(Course course,Track track) {
        // A SongInfo is always returned; when the course or track is null it stays blank instead
        // of being null.
        SongInfo songInfo = new SongInfo();
        if (course != null && track != null) {
            // The course type goes to type, which RequestSongValid uses to pick a cache server;
            // the track's own type is copied separately to songType.
            if (!TextUtils.isEmpty(course.getType()))
                songInfo.setType(course.getType());

            songInfo.setAlbumMicro(course.isMicroCourse());
            // Ids become strings by concatenation, e.g. course id 12 gives "12"; PlayerStatistical
            // and RequestSongValid parse them back with Integer.parseInt.
            songInfo.setAlbumId(course.getId()+"");
            songInfo.setSongId(track.getId()+"");
            songInfo.setSongENId(track.getEn());
            songInfo.setSongCNId(track.getCn());
            songInfo.setSongAudioId(track.getAudio_id());
            if (!TextUtils.isEmpty(course.getTitle()))
                songInfo.setAlbumName(course.getTitle());
            if (!TextUtils.isEmpty(course.getSubtitle_new()))
                songInfo.setAlbumSubName(course.getSubtitle_new());
            // The course's type_new is stored as the album's free flag.
            if (!TextUtils.isEmpty(course.getType_new()))
                songInfo.setAlbumFree(course.getType_new());
            if (!TextUtils.isEmpty(course.getThumb_img()))
                songInfo.setAlbumCover(course.getThumb_img());
            if (!TextUtils.isEmpty(course.getPlaying_background_img()))
                songInfo.setAlbumHDCover(course.getPlaying_background_img());

            if (!TextUtils.isEmpty(track.getUrl())) {
                songInfo.setSongUrl(track.getUrl());
            }

            if (!TextUtils.isEmpty(track.getVideo_url())) {
                songInfo.setSongVideo(track.getVideo_url());
            }
            if (!TextUtils.isEmpty(track.getTitle())) {
                songInfo.setSongName(track.getTitle());
            }
            if (!TextUtils.isEmpty(track.getFree())) {
                songInfo.setSongFree(track.getFree());
            }
            if (!TextUtils.isEmpty(track.getLanguage())) {
                songInfo.setLanguage(track.getLanguage());
            }
            if (!TextUtils.isEmpty(track.getSection_quotes())) {
                songInfo.setSongQuote(track.getSection_quotes());
            }

            if (!TextUtils.isEmpty(course.getQuotes())) {
                songInfo.setAlbumQuote(course.getQuotes());
            }

            if (!TextUtils.isEmpty(track.getShare_button_url())) {
                songInfo.setSongShareUrl(track.getShare_button_url());
            }
            if (!TextUtils.isEmpty(track.getShare_button_url())) {
                songInfo.setSongShareUrl(track.getShare_button_url());
            }
            if (!TextUtils.isEmpty(course.getShare_button_url())) {
                songInfo.setAlbumShareUrl(course.getShare_button_url());
            }
            if (!TextUtils.isEmpty(track.getType())) {
                songInfo.setSongType(track.getType());
            }

            if (!TextUtils.isEmpty(course.getShare_title())) {
                songInfo.setAlbumShareTitle(course.getShare_title());
            }
            if (!TextUtils.isEmpty(course.getShare_description())) {
                songInfo.setAlbumShareDescription(course.getShare_description());
            }
            if (!TextUtils.isEmpty(course.getShare_description())) {
                songInfo.setAlbumShareDescription(course.getShare_description());
            }

            if (!TextUtils.isEmpty(track.getBackground_sound_url())) {
                songInfo.setSongBackgroundSound(track.getBackground_sound_url());
            }

            // The course's type_subcat becomes albumType, which is separate from the type set
            // above.
            if (!TextUtils.isEmpty(course.getType_subcat())) {
                songInfo.setAlbumType(course.getType_subcat());
            }

            // The pre duration is copied unscaled, while the main duration goes from seconds to
            // milliseconds: 300 becomes 300000.
            songInfo.setSongPreDuration(track.getPre_duration());
            songInfo.setDuration(track.getMain_duration() * 1000);
        }
        return songInfo;
    }

    /**
     * track 转 SongInfo
     *
     * @param course 课程
     * @param tracks track 列表
     */

    public static List<SongInfo> trackToSongInfo(Course course,List<Track> tracks) {
        // A null list yields null and an empty list yields an empty one. Order is kept and every
        // track shares the same course, so a null course yields blank entries.
        if (tracks == null)return null;
        List<SongInfo> songInfos = new ArrayList<>();
        for (Track track:tracks){
            songInfos.add(trackToSongInfo(course,track));
        }
        return songInfos;
    }


    /**
     * There is no null check, so the argument must be non-null. It always returns a one-element
     * list typed "daily", which sends the song to the daily cache server.
     */
    public static List<SongInfo> mindfulnessToSongInfo(DayMindfulness dayMindfulness) {
        List<SongInfo> songInfos = new ArrayList<>();
        SongInfo songInfo = new SongInfo();
        songInfo.setAlbumName("每日正念");
        songInfo.setType("daily");
        // The daily id serves as the album id and the item's own id as the song id.
        songInfo.setAlbumId(dayMindfulness.getDaily_id()+"");
        songInfo.setSongId(dayMindfulness.getId()+"");

        // The one background image is used for both the HD cover and the regular cover.
        if (!TextUtils.isEmpty(dayMindfulness.getPlaying_background_img())){
            songInfo.setAlbumHDCover(dayMindfulness.getPlaying_background_img());
            songInfo.setAlbumCover(dayMindfulness.getPlaying_background_img());
        }
        if (!TextUtils.isEmpty(dayMindfulness.getFree())){
            songInfo.setSongFree(dayMindfulness.getFree());
        }
        if (!TextUtils.isEmpty(dayMindfulness.getTitle())){
            songInfo.setSongName(dayMindfulness.getTitle());
        }
        if (!TextUtils.isEmpty(dayMindfulness.getUrl())){
            songInfo.setSongUrl(dayMindfulness.getUrl());
        }
        if (!TextUtils.isEmpty(dayMindfulness.getShare_button_url())){
            songInfo.setSongShareUrl(dayMindfulness.getShare_button_url());
        }
        if (!TextUtils.isEmpty(dayMindfulness.getShare_title())){
            songInfo.setSongShareTitle(dayMindfulness.getShare_title());
        }
        if (!TextUtils.isEmpty(dayMindfulness.getShare_description())){
            songInfo.setSongShareDescription(dayMindfulness.getShare_description());
        }
        songInfo.setSongPreDuration(dayMindfulness.getPre_duration());

        // Duration goes from seconds to milliseconds, e.g. 600 gives 600000.
        songInfo.setDuration(dayMindfulness.getDuration()*1000);
        songInfos.add(songInfo);
        return songInfos;
    }


    public static List<SongInfo> dayVoiceToSonInfo(DayVoice dayVoice) {
        // Null input yields null; otherwise the result is a one-element list typed "voice".
        if (dayVoice == null)return null;
        List<SongInfo> songInfos = new ArrayList<>();
        SongInfo songInfo = new SongInfo();
        songInfo.setType("voice");
        songInfo.setAlbumName("每日问候");
        // Only a song id is set here; no album id or duration is filled in.
        songInfo.setSongId(dayVoice.getVoiceId()+"");

        if (!TextUtils.isEmpty(dayVoice.getThumb_url())){
            songInfo.setAlbumHDCover(dayVoice.getThumb_url());
            songInfo.setAlbumCover(dayVoice.getThumb_url());
        }
        if (!TextUtils.isEmpty(dayVoice.getTitle())){
            songInfo.setSongName(dayVoice.getTitle());
        }
        if (!TextUtils.isEmpty(dayVoice.getVoice_url())){
            songInfo.setSongUrl(dayVoice.getVoice_url());
        }


        if (!TextUtils.isEmpty(dayVoice.getShare_button_url())){
            songInfo.setSongShareUrl(dayVoice.getShare_button_url());
        }
        if (!TextUtils.isEmpty(dayVoice.getShare_title())){
            songInfo.setSongShareTitle(dayVoice.getShare_title());
        }
        if (!TextUtils.isEmpty(dayVoice.getShare_description())){
            songInfo.setSongShareDescription(dayVoice.getShare_description());
        }

        // The thinking text fills the song quote slot.
        if (!TextUtils.isEmpty(dayVoice.getThinking_content())){
            songInfo.setSongQuote(dayVoice.getThinking_content());
        }
        songInfos.add(songInfo);
        return songInfos;
    }
}
