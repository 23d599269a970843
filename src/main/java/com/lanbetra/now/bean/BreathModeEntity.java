package com.lanbetra.now.bean;

public class BreathModeEntity implements Cloneable {
    private int id;
    private String title;
    private String icon;
    private int is_vip;
    private boolean select;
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
            throw new AssertionError(e);
        }
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getIs_vip() {
        return is_vip;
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

    public int getHold_breath_seconds() {
        return hold_breath_seconds;
    }

    public int getBreathe_seconds() {
        return breathe_seconds;
    }

    public int getRepeat_hold_breath_seconds() {
        return repeat_hold_breath_seconds;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public int getBreath_type() {
        return breath_type;
    }
}
