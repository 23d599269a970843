/*
 * Stores the figures for one study-plan level as plain ints plus a title string, with no derived
 * values or checks.
 */
package com.lanbetra.now.bean;

public class StudyPlanLevelEntity {

  private int duration_count;
  private int level;
  /**
   * level_score and level_total_score are independent, and nothing keeps the score at or below the
   * total. The total reads 0 until set, so a caller computing a ratio such as 30 / 50 = 0.6 must
   * check for a zero total before dividing.
   */
  private int level_score;
  private String level_title;
  private int level_total_score;
  private int study_plan_level_minute;
  private int study_plan_minute;

  public int getDuration_count() {
    return duration_count;
  }

  public int getLevel() {
    return level;
  }

  public int getLevel_score() {
    return level_score;
  }

  public String getLevel_title() {
    return level_title;
  }

  public int getLevel_total_score() {
    return level_total_score;
  }

  public int getStudy_plan_level_minute() {
    return study_plan_level_minute;
  }

  public int getStudy_plan_minute() {
    return study_plan_minute;
  }

  public void setDuration_count(int duration_count) {
    this.duration_count = duration_count;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public void setLevel_score(int level_score) {
    this.level_score = level_score;
  }

  public void setLevel_title(String level_title) {
    this.level_title = level_title;
  }

  public void setLevel_total_score(int level_total_score) {
    this.level_total_score = level_total_score;
  }

  public void setStudy_plan_level_minute(int study_plan_level_minute) {
    this.study_plan_level_minute = study_plan_level_minute;
  }

  public void setStudy_plan_minute(int study_plan_minute) {
    this.study_plan_minute = study_plan_minute;
  }
}
