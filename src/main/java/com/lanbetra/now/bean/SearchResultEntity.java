/*
 * Groups a titled list of ChildEntity items with an int show_template. The only constructor needs
 * all three values.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class SearchResultEntity {
    private String title;
    private int show_template;
    private List<ChildEntity> child;
    /**
     * The list reference is stored as given, not copied. Later changes to the caller's list show
     * through getChild, and a null list stays null.
     */
    public SearchResultEntity(String title, int show_template, List<ChildEntity> child) {
        this.title = title;
        this.show_template = show_template;
        this.child = child;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShow_template() {
        return show_template;
    }

    public void setShow_template(int show_template) {
        this.show_template = show_template;
    }

    public List<ChildEntity> getChild() {
        return child;
    }

    public void setChild(List<ChildEntity> child) {
        this.child = child;
    }
}
