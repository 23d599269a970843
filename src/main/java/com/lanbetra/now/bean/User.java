/*
 * Room entity holding the signed-in user's profile, counters, level data and membership rights as
 * one table row keyed by userId. Seven rights objects are flattened into that row through
 * @Embedded, each with its own column prefix. Fields marked @Ignore live only in memory and come
 * back as null, 0 or false after a load from the database. Fields with neither annotation are
 * still persisted under their own field names. The derived helpers read only login_type, username
 * and the now_vip rights, and fall back to false, 0 or null when the data they need is absent.
 */
package com.lanbetra.now.bean;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity
public class User {

    @PrimaryKey
    @ColumnInfo(name = "userId")
    private int id;
    @ColumnInfo(name = "token")
    private String token;
    //登录方式, phone/one_key/wechat 等
    @ColumnInfo(name = "login_type")
    private String login_type;
    /**
     * Holds the account name; for phone and one_key logins, getUserPhone treats it as the phone
     * number and masks it.
     */
    @ColumnInfo(name = "username")
    private String username;
    @ColumnInfo(name = "nickname")
    private String nickname;
    @ColumnInfo(name = "avatar")
    private String avatar;
    @ColumnInfo(name = "gender")
    private String gender;
    @ColumnInfo(name = "range_age")
    private String range_age;
    //是否显示是否是管理员
    @ColumnInfo(name = "user_is_manger")
    private int is_manager;
    /**
     * Named created_at in code but register_time in the table, so raw queries need the column
     * name.
     */
    @ColumnInfo(name = "register_time")
    private String created_at;
    //用户练习次数
    @ColumnInfo(name = "user_practice_num")
    private int user_practice_num;
    //用户锻炼分钟数
    @ColumnInfo(name = "practice_minute_count")
    private int practice_minute_count;
    //连续打卡天数
    @ColumnInfo(name = "continue_day_count")
    private int continue_day_count;
    //是否绑定了手机
    @ColumnInfo(name = "user_binding")
    private boolean binding_mobile;
    @ColumnInfo(name = "coupons_num")
    private int coupons_num;
    @ColumnInfo(name = "invit_polite_url")
    private String invit_polite_url;
    /**
     * Room stores this boolean as an integer, 0 or 1. Its accessors are isLogin() and
     * setLogin(boolean), which are not named after the field.
     */
    @ColumnInfo(name = "is_login")
    private boolean isLogin;
    @ColumnInfo(name = "is_question")
    public int is_question;

    //VIP权益 start

    @Embedded(prefix = "now_")
    public VipNowRight now_vip;
    /**
     * Every rights class declares columns named vip, expire_time and expire_notice, so the prefix
     * is what keeps them apart: this one yields yoga_vip, yoga_expire_time and yoga_expire_notice.
     * When all of an embedded object's columns are NULL, Room reads the object back as null, which
     * is why the now_vip helpers check for null.
     */
    @Embedded(prefix = "yoga_")
    public VipYogaRight yoga;
    @Embedded(prefix = "excellent_")
    public VipExpandRight excellent;
    @Embedded(prefix = "book_")
    public VipBookRight book;
    /**
     * The prefix here is sport_, not the field name, so the columns are sport_vip,
     * sport_expire_time and sport_expire_notice.
     */
    @Embedded(prefix = "sport_")
    public VipSportRight now_sport;
    @Embedded(prefix = "training_camp_")
    public VipTrainingCampRight training_camp;
    /**
     * Changing any of these prefixes renames the columns and so changes the table schema, which
     * Room treats as needing a migration.
     */
    @Embedded(prefix = "wooden_fish_")
    public VipWoodenFishRight wooden_fish;

    //VIP权益 end

