/*
 * Holds one section of the home recommendation data as a plain mutable bean. It carries identity
 * and display settings (id, title, subtitle, layout tag, display mode, order, category, title and
 * more-link flags) plus many optional content slots, each a list or a single nested object, and
 * any of them may stay null. Fields are read and written only through their own getters and
 * setters, with no checks or defaults, so unset references stay null and unset ints stay 0.
 * Because the class is Serializable, Java serialization of an instance succeeds only if every
 * nested object it holds is serializable too. equals and hashCode both start from the
 * CommonBuriedPointEntity superclass and then cover the same set of fields.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页推荐bean
 */

public class HomeRecommend extends CommonBuriedPointEntity implements Serializable {

    /**
     * id : recent
     * title : 最近
     * subtitle : 最近
     * layout_tag : test_mode
     * display_mode : list
     */

    //id
    private String id;

    //标题
    private String title;

    //副标题
    private String subtitle;

    //模式
    private String layout_tag;

    //显示样式
    private String display_mode;
    /**
     * Like every field here, this starts null and changes only through its setter, which accepts
     * any string, including null.
     */
    private String course_type;

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getMore_title() {
        return more_title;
    }

    public void setMore_title(String more_title) {
        this.more_title = more_title;
    }

    //更多标题
    private String more_title;
    //顺序
    private int sequence;
    //分类id
    private int cat_id;
    //是否显示标题，1：是
    private int show_title;
    //是否显示更多，1：是
    private int show_more;

    /**
     * Returns the raw int flag with no mapping to a boolean, so a caller must compare it with 1
     * itself; an unset bean yields 0.
     */
    public int getShow_title() {
        return show_title;
    }

    public void setShow_title(int show_title) {
        this.show_title = show_title;
    }

    public int getShow_more() {
        return show_more;
    }

    public void setShow_more(int show_more) {
        this.show_more = show_more;
    }

    /**
     * The content slots from here down are independent, so a section can carry any mix of them;
     * for equals, a null list and an empty list are different values, since null only matches
     * null.
     */
    private List<Course> course_data;

    private List<AdResourceBean> ad_data;

    private List<Live> live;
    private List<NowArticle> article_data;
    private List<SmallVideo> decompression_data;
    //一日一言
    private DayMindfulness daily;

    /**
     * Getters here hand back the stored list itself, not a copy, so adding to or removing from the
     * returned list changes this bean and therefore its equals and hashCode results.
     */
    public List<OuterLayerStartOneDayEntity> getBegin_your_one_day() {
        return begin_your_one_day;
    }

    public void setBegin_your_one_day(List<OuterLayerStartOneDayEntity> begin_your_one_day) {
        this.begin_your_one_day = begin_your_one_day;
    }

    private List<OuterLayerStartOneDayEntity> begin_your_one_day;

    public List<DiscoverCategory> getMiddle() {
        return middle;
    }

    public void setMiddle(List<DiscoverCategory> middle) {
        this.middle = middle;
    }

    //Tab
    private List<String> tab_title_list;
    /**
     * Tag entries use PageRouteData, the same type as user_plan and member_plan, while
     * tab_title_list holds plain strings; the two lists are stored separately, and nothing here
     * keeps their lengths in step.
     */
    private List<PageRouteData> tag_list_data;
    /**
     * function_data and middle share the DiscoverCategory element type but are separate slots,
     * compared and hashed one after the other.
     */
    private List<DiscoverCategory> function_data;
    private List<DiscoverCategory> middle;

    //最近 "recent"下数据
    private HomePracticeRecentEntity recent;

    public VipAdImgEntity getMember_card() {
        return member_card;
    }

    public void setMember_card(VipAdImgEntity member_card) {
        this.member_card = member_card;
    }

    private VipAdImgEntity member_card;

    public PageRouteData getUser_plan() {
        return user_plan;
    }

    public void setUser_plan(PageRouteData user_plan) {
        this.user_plan = user_plan;
    }

    private PageRouteData user_plan;

    public HomePracticeActivityEntity getActivity_detail() {
        return activity_detail;
    }

