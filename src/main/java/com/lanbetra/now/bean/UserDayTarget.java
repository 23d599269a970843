/*
 * Holds one chosen daily target, longs, and compares by value: two instances are equal when longs
 * matches, and hashCode returns longs, so equal targets collapse in hash sets and maps.
 */
package com.lanbetra.now.bean;

/**
 * 用户选择的每日目标
 */
public class UserDayTarget {

    private int longs;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserDayTarget)) return false;
        UserDayTarget that = (UserDayTarget) o;
        return getLongs() == that.getLongs();
    }

    public int getLongs() {
        return longs;
    }

    @Override
    public int hashCode() {
        return getLongs();
    }

    public void setLongs(int lss) {
        this.longs = lss;
    }
}