    //显示文章评论弹窗不同的标示
    @Ignore
    private int guide_user_comment;
    //用户等级
    @ColumnInfo(name = "level")
    private int level;
    //当前等级积分
    @ColumnInfo(name = "level_score")
    private int level_score;
    //当前距离下一等级差的积分
    @ColumnInfo(name = "level_total_score")
    private int level_total_score;
    //昵称颜色
    @ColumnInfo(name = "nickname_color")
    private String nickname_color;
    //字体加大
    @Ignore
    private boolean alert_letter;
    //记录上次是否打开的type
    @Ignore
    private int alert_letter_level;
    /**
     * Not persisted, so after a load from the database it is false until set again.
     */
    @Ignore
    private boolean study_plan;
    //注册天数
    @ColumnInfo(name = "reg_days")
    private String regDays;
    /**
     * Ignored by Room, which would otherwise need a type converter to store a List; it is null
     * after a database load.
     */
    @Ignore
    private List<String> push_tag_list;
    //  睡眠总时长
    private int sleep_total_time;
    //  入睡平均时间
    private int sleep_average_time;
    //  睡眠平均质量
    private int sleep_average_quality;

    // 睡眠提醒设置
    @Ignore
    private Remind sleep_remind_status;
    @Ignore

    private Remind practice_remind_status;

    /**
     * Carries no annotation, so Room persists it in a column named gift_address_url, as it does
     * the three sleep fields above.
     */
    private String gift_address_url;

    public int getAlert_letter_level() {
        return alert_letter_level;
    }

    public String getAvatar() {
        return avatar;
    }

    public VipBookRight getBook() {
        return book;
    }

    public int getContinue_day_count() {
        return continue_day_count;
    }

