/*
 * Pairs an int rate with a list of CollectTrackBean items; the list is stored and returned by
 * reference and is null until set.
 */
package com.lanbetra.now.bean;

import java.util.List;

/**
 * 方案推荐。
 */
public class StudyPlanCourse {

  private int rate;

  private List<CollectTrackBean> recommend_list;

  public int getRate() {
    return rate;
  }

  public List<CollectTrackBean> getRecommend_list() {
    return recommend_list;
  }

  public void setRate(int rate) {
    this.rate = rate;
  }

  public void setRecommend_list(
      List<CollectTrackBean> recommend_list) {
    this.recommend_list = recommend_list;
  }
}
