/*
 * Bundles several independent parts of a study-plan report into one object: a card, a weekly
 * message, a report body with its own nested lists, a share configuration, and two lists of other
 * bean types. Each part lives in its own static nested class or list and is set and read
 * separately, and the outer object never derives one part from another. Getters hand back the
 * stored objects and lists themselves, so changes made through them change this report. Any part
 * not set reads as null, and int fields read as 0.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class StudyPlanReportEntity {

  private CardInfoEntity card_info;
  private MessageWeekEntity message_week;
  private ReportEntity report;
  private ShareConfig share_config;
  /**
   * Both lists are stored by reference as given and are null, not empty, until their setters are
   * called.
   */
  private List<CollectTrackBean> study_plan_schedule;
  private List<TrainingCamp> train_list;

  public CardInfoEntity getCard_info() {
    return card_info;
  }

  public MessageWeekEntity getMessage_week() {
    return message_week;
  }

  public ReportEntity getReport() {
    return report;
  }

  public ShareConfig getShare_config() {
    return share_config;
  }

  public List<CollectTrackBean> getStudy_plan_schedule() {
    return study_plan_schedule;
  }

  public List<TrainingCamp> getTrain_list() {
    return train_list;
  }

  public void setCard_info(CardInfoEntity card_info) {
    this.card_info = card_info;
  }

  public void setMessage_week(MessageWeekEntity message_week) {
    this.message_week = message_week;
  }

  public void setReport(ReportEntity report) {
    this.report = report;
  }

  public void setShare_config(ShareConfig share_config) {
    this.share_config = share_config;
  }

  public void setStudy_plan_schedule(List<CollectTrackBean> study_plan_schedule) {
    this.study_plan_schedule = study_plan_schedule;
  }

  public void setTrain_list(List<TrainingCamp> train_list) {
    this.train_list = train_list;
  }

  /**
   * learned_minute and remaining_minute are set independently; no total is kept and neither is
   * derived from the other.
   */
  public static class CardInfoEntity {

    private String bg_img;
    private int remaining_minute;
    private String title;
    /**
     * rule_url is kept as a raw String, and nothing here checks its form.
     */
    private String rule_url;
    private int learned_minute;
    private String subtitle;

    public String getBg_img() {
      return bg_img;
    }

    public int getRemaining_minute() {
      return remaining_minute;
    }

    public String getTitle() {
      return title;
    }

    public String getRule_url() {
      return rule_url;
    }

    public int getLearned_minute() {
      return learned_minute;
    }

    public String getSubtitle() {
      return subtitle;
    }

    public void setBg_img(String bg_img) {
      this.bg_img = bg_img;
    }

    public void setRemaining_minute(int remaining_minute) {
      this.remaining_minute = remaining_minute;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setRule_url(String rule_url) {
      this.rule_url = rule_url;
    }

    public void setLearned_minute(int learned_minute) {
      this.learned_minute = learned_minute;
    }

    public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
    }
  }

  public static class MessageWeekEntity {

    private String bg_img;
    /**
     * The field name lessionsID does not follow the snake_case of its neighbours, so its accessors
     * are getLessionsID and setLessionsID.
     */
    private String lessionsID;
    private String tag;

    public String getBg_img() {
      return bg_img;
    }

    public String getLessionsID() {
      return lessionsID;
    }

    public String getTag() {
      return tag;
    }

    public void setBg_img(String bg_img) {
      this.bg_img = bg_img;
    }

    public void setLessionsID(String lessionsID) {
      this.lessionsID = lessionsID;
    }

    public void setTag(String tag) {
      this.tag = tag;
    }
  }

  /**
   * Holds the report body: per-day entries, guide entries, tip strings, an int for today and a
   * weekly total split into hours and minutes.
   */
  public static class ReportEntity {

    private List<GuideEntity> guide;
    /**
     * The list keeps whatever entries the setter receives, with no count or order checked, so it
     * may hold more or fewer than seven items.
     */
    private List<Recently7dayDataEntity> recently_7day_data;
    private List<String> tips;
    /**
     * today_study is an int while today_tips is a String, and this class links the two in no way.
     */
    private int today_study;
    private String today_tips;
    private WeekStudy week_study;

    public List<GuideEntity> getGuide() {
      return guide;
    }

    public List<Recently7dayDataEntity> getRecently_7day_data() {
      return recently_7day_data;
    }

    public List<String> getTips() {
      return tips;
    }

    public int getToday_study() {
      return today_study;
    }

    public String getToday_tips() {
      return today_tips;
    }

    public WeekStudy getWeek_study() {
      return week_study;
    }

    public void setGuide(List<GuideEntity> guide) {
      this.guide = guide;
    }

    public void setRecently_7day_data(List<Recently7dayDataEntity> recently_7day_data) {
      this.recently_7day_data = recently_7day_data;
    }

    public void setTips(List<String> tips) {
      this.tips = tips;
    }

    public void setToday_study(int today_study) {
      this.today_study = today_study;
    }

    public void setToday_tips(String today_tips) {
      this.today_tips = today_tips;
    }

    public void setWeek_study(WeekStudy week_study) {
      this.week_study = week_study;
    }

    public static class GuideEntity {

      private int sign_count;
      private String title;

      public int getSign_count() {
        return sign_count;
      }

      public String getTitle() {
        return title;
      }

      public void setSign_count(int sign_count) {
        this.sign_count = sign_count;
      }

      public void setTitle(String title) {
        this.title = title;
      }
    }

    public static class Recently7dayDataEntity {

      private int duration;
      /**
       * The day is kept as a String, so sorting or comparing entries by time depends on the text
       * format the caller supplies.
       */
      private String time;

      public int getDuration() {
        return duration;
      }

      public String getTime() {
        return time;
      }

      public void setDuration(int duration) {
        this.duration = duration;
      }

      public void setTime(String time) {
        this.time = time;
      }
    }

    /**
     * Hours and minutes are stored as two separate ints with no carrying. A weekly total of 135
     * minutes appears as 2 h 15 min only if the caller sets hours 2 and minutes 15. Setting
     * minutes to 135 with hours 0 is kept as is.
     */
    public static class WeekStudy {

      private int hours;
      private int minutes;

      public int getHours() {
        return hours;
      }

      public int getMinutes() {
        return minutes;
      }

      public void setHours(int hours) {
        this.hours = hours;
      }

      public void setMinutes(int minutes) {
        this.minutes = minutes;
      }
    }
  }

  /**
   * Stores strings and three int values with no relation enforced between them; actice_rate
   * accepts any int, with no range check.
   */
  public static class ShareConfig {

    private int actice_rate;
    private String avatar;
    private String nickname;
    private String qa_code;
    private String subtitle;
    private String title;
    /**
     * today_practise_min and total_practise_days read 0 until set, so a 0 cannot be told apart
     * from a missing value.
     */
    private int today_practise_min;
    private int total_practise_days;

    public int getActice_rate() {
      return actice_rate;
    }

    public String getAvatar() {
      return avatar;
    }

    public String getNickname() {
      return nickname;
    }

    public String getQa_code() {
      return qa_code;
    }

    public String getSubtitle() {
      return subtitle;
    }

    public String getTitle() {
      return title;
    }

    public int getToday_practise_min() {
      return today_practise_min;
    }

    public int getTotal_practise_days() {
      return total_practise_days;
    }

    public void setActice_rate(int actice_rate) {
      this.actice_rate = actice_rate;
    }

    public void setAvatar(String avatar) {
      this.avatar = avatar;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public void setQa_code(String qa_code) {
      this.qa_code = qa_code;
    }

    public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setToday_practise_min(int today_practise_min) {
      this.today_practise_min = today_practise_min;
    }

    public void setTotal_practise_days(int total_practise_days) {
      this.total_practise_days = total_practise_days;
    }
  }
}
