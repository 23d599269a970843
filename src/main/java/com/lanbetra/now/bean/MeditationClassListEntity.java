/*
 * Groups class records into a recommend list, a general list and a single my entry, all built from
 * MeditationClassEntity.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class MeditationClassListEntity {
    private List<MeditationClassEntity> recommend;
    private List<MeditationClassEntity> general;
    /**
     * A single object rather than a list; null when the data carries no my value.
     */
    private MeditationClassEntity my;

    public List<MeditationClassEntity> getGeneral() {
        return general;
    }

    public MeditationClassEntity getMy() {
        return my;
    }

    public List<MeditationClassEntity> getRecommend() {
        return recommend;
    }

    public void setGeneral(List<MeditationClassEntity> general) {
        this.general = general;
    }

    public void setMy(MeditationClassEntity my) {
        this.my = my;
    }

    public void setRecommend(List<MeditationClassEntity> recommend) {
        this.recommend = recommend;
    }
}