    public void setActivity_detail(HomePracticeActivityEntity activity_detail) {
        this.activity_detail = activity_detail;
    }

    //练习 首页 挑战赛
    private HomePracticeActivityEntity activity_detail;

    public List<PageRouteData> getMember_plan() {
        return member_plan;
    }

    public void setMember_plan(List<PageRouteData> member_plan) {
        this.member_plan = member_plan;
    }

    //会员计划
    private List<PageRouteData> member_plan;

    //内置挑战赛
    public HomePracticeMeditationChallengeEntity getInner_challenge() {
        return inner_challenge;
    }

    public void setInner_challenge(HomePracticeMeditationChallengeEntity inner_challenge) {
        this.inner_challenge = inner_challenge;
    }

    //内置挑战赛
    private HomePracticeMeditationChallengeEntity inner_challenge;

    public List<AdResourceBean> getSideslip() {
        return sideslip;
    }

    public void setSideslip(List<AdResourceBean> sideslip) {
        this.sideslip = sideslip;
    }

    //首页侧滑广播
    private List<AdResourceBean> sideslip;

    public List<String> getTab_title_list() {
        return tab_title_list;
    }

    public void setTab_title_list(List<String> tab_title_list) {
        this.tab_title_list = tab_title_list;
    }

    public List<PageRouteData> getTag_list_data() {
        return tag_list_data;
    }

    public void setTag_list_data(List<PageRouteData> tag_list_data) {
        this.tag_list_data = tag_list_data;
    }


    public UserDayTarget getUser_day_target() {
        return user_day_target;
    }

    public void setUser_day_target(UserDayTarget user_day_target) {
        this.user_day_target = user_day_target;
    }

    //当日计划
    private UserDayTarget user_day_target;

    public PlanCourseEntity getPlan_course() {
        return plan_course;
    }

    public void setPlan_course(PlanCourseEntity plan_course) {
        this.plan_course = plan_course;
    }

    /**
     * Several fields are declared after their accessors; declaration order has no effect on equals
     * or hashCode, which visit the fields in their own fixed order.
     */
    private PlanCourseEntity plan_course;

    public List<DiscoverCategory> getFunction_data() {
        return function_data;
    }

    public void setFunction_data(List<DiscoverCategory> function_data) {
        this.function_data = function_data;
    }

