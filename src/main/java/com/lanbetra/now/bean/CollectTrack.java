/*
 * Holds a collect value as a string and reads it as a boolean.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class CollectTrack implements Serializable {

    String collect;

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    /**
     * True only for the exact string "true"; null, "TRUE" or "1" all give false.
     */
    public boolean getIsCollect(){
        if ("true".equals(collect)){
            return true;
        }else {
            return false;
        }
    }

}
