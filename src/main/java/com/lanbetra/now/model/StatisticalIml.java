/*
 * Declares usage reports such as tab, banner, poster, course and ad clicks, playback, study time,
 * app opens, shares, check-ins, follows, notification state and track page views. Each one is a
 * void method that gives the caller no result.
 */
package com.lanbetra.now.model;

public interface StatisticalIml {
    void statisticalTabHost(String tab);

    void statisticalClickBanner(int banner);

    void statisticalClickPoster(int id,int state);

    void statisticsCourseClick(int courseId);

    void statisticalPlay(String id, int type, int playPosition, int playDuration);

    void statisticalLectureLog(String upTime);

    void statisticalOpenApp(String open);

    void statisticalAdClick(String id,int state,String url,int clickType,int sourceType);

    void statisticalShare(String id, String type, String platform);


    void addReadPointRecord(int point_id);

    void addVoicePlayStatic(String section_id, int courseId, int playedDuration, long playTime);

    void addFocusWxOrWbStatic(String type, String source);

    void statisticalAd(int courseId,int type);

    void statisticalCourseOrVipOrigin(String type,String origin,int courseId);

    void statisticalNotifyStatus(int state);

    void statisticalClickTrackHtml(int courseId,int trackId);

}
