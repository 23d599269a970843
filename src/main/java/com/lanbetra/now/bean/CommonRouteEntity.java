package com.lanbetra.now.bean;

import org.jetbrains.annotations.Nullable;

/**
 * 带打点信息的跳转路线
 */
public class CommonRouteEntity extends CommonBuriedPointEntity {
    private String tag;
    private String doNext;
    /**
     * course_id and section_id default to 0 under every constructor that does not take them.
     */
    private int course_id;
    private int section_id;
    private String title;

    /**
     * Passes no route values, so the parent's no-argument constructor runs, and course_id and
     * section_id stay 0.
     */
    public CommonRouteEntity(String tag,String doNext,String title){
        this.tag = tag;
        this.doNext = doNext;
        this.title = title;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getDoNext() {
        return doNext;
    }

    public int getSection_id() {
        return section_id;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setDoNext(String doNext) {
        this.doNext = doNext;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param tag tab标签
     * @param doNext 跳转内容
     * @param routeA    打点参数
     * @param routeB    打点参数
     */
    public CommonRouteEntity(String tag, String doNext, int routeA, int routeB) {
        // title stays null with this overload.
        super(routeA, routeB);
        this.tag = tag;
        this.doNext = doNext;
    }
    /**
     * @param tag tab标签
     * @param doNext 跳转内容
     * @param course_id 跳转的课程ID
     * @param section_id 跳转的section id
     * @param routeA    打点参数
     * @param routeB    打点参数
     */
    public CommonRouteEntity(String tag, String doNext,int course_id,int section_id, int routeA, int routeB) {
        // title stays null with this overload.
        super(routeA, routeB);
        this.tag = tag;
        this.doNext = doNext;
        this.course_id = course_id;
        this.section_id = section_id;
    }
    /**
     * @param tag tab标签
     * @param doNext 跳转内容
     * @param title task title
     * @param course_id 跳转的课程ID
     * @param section_id 跳转的section id
     * @param routeA    打点参数
     * @param routeB    打点参数
     */
    public CommonRouteEntity(String tag, String doNext,String title, int course_id,int section_id, int routeA, int routeB) {
        super(routeA, routeB);
        this.tag = tag;
        this.doNext = doNext;
        this.title = title;
        this.course_id = course_id;
        this.section_id = section_id;
    }

    /**
     * @param tag tab标签
     * @param doNext 跳转内容
     * @param routeA    打点参数
     * @param routeB    打点参数
     */
    public CommonRouteEntity(@Nullable String tag, String doNext,String title, int routeA, int routeB) {
        // tag may be null here; course_id and section_id stay 0.
        super(routeA, routeB);
        this.tag = tag;
        this.doNext = doNext;
        this.title = title;
    }

}
