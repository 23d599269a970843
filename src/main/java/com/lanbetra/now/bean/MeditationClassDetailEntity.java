/*
 * Holds the parsed parts of one class's detail view as four independent beans, team_info, team,
 * summary and rank, each set and read on its own with no shared state or call order.
 */
package com.lanbetra.now.bean;

public class MeditationClassDetailEntity {
    /**
     * Typed as MeditationClassCreateEntity while named team_info; under Gson's default naming the
     * field name itself is the JSON key.
     */
    private MeditationClassCreateEntity team_info;
    private MeditationClassTeamEntity team;
    private MeditationClassSummaryEntity summary;
    private MeditationClassRankEntity rank;

    public MeditationClassRankEntity getRank() {
        return rank;
    }

    public MeditationClassSummaryEntity getSummary() {
        return summary;
    }

    public MeditationClassTeamEntity getTeam() {
        return team;
    }

    public MeditationClassCreateEntity getTeam_info() {
        return team_info;
    }

    public void setRank(MeditationClassRankEntity rank) {
        this.rank = rank;
    }

    public void setSummary(MeditationClassSummaryEntity summary) {
        this.summary = summary;
    }

    public void setTeam(MeditationClassTeamEntity team) {
        this.team = team;
    }

    public void setTeam_info(MeditationClassCreateEntity team_info) {
        this.team_info = team_info;
    }
}
