/*
 * Mutable holder pairing an int time with its display string and a flag, with a toString() that
 * prints all three for logging.
 */
package com.lanbetra.now.bean;

public class NatureTimer {
    /**
     * These fields are package-private, so classes in this package can bypass the setters.
     */
    String show_time;
    int time;
    boolean is_timer_now;

    /**
     * The argument order (time, show_time, flag) differs from the field order, so check it when
     * calling.
     */
    public NatureTimer(int time, String show_time, boolean is_timer_now) {
        this.time = time;
        this.show_time = show_time;
        this.is_timer_now = is_timer_now;
    }

    public String getShow_time() {
        return show_time;
    }

    public int getTime() {
        return time;
    }

    public boolean isIs_timer_now() {
        return is_timer_now;
    }

    public void setIs_timer_now(boolean is_timer_now) {
        this.is_timer_now = is_timer_now;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "NatureTimer{" +
                "time=" + time +
                ", show_time='" + show_time + '\'' +
                ", is_timer_now=" + is_timer_now +
                '}';
    }
}
