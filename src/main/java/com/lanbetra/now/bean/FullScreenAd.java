/*
 * Pairs an AdResourceBean under ad_data with a PosterBean under now_today_data. Either may be
 * null, and nothing here chooses between them.
 */
package com.lanbetra.now.bean;

public class FullScreenAd {

    private AdResourceBean ad_data;
    private PosterBean now_today_data;

    public AdResourceBean getAd_data() {
        return ad_data;
    }

    public PosterBean getNow_today_data() {
        return now_today_data;
    }

    public void setAd_data(AdResourceBean ad_data) {
        this.ad_data = ad_data;
    }

    public void setNow_today_data(PosterBean now_today_data) {
        this.now_today_data = now_today_data;
    }


}
