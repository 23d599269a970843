/*
 * Holds the home page VIP section as a plain mutable bean. It carries display settings (title,
 * subtitle, more-link text, layout tag, display mode, order, category, flags) plus slots for
 * courses, projects, ads, equity items, a member challenge and a list of daily items. Fields
 * change only through setters with no checks; unlike HomeRecommend, its id is an int, and its
 * daily items are a list that starts empty rather than null. equals and hashCode start from the
 * CommonBuriedPointEntity superclass and then cover the same fields.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页vip专享
 */

public class HomeVip extends CommonBuriedPointEntity implements Serializable {

    /**
     * cat_id : 800
     * id : 15
     * more_title : 更多场次
     * show_title : 1
     * show_more : 0
     * subtitle : 源聚，全是宇宙能量
     * title : VIP专享场次
     */
    private String course_type;

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    private String display_mode;

    public String getDisplay_mode() {
        return display_mode;
    }

    public void setDisplay_mode(String display_mode) {
        this.display_mode = display_mode;
    }

    //顺序
    private int sequence;

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    private int cat_id;
    /**
     * As an int, an unset id is 0, and it is compared with != rather than equals.
     */
    private int id;

    //更多标题
    private String more_title;

    private String layout_tag;

    public String getMore_title() {
        return more_title;
    }

    public void setMore_title(String more_title) {
        this.more_title = more_title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    //副标题
    private String subtitle;
    /**
     * A raw int flag with no mapping to a boolean here; callers compare its value themselves.
     */
    private int show_title;

    public int getShow_title() {
        return show_title;
    }

    public void setShow_title(int show_title) {
        this.show_title = show_title;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLayout_tag() {
        return layout_tag;
    }

    public void setLayout_tag(String layout_tag) {
        this.layout_tag = layout_tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;
    private int show_more;

    public List<HomeVipEquity> getEquity() {
        return equity;
    }

    public void setEquity(List<HomeVipEquity> equity) {
        this.equity = equity;
    }

    /**
     * Getters here return the stored list itself, so changing a returned list changes this bean,
     * its equals result and its hash.
     */
    private List<HomeVipEquity> equity;

    //会员挑战赛
    public MemberChallengeEntity getChallenge() {
        return challenge;
    }

    public void setChallenge(MemberChallengeEntity challenge) {
        this.challenge = challenge;
    }

    //会员挑战赛
    private MemberChallengeEntity challenge;

    public int getShow_more() {
        return show_more;
    }

    public void setShow_more(int show_more) {
        this.show_more = show_more;
    }

    /**
     * course, project, ad and equity start null; only dayMindfulnesses is pre-initialized.
     */
    private List<Course> course;


    private List<HomeVipProject> project;

    public List<HomeVipProject> getProject() {
        return project;
    }

    public void setProject(List<HomeVipProject> project) {
        this.project = project;
    }

    //广告
    private List<AdResourceBean> ad;

    public List<Course> getCourse() {
        return course;
    }

    public void setCourse(List<Course> course) {
        this.course = course;
    }

    public List<AdResourceBean> getAd() {
        return ad;
    }

    public void setAd(List<AdResourceBean> ad) {
        this.ad = ad;
    }

    /**
     * Equal only when the superclass state and every field match. The instanceof test also accepts
     * subclass instances, and fields are read through getters, so a getter overridden in a
     * subclass changes what is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeVip)) return false;
        if (!super.equals(o)) return false;

        HomeVip homeVip = (HomeVip) o;

        // The int fields, including id, are compared first with !=, since none of them can be
        // null.
        if (getSequence() != homeVip.getSequence()) return false;
        if (getShow_title() != homeVip.getShow_title()) return false;
        if (getCat_id() != homeVip.getCat_id()) return false;
        if (getId() != homeVip.getId()) return false;
        if (getShow_more() != homeVip.getShow_more()) return false;
        // Reference fields use the null-safe pattern: null matches only null, and otherwise the
        // field's own equals decides, with lists compared element by element in order.
        if (getMore_title() != null ? !getMore_title().equals(homeVip.getMore_title()) : homeVip.getMore_title() != null)
            return false;
        if (getCourse_type() != null ? !getCourse_type().equals(homeVip.getCourse_type()) : homeVip.getCourse_type() != null)
            return false;
        if (getDisplay_mode() != null ? !getDisplay_mode().equals(homeVip.getDisplay_mode()) : homeVip.getDisplay_mode() != null)
            return false;
        if (getSubtitle() != null ? !getSubtitle().equals(homeVip.getSubtitle()) : homeVip.getSubtitle() != null)
            return false;
        if (getLayout_tag() != null ? !getLayout_tag().equals(homeVip.getLayout_tag()) : homeVip.getLayout_tag() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(homeVip.getTitle()) : homeVip.getTitle() != null)
            return false;
        if (getCourse() != null ? !getCourse().equals(homeVip.getCourse()) : homeVip.getCourse() != null)
            return false;
        if (getProject() != null ? !getProject().equals(homeVip.getProject()) : homeVip.getProject() != null)
            return false;
        if (getAd() != null ? !getAd().equals(homeVip.getAd()) : homeVip.getAd() != null)
            return false;
        if (getEquity() != null ? !getEquity().equals(homeVip.getEquity()) : homeVip.getEquity() != null)
            return false;
        // A bean still holding its initial empty list equals one whose list was set to another
        // empty list, but not one whose list was set to null.
        if (getDayMindfulnesses() != null ? !getDayMindfulnesses().equals(homeVip.getDayMindfulnesses()) : homeVip.getDayMindfulnesses() != null)
            return false;
        return getChallenge() != null ? getChallenge().equals(homeVip.getChallenge()) : homeVip.getChallenge() == null;
    }

    /**
     * Mirrors equals field for field, folding each into 31 * result + hash with 0 for null, so
     * equal beans hash alike. Changing a field after storing the bean in a hash-based collection
     * leaves it unfindable there.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + getSequence();
        result = 31 * result + (getMore_title() != null ? getMore_title().hashCode() : 0);
        result = 31 * result + (getCourse_type() != null ? getCourse_type().hashCode() : 0);
        result = 31 * result + (getDisplay_mode() != null ? getDisplay_mode().hashCode() : 0);
        result = 31 * result + getShow_title();
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getLayout_tag() != null ? getLayout_tag().hashCode() : 0);
        result = 31 * result + getCat_id();
        result = 31 * result + getId();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + getShow_more();
        result = 31 * result + (getCourse() != null ? getCourse().hashCode() : 0);
        result = 31 * result + (getProject() != null ? getProject().hashCode() : 0);
        result = 31 * result + (getAd() != null ? getAd().hashCode() : 0);
        result = 31 * result + (getEquity() != null ? getEquity().hashCode() : 0);
        // A fresh bean contributes the hash of an empty ArrayList, which List defines as 1, not
        // the 0 a null list would give.
        result = 31 * result + (getDayMindfulnesses() != null ? getDayMindfulnesses().hashCode() : 0);
        result = 31 * result + (getChallenge() != null ? getChallenge().hashCode() : 0);
        return result;
    }

    /**
     * Set at construction, so getDayMindfulnesses returns a non-null empty list until a setter
     * call replaces it; setDayMindfulnesses(null) makes it null.
     */
    private List<DayMindfulness> dayMindfulnesses = new ArrayList<>();

    public List<DayMindfulness> getDayMindfulnesses() {
        return dayMindfulnesses;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through this
     * bean.
     */
    public void setDayMindfulnesses(List<DayMindfulness> dayMindfulnesses) {
        this.dayMindfulnesses = dayMindfulnesses;
    }


}
