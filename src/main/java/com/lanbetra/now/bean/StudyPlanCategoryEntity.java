/*
 * Holds a three-level tree of study-plan data: the outer object carries a level id and title plus
 * a list of LevelCategoryEntity items, and each of those carries its own display fields plus a
 * list of CategoryCourseListEntity items. The classes only store and return values and never
 * compute, check or copy anything. A list handed to a setter is therefore shared with the caller,
 * and a list returned by a getter can be changed in place. Unset int fields read as 0 and unset
 * references as null.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class StudyPlanCategoryEntity {

  /**
   * Null until setLevel_category is called, so a caller iterating it must handle null as well as
   * an empty list.
   */
  private List<LevelCategoryEntity> level_category;
  private int level_id;
  private String level_title;

  public List<LevelCategoryEntity> getLevel_category() {
    return level_category;
  }

  public int getLevel_id() {
    return level_id;
  }

  public String getLevel_title() {
    return level_title;
  }

  public void setLevel_category(List<LevelCategoryEntity> level_category) {
    this.level_category = level_category;
  }

  public void setLevel_id(int level_id) {
    this.level_id = level_id;
  }

  public void setLevel_title(String level_title) {
    this.level_title = level_title;
  }

  /**
   * Static nested, so instances are created without an enclosing StudyPlanCategoryEntity.
   */
  public static class LevelCategoryEntity {

    private String category_bg_img;
    /**
     * Stored apart from category_course_list, and replacing the list does not update this count: a
     * list of 3 courses can sit beside a count of 0 unless the caller sets both.
     */
    private int category_course_count;
    private List<CategoryCourseListEntity> category_course_list;
    private int category_id;
    private String category_subtitle;
    private String category_title;
    /**
     * is_default and selected are plain ints with no range check, so any value passed to their
     * setters is kept.
     */
    private int is_default;
    private int selected;

    public String getCategory_bg_img() {
      return category_bg_img;
    }

    public int getCategory_course_count() {
      return category_course_count;
    }

    public List<CategoryCourseListEntity> getCategory_course_list() {
      return category_course_list;
    }

    public int getCategory_id() {
      return category_id;
    }

    public String getCategory_subtitle() {
      return category_subtitle;
    }

    public String getCategory_title() {
      return category_title;
    }

    public int getIs_default() {
      return is_default;
    }

    public int getSelected() {
      return selected;
    }

    public void setCategory_bg_img(String category_bg_img) {
      this.category_bg_img = category_bg_img;
    }

    public void setCategory_course_count(int category_course_count) {
      this.category_course_count = category_course_count;
    }

    public void setCategory_course_list(
        List<CategoryCourseListEntity> category_course_list) {
      this.category_course_list = category_course_list;
    }

    public void setCategory_id(int category_id) {
      this.category_id = category_id;
    }

    public void setCategory_subtitle(String category_subtitle) {
      this.category_subtitle = category_subtitle;
    }

    public void setCategory_title(String category_title) {
      this.category_title = category_title;
    }

    public void setIs_default(int is_default) {
      this.is_default = is_default;
    }

    public void setSelected(int selected) {
      this.selected = selected;
    }

    public static class CategoryCourseListEntity {

      /**
       * Kept as a String, unlike the int counts above, so any arithmetic on it needs parsing
       * first.
       */
      private String course_duration_count;
      private int course_id;
      private String course_title;

      public String getCourse_duration_count() {
        return course_duration_count;
      }

      public int getCourse_id() {
        return course_id;
      }

      public String getCourse_title() {
        return course_title;
      }

      public void setCourse_duration_count(String course_duration_count) {
        this.course_duration_count = course_duration_count;
      }

      public void setCourse_id(int course_id) {
        this.course_id = course_id;
      }

      public void setCourse_title(String course_title) {
        this.course_title = course_title;
      }
    }
  }
}