    public int getCoupons_num() {
        return coupons_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public VipExpandRight getExcellent() {
        return excellent;
    }

    public String getGender() {
        return gender;
    }

    public String getGift_address_url() {
        return gift_address_url;
    }

    public int getGuide_user_comment() {
        return guide_user_comment;
    }

    public int getId() {
        return id;
    }

    public String getInvit_polite_url() {
        return invit_polite_url;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public int getIs_question() {
        return is_question;
    }

    public int getLevel() {
        return level;
    }

    public int getLevel_score() {
        return level_score;
    }

    public int getLevel_total_score() {
        return level_total_score;
    }

    public String getLogin_type() {
        return login_type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNickname_color() {
        return nickname_color;
    }

    public VipSportRight getNow_sport() {
        return now_sport;
    }

    public VipNowRight getNow_vip() {
        return now_vip;
    }

    public int getPractice_minute_count() {
        return practice_minute_count;
    }

    public Remind getPractice_remind_status() {
        return practice_remind_status;
    }

    public List<String> getPush_tag_list() {
        return push_tag_list;
    }

    public String getRange_age() {
        return range_age;
    }

    public String getRegDays() {
        return regDays;
    }

    public int getSleep_average_quality() {
        return sleep_average_quality;
    }

    public int getSleep_average_time() {
        return sleep_average_time;
    }

    public Remind getSleep_remind_status() {
        return sleep_remind_status;
    }

    public int getSleep_total_time() {
        return sleep_total_time;
    }

    public String getToken() {
        return token;
    }

    public VipTrainingCampRight getTraining_camp() {
        return training_camp;
    }

    /**
     * Returns a display form of the phone number only for phone or one_key logins, and null for
     * any other login type. It also returns null when username is null or empty.
     */
    public String getUserPhone() {
        if (TextUtils.isEmpty(username)) {
            return null;
        }
        if ("phone".equals(login_type) || "one_key".equals(login_type)) {
            if (username.length() == 11) {
                // The pattern spans exactly eleven digits, so on an 11-character name it either
                // matches the whole string or nothing: 12345678901 becomes 123****8901, while an
                // 11-character name that is not all digits comes back unchanged. A name of any
                // other length is returned unmasked by the else branch.
                return username.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            } else {
                return username;
            }
        }
        return null;
    }

    public int getUser_practice_num() {
        return user_practice_num;
    }

    public String getUsername() {
        return username;
    }

    public VipWoodenFishRight getWooden_fish() {
        return wooden_fish;
    }

    public VipYogaRight getYoga() {
        return yoga;
    }

    public boolean isAlert_letter() {
        return alert_letter;
    }

    public boolean isBinding_mobile() {
        return binding_mobile;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isStudy_plan() {
        return study_plan;
    }

    /**
     * Exact, case-sensitive match on wechat; a null login_type yields false because equals is
     * called on the literal.
     */
    public boolean isWeChatLogin() {
        return "wechat".equals(login_type);
    }

    public void setAlert_letter(boolean alert_letter) {
        this.alert_letter = alert_letter;
    }

    public void setAlert_letter_level(int alert_letter_level) {
        this.alert_letter_level = alert_letter_level;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBinding_mobile(boolean binding_mobile) {
        this.binding_mobile = binding_mobile;
    }

    public void setBook(VipBookRight book) {
        this.book = book;
    }

    public void setContinue_day_count(int continue_day_count) {
        this.continue_day_count = continue_day_count;
    }

    public void setCoupons_num(int coupons_num) {
        this.coupons_num = coupons_num;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExcellent(VipExpandRight excellent) {
        this.excellent = excellent;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGift_address_url(String gift_address_url) {
        this.gift_address_url = gift_address_url;
    }

    public void setGuide_user_comment(int guide_user_comment) {
        this.guide_user_comment = guide_user_comment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvit_polite_url(String invit_polite_url) {
        this.invit_polite_url = invit_polite_url;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public void setIs_question(int is_question) {
        this.is_question = is_question;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevel_score(int level_score) {
        this.level_score = level_score;
    }

    public void setLevel_total_score(int level_total_score) {
        this.level_total_score = level_total_score;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNickname_color(String nickname_color) {
        this.nickname_color = nickname_color;
    }

    public void setNow_sport(VipSportRight now_sport) {
        this.now_sport = now_sport;
    }

    public void setNow_vip(VipNowRight now_vip) {
        this.now_vip = now_vip;
    }

    public void setPractice_minute_count(int practice_minute_count) {
        this.practice_minute_count = practice_minute_count;
    }

    public void setPractice_remind_status(Remind practice_remind_status) {
        this.practice_remind_status = practice_remind_status;
    }

    public void setPush_tag_list(List<String> push_tag_list) {
        this.push_tag_list = push_tag_list;
    }

    public void setRange_age(String range_age) {
        this.range_age = range_age;
    }

    public void setRegDays(String regDays) {
        this.regDays = regDays;
    }

    public void setSleep_average_quality(int sleep_average_quality) {
        this.sleep_average_quality = sleep_average_quality;
    }

    public void setSleep_average_time(int sleep_average_time) {
        this.sleep_average_time = sleep_average_time;
    }

    public void setSleep_remind_status(Remind sleep_remind_status) {
        this.sleep_remind_status = sleep_remind_status;
    }

    public void setSleep_total_time(int sleep_total_time) {
        this.sleep_total_time = sleep_total_time;
    }

    public void setStudy_plan(boolean study_plan) {
        this.study_plan = study_plan;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTraining_camp(VipTrainingCampRight training_camp) {
        this.training_camp = training_camp;
    }

    public void setUser_practice_num(int user_practice_num) {
        this.user_practice_num = user_practice_num;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWooden_fish(VipWoodenFishRight wooden_fish) {
        this.wooden_fish = wooden_fish;
    }

    public void setYoga(VipYogaRight yoga) {
        this.yoga = yoga;
    }

    public class Remind {

        public int status;
        public String remind_time;

        public String getRemind_time() {
            return remind_time;
        }

        public int getStatus() {
            return status;
        }

        public void setRemind_time(String remind_time) {
            this.remind_time = remind_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }

    /**
     * Prints the fields declared above this method, with the embedded rights shown through their
     * own toString and wooden_fish under the label woodenfish. The fields declared after this
     * method are left out.
     */
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", token='" + token + '\'' +
                ", login_type='" + login_type + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gender='" + gender + '\'' +
                ", range_age='" + range_age + '\'' +
                ", is_manager=" + is_manager +
                ", created_at='" + created_at + '\'' +
                ", user_practice_num=" + user_practice_num +
                ", practice_minute_count=" + practice_minute_count +
                ", continue_day_count=" + continue_day_count +
                ", binding_mobile=" + binding_mobile +
                ", coupons_num=" + coupons_num +
                ", invit_polite_url='" + invit_polite_url + '\'' +
                ", isLogin=" + isLogin +
                ", is_question=" + is_question +
                ", now_vip=" + now_vip +
                ", yoga=" + yoga +
                ", excellent=" + excellent +
                ", book=" + book +
                ", now_sport=" + now_sport +
                ", training_camp=" + training_camp +
                ", woodenfish=" + wooden_fish +
                ", guide_user_comment=" + guide_user_comment +
                ", level=" + level +
                ", level_score=" + level_score +
                ", level_total_score=" + level_total_score +
                ", nickname_color='" + nickname_color + '\'' +
                ", alert_letter=" + alert_letter +
                ", alert_letter_level=" + alert_letter_level +
                ", study_plan=" + study_plan +
                ", regDays='" + regDays + '\'' +
                ", push_tag_list=" + push_tag_list +
                ", sleep_total_time=" + sleep_total_time +
                ", sleep_average_time=" + sleep_average_time +
                ", sleep_average_quality=" + sleep_average_quality +
                ", sleep_remind_status=" + sleep_remind_status +
                ", practice_remind_status=" + practice_remind_status +
                ", gift_address_url='" + gift_address_url + '\'' +
                '}';
    }

    /**
     * A string held only in memory, separate from the persisted binding_mobile flag.
     */
    @Ignore
    private String binding;
    @Ignore
    private int course_count;

    public String getBinding() {
        return binding;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    @Ignore
    private String range_location;

    public void setRange_location(String range_location) {
        this.range_location = range_location;
    }

    public void setCourse_count(int course_count) {
        this.course_count = course_count;
    }

    /**
     * True only when the now_ rights exist and report is_vip; a user whose now_ columns were all
     * NULL counts as not VIP.
     */
    public boolean isVip() {
        return now_vip != null && now_vip.isIs_vip();
    }

    /**
     * Same null guard as isVip, reading the lifetime flag that fastjson fills from the is_forever
     * key.
     */
    public boolean isVipForever() {
        return now_vip != null && now_vip.isVip_forever();
    }

    /**
     * 0 when now_vip is null; otherwise the stored coin count as a float.
     */
    public float getCoin_count() {
        return now_vip == null ? 0 : now_vip.getCoin_count();
    }

    /**
     * Null when now_vip is null; otherwise the expiry as formatted by VipNowRight.getExpireDate
     * with the pattern yyyy-MM-dd.
     */
    public String getDisplayOverTime() {
        return now_vip == null ? null : now_vip.getExpireDate();
    }

    //会员状态文案、未登录提示，服务端下发，不入库
    @Ignore
    private String vip_status_text;
    @Ignore
    private String android_not_login_msg;

    public String getVip_status_text() {
        return vip_status_text;
    }

    public String getAndroid_not_login_msg() {
        return android_not_login_msg;
    }

    /**
     * Whole days left until the Now membership expires (expire_time in ms, as getExpireDate
     * reads it); 0 without an expiry or once it has passed.
     */
    public int getSubscribeExpiringDay() {
        // The boxed Long keeps a missing expiry distinct from 0, and the null check on the next
        // line comes before any unboxing.
        Long expire = now_vip == null ? null : now_vip.getExpire_time();
        if (expire == null) return 0;
        // Integer division truncates toward zero: an expiry 1.5 days ahead gives 129600000 /
        // 86400000 = 1. An expiry more than a day past gives a negative count, which Math.max
        // lifts to 0.
        return (int) Math.max(0, (expire - System.currentTimeMillis()) / (24L * 60 * 60 * 1000));
    }
}
