/*
 * Builds player SongInfo objects from a daily mindfulness entry, from a course, or from a course
 * together with its tracks. Each builder starts from a new SongInfo and copies numeric ids as
 * strings. Text fields are copied only when non-empty, so empty source values leave the SongInfo
 * defaults in place. Durations are multiplied by 1000, while pre-durations are stored as given.
 * tracksToSongInfos calls trackToSongInfo once per track, always with the same course.
 */
package com.lanbetra.now.player;

import android.text.TextUtils;

import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.bean.Track;
import com.now.audioplayer.SongInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建 音频实体
 */
public class SongInfoFactory {
    /**
     * Wraps one daily entry in a one-element list with a fixed course title and with both course
     * type and song type set to "daily". The bean must not be null, because this builder has no
     * null check. Since "daily" is not a type LastTrackSaver accepts, these songs are never stored
     * as the last track.
     */
    public static List<SongInfo> mindfulnessToSongs(DayMindfulness bean) {
        List<SongInfo> songs = new ArrayList<>();
        //每日正念
        SongInfo info = new SongInfo();
        info.setCourseTitle("每日正念");
        info.setCourseType("daily");
        info.setSongType("daily");
        // Concatenating with "" turns a numeric id into a string, e.g. id 42 becomes "42".
        info.setCourseId(bean.getDaily_id() + "");
        info.setTrackId(bean.getId() + "");
        // The playing background image serves as both the background and the cover.
        if (!TextUtils.isEmpty(bean.getPlaying_background_img())) {
            info.setPlayingBackground(bean.getPlaying_background_img());
            info.setCover(bean.getPlaying_background_img());
        }
        if (!TextUtils.isEmpty(bean.getFree())) {
            info.setFree(bean.getFree());
        }
        if (!TextUtils.isEmpty(bean.getTitle())) {
            info.setSongName(bean.getTitle());
        }
        if (!TextUtils.isEmpty(bean.getUrl())) {
            info.setSongUrl(bean.getUrl());
        }
        if (!TextUtils.isEmpty(bean.getShare_button_url())) {
            info.setShareButtonUrl(bean.getShare_button_url());
        }
        if (!TextUtils.isEmpty(bean.getShare_title())) {
            info.setDailyShareTitle(bean.getShare_title());
        }
        if (!TextUtils.isEmpty(bean.getShare_description())) {
            info.setDailyShareDescription(bean.getShare_description());
        }
        if (!TextUtils.isEmpty(bean.getButton_background())){
            info.setButtonBackground(bean.getButton_background());
        }

        // The pre-duration is stored as given while the full duration is multiplied by 1000, e.g.
        // 300 becomes 300000; TrackPermission.isPlayAllowed does its own multiplication by 1000 on
        // the pre-duration.
        info.setPreDuration(bean.getPre_duration());
        info.setDuration(bean.getDuration() * 1000);

        info.setPageId(bean.getPage_id());
        info.setCategoryId(bean.getCategory_id());
        info.setPageTitle(bean.getPage_title());
        info.setCategoryTitle(bean.getCategory_title());

        songs.add(info);

        return  songs;
    }

