/*
 * Holds one course or album record that Room stores in the Course table, that can be passed around
 * as a Serializable, and that a multi-type list adapter shows as a row through getItemType. Most
 * fields are persisted columns, while the fields marked @Ignore live only in memory and come back
 * as null, false or 0 when a row is read from the database. Callers fill it through setters or
 * through Room, then ask the small predicates at the end, which classify it by comparing the
 * string fields type, type_new and type_subcat with fixed literals. equals and hashCode cover
 * almost every field, so two instances match only when their content matches, not merely their id.
 * Purchase state and the free-window check are not stored here; each call fetches them from
 * OrderManager or DateUtil.
 */
package com.lanbetra.now.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanbetra.now.manager.OrderManager;
import com.lanbetra.now.util.DateUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 精品课， 专辑
 */
@Entity(tableName = "Course")
public class Course extends CommonBuriedPointEntity implements Serializable, MultiItemEntity {
    /**
     * Primary key of the table. With autoGenerate false, Room never assigns a value, so the id set
     * before insert becomes the row key, and Room's update and delete calls find the row by it; an
     * id that was never set stays 0. equals, hashCode and isPurchased also read it.
     */
    @NonNull
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = false)
    private int id;
    @ColumnInfo(name = "title")
    private String title;
    /**
     * subtitle_new and subtitle sit in two distinct columns and are compared separately in equals,
     * so both must match for two courses to be equal; the same holds for type_new beside type.
     */
    @ColumnInfo(name = "subtitle_new")
    private String subtitle_new;
    @ColumnInfo(name = "content_new")
    private String content_new;
    @ColumnInfo(name = "title_img_new")
    private String title_img_new;
    @ColumnInfo(name = "content_img_new")
    private String content_img_new;
    @ColumnInfo(name = "label_img_new")
    private String label_img_new;
    @ColumnInfo(name = "sequence")
    private int sequence;
    @ColumnInfo(name = "lecturer")
    private int lecturer;
    @ColumnInfo(name = "section_total_count")
    private int section_total_count;
    @ColumnInfo(name = "collect_count")
    private int collect_count;
    @ColumnInfo(name = "join_user_count")
    private int join_user_count;
    @ColumnInfo(name = "pay_count")
    private int pay_count;
    @ColumnInfo(name = "play_count")
    private int play_count;
    @ColumnInfo(name = "track_ids")
    private String trackIds;
    /**
     * isTimeFreeCourse, isFutureFreeCourse, isFreeCourse and the first half of isVip compare this
     * value with literals such as "time_free", "future_free", "free" and "vip"; any other value,
     * or null, makes all of those checks false.
     */
    @ColumnInfo(name = "type_new")
    private String type_new;
    /**
     * Kept as text and only ever compared as text in equals; nothing in this class parses it, and
     * isFreeCourse reads type_new rather than this field.
     */
    @ColumnInfo(name = "free")
    private String free;
    /**
     * Prices are floats. equals compares them with Float.compare and hashCode folds them in
     * through Float.floatToIntBits, so a price of 0.0f and one of -0.0f make two courses unequal.
     */
    @ColumnInfo(name = "coin_price")
    private float coin_price;
    @ColumnInfo(name = "vip_coin_price")
    private float vip_coin_price;
    @ColumnInfo(name = "price")
    private float price;
    @ColumnInfo(name = "vip_price")
    private float vip_price;
    /**
     * type drives isDocument, isAd, isStation, isTrain, isCourse and the other type checks, as
     * well as getItemType. Each check is written as "literal".equals(getType()), so a null type
     * makes every one of them false instead of throwing.
     */
    @ColumnInfo(name = "type")
    private String type;
    @ColumnInfo(name = "teacher")
    private String teacher;
    @ColumnInfo(name = "teacher_name")
    private String teacher_name;
    @ColumnInfo(name = "small_num")
    private int small_num;
    @ColumnInfo(name = "item_num")
    private int item_num;
    @ColumnInfo(name = "was_listen_num")
    private int was_listen_num;
    @ColumnInfo(name = "thumb_img")
    private String thumb_img;

    @ColumnInfo(name = "subtitle")
    private String subtitle;
    @ColumnInfo(name = "resource_type")
    private String resource_type;
    /**
     * hasDiscount reads only this field, and only a value that Float.compare ranks above 0 counts
     * as a discount.
     */
    @ColumnInfo(name = "discount_price")
    private float discount_price; // 打折价格
    @ColumnInfo(name = "vip_discount")
    private String vip_discount; // 会员折扣描述文案
    @ColumnInfo(name = "coin_discount_price")
    private float coin_discount_price; // 金币折扣价格
    @ColumnInfo(name = "playing_background_img")
    private String playing_background_img; // 播放页面背景图
    @ColumnInfo(name = "body_img_new")
    private String body_img_new; // 详情页面背景图
    /**
     * Room stores boolean fields such as this one as an integer column holding 0 or 1.
     */
    @ColumnInfo(name = "is_collect")
    private boolean is_collect; // 当前用户是否收藏过
    @ColumnInfo(name = "share_button_status")
    private String share_button_status; // 微课分享按钮状态
    @ColumnInfo(name = "share_button_url")
    private String share_button_url; // 微课点击分享按钮 需要跳转的url
    @ColumnInfo(name = "is_micro_course")
    private int is_micro_course; // 1 是微课 其他是普通的课程
    @ColumnInfo(name = "micro_course_link_url")
    private String micro_course_link_url; // 如果是微课 点击跳转的url
    @ColumnInfo(name = "micro_course_banner")
    private String micro_course_banner; // 微课banner的图片
    @ColumnInfo(name = "is_share")
    private boolean is_share; // 当前课程是否能够被分享
    @ColumnInfo(name = "share_title")
    private String share_title; // 课程的分享标题
    @ColumnInfo(name = "share_description")
    private String share_description; // 课程的分享描述
    /**
     * isSingleCourse compares this field with "singles"; a null value gives false.
     */
    @ColumnInfo(name = "type_subcat")
    private String type_subcat;
    @ColumnInfo(name = "category_name")
    private String category_name; // 课程的类别名 用于展示
    /**
     * Stored in the column named duration rather than under the field name, so queries must use
     * duration.
     */
    @ColumnInfo(name = "duration")
    private int shichang;
    @ColumnInfo(name = "is_new")
    private boolean is_new;
    @ColumnInfo(name = "is_listen_over")
    private boolean is_listen_over; // 是否完结
    @ColumnInfo(name = "is_history_listen")
    private boolean is_history_listen; // 当前课程是否有历史播放
    @ColumnInfo(name = "model_id")
    private int model_id;
    /**
     * Stored in the column sleep_type_id.
     */
    @ColumnInfo(name = "sleep_type_id")
    private int model_sleep_id;
    @ColumnInfo(name = "content_details_title")
    private String content_details_title;
    @ColumnInfo(name = "content_details_url")
    private String content_details_url;
    /**
     * practice, introduction and suitable are stored under content_practice, content_introduction
     * and content_suitable respectively.
     */
    @ColumnInfo(name = "content_practice")
    private String practice;
    @ColumnInfo(name = "content_introduction")
    private String introduction;
    @ColumnInfo(name = "content_suitable")
    private String suitable;
    /**
     * Kept as an unparsed string in the column time_free_end. isTimeFreeWillEnd hands it as is to
     * DateUtil.isFutureDateTime, so any parsing happens there and not here.
     */
    @ColumnInfo(name = "time_free_end")
    private String free_end_time;

    /**
     * Nothing in this class reads it apart from its accessors, equals, hashCode and toString.
     */
    @ColumnInfo(name = "free_start_time")
    private String free_start_time;

    /**
     * Stored in the column future_subscribe.
     */
    @ColumnInfo(name = "future_subscribe")
    private boolean subscribe;

    private int splay_count;

    private String quotes;

    private String display_position;

    private String category_type;  // 课程的类型

    private String display_time;

    /**
     * isNewLock compares this with 0. Because an int field defaults to 0, a course whose is_lock
     * was never set also reports true there.
     */
    private int is_lock;


    private int ad_id;

    private String imgUrl;

    private String tag;

    private String lessionsID;

    private boolean update_status;

    private String play_url;

    private int sections_id;

    @Ignore
    private boolean finish_page_star;
    @Ignore
    private boolean finish_page_comment;
    @Ignore
    private boolean finish_page_timer;
    /**
     * Held by reference: getSection_list returns the same list object that setSection_list stored,
     * so edits made through that list change this course, including its equals and hashCode.
     */
    @Ignore
    private List<GroupTrack> section_list; // 分组的音频
    /**
     * This class has only a getter for it, and equals, hashCode and toString all skip it, so two
     * courses that differ only here are equal.
     */
    @Ignore
    private String complete_status; // plan course: "1" once completed

    @Ignore
    private int next_play_id;

    @Ignore
    private int practice_num;

    /**
     * Compared in equals with List.equals, which depends on element order.
     */
    @Ignore
    private List<String> tag_list;

    public int getId() {
        return id;
    }

    /**
     * Room's key-based update and delete match on this value, so changing the id of a stored
     * course makes them target a different row; the hash of the course changes with it too.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle_new() {
        return subtitle_new;
    }

    public void setSubtitle_new(String subtitle_new) {
        this.subtitle_new = subtitle_new;
    }

    public String getContent_new() {
        return content_new;
    }

    public void setContent_new(String content_new) {
        this.content_new = content_new;
    }

    public String getTitle_img_new() {
        return title_img_new;
    }

    public void setTitle_img_new(String title_img_new) {
        this.title_img_new = title_img_new;
    }

    public String getContent_img_new() {
        return content_img_new;
    }

    public void setContent_img_new(String content_img_new) {
        this.content_img_new = content_img_new;
    }

    public String getLabel_img_new() {
        return label_img_new;
    }

    public void setLabel_img_new(String label_img_new) {
        this.label_img_new = label_img_new;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getLecturer() {
        return lecturer;
    }

    public void setLecturer(int lecturer) {
        this.lecturer = lecturer;
    }

    public int getSection_total_count() {
        return section_total_count;
    }

    public void setSection_total_count(int section_total_count) {
        this.section_total_count = section_total_count;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public int getJoin_user_count() {
        return join_user_count;
    }

    public void setJoin_user_count(int join_user_count) {
        this.join_user_count = join_user_count;
    }

    public int getPay_count() {
        return pay_count;
    }

    public void setPay_count(int pay_count) {
        this.pay_count = pay_count;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    /**
     * Returns the raw string as stored; nothing here splits it into separate ids.
     */
    public String getTrackIds() {
        return trackIds;
    }

    public void setTrackIds(String trackIds) {
        this.trackIds = trackIds;
    }

    public String getType_new() {
        return type_new;
    }

    public void setType_new(String type_new) {
        this.type_new = type_new;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public float getCoin_price() {
        return coin_price;
    }

    public void setCoin_price(float coin_price) {
        this.coin_price = coin_price;
    }

    public float getVip_coin_price() {
        return vip_coin_price;
    }

    public void setVip_coin_price(float vip_coin_price) {
        this.vip_coin_price = vip_coin_price;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getVip_price() {
        return vip_price;
    }

    public void setVip_price(float vip_price) {
        this.vip_price = vip_price;
    }

    /**
     * Every type check near the end calls this getter instead of reading the field directly.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public int getSmall_num() {
        return small_num;
    }

    public void setSmall_num(int small_num) {
        this.small_num = small_num;
    }

    public int getItem_num() {
        return item_num;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public int getWas_listen_num() {
        return was_listen_num;
    }

    public void setWas_listen_num(int was_listen_num) {
        this.was_listen_num = was_listen_num;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getResource_type() {
        return resource_type;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }

    public float getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(float discount_price) {
        this.discount_price = discount_price;
    }

    public String getVip_discount() {
        return vip_discount;
    }

    public void setVip_discount(String vip_discount) {
        this.vip_discount = vip_discount;
    }

    public float getCoin_discount_price() {
        return coin_discount_price;
    }

    public void setCoin_discount_price(float coin_discount_price) {
        this.coin_discount_price = coin_discount_price;
    }

    public String getPlaying_background_img() {
        return playing_background_img;
    }

    public void setPlaying_background_img(String playing_background_img) {
        this.playing_background_img = playing_background_img;
    }

    public String getBody_img_new() {
        return body_img_new;
    }

    public void setBody_img_new(String body_img_new) {
        this.body_img_new = body_img_new;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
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

    public int getIs_micro_course() {
        return is_micro_course;
    }

    public void setIs_micro_course(int is_micro_course) {
        this.is_micro_course = is_micro_course;
    }

    public String getMicro_course_link_url() {
        return micro_course_link_url;
    }

    public void setMicro_course_link_url(String micro_course_link_url) {
        this.micro_course_link_url = micro_course_link_url;
    }

    public String getMicro_course_banner() {
        return micro_course_banner;
    }

    public void setMicro_course_banner(String micro_course_banner) {
        this.micro_course_banner = micro_course_banner;
    }

    public boolean isIs_share() {
        return is_share;
    }

    public void setIs_share(boolean is_share) {
        this.is_share = is_share;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_description() {
        return share_description;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }

    public String getType_subcat() {
        return type_subcat;
    }

    public void setType_subcat(String type_subcat) {
        this.type_subcat = type_subcat;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * Reads the value that Room loads from and saves to the duration column.
     */
    public int getShichang() {
        return shichang;
    }

    public void setShichang(int shichang) {
        this.shichang = shichang;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public boolean isIs_listen_over() {
        return is_listen_over;
    }

    public void setIs_listen_over(boolean is_listen_over) {
        this.is_listen_over = is_listen_over;
    }

    public boolean isIs_history_listen() {
        return is_history_listen;
    }

    public void setIs_history_listen(boolean is_history_listen) {
        this.is_history_listen = is_history_listen;
    }

    public int getModel_id() {
        return model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }

    public int getModel_sleep_id() {
        return model_sleep_id;
    }

    public void setModel_sleep_id(int model_sleep_id) {
        this.model_sleep_id = model_sleep_id;
    }

    public String getContent_details_title() {
        return content_details_title;
    }

    public void setContent_details_title(String content_details_title) {
        this.content_details_title = content_details_title;
    }

    public String getContent_details_url() {
        return content_details_url;
    }

    public void setContent_details_url(String content_details_url) {
        this.content_details_url = content_details_url;
    }

    public String getPractice() {
        return practice;
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getSuitable() {
        return suitable;
    }

    public void setSuitable(String suitable) {
        this.suitable = suitable;
    }

    /**
     * Returns the raw string; isTimeFreeWillEnd reads the field directly instead of calling this
     * getter.
     */
    public String getFree_end_time() {
        return free_end_time;
    }

    public void setFree_end_time(String free_end_time) {
        this.free_end_time = free_end_time;
    }

    public String getFree_start_time() {
        return free_start_time;
    }

    public void setFree_start_time(String free_start_time) {
        this.free_start_time = free_start_time;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    /**
     * Returns the raw count; getListerCount and getPracticeCount give its display text.
     */
    public int getSplay_count() {
        return splay_count;
    }

    public void setSplay_count(int splay_count) {
        this.splay_count = splay_count;
    }

    public String getQuotes() {
        return quotes;
    }

    public void setQuotes(String quotes) {
        this.quotes = quotes;
    }

    public String getDisplay_position() {
        return display_position;
    }

    public void setDisplay_position(String display_position) {
        this.display_position = display_position;
    }

    public String getCategory_type() {
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public String getDisplay_time() {
        return display_time;
    }

    public void setDisplay_time(String display_time) {
        this.display_time = display_time;
    }

    /**
     * Returns the raw value, which isNewLock maps to true when it is 0.
     */
    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLessionsID() {
        return lessionsID;
    }

    public void setLessionsID(String lessionsID) {
        this.lessionsID = lessionsID;
    }

    public boolean isUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(boolean update_status) {
        this.update_status = update_status;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public int getSections_id() {
        return sections_id;
    }

    public void setSections_id(int sections_id) {
        this.sections_id = sections_id;
    }

    public String getComplete_status() {
        return complete_status;
    }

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

    /**
     * Returns the list held by this course itself, or null when none was set, so callers must
     * check for null before iterating.
     */
    public List<GroupTrack> getSection_list() {
        return section_list;
    }

    /**
     * Assignment stores the caller's list object itself with no copy, so later changes the caller
     * makes to that list show up here.
     */
    public void setSection_list(List<GroupTrack> section_list) {
        this.section_list = section_list;
    }

    public int getNext_play_id() {
        return next_play_id;
    }

    public void setNext_play_id(int next_play_id) {
        this.next_play_id = next_play_id;
    }

    public int getPractice_num() {
        return practice_num;
    }

    public void setPractice_num(int practice_num) {
        this.practice_num = practice_num;
    }

    public List<String> getTag_list() {
        return tag_list;
    }

    /**
     * Like setSection_list, this stores the caller's list object as is, with no copy.
     */
    public void setTag_list(List<String> tag_list) {
        this.tag_list = tag_list;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, without any field checks.
        if (this == o) return true;
        // instanceof also rejects null, and it lets an instance of a subclass be compared as a
        // Course.
        if (!(o instanceof Course)) return false;
        // Inherited state is checked first through the superclass equals; if that fails, none of
        // Course's own fields are examined.
        if (!super.equals(o)) return false;

        Course course = (Course) o;

        // Primitive fields are checked first because they are cheap, so most mismatches return
        // before any string or list comparison runs.
        if (getId() != course.getId()) return false;
        if (getSequence() != course.getSequence()) return false;
        if (getLecturer() != course.getLecturer()) return false;
        if (getSection_total_count() != course.getSection_total_count())
            return false;
        if (getCollect_count() != course.getCollect_count()) return false;
        if (getJoin_user_count() != course.getJoin_user_count()) return false;
        if (getPay_count() != course.getPay_count()) return false;
        if (getPlay_count() != course.getPlay_count()) return false;
        // Float.compare is used instead of != so that NaN matches NaN and 0.0f does not match
        // -0.0f. For example, two coin prices that are both NaN pass this check, while 0.0f
        // against -0.0f fails it.
        if (Float.compare(course.getCoin_price(), getCoin_price()) != 0)
            return false;
        if (Float.compare(course.getVip_coin_price(), getVip_coin_price()) != 0)
            return false;
        if (Float.compare(course.getPrice(), getPrice()) != 0) return false;
        if (Float.compare(course.getVip_price(), getVip_price()) != 0)
            return false;
        if (getSmall_num() != course.getSmall_num()) return false;
        if (getItem_num() != course.getItem_num()) return false;
        if (getWas_listen_num() != course.getWas_listen_num()) return false;
        if (Float.compare(course.getDiscount_price(), getDiscount_price()) != 0)
            return false;
        if (Float.compare(course.getCoin_discount_price(),
                getCoin_discount_price()) != 0) return false;
        if (isIs_collect() != course.isIs_collect()) return false;
        if (getIs_micro_course() != course.getIs_micro_course()) return false;
        if (isIs_share() != course.isIs_share()) return false;
        if (getShichang() != course.getShichang()) return false;
        if (isIs_new() != course.isIs_new()) return false;
        if (isIs_listen_over() != course.isIs_listen_over()) return false;
        if (isIs_history_listen() != course.isIs_history_listen())
            return false;
        if (getModel_id() != course.getModel_id()) return false;
        if (getModel_sleep_id() != course.getModel_sleep_id()) return false;
        if (isSubscribe() != course.isSubscribe()) return false;
        if (getIs_lock() != course.getIs_lock()) return false;
        if (getAd_id() != course.getAd_id()) return false;
        if (isUpdate_status() != course.isUpdate_status()) return false;
        if (getSections_id() != course.getSections_id()) return false;
        if (isFinish_page_star() != course.isFinish_page_star()) return false;
        if (isFinish_page_comment() != course.isFinish_page_comment())
            return false;
        if (isFinish_page_timer() != course.isFinish_page_timer())
            return false;
        if (getNext_play_id() != course.getNext_play_id()) return false;
        if (getPractice_num() != course.getPractice_num()) return false;
        // Every string check uses the same null-safe pattern: the values match when both are null
        // or when equals holds, and one null against one non-null value is a mismatch.
        if (getTitle() != null ? !getTitle().equals(course.getTitle())
                : course.getTitle() != null)
            return false;
        if (getSubtitle_new() != null ? !getSubtitle_new().equals(
                course.getSubtitle_new()) : course.getSubtitle_new() != null)
            return false;
        if (getContent_new() != null ? !getContent_new().equals(
                course.getContent_new()) : course.getContent_new() != null)
            return false;
        if (getTitle_img_new() != null ? !getTitle_img_new().equals(
                course.getTitle_img_new()) : course.getTitle_img_new() != null)
            return false;
        if (getContent_img_new() != null ? !getContent_img_new().equals(
                course.getContent_img_new()) : course.getContent_img_new() != null)
            return false;
        if (getLabel_img_new() != null ? !getLabel_img_new().equals(
                course.getLabel_img_new()) : course.getLabel_img_new() != null)
            return false;
        if (getTrackIds() != null ? !getTrackIds().equals(
                course.getTrackIds()) : course.getTrackIds() != null)
            return false;
        if (getType_new() != null ? !getType_new().equals(course.getType_new())
                : course.getType_new() != null)
            return false;
        if (getFree() != null ? !getFree().equals(course.getFree())
                : course.getFree() != null)
            return false;
        if (getType() != null ? !getType().equals(course.getType())
                : course.getType() != null)
            return false;
        if (getTeacher() != null ? !getTeacher().equals(course.getTeacher())
                : course.getTeacher() != null)
            return false;
        if (getTeacher_name() != null ? !getTeacher_name().equals(
                course.getTeacher_name()) : course.getTeacher_name() != null)
            return false;
        if (getThumb_img() != null ? !getThumb_img().equals(
                course.getThumb_img()) : course.getThumb_img() != null)
            return false;
        if (getSubtitle() != null ? !getSubtitle().equals(
                course.getSubtitle()) : course.getSubtitle() != null)
            return false;
        if (getResource_type() != null ? !getResource_type().equals(
                course.getResource_type()) : course.getResource_type() != null)
            return false;
        if (getVip_discount() != null ? !getVip_discount().equals(
                course.getVip_discount()) : course.getVip_discount() != null)
            return false;
        if (getPlaying_background_img() != null ? !getPlaying_background_img()
                .equals(course.getPlaying_background_img()) : course
                .getPlaying_background_img() != null)
            return false;
        if (getBody_img_new() != null ? !getBody_img_new().equals(
                course.getBody_img_new()) : course.getBody_img_new() != null)
            return false;
        if (getShare_button_status() != null ? !getShare_button_status()
                .equals(course.getShare_button_status()) : course
                .getShare_button_status() != null)
            return false;
        if (getShare_button_url() != null ? !getShare_button_url().equals(
                course.getShare_button_url()) : course.getShare_button_url() != null)
            return false;
        if (getMicro_course_link_url() != null ? !getMicro_course_link_url()
                .equals(course.getMicro_course_link_url()) : course
                .getMicro_course_link_url() != null)
            return false;
        if (getMicro_course_banner() != null ? !getMicro_course_banner()
                .equals(course.getMicro_course_banner()) : course
                .getMicro_course_banner() != null)
            return false;
        if (getShare_title() != null ? !getShare_title().equals(
                course.getShare_title()) : course.getShare_title() != null)
            return false;
        if (getShare_description() != null ? !getShare_description().equals(
                course.getShare_description()) : course.getShare_description() != null)
            return false;
        if (getType_subcat() != null ? !getType_subcat().equals(
                course.getType_subcat()) : course.getType_subcat() != null)
            return false;
        if (getCategory_name() != null ? !getCategory_name().equals(
                course.getCategory_name()) : course.getCategory_name() != null)
            return false;
        if (getContent_details_title() != null ? !getContent_details_title()
                .equals(course.getContent_details_title()) : course
                .getContent_details_title() != null)
            return false;
        if (getContent_details_url() != null ? !getContent_details_url()
                .equals(course.getContent_details_url()) : course
                .getContent_details_url() != null)
            return false;
        if (getPractice() != null ? !getPractice().equals(course.getPractice())
                : course.getPractice() != null)
            return false;
        if (getIntroduction() != null ? !getIntroduction().equals(
                course.getIntroduction()) : course.getIntroduction() != null)
            return false;
        if (getSuitable() != null ? !getSuitable().equals(
                course.getSuitable()) : course.getSuitable() != null)
            return false;
        if (getFree_end_time() != null ? !getFree_end_time().equals(
                course.getFree_end_time()) : course.getFree_end_time() != null)
            return false;
        if (getFree_start_time() != null ? !getFree_start_time().equals(
                course.getFree_start_time()) : course.getFree_start_time() != null)
            return false;
        if (getQuotes() != null ? !getQuotes().equals(course.getQuotes())
                : course.getQuotes() != null)
            return false;
        if (getDisplay_position() != null ? !getDisplay_position().equals(
                course.getDisplay_position()) : course.getDisplay_position() != null)
            return false;
        if (getCategory_type() != null ? !getCategory_type().equals(
                course.getCategory_type()) : course.getCategory_type() != null)
            return false;
        if (getDisplay_time() != null ? !getDisplay_time().equals(
                course.getDisplay_time()) : course.getDisplay_time() != null)
            return false;
        if (getImgUrl() != null ? !getImgUrl().equals(course.getImgUrl())
                : course.getImgUrl() != null)
            return false;
        if (getTag() != null ? !getTag().equals(course.getTag())
                : course.getTag() != null)
            return false;
        if (getLessionsID() != null ? !getLessionsID().equals(
                course.getLessionsID()) : course.getLessionsID() != null)
            return false;
        if (getPlay_url() != null ? !getPlay_url().equals(course.getPlay_url())
                : course.getPlay_url() != null)
            return false;
        // Lists are compared with List.equals, element by element in order, so the GroupTrack
        // elements' own equals decides whether the groups match.
        if (getSection_list() != null ? !getSection_list().equals(course.getSection_list()) : course.getSection_list() != null)
            return false;
        // The order of tags matters: ["a", "b"] against ["b", "a"] makes two otherwise identical
        // courses unequal, and a null list matches only another null list.
        return getTag_list() != null ? getTag_list().equals(course.getTag_list()) : course.getTag_list() == null;

    }

    /**
     * Folds the same fields that equals compares into one int with the usual multiply-by-31 step;
     * overflow wraps silently, which is harmless for a hash. Every field is mutable, so changing
     * any of them while the course is inside a HashSet, or while it is used as a HashMap key,
     * leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        // Seeding with the superclass hash mirrors the super.equals call at the start of equals.
        int result = super.hashCode();
        // Ints are added as they are; for example, with a superclass hash of 0 and an id of 7,
        // result is 31 * 0 + 7 = 7 after this step.
        result = 31 * result + getId();
        // A null string contributes 0, which agrees with equals treating two nulls as matching.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result
                + (getSubtitle_new() != null ? getSubtitle_new().hashCode() : 0);
        result = 31 * result
                + (getContent_new() != null ? getContent_new().hashCode() : 0);
        result = 31
                * result
                + (getTitle_img_new() != null ? getTitle_img_new().hashCode()
                : 0);
        result = 31
                * result
                + (getContent_img_new() != null ? getContent_img_new()
                .hashCode() : 0);
        result = 31
                * result
                + (getLabel_img_new() != null ? getLabel_img_new().hashCode()
                : 0);
        result = 31 * result + getSequence();
        result = 31 * result + getLecturer();
        result = 31 * result + getSection_total_count();
        result = 31 * result + getCollect_count();
        result = 31 * result + getJoin_user_count();
        result = 31 * result + getPay_count();
        result = 31 * result + getPlay_count();
        result = 31 * result
                + (getTrackIds() != null ? getTrackIds().hashCode() : 0);
        result = 31 * result
                + (getType_new() != null ? getType_new().hashCode() : 0);
        result = 31 * result + (getFree() != null ? getFree().hashCode() : 0);
        // Both +0.0f and -0.0f add 0 here, because -0.0f != +0.0f is false; other values add their
        // floatToIntBits, which is the same for every NaN. Floats that Float.compare calls equal
        // therefore always hash alike, and 0.0f against -0.0f sharing a hash while being unequal
        // is allowed.
        result = 31 * result
                + (getCoin_price() != +0.0f ? Float.floatToIntBits(getCoin_price()) : 0);
        result = 31
                * result
                + (getVip_coin_price() != +0.0f ? Float.floatToIntBits(getVip_coin_price()) : 0);
        result = 31 * result
                + (getPrice() != +0.0f ? Float.floatToIntBits(getPrice()) : 0);
        result = 31
                * result
                + (getVip_price() != +0.0f ? Float.floatToIntBits(getVip_price()) : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result
                + (getTeacher() != null ? getTeacher().hashCode() : 0);
        result = 31
                * result
                + (getTeacher_name() != null ? getTeacher_name().hashCode() : 0);
        result = 31 * result + getSmall_num();
        result = 31 * result + getItem_num();
        result = 31 * result + getWas_listen_num();
        result = 31 * result
                + (getThumb_img() != null ? getThumb_img().hashCode() : 0);
        result = 31 * result
                + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31
                * result
                + (getResource_type() != null ? getResource_type().hashCode()
                : 0);
        result = 31
                * result
                + (getDiscount_price() != +0.0f ? Float.floatToIntBits(getDiscount_price()) : 0);
        result = 31
                * result
                + (getVip_discount() != null ? getVip_discount().hashCode()
                : 0);
        result = 31
                * result
                + (getCoin_discount_price() != +0.0f ? Float
                .floatToIntBits(getCoin_discount_price()) : 0);
        result = 31
                * result
                + (getPlaying_background_img() != null ? getPlaying_background_img()
                .hashCode() : 0);
        result = 31
                * result
                + (getBody_img_new() != null ? getBody_img_new().hashCode()
                : 0);
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (isIs_collect() ? 1 : 0);
        result = 31
                * result
                + (getShare_button_status() != null ? getShare_button_status()
                .hashCode() : 0);
        result = 31
                * result
                + (getShare_button_url() != null ? getShare_button_url()
                .hashCode() : 0);
        result = 31 * result + getIs_micro_course();
        result = 31
                * result
                + (getMicro_course_link_url() != null ? getMicro_course_link_url()
                .hashCode() : 0);
        result = 31
                * result
                + (getMicro_course_banner() != null ? getMicro_course_banner()
                .hashCode() : 0);
        result = 31 * result + (isIs_share() ? 1 : 0);
        result = 31
                * result
                + (getShare_title() != null ? getShare_title().hashCode() : 0);
        result = 31
                * result
                + (getShare_description() != null ? getShare_description()
                .hashCode() : 0);
        result = 31 * result
                + (getType_subcat() != null ? getType_subcat().hashCode() : 0);
        result = 31
                * result
                + (getCategory_name() != null ? getCategory_name().hashCode()
                : 0);
        result = 31 * result + getShichang();
        result = 31 * result + (isIs_new() ? 1 : 0);
        result = 31 * result + (isIs_listen_over() ? 1 : 0);
        result = 31 * result + (isIs_history_listen() ? 1 : 0);
        result = 31 * result + getModel_id();
        result = 31 * result + getModel_sleep_id();
        result = 31
                * result
                + (getContent_details_title() != null ? getContent_details_title()
                .hashCode() : 0);
        result = 31
                * result
                + (getContent_details_url() != null ? getContent_details_url()
                .hashCode() : 0);
        result = 31 * result
                + (getPractice() != null ? getPractice().hashCode() : 0);
        result = 31 * result
                + (getIntroduction() != null ? getIntroduction().hashCode() : 0);
        result = 31 * result
                + (getSuitable() != null ? getSuitable().hashCode() : 0);
        result = 31
                * result
                + (getFree_end_time() != null ? getFree_end_time().hashCode()
                : 0);
        result = 31
                * result
                + (getFree_start_time() != null ? getFree_start_time()
                .hashCode() : 0);
        result = 31 * result + (isSubscribe() ? 1 : 0);
        result = 31 * result + (getQuotes() != null ? getQuotes().hashCode() : 0);
        result = 31
                * result
                + (getDisplay_position() != null ? getDisplay_position()
                .hashCode() : 0);
        result = 31
                * result
                + (getCategory_type() != null ? getCategory_type().hashCode()
                : 0);
        result = 31 * result
                + (getDisplay_time() != null ? getDisplay_time().hashCode() : 0);
        result = 31 * result + getIs_lock();
        result = 31 * result + getAd_id();
        result = 31 * result + (getImgUrl() != null ? getImgUrl().hashCode() : 0);
        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        result = 31 * result
                + (getLessionsID() != null ? getLessionsID().hashCode() : 0);
        result = 31 * result + (isUpdate_status() ? 1 : 0);
        result = 31 * result
                + (getPlay_url() != null ? getPlay_url().hashCode() : 0);
        result = 31 * result + getSections_id();
        result = 31 * result + (isFinish_page_star() ? 1 : 0);
        result = 31 * result + (isFinish_page_comment() ? 1 : 0);
        result = 31 * result + (isFinish_page_timer() ? 1 : 0);
        // List.hashCode depends on the order of the elements and on each element's hashCode, which
        // matches the element-wise check in equals.
        result = 31 * result + (getSection_list() != null ? getSection_list().hashCode() : 0);
        result = 31 * result + getNext_play_id();
        result = 31 * result + getPractice_num();
        result = 31 * result + (getTag_list() != null ? getTag_list().hashCode() : 0);
        return result;

    }

    @Override
    public String toString() {
        return "Course{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", subtitle_new='" + subtitle_new + '\'' +
                ", content_new='" + content_new + '\'' +
                ", title_img_new='" + title_img_new + '\'' +
                ", content_img_new='" + content_img_new + '\'' +
                ", label_img_new='" + label_img_new + '\'' +
                ", sequence=" + sequence +
                ", lecturer=" + lecturer +
                ", section_total_count=" + section_total_count +
                ", collect_count=" + collect_count +
                ", join_user_count=" + join_user_count +
                ", pay_count=" + pay_count +
                ", play_count=" + play_count +
                ", trackIds='" + trackIds + '\'' +
                ", type_new='" + type_new + '\'' +
                ", free='" + free + '\'' +
                ", coin_price=" + coin_price +
                ", vip_coin_price=" + vip_coin_price +
                ", price=" + price +
                ", vip_price=" + vip_price +
                ", type='" + type + '\'' +
                ", teacher='" + teacher + '\'' +
                ", teacher_name='" + teacher_name + '\'' +
                ", small_num=" + small_num +
                ", item_num=" + item_num +
                ", was_listen_num=" + was_listen_num +
                ", thumb_img='" + thumb_img + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", resource_type='" + resource_type + '\'' +
                ", discount_price=" + discount_price +
                ", vip_discount='" + vip_discount + '\'' +
                ", coin_discount_price=" + coin_discount_price +
                ", playing_background_img='" + playing_background_img + '\'' +
                ", body_img_new='" + body_img_new + '\'' +
                ", is_collect=" + is_collect +
                ", share_button_status='" + share_button_status + '\'' +
                ", share_button_url='" + share_button_url + '\'' +
                ", is_micro_course=" + is_micro_course +
                ", micro_course_link_url='" + micro_course_link_url + '\'' +
                ", micro_course_banner='" + micro_course_banner + '\'' +
                ", is_share=" + is_share +
                ", share_title='" + share_title + '\'' +
                ", share_description='" + share_description + '\'' +
                ", type_subcat='" + type_subcat + '\'' +
                ", category_name='" + category_name + '\'' +
                ", shichang=" + shichang +
                ", is_new=" + is_new +
                ", is_listen_over=" + is_listen_over +
                ", is_history_listen=" + is_history_listen +
                ", model_id=" + model_id +
                ", model_sleep_id=" + model_sleep_id +
                ", content_details_title='" + content_details_title + '\'' +
                ", content_details_url='" + content_details_url + '\'' +
                ", practice='" + practice + '\'' +
                ", introduction='" + introduction + '\'' +
                ", suitable='" + suitable + '\'' +
                ", free_end_time='" + free_end_time + '\'' +
                ", free_start_time='" + free_start_time + '\'' +
                ", subscribe=" + subscribe +
                ", splay_count=" + splay_count +
                ", quotes='" + quotes + '\'' +
                ", display_position='" + display_position + '\'' +
                ", category_type='" + category_type + '\'' +
                ", display_time='" + display_time + '\'' +
                ", is_lock=" + is_lock +
                ", ad_id=" + ad_id +
                ", imgUrl='" + imgUrl + '\'' +
                ", tag='" + tag + '\'' +
                ", lessionsID='" + lessionsID + '\'' +
                ", update_status=" + update_status +
                ", play_url='" + play_url + '\'' +
                ", sections_id=" + sections_id +
                '}';
    }

    /**
     * True only for an exact, case-sensitive match on "document"; a null type gives false.
     */
    public boolean isDocument() {
        return "document".equals(getType());
    }

    /**
     * getItemType relies on this check to choose the ad row.
     */
    public boolean isAd() {
        return "ad".equals(getType());
    }

    /**
     * Tells the multi-type adapter which row layout to use: 2 for a course whose type is "ad", and
     * 1 for everything else, including a null type. These numbers must match the item types the
     * adapter registers.
     */
    @Override
    public int getItemType() {
        if (isAd()) {
            return 2;
        }
        return 1;
    }

    /**
     * Builds the listener-count label from splay_count. At 10000 or more it divides by 10000,
     * keeps one decimal and appends 万: for example, 12345 becomes 1.2345 and shows as "1.2万",
     * while 10000 shows as "1.0万". Below 10000 it returns the plain number, so 9999 gives "9999".
     */
    public String getListerCount() {
        if (splay_count >= 10000) {
            // The ".0" pattern always shows exactly one fractional digit and rounds the rest away.
            // A DecimalFormat built this way takes the default locale's symbols, so the decimal
            // mark can differ from one device to another.
            DecimalFormat df = new DecimalFormat(".0");
            // Dividing by 10000d keeps the fraction, whereas int division would not: 12345 / 10000
            // in int arithmetic is just 1.
            return df.format(splay_count / 10000d) + "万";
        }
        // Concatenating with "" turns the int into its decimal text; negative counts also end up
        // here unchanged.
        return splay_count + "";
    }

    /**
     * Returns the same text as getListerCount, built from splay_count; practice_num is not read
     * here.
     */
    public String getPracticeCount() {
        return getListerCount();
    }

    /**
     * 0, -0.0f and negative values give false. Float.compare ranks NaN above every number, so a
     * NaN discount_price gives true.
     */
    public boolean hasDiscount() {
        return Float.compare(discount_price, 0f) > 0;
    }

    /**
     * Each of these type checks is an exact, case-sensitive match on the single type value, so at
     * most one of them is true at a time, apart from isAd and isAdCourse, which test the same
     * literal.
     */
    public boolean isStation() {
        return "station".equals(getType());
    }

    public boolean isTrain() {
        return "train".equals(getType());
    }

    public boolean isCourse() {
        return "course".equals(getType());
    }

    /**
     * Runs the same test as isAd, so the two always give the same answer.
     */
    public boolean isAdCourse() {
        return "ad".equals(getType());
    }

    public boolean isTeacherCourse() {
        return "teacher_course".equals(getType());
    }

    public boolean isMindfulnessCourse() {
        return "mindfulness".equals(getType());
    }

    public boolean isYogaCourse() {
        return "yoga".equals(getType());
    }

    public boolean isNatureCourse() {
        return "nature".equals(getType());
    }

    public boolean isMiniSportCourse() {
        return "mini_sports".equals(getType());
    }

    public boolean isBook() {
        return "book".equals(getType());
    }

    /**
     * Reads type_subcat rather than type, so it can be true at the same time as any of the type
     * checks.
     */
    public boolean isSingleCourse() {
        return "singles".equals(getType_subcat());
    }

    /**
     * 是否为新课程（is_lock 为 0）
     */
    public boolean isNewLock() {
        // Since is_lock defaults to 0, a Course with no lock value set returns true; any non-zero
        // value, not only 1, returns false.
        return is_lock == 0;
    }

    /**
     * 限时免费是否即将结束
     */
    public boolean isTimeFreeWillEnd() {
        // Passes the raw free_end_time string to DateUtil.isFutureDateTime and returns its answer
        // unchanged; it does not consult type_new, so the result does not depend on
        // isTimeFreeCourse.
        return DateUtil.isFutureDateTime(free_end_time);
    }

    /**
     * 是限时免费课程
     */
    public boolean isTimeFreeCourse() {
        // isFreeCourse also accepts this same value.
        return "time_free".equals(type_new);
    }

    /**
     * 是否为未来限免课程
     */
    public boolean isFutureFreeCourse() {
        // isFreeCourse does not count this value.
        return "future_free".equals(type_new);
    }

    /**
     * 免费课程（包括限时免费）
     */
    public boolean isFreeCourse() {
        // True for "free" or "time_free"; "future_free", "vip" and a null type_new all give false.
        return "free".equals(type_new) || "time_free".equals(type_new);
    }

    /**
     * 是否为微课
     */
    public boolean isMicroCourse() {
        // Only the exact value 1 counts; 0, 2 and -1 all give false.
        return getIs_micro_course() == 1;
    }

    /**
     * 是否为会员课程
     */
    public boolean isVip() {
        // Two independent sources feed this result: type_new equal to "vip", or type (not
        // type_new) equal to "future_free". For example, type_new "vip" with type "course" gives
        // true, while type_new "future_free" on its own gives false here even though
        // isFutureFreeCourse is true.
        return "vip".equals(getType_new()) || "future_free".equals(getType());
    }

    /**
     * 是否已购买该专辑
     */
    public boolean isPurchased() {
        // Nothing is cached: each call asks the OrderManager singleton about this course's id, so
        // the answer follows whatever purchase state OrderManager holds at that moment, and
        // changing the id changes the answer.
        return OrderManager.getInstance().isPurchased(id);
    }

}
