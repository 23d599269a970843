/*
 * Describes one unit of a mindfulness course as a Room row in table Track, and also carries state
 * that lives only in memory. Most members are plain accessors for columns. Derived checks turn
 * string codes (resource type, preview type, free flag, language) into booleans and mix in login
 * and VIP state read from UserManager. Display helpers format the play count and duration. The
 * tail of the class holds @Ignore download records for a content part and an optional fore part;
 * these are never stored in the table and are left out of equals. Tracks sort by sequence.
 */
package com.lanbetra.now.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.DateUtil;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * 正念课程组的单元
 */
@Entity(tableName = "Track")
public class Track extends CommonBuriedPointEntity implements Serializable, Comparable<Track> {

    /**
     * autoGenerate is false, so Room uses the id on the object as the row key as it is and never
     * assigns one. getTrackName and getForeName also build their names from this id.
     */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "_id")
    @NonNull
    private int id;

    /**
     * isPreview matches this against "preview"; no other value is tested in this class.
     */
    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "subtitle")
    private String subtitle;

    /**
     * Course this unit belongs to. Like every int column it reads as 0 when the source never set
     * it.
     */
    @ColumnInfo(name = "course_id")
    private int course_id;

    /**
     * compareTo orders tracks by this value alone, so two tracks with equal sequence compare as 0
     * even when their other fields differ.
     */
    @ColumnInfo(name = "sequence")
    private int sequence;

    @ColumnInfo(name = "url")
    private String url;

    @ColumnInfo(name = "video_url")
    private String video_url;

    @ColumnInfo(name = "document_url")
    private String document_url;

    /**
     * formatMinDuration reads this value: 0 gives an empty string, and any other value is passed
     * to DateUtil.formatDuration.
     */
    @ColumnInfo(name = "main_duration")
    private int main_duration;

    @ColumnInfo(name = "audio_id")
    private int audio_id;

    /**
     * 免费（"true" 表示免费）
     */
    @ColumnInfo(name = "free")
    private String free;

    /**
     * The field is named size but stored in column track_size. getFileSize below does not read it;
     * that method reports download progress as a percentage.
     */
    @ColumnInfo(name = "track_size")
    private int size;

    /**
     * 分享的图片
     */
    @ColumnInfo(name = "share_img")
    private String shareImg;

    /**
     * 是否显示分享按钮
     */
    @ColumnInfo(name = "share_button_status")
    private String share_button_status;

    /**
     * 显示分享按钮的跳转
     */
    @ColumnInfo(name = "share_button_url")
    private String share_button_url;

    /**
     * 正念课程章节播放量
     */
    @ColumnInfo(name = "section_play_count")
    private int section_play_count;

    /**
     * 资源类型：vedio、audio、html
     */
    @ColumnInfo(name = "resource_type")
    private String resource_type;

    /**
     * 创建时间
     */
    @ColumnInfo(name = "created_at")
    private String created_at;

    /**
     * 生效时间
     */
    @ColumnInfo(name = "update_date")
    private String update_date;

    /**
     * 音频时长
     */
    @ColumnInfo(name = "main_length")
    private String main_length;

    /**
     * 播放背景图
     */
    @ColumnInfo(name = "play_background_img")
    private String play_background_img;

    /**
     * （课程简介）标题
     */
    @ColumnInfo(name = "track_radio_detail_title")
    private String detail_title;

    /**
     * （课程简介）内容
     */
    @ColumnInfo(name = "track_radio_detail_content")
    private String detail_content;

    /**
     * （课程简介）链接
     */
    @ColumnInfo(name = "track_radio_detail_url")
    private String detail_url;

    /**
     * 课程更新状态
     */
    @ColumnInfo(name = "current_status")
    private String current_status;

    /**
     * 语言类型（en，cn）
     */
    @ColumnInfo(name = "language")
    private String language;

    /**
     * 英文课堂持续时间
     */
    @ColumnInfo(name = "en")
    private int en;

    /**
     * 中文课堂持续时间
     */
    @ColumnInfo(name = "cn")
    private int cn;

    /**
     * 单元金句
     */
    @ColumnInfo(name = "section_quotes")
    private String section_quotes;

    /**
     * 这个单元是否已完成
     */
    @ColumnInfo(name = "track_completed")
    private boolean trackCompleted;

    /**
     * 收藏状态
     */
    @ColumnInfo(name = "is_like")
    private boolean is_like;

    /**
     * 收听状态
     */
    @ColumnInfo(name = "is_listen")
    private boolean is_listen;

    /**
     * 显示顺序
     */
    @ColumnInfo(name = "show_index")
    private int index;

    /**
     * Group of this unit. It takes part in equals and hashCode like the other int columns.
     */
    @ColumnInfo(name = "group_id")
    private int group_id;

    /**
     * 嘉宾信息
     */
    @ColumnInfo(name = "guest_name")
    private String guest_name;

    /**
     * 试听时长
     */
    @ColumnInfo(name = "pre_duration")
    private int pre_duration;

    /**
     * 课程背景音
     */
    @ColumnInfo(name = "background_sound_url")
    private String background_sound_url;

    /**
     * 正念课程单元缩略图
     */
    @ColumnInfo(name = "thumb_img")
    private String course_thumb_img;

    @Ignore
    private boolean is_new;

    /**
     * 单元缩略图
     */
    @ColumnInfo(name = "track_thumb")
    private String thumb_img;

    private boolean finish_page_star;
    private boolean finish_page_comment;
    private boolean finish_page_timer;

    public boolean isFinish_page_star() {
        return finish_page_star;
    }

    public void setFinish_page_star(boolean finish_page_star) {
        this.finish_page_star = finish_page_star;
    }

    public boolean isFinish_page_comment() {
        return finish_page_comment;
    }

    public void setFinish_page_comment(boolean finish_page_comment) {
        this.finish_page_comment = finish_page_comment;
    }

    public boolean isFinish_page_timer() {
        return finish_page_timer;
    }

    public void setFinish_page_timer(boolean finish_page_timer) {
        this.finish_page_timer = finish_page_timer;
    }

    public String getCourse_thumb_img() {
        return course_thumb_img;
    }

    public void setCourse_thumb_img(String course_thumb_img) {
        this.course_thumb_img = course_thumb_img;
    }

    public String getSection_quotes() {
        return section_quotes;
    }

    /**
     * Each type check calls equals on the literal, so a null resource type gives false instead of
     * throwing.
     */
    public boolean isDocHtml() {
        return "html".equals(getResource_type());
    }

    public boolean isAudio() {
        return "audio".equals(getResource_type());
    }

    /**
     * Only the exact code "vedio" counts as video; a value spelled "video" makes this false.
     */
    public boolean isVideo() {
        return "vedio".equals(getResource_type());
    }

    /**
     * Tests the type column only. isPreviewPart tests the trial duration instead.
     */
    public boolean isPreview() {
        return "preview".equals(getType());
    }

    /**
     * True when the track is marked free or the current user is VIP. The VIP check goes to
     * UserManager on every call, so the answer follows the session.
     */
    public boolean isFreePlay() {
        return isFree() || UserManager.getInstance().isVip();
    }

    public void setSection_quotes(String section_quotes) {
        this.section_quotes = section_quotes;
    }

    public int getEn() {
        return en;
    }

    public void setEn(int en) {
        this.en = en;
    }

    public int getCn() {
        return cn;
    }

    public void setCn(int cn) {
        this.cn = cn;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isTrackEn() {
        return "en".equals(getLanguage());
    }

    public boolean isTrackCn() {
        return "cn".equals(getLanguage());
    }

    /**
     * True only for a Chinese-language track that also has a positive en duration. For example,
     * language "cn" with en 300 gives true, while any track with language "en" always gives false
     * here.
     */
    public boolean isHasEn() {
        return "cn".equals(getLanguage()) && getEn() > 0;
    }

    /**
     * Mirror of isHasEn: an English-language track with cn above 0 gives true; a "cn" track always
     * gives false.
     */
    public boolean isHasCn() {
        return "en".equals(getLanguage()) && getCn() > 0;
    }

    public String getShare_button_status() {
        return share_button_status;
    }

    public void setShare_button_status(String share_button_status) {
        this.share_button_status = share_button_status;
    }

    public String getShare_button_url() {
        return share_button_url;
    }

    public void setShare_button_url(String share_button_url) {
        this.share_button_url = share_button_url;
    }

    public String getDetail_title() {
        return detail_title;
    }

    public void setDetail_title(String detail_title) {
        this.detail_title = detail_title;
    }

    public String getDetail_content() {
        return detail_content;
    }

    public void setDetail_content(String detail_content) {
        this.detail_content = detail_content;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getMain_length() {
        return main_length;
    }

    public void setMain_length(String main_length) {
        this.main_length = main_length;
    }

    public String getPlay_background_img() {
        return play_background_img;
    }

    public void setPlay_background_img(String play_background_img) {
        this.play_background_img = play_background_img;
    }

    public String getResource_type() {
        return resource_type;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }

    public int getSection_play_count() {
        return section_play_count;
    }

    /**
     * Counts of 10000 and above are shown in units of ten thousand (万) with two decimals. For
     * example, 12345 becomes 1.2345, formatted as "1.23万". Lower counts are printed as plain
     * integers, so 9999 gives "9999". Because the count is at least 10000 on that branch, the
     * ".00" pattern, which has no required integer digit, still prints at least "1".
     */
    public String getSectionPlayCount(){
        if (section_play_count >= 10000){
            DecimalFormat myformat = new DecimalFormat(".00");
            return myformat.format(section_play_count/10000.0) + "万";
        }
        return section_play_count + "";
    }

    public void setSection_play_count(int section_play_count) {
        this.section_play_count = section_play_count;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCurrent_status() {
        return current_status;
    }

    public void setCurrent_status(String current_status) {
        this.current_status = current_status;
    }

    /**
     * While logged out this always returns false. The stored flag is kept and shows again once
     * UserManager reports a login. equals and hashCode read through this getter.
     */
    public boolean isIs_like() {
        return UserManager.getInstance().isLogin() ? is_like : false;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    /**
     * Same login gate as isIs_like: a logged-out user never sees a track as listened.
     */
    public boolean isIs_listen() {
        return UserManager.getInstance().isLogin() ? is_listen : false;
    }

    public void setIs_listen(boolean is_listen) {
        this.is_listen = is_listen;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getType() {
        return type;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public void setGuest_name(String guest_name) {
        this.guest_name = guest_name;
    }

    public String getBackground_sound_url() {
        return background_sound_url;
    }

    public void setBackground_sound_url(String background_sound_url) {
        this.background_sound_url = background_sound_url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Alias of getTitle; both return the title field.
     */
    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getDocument_url() {
        return document_url;
    }

    public void setDocument_url(String document_url) {
        this.document_url = document_url;
    }

    public int getMain_duration() {
        return main_duration;
    }

    public void setMain_duration(int main_duration) {
        this.main_duration = main_duration;
    }

    public int getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    /**
     * Only the exact string "true" counts as free; null, "TRUE" or "1" all give false.
     */
    public boolean isFree() {
        return "true".equals(free);
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Checks the parent's fields first, then every column field plus the in-memory is_new and
     * finish_page flags. The download fields at the end of the class are not compared. Like and
     * listen go through the login-gated getters, so while logged out, two tracks that differ only
     * in those flags are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Track)) return false;
        if (!super.equals(o)) return false;

        Track track = (Track) o;

        if (getId() != track.getId()) return false;
        if (getCourse_id() != track.getCourse_id()) return false;
        if (getSequence() != track.getSequence()) return false;
        if (getMain_duration() != track.getMain_duration()) return false;
        if (getAudio_id() != track.getAudio_id()) return false;
        if (getSize() != track.getSize()) return false;
        if (getSection_play_count() != track.getSection_play_count()) return false;
        if (getEn() != track.getEn()) return false;
        if (getCn() != track.getCn()) return false;
        // The completion flag is compared as stored, unlike like and listen, which pass through
        // the login check.
        if (isTrackCompleted() != track.isTrackCompleted()) return false;
        if (isIs_like() != track.isIs_like()) return false;
        if (isIs_listen() != track.isIs_listen()) return false;
        if (getIndex() != track.getIndex()) return false;
        if (getGroup_id() != track.getGroup_id()) return false;
        if (getPre_duration() != track.getPre_duration()) return false;
        if (isFinish_page_star() != track.isFinish_page_star()) return false;
        if (isFinish_page_comment() != track.isFinish_page_comment()) return false;
        if (isFinish_page_timer() != track.isFinish_page_timer()) return false;
        if (isIs_new() != track.isIs_new()) return false;
        // Strings compare null-safely: two nulls match, while null against any value does not.
        if (getType() != null ? !getType().equals(track.getType()) : track.getType() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(track.getTitle()) : track.getTitle() != null)
            return false;
        if (getSubtitle() != null ? !getSubtitle().equals(track.getSubtitle()) : track.getSubtitle() != null)
            return false;
        if (getUrl() != null ? !getUrl().equals(track.getUrl()) : track.getUrl() != null)
            return false;
        if (getVideo_url() != null ? !getVideo_url().equals(track.getVideo_url()) : track.getVideo_url() != null)
            return false;
        if (getDocument_url() != null ? !getDocument_url().equals(track.getDocument_url()) : track.getDocument_url() != null)
            return false;
        if (getFree() != null ? !getFree().equals(track.getFree()) : track.getFree() != null)
            return false;
        if (getShareImg() != null ? !getShareImg().equals(track.getShareImg()) : track.getShareImg() != null)
            return false;
        if (getShare_button_status() != null ? !getShare_button_status().equals(track.getShare_button_status()) : track.getShare_button_status() != null)
            return false;
        if (getShare_button_url() != null ? !getShare_button_url().equals(track.getShare_button_url()) : track.getShare_button_url() != null)
            return false;
        if (getResource_type() != null ? !getResource_type().equals(track.getResource_type()) : track.getResource_type() != null)
            return false;
        if (getCreated_at() != null ? !getCreated_at().equals(track.getCreated_at()) : track.getCreated_at() != null)
            return false;
        if (getUpdate_date() != null ? !getUpdate_date().equals(track.getUpdate_date()) : track.getUpdate_date() != null)
            return false;
        if (getMain_length() != null ? !getMain_length().equals(track.getMain_length()) : track.getMain_length() != null)
            return false;
        if (getPlay_background_img() != null ? !getPlay_background_img().equals(track.getPlay_background_img()) : track.getPlay_background_img() != null)
            return false;
        if (getDetail_title() != null ? !getDetail_title().equals(track.getDetail_title()) : track.getDetail_title() != null)
            return false;
        if (getDetail_content() != null ? !getDetail_content().equals(track.getDetail_content()) : track.getDetail_content() != null)
            return false;
        if (getDetail_url() != null ? !getDetail_url().equals(track.getDetail_url()) : track.getDetail_url() != null)
            return false;
        if (getCurrent_status() != null ? !getCurrent_status().equals(track.getCurrent_status()) : track.getCurrent_status() != null)
            return false;
        if (getLanguage() != null ? !getLanguage().equals(track.getLanguage()) : track.getLanguage() != null)
            return false;
        if (getSection_quotes() != null ? !getSection_quotes().equals(track.getSection_quotes()) : track.getSection_quotes() != null)
            return false;
        if (getGuest_name() != null ? !getGuest_name().equals(track.getGuest_name()) : track.getGuest_name() != null)
            return false;
        if (getBackground_sound_url() != null ? !getBackground_sound_url().equals(track.getBackground_sound_url()) : track.getBackground_sound_url() != null)
            return false;
        if (getThumb_img() != null ? !getThumb_img().equals(track.getThumb_img()) : track.getThumb_img() != null)
            return false;
        return getCourse_thumb_img() != null ? getCourse_thumb_img().equals(track.getCourse_thumb_img()) : track.getCourse_thumb_img() == null;
    }

    /**
     * Folds the same fields that equals compares into a multiply-by-31 chain, so equal tracks get
     * equal hashes. Because like and listen read login state, the hash of one object changes when
     * the user logs in or out. That matters while the object is held in a hash-based collection.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + getId();
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + getCourse_id();
        result = 31 * result + getSequence();
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        result = 31 * result + (getVideo_url() != null ? getVideo_url().hashCode() : 0);
        result = 31 * result + (getDocument_url() != null ? getDocument_url().hashCode() : 0);
        result = 31 * result + getMain_duration();
        result = 31 * result + getAudio_id();
        result = 31 * result + (getFree() != null ? getFree().hashCode() : 0);
        result = 31 * result + getSize();
        result = 31 * result + (getShareImg() != null ? getShareImg().hashCode() : 0);
        result = 31 * result + (getShare_button_status() != null ? getShare_button_status().hashCode() : 0);
        result = 31 * result + (getShare_button_url() != null ? getShare_button_url().hashCode() : 0);
        result = 31 * result + getSection_play_count();
        result = 31 * result + (getResource_type() != null ? getResource_type().hashCode() : 0);
        result = 31 * result + (getCreated_at() != null ? getCreated_at().hashCode() : 0);
        result = 31 * result + (getUpdate_date() != null ? getUpdate_date().hashCode() : 0);
        result = 31 * result + (getMain_length() != null ? getMain_length().hashCode() : 0);
        result = 31 * result + (getPlay_background_img() != null ? getPlay_background_img().hashCode() : 0);
        result = 31 * result + (getDetail_title() != null ? getDetail_title().hashCode() : 0);
        result = 31 * result + (getDetail_content() != null ? getDetail_content().hashCode() : 0);
        result = 31 * result + (getDetail_url() != null ? getDetail_url().hashCode() : 0);
        result = 31 * result + (getCurrent_status() != null ? getCurrent_status().hashCode() : 0);
        result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
        result = 31 * result + getEn();
        result = 31 * result + getCn();
        result = 31 * result + (getSection_quotes() != null ? getSection_quotes().hashCode() : 0);
        // Each boolean adds 1 or 0 to the chain.
        result = 31 * result + (isTrackCompleted() ? 1 : 0);
        result = 31 * result + (isIs_like() ? 1 : 0);
        result = 31 * result + (isIs_listen() ? 1 : 0);
        result = 31 * result + getIndex();
        result = 31 * result + getGroup_id();
        result = 31 * result + (getGuest_name() != null ? getGuest_name().hashCode() : 0);
        result = 31 * result + getPre_duration();
        result = 31 * result + (getBackground_sound_url() != null ? getBackground_sound_url().hashCode() : 0);
        result = 31 * result + (getThumb_img() != null ? getThumb_img().hashCode() : 0);
        result = 31 * result + (getCourse_thumb_img() != null ? getCourse_thumb_img().hashCode() : 0);
        result = 31 * result + (isFinish_page_star() ? 1 : 0);
        result = 31 * result + (isFinish_page_comment() ? 1 : 0);
        result = 31 * result + (isFinish_page_timer() ? 1 : 0);
        result = 31 * result + (isIs_new() ? 1 : 0);
        return result;
    }

    public boolean isTrackCompleted() {
        return trackCompleted;
    }

    public void setTrackCompleted(boolean trackCompleted) {
        this.trackCompleted = trackCompleted;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getPre_duration() {
        return pre_duration;
    }

    /**
     * True when a positive trial duration is set; 0 or a negative value means there is no trial
     * segment.
     */
    public boolean isPreviewPart() {
        return getPre_duration() > 0;
    }

    public void setPre_duration(int pre_duration) {
        this.pre_duration = pre_duration;
    }

    /**
     * 是否解锁
     */
    public boolean isUnLock(){
        // Delegates to DateUtil.isPastDate with the update_date string. Unlocking therefore
        // depends only on that date, not on completion, the free flag or VIP state.
        return DateUtil.isPastDate(getUpdate_date());
    }

    /**
     * 音频时间格式化
     */
    public String formatMinDuration(){
        // A zero duration returns an empty string so callers can show nothing. Other values are
        // formatted through DateUtil with the application context.
        if (getMain_duration() == 0)
            return "";
        return DateUtil.formatDuration(MyApplication.getContext(), getMain_duration());
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    @Override
    public String toString() {
        return "Track{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", course_id=" + course_id +
                ", sequence=" + sequence +
                ", url='" + url + '\'' +
                ", video_url='" + video_url + '\'' +
                ", document_url='" + document_url + '\'' +
                ", main_duration=" + main_duration +
                ", audio_id=" + audio_id +
                ", free='" + free + '\'' +
                ", size=" + size +
                ", shareImg='" + shareImg + '\'' +
                ", share_button_status='" + share_button_status + '\'' +
                ", share_button_url='" + share_button_url + '\'' +
                ", section_play_count=" + section_play_count +
                ", resource_type='" + resource_type + '\'' +
                ", created_at='" + created_at + '\'' +
                ", update_date='" + update_date + '\'' +
                ", main_length='" + main_length + '\'' +
                ", play_background_img='" + play_background_img + '\'' +
                ", detail_title='" + detail_title + '\'' +
                ", detail_content='" + detail_content + '\'' +
                ", detail_url='" + detail_url + '\'' +
                ", current_status='" + current_status + '\'' +
                ", language='" + language + '\'' +
                ", en=" + en +
                ", cn=" + cn +
                ", section_quotes='" + section_quotes + '\'' +
                ", trackCompleted=" + trackCompleted +
                ", is_like=" + is_like +
                ", is_listen=" + is_listen +
                ", index=" + index +
                ", group_id=" + group_id +
                ", guest_name='" + guest_name + '\'' +
                ", pre_duration=" + pre_duration +
                ", background_sound_url='" + background_sound_url + '\'' +
                ", thumb_img='" + thumb_img + '\'' +
                ", course_thumb_img='" + course_thumb_img + '\'' +
                ", finish_page_star=" + finish_page_star +
                ", finish_page_comment=" + finish_page_comment +
                ", finish_page_timer=" + finish_page_timer +
                '}';
    }

    /** Older download/playback stack: the fore (preface) part and the download rows of both parts. */
    @Ignore
    private String fore_download_path;
    @Ignore
    private boolean foreCompleted;
    /**
     * Download records for the content part and the fore part. Both stay null until set.
     * getDownLoadState and getFileSize treat a null content record as not started and as 0
     * percent.
     */
    @Ignore
    private DownLoadInfo contentDownLoadInfo, foreDownLoadInfo;

    public String getFore_download_path() { return fore_download_path; }
    /**
     * A fore part counts as present only when its path is non-null and non-empty.
     */
    public boolean hasFore() { return fore_download_path != null && !fore_download_path.isEmpty(); }
    /**
     * The name comes from the id alone: id 42 gives "track_42", and getForeName gives "fore_42".
     */
    public String getTrackName() { return "track_" + id; }
    public String getForeName() { return "fore_" + id; }
    public boolean isForeCompleted() { return foreCompleted; }
    public void setForeCompleted(boolean foreCompleted) { this.foreCompleted = foreCompleted; }
    public DownLoadInfo getContentDownLoadInfo() { return contentDownLoadInfo; }
    public void setContentDownLoadInfo(DownLoadInfo info) { contentDownLoadInfo = info; }
    public DownLoadInfo getForeDownLoadInfo() { return foreDownLoadInfo; }
    public void setForeDownLoadInfo(DownLoadInfo info) { foreDownLoadInfo = info; }
    /** State of the content download (5 = done); 4 = not started. */
    public int getDownLoadState() { return contentDownLoadInfo == null ? 4 : contentDownLoadInfo.getState(); }
    /** Percent of the content download done. */
    public int getFileSize() {
        // The percentage is breakPoint × 100 / fileSize, cast to int: 512 of 2048 gives 25, and
        // 1023 of 2048 gives 49. A missing record or a file size of 0 or less returns 0, which
        // also avoids dividing by zero.
        DownLoadInfo d = contentDownLoadInfo;
        return d == null || d.getFileSize() <= 0 ? 0 : (int) (d.getBreakPoint() * 100 / d.getFileSize());
    }

    @Override
    public int compareTo(Track o) {
        // Subtracts the two sequences, so 3 against 5 gives -2 and the lower sequence sorts first.
        // Equal sequences return 0.
        return this.getSequence() - o.getSequence();
    }
}
