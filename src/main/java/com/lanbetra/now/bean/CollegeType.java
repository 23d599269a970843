/*
 * Serializable pair of an id and a title, read and written through plain accessors; because no
 * serialVersionUID is declared, changing its fields breaks reading of earlier serialized copies.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class CollegeType implements Serializable {
    private int id;
    private String title;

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
}
