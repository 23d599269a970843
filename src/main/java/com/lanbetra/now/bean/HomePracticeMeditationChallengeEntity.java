/*
 * Standalone data holder with thirteen fields: ints for ids, counts, times, status and percent,
 * and strings for title, profile and a background image. It has no superclass of its own, so
 * equality depends only on these fields. equals compares all thirteen, and hashCode mixes in the
 * same thirteen in a different order. That keeps the two consistent, but a new field has to be
 * added to both.
 */
package com.lanbetra.now.bean;

public class HomePracticeMeditationChallengeEntity {
    private int id;
    private int type;
    /**
     * cycle_time, finish_time, second, create_time and update_time are ints whose unit this class
     * does not fix; nothing here converts or checks them against each other.
     */
    private int cycle_time;
    private int finish_time;
    private int second;
    private String title;
    private String profile;
    private int sequence;
    private int status;
    private int create_time;
    private int update_time;
    /**
     * percent is stored as given and never clamped to any range here.
     */
    private int percent;
    private String success_bg_img;

    public int getCreate_time() {
        return create_time;
    }

    public int getCycle_time() {
        return cycle_time;
    }

    public int getFinish_time() {
        return finish_time;
    }

    public int getId() {
        return id;
    }

    public int getPercent() {
        return percent;
    }

    public String getProfile() {
        return profile;
    }

    public int getSecond() {
        return second;
    }

    public int getSequence() {
        return sequence;
    }

    public int getStatus() {
        return status;
    }

    public String getSuccess_bg_img() {
        return success_bg_img;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCycle_time(int cycle_time) {
        this.cycle_time = cycle_time;
    }

    public void setFinish_time(int finish_time) {
        this.finish_time = finish_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess_bg_img(String success_bg_img) {
        this.success_bg_img = success_bg_img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null, and any object not of this type, before the cast.
        if (!(o instanceof HomePracticeMeditationChallengeEntity)) return false;

        HomePracticeMeditationChallengeEntity that = (HomePracticeMeditationChallengeEntity) o;

        // Ints are compared first and any mismatch returns at once; the three strings below use
        // the null-safe pattern, in which two nulls are equal.
        if (getId() != that.getId()) return false;
        if (getType() != that.getType()) return false;
        if (getCycle_time() != that.getCycle_time()) return false;
        if (getFinish_time() != that.getFinish_time()) return false;
        if (getSecond() != that.getSecond()) return false;
        if (getSequence() != that.getSequence()) return false;
        if (getStatus() != that.getStatus()) return false;
        if (getCreate_time() != that.getCreate_time()) return false;
        if (getUpdate_time() != that.getUpdate_time()) return false;
        if (getPercent() != that.getPercent()) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null)
            return false;
        return getSuccess_bg_img() != null ? getSuccess_bg_img().equals(that.getSuccess_bg_img()) : that.getSuccess_bg_img() == null;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, with 0 for a null string. Example:
        // id 2 and type 3 give 2 * 31 + 3 = 65 after two steps. Later steps overflow int and wrap
        // silently, which still yields a valid hash.
        int result = getId();
        result = 31 * result + getType();
        result = 31 * result + getCycle_time();
        result = 31 * result + getFinish_time();
        result = 31 * result + getSecond();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
        result = 31 * result + getSequence();
        result = 31 * result + getStatus();
        result = 31 * result + getCreate_time();
        result = 31 * result + getUpdate_time();
        result = 31 * result + (getSuccess_bg_img() != null ? getSuccess_bg_img().hashCode() : 0);
        result = 31 * result + getPercent();
        return result;
    }
}
