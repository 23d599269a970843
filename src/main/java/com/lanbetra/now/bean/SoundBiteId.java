/*
 * Holds a single integer id, which is 0 until setId is called.
 */
package com.lanbetra.now.bean;

public class SoundBiteId {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
