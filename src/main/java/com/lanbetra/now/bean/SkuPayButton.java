/*
 * Describes a button: texts, colour strings, an optional countdown, a background url and an arrow
 * flag. Beyond getters and setters, it defines value equality over all ten fields, and hashCode is
 * built from the same fields, so equal buttons always hash alike. Eight fields are
 * package-private, so other classes in this package can read and write them without the accessors.
 */
package com.lanbetra.now.bean;

public class SkuPayButton {
    String notice;
    String bg_color;
    String title;
    String sub_title;
    String title_color;
    /**
     * A boxed Long, so null is distinct from 0 in equals, although both add 0 to hashCode.
     */
    Long countdown;
    String countdown_bg_color;
    String countdown_color;
    private String bg_url;
    private boolean show_arrow;

    public String getBg_color() {
        return bg_color;
    }

    public String getBg_url() {
        return bg_url;
    }

    public Long getCountdown() {
        return countdown;
    }

    public String getCountdown_bg_color() {
        return countdown_bg_color;
    }

    public String getCountdown_color() {
        return countdown_color;
    }

    public String getNotice() {
        return notice;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_color() {
        return title_color;
    }

    public boolean isShow_arrow() {
        return show_arrow;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public void setCountdown(Long countdown) {
        this.countdown = countdown;
    }

    public void setCountdown_bg_color(String countdown_bg_color) {
        this.countdown_bg_color = countdown_bg_color;
    }

    public void setCountdown_color(String countdown_color) {
        this.countdown_color = countdown_color;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setShow_arrow(boolean show_arrow) {
        this.show_arrow = show_arrow;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    /**
     * Checks show_arrow first, then each nullable field with a null-safe test: two nulls match,
     * but a null and a value do not. instanceof also accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SkuPayButton)) return false;

        SkuPayButton that = (SkuPayButton) o;

        if (isShow_arrow() != that.isShow_arrow()) return false;
        if (getNotice() != null ? !getNotice().equals(that.getNotice()) : that.getNotice() != null)
            return false;
        if (getBg_color() != null ? !getBg_color().equals(that.getBg_color()) : that.getBg_color() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getSub_title() != null ? !getSub_title().equals(that.getSub_title()) : that.getSub_title() != null)
            return false;
        if (getTitle_color() != null ? !getTitle_color().equals(that.getTitle_color()) : that.getTitle_color() != null)
            return false;
        if (getCountdown() != null ? !getCountdown().equals(that.getCountdown()) : that.getCountdown() != null)
            return false;
        if (getCountdown_bg_color() != null ? !getCountdown_bg_color().equals(that.getCountdown_bg_color()) : that.getCountdown_bg_color() != null)
            return false;
        if (getCountdown_color() != null ? !getCountdown_color().equals(that.getCountdown_color()) : that.getCountdown_color() != null)
            return false;
        return getBg_url() != null ? getBg_url().equals(that.getBg_url()) : that.getBg_url() == null;
    }

    /**
     * A 31-multiplier fold over the same fields that equals checks, with null counted as 0 and
     * show_arrow as 1 or 0. Example: with every field null and show_arrow true, each step stays 0
     * until the last gives 31*0+1 = 1; with show_arrow false the result is 0. Overflow wraps, as
     * int arithmetic does.
     */
    @Override
    public int hashCode() {
        int result = getNotice() != null ? getNotice().hashCode() : 0;
        result = 31 * result + (getBg_color() != null ? getBg_color().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSub_title() != null ? getSub_title().hashCode() : 0);
        result = 31 * result + (getTitle_color() != null ? getTitle_color().hashCode() : 0);
        result = 31 * result + (getCountdown() != null ? getCountdown().hashCode() : 0);
        result = 31 * result + (getCountdown_bg_color() != null ? getCountdown_bg_color().hashCode() : 0);
        result = 31 * result + (getCountdown_color() != null ? getCountdown_color().hashCode() : 0);
        result = 31 * result + (getBg_url() != null ? getBg_url().hashCode() : 0);
        result = 31 * result + (isShow_arrow() ? 1 : 0);
        return result;
    }
}
