/*
 * Mutable, cloneable holder of a mode entry: display fields, an int is_vip, a select flag, four
 * second counts, an audio_url and an int breath_type.
 */
package com.lanbetra.now.bean;

public class BreathModeEntity implements Cloneable {
    private int id;
    private String title;
    private String icon;
    /**
     * is_vip is an int, not a boolean, and this class gives its values no meaning.
     */
    private int is_vip;
    private boolean select;
    /**
     * The four second counts are plain ints with no range check, so zero or negative values are
     * stored as given.
     */
    private int inhale_seconds;
    private int hold_breath_seconds;
    private int breathe_seconds;
    private int repeat_hold_breath_seconds;
    private String audio_url;
    private int breath_type;

    @Override
    public BreathModeEntity clone() {
        try {
            return (BreathModeEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable; Object.clone declares the checked
            // exception, so it is rethrown as an error rather than turning into a null result.
            throw new AssertionError(e);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getInhale_seconds() {
        return inhale_seconds;
    }

    public void setInhale_seconds(int inhale_seconds) {
        this.inhale_seconds = inhale_seconds;
    }

    public int getHold_breath_seconds() {
        return hold_breath_seconds;
    }

    public void setHold_breath_seconds(int hold_breath_seconds) {
        this.hold_breath_seconds = hold_breath_seconds;
    }

    public int getBreathe_seconds() {
        return breathe_seconds;
    }

    public void setBreathe_seconds(int breathe_seconds) {
        this.breathe_seconds = breathe_seconds;
    }

    public int getRepeat_hold_breath_seconds() {
        return repeat_hold_breath_seconds;
    }

    public void setRepeat_hold_breath_seconds(int repeat_hold_breath_seconds) {
        this.repeat_hold_breath_seconds = repeat_hold_breath_seconds;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public int getBreath_type() {
        return breath_type;
    }

    public void setBreath_type(int breath_type) {
        this.breath_type = breath_type;
    }
}