    /**
     * Builds one SongInfo for a whole course; a null course yields a blank SongInfo rather than
     * null.
     */
    public static SongInfo courseToSongInfo(Course course) {
        SongInfo info = new SongInfo();
        if (course == null) {
            return info;
        }
        //设置播放属性
        if (!TextUtils.isEmpty(course.getType())) {
            // The course type is copied into both the course type and the song type.
            info.setCourseType(course.getType());
        }
        if (!TextUtils.isEmpty(course.getType())) {
            info.setSongType(course.getType());
        }
        info.setMicroCourse(course.isMicroCourse());
        info.setCourseId(course.getId() + "");
        // The track id comes from the course's sections id, while the audio id reuses the course
        // id.
        info.setTrackId(course.getSections_id() + "");
        info.setAudioId(course.getId());
        info.setButtonMode(0);
        //歌曲信息
        if (!TextUtils.isEmpty(course.getTitle())) {
            // A non-empty title fills both the course title and the song name.
            info.setCourseTitle(course.getTitle());
            info.setSongName(course.getTitle());
        }
        if (!TextUtils.isEmpty(course.getSubtitle_new())) {
            info.setSubtitle(course.getSubtitle_new());
        }
        // The new type value sets both the type and the type tag.
        if (!TextUtils.isEmpty(course.getType_new())) {
            info.setTypeNew(course.getType_new());
            info.setTypeTag(course.getType_new());
        }
        if (!TextUtils.isEmpty(course.getThumb_img())) {
            info.setCover(course.getThumb_img());
        }
        if (!TextUtils.isEmpty(course.getPlaying_background_img())) {
            info.setPlayingBackground(course.getPlaying_background_img());
        }
        if (!TextUtils.isEmpty(course.getPlay_url())) {
            info.setSongUrl(course.getPlay_url());
        }
        if (!TextUtils.isEmpty(course.getFree())) {
            info.setFree(course.getFree());
        }
        if (!TextUtils.isEmpty(course.getQuotes())) {
            info.setQuotes(course.getQuotes());
        }
        if (!TextUtils.isEmpty(course.getShare_title())) {
            info.setShareTitle(course.getShare_title());
        }
        if (!TextUtils.isEmpty(course.getShare_description())) {
            info.setShareDescription(course.getShare_description());
        }

        // The share description is copied twice, once as the share description and once as the
        // share content.
        if (!TextUtils.isEmpty(course.getShare_description())) {
            info.setShareContent(course.getShare_description());
        }
        if (!TextUtils.isEmpty(course.getType_subcat())) {
            info.setTypeSubcat(course.getType_subcat());
        }
        if (!TextUtils.isEmpty(course.getShare_button_url())) {
            info.setShareButtonUrl(course.getShare_button_url());
        }

        if (!TextUtils.isEmpty(course.getTeacher())){
            info.setTeacher(course.getTeacher());
        }
        if (!TextUtils.isEmpty(course.getTeacher_name())){
            info.setTeacherName(course.getTeacher_name());
        }

        // The finish-page flags, the page and category fields and the collected flag are copied
        // without any emptiness check.
        info.setFinishPageStar(course.isFinish_page_star());
        info.setFinishPageComment(course.isFinish_page_comment());
        info.setFinishPageTimer(course.isFinish_page_timer());

        info.setPageId(course.getPage_id());
        info.setCategoryId(course.getCategory_id());
        info.setPageTitle(course.getPage_title());
        info.setCategoryTitle(course.getCategory_title());
        info.setCollected(course.isIs_collect());
        return info;
    }

