package com.lanbetra.now.config;

/**
 * The addresses of link.UrlConfig plus the web view's error page and the teacher course page.
 */
public class UrlConfig extends com.lanbetra.now.link.UrlConfig {

    public static String getErrorPageUrl() {
        return getTimeoutUrl();
    }

    public static String getTeacherCourseUrl(String id) {
        return webBaseUrl + "tool/AppPage/teacherCourse.html?id=" + id;
    }
}