    public List<AdResourceBean> getAd_data() {
        return ad_data;
    }
    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }
    //会员特权广告
    private AdResourceBean vip_ad;

    public HomePracticeRecentEntity getRecent() {
        return recent;
    }

    public void setRecent(HomePracticeRecentEntity recent) {
        this.recent = recent;
    }

    public AdResourceBean getVip_ad() {
        return vip_ad;
    }

    public void setVip_ad(AdResourceBean vip_ad) {
        this.vip_ad = vip_ad;
    }

    public void setAd_data(List<AdResourceBean> ad_data) {
        this.ad_data = ad_data;
    }

    /**
     * Every field keeps its default (null for objects, 0 for ints) and is filled in afterwards
     * through the setters.
     */
    public HomeRecommend() {

    }

    /**
     * Two sections are equal only when the superclass state and every field below match. The
     * instanceof test also lets a subclass instance pass, and fields are read through getters, so
     * a subclass that overrides a getter changes what is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeRecommend)) return false;
        // Runs before any field check, so a difference in the inherited state ends the comparison
        // early.
        if (!super.equals(o)) return false;

        HomeRecommend that = (HomeRecommend) o;

        // The int fields are compared first with != because they are cheap and cannot be null.
        if (getShow_title() != that.getShow_title()) return false;
        if (getShow_more() != that.getShow_more()) return false;
        if (getSequence() != that.getSequence()) return false;
        if (getCat_id() != that.getCat_id()) return false;
        // Each reference field uses the same null-safe pattern: if this side is null, the other
        // side must be null too; otherwise the field's own equals decides. For example, an id of
        // null against null passes, while null against "recent" returns false.
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null)
            return false;
        if (getLayout_tag() != null ? !getLayout_tag().equals(that.getLayout_tag()) : that.getLayout_tag() != null)
            return false;
        if (getDisplay_mode() != null ? !getDisplay_mode().equals(that.getDisplay_mode()) : that.getDisplay_mode() != null)
            return false;
        if (getCourse_type() != null ? !getCourse_type().equals(that.getCourse_type()) : that.getCourse_type() != null)
            return false;
        if (getMore_title() != null ? !getMore_title().equals(that.getMore_title()) : that.getMore_title() != null)
            return false;
        // List fields compare with List.equals, which checks elements one by one in order, so the
        // same courses in a different order make two sections unequal; the result also depends on
        // how Course defines equals.
        if (getCourse_data() != null ? !getCourse_data().equals(that.getCourse_data()) : that.getCourse_data() != null)
            return false;
        if (getAd_data() != null ? !getAd_data().equals(that.getAd_data()) : that.getAd_data() != null)
            return false;
        if (getLive() != null ? !getLive().equals(that.getLive()) : that.getLive() != null)
            return false;
        if (getArticle_data() != null ? !getArticle_data().equals(that.getArticle_data()) : that.getArticle_data() != null)
            return false;
        if (getDecompression_data() != null ? !getDecompression_data().equals(that.getDecompression_data()) : that.getDecompression_data() != null)
            return false;
        if (getTab_title_list() != null ? !getTab_title_list().equals(that.getTab_title_list()) : that.getTab_title_list() != null)
            return false;
        if (getTag_list_data() != null ? !getTag_list_data().equals(that.getTag_list_data()) : that.getTag_list_data() != null)
            return false;
        if (getFunction_data() != null ? !getFunction_data().equals(that.getFunction_data()) : that.getFunction_data() != null)
            return false;
        if (getMember_card() != null ? !getMember_card().equals(that.getMember_card()) : that.getMember_card() != null)
            return false;
        if (getUser_plan() != null ? !getUser_plan().equals(that.getUser_plan()) : that.getUser_plan() != null)
            return false;
        if (getPlan_course() != null ? !getPlan_course().equals(that.getPlan_course()) : that.getPlan_course() != null)
            return false;
        // A nested single object such as DayMindfulness falls back to identity comparison unless
        // its own class overrides equals.
        if (getDaily() != null ? !getDaily().equals(that.getDaily()) : that.getDaily() != null)
            return false;
        if (getBegin_your_one_day() != null ? !getBegin_your_one_day().equals(that.getBegin_your_one_day()) : that.getBegin_your_one_day() != null)
            return false;
        if (getMiddle() != null ? !getMiddle().equals(that.getMiddle()) : that.getMiddle() != null)
            return false;
        if (getRecent() != null ? !getRecent().equals(that.getRecent()) : that.getRecent() != null)
            return false;
        if (getActivity_detail() != null ? !getActivity_detail().equals(that.getActivity_detail()) : that.getActivity_detail() != null)
            return false;
        if (getMember_plan() != null ? !getMember_plan().equals(that.getMember_plan()) : that.getMember_plan() != null)
            return false;
        if (getInner_challenge() != null ? !getInner_challenge().equals(that.getInner_challenge()) : that.getInner_challenge() != null)
            return false;
        if (getSideslip() != null ? !getSideslip().equals(that.getSideslip()) : that.getSideslip() != null)
            return false;
        if (getVip_ad() != null ? !getVip_ad().equals(that.getVip_ad()) : that.getVip_ad() != null)
            return false;
        // The last field's comparison is returned directly rather than through another if, with
        // the same rule that null matches only null.
        return getUser_day_target() != null ? getUser_day_target().equals(that.getUser_day_target()) : that.getUser_day_target() == null;
    }

    /**
     * Covers the same fields and superclass state as equals, so equal sections produce equal
     * hashes.
     */
    @Override
    public int hashCode() {
        // Seeding from super.hashCode() folds in the inherited state, mirroring the super.equals
        // call above.
        int result = super.hashCode();
        // Each step multiplies the running total by 31 and adds the next field's hash, using 0 for
        // null; for example, a seed of 1 and a null id give 31 * 1 + 0 = 31 after this line. Int
        // overflow wraps around silently, as Java allows.
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getLayout_tag() != null ? getLayout_tag().hashCode() : 0);
        result = 31 * result + (getDisplay_mode() != null ? getDisplay_mode().hashCode() : 0);
        // Int fields are added as their own value; if the running total were 31, a show_title of 1
        // would give 31 * 31 + 1 = 962.
        result = 31 * result + getShow_title();
        result = 31 * result + getShow_more();
        result = 31 * result + (getCourse_type() != null ? getCourse_type().hashCode() : 0);
        result = 31 * result + (getMore_title() != null ? getMore_title().hashCode() : 0);
        result = 31 * result + getSequence();
        result = 31 * result + getCat_id();
        result = 31 * result + (getCourse_data() != null ? getCourse_data().hashCode() : 0);
        result = 31 * result + (getAd_data() != null ? getAd_data().hashCode() : 0);
        result = 31 * result + (getLive() != null ? getLive().hashCode() : 0);
        result = 31 * result + (getArticle_data() != null ? getArticle_data().hashCode() : 0);
        result = 31 * result + (getDecompression_data() != null ? getDecompression_data().hashCode() : 0);
        result = 31 * result + (getTab_title_list() != null ? getTab_title_list().hashCode() : 0);
        result = 31 * result + (getTag_list_data() != null ? getTag_list_data().hashCode() : 0);
        result = 31 * result + (getFunction_data() != null ? getFunction_data().hashCode() : 0);
        result = 31 * result + (getMember_card() != null ? getMember_card().hashCode() : 0);
        result = 31 * result + (getUser_plan() != null ? getUser_plan().hashCode() : 0);
        result = 31 * result + (getPlan_course() != null ? getPlan_course().hashCode() : 0);
        result = 31 * result + (getDaily() != null ? getDaily().hashCode() : 0);
        result = 31 * result + (getBegin_your_one_day() != null ? getBegin_your_one_day().hashCode() : 0);
        result = 31 * result + (getMiddle() != null ? getMiddle().hashCode() : 0);
        result = 31 * result + (getRecent() != null ? getRecent().hashCode() : 0);
        result = 31 * result + (getActivity_detail() != null ? getActivity_detail().hashCode() : 0);
        result = 31 * result + (getMember_plan() != null ? getMember_plan().hashCode() : 0);
        result = 31 * result + (getInner_challenge() != null ? getInner_challenge().hashCode() : 0);
        result = 31 * result + (getSideslip() != null ? getSideslip().hashCode() : 0);
        result = 31 * result + (getVip_ad() != null ? getVip_ad().hashCode() : 0);
        result = 31 * result + (getUser_day_target() != null ? getUser_day_target().hashCode() : 0);
        // Since every field feeds into this value, changing any of them after the bean is stored
        // as a HashMap key or HashSet element changes its hash, and lookups will no longer find
        // the stored entry.
        return result;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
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

    public String getLayout_tag() {
        return layout_tag;
    }

    public void setLayout_tag(String layout_tag) {
        this.layout_tag = layout_tag;
    }

    public String getDisplay_mode() {
        return display_mode;
    }

    public void setDisplay_mode(String display_mode) {
        this.display_mode = display_mode;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * The setter stores the caller's list reference as is, so later changes the caller makes to
     * that list show up in this bean.
     */
    public List<Course> getCourse_data() {
        return course_data;
    }

    public void setCourse_data(List<Course> course_data) {
        this.course_data = course_data;
    }

    public List<Live> getLive() {
        return live;
    }

    public void setLive(List<Live> live) {
        this.live = live;
    }

    public List<NowArticle> getArticle_data() {
        return article_data;
    }

    public void setArticle_data(List<NowArticle> article_data) {
        this.article_data = article_data;
    }

    public List<SmallVideo> getDecompression_data() {
        return decompression_data;
    }

    public void setDecompression_data(List<SmallVideo> decompression_data) {
        this.decompression_data = decompression_data;
    }

    /**
     * A single daily item here, while HomeVip keeps a list of the same DayMindfulness type.
     */
    public DayMindfulness getDaily() {
        return daily;
    }

    public void setDaily(DayMindfulness daily) {
        this.daily = daily;
    }
}
