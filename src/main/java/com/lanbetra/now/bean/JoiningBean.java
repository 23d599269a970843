/*
 * Pairs two lists of FoundCourse, one for the user's own items and one for recommended items, each
 * null until its setter is called.
 */
package com.lanbetra.now.bean;

import java.util.List;

/**
 * 我参加的项目和推荐项目
*/
public class JoiningBean {
    private List<FoundCourse> my;

    private List<FoundCourse> recommend;

    public List<FoundCourse> getMy() {
        return my;
    }

    public List<FoundCourse> getRecommend() {
        return recommend;
    }

    public void setMy(List<FoundCourse> my) {
        this.my = my;
    }

    public void setRecommend(List<FoundCourse> recommend) {
        this.recommend = recommend;
    }
}