    /**
     * Merges course-level fields with one track's fields; a null course or a null track yields a
     * blank SongInfo. The course supplies the course type, course id, titles, images, quotes and
     * share text. The track supplies its own id, URLs, song name, song type, durations,
     * finish-page flags and page and category data.
     */
    public static SongInfo trackToSongInfo(Course course, Track item) {
        SongInfo info = new SongInfo();
        if (item == null || course == null) {
            return info;
        }
        //设置播放属性
        if (!TextUtils.isEmpty(course.getType())) {
            info.setCourseType(course.getType());
        }
        info.setMicroCourse(course.isMicroCourse());
        info.setCourseId(course.getId() + "");
        info.setTrackId(item.getId() + "");
        info.setEn(item.getEn());
        info.setCn(item.getCn());
        info.setAudioId(item.getAudio_id());
        //歌曲信息
        if (!TextUtils.isEmpty(course.getTitle())) {
            info.setCourseTitle(course.getTitle());
        }
        if (!TextUtils.isEmpty(course.getSubtitle_new())) {
            info.setSubtitle(course.getSubtitle_new());
        }
        if (!TextUtils.isEmpty(course.getType_new())) {
            info.setTypeNew(course.getType_new());
            info.setTypeTag(course.getType_new());
        }
        if (!TextUtils.isEmpty(course.getThumb_img())) {
            info.setCover(course.getThumb_img());
        }
        if (!TextUtils.isEmpty(course.getPlaying_background_img())) {
            info.setPlayingBackground(course.getPlaying_background_img());
        }
        if (!TextUtils.isEmpty(item.getUrl())) {
            info.setSongUrl(item.getUrl());
        }
        if (!TextUtils.isEmpty(item.getVideo_url())) {
            info.setVideoUrl(item.getVideo_url());
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            info.setSongName(item.getTitle());
        }
        if (!TextUtils.isEmpty(item.getFree())) {
            info.setFree(item.getFree());
        }
        if (!TextUtils.isEmpty(item.getLanguage())) {
            info.setLanguage(item.getLanguage());
        }
        if (!TextUtils.isEmpty(item.getSection_quotes())){
            info.setSectionQuotes(item.getSection_quotes());
        }
        if (!TextUtils.isEmpty(course.getQuotes())) {
            info.setQuotes(course.getQuotes());
        }
        if (!TextUtils.isEmpty(item.getShare_button_url())) {
            info.setShareButtonUrl(item.getShare_button_url());
        }
        if (!TextUtils.isEmpty(item.getShare_button_url())) {
            info.setShareButtonUrl(item.getShare_button_url());
        }
        // The course's share button URL is only a fallback for when the track has none; a
        // non-empty track URL set above is kept.
        if (TextUtils.isEmpty(item.getShare_button_url()) && !TextUtils.isEmpty(course.getShare_button_url())) {
            info.setShareButtonUrl(course.getShare_button_url());
        }

        // The song type comes from the track here, whereas courseToSongInfo uses the course type.
        if (!TextUtils.isEmpty(item.getType())) {
            info.setSongType(item.getType());
        }

        if (!TextUtils.isEmpty(course.getShare_title())) {
            info.setShareTitle(course.getShare_title());
        }
        if (!TextUtils.isEmpty(course.getShare_description())) {
            info.setShareDescription(course.getShare_description());
        }
        if (!TextUtils.isEmpty(course.getShare_description())) {
            info.setShareContent(course.getShare_description());
        }
        if (!TextUtils.isEmpty(item.getBackground_sound_url())) {
            info.setBackgroundSoundUrl(item.getBackground_sound_url());
        }

        if (!TextUtils.isEmpty(course.getType_subcat())) {
            info.setTypeSubcat(course.getType_subcat());
        }
        info.setPreDuration(item.getPre_duration());
        // As in mindfulnessToSongs, only the main duration is multiplied by 1000.
        info.setDuration(item.getMain_duration() * 1000);

        if (!TextUtils.isEmpty(course.getTeacher())){
            info.setTeacher(course.getTeacher());
        }
        if (!TextUtils.isEmpty(course.getTeacher_name())){
            info.setTeacherName(course.getTeacher_name());
        }

        info.setFinishPageStar(item.isFinish_page_star());
        info.setFinishPageComment(item.isFinish_page_comment());
        info.setFinishPageTimer(item.isFinish_page_timer());

        info.setPageId(item.getPage_id());
        info.setCategoryId(item.getCategory_id());
        info.setPageTitle(item.getPage_title());
        info.setCategoryTitle(item.getCategory_title());


        return info;
    }

    /**
     * Returns null rather than an empty list when the list is null; an empty list gives an empty
     * list. Order is kept, and a null track becomes a blank SongInfo instead of being skipped.
     */
    public static List<SongInfo> tracksToSongInfos(Course course, List<Track> list) {
        if (list == null){
            return null;
        }
        List<SongInfo> songs = new ArrayList<>();
        for (Track p : list) {
            songs.add(trackToSongInfo(course, p));
        }
        return songs;
    }
}
