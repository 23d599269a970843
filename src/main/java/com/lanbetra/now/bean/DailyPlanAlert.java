/*
 * Pairs a DailyPlanPopups entry with an AdResourceBean alert. Either one may be null on its own,
 * and there is no logic beyond get and set.
 */
package com.lanbetra.now.bean;

public class DailyPlanAlert {

    private DailyPlanPopups popups;
    private AdResourceBean alert;

    public AdResourceBean getAlert() {
        return alert;
    }

    public void setAlert(AdResourceBean alert) {
        this.alert = alert;
    }

    public DailyPlanPopups getPopups() {
        return popups;
    }

    public void setPopups(DailyPlanPopups popups) {
        this.popups = popups;
    }

}
