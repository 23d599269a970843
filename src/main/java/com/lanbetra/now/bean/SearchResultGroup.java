/*
 * Base for search result groups, holding a category id, a name and a has_more flag that
 * SearchResult inherits; the annotation suppresses unused-member warnings for the whole class.
 */
package com.lanbetra.now.bean;

@SuppressWarnings("unused")
public class SearchResultGroup {

    private int category_id;
    private String category_name;
    private boolean has_more;

    public SearchResultGroup() {
    }

    public SearchResultGroup(int category_id, String category_name, boolean has_more) {
        this.category_id = category_id;
        this.category_name = category_name;
        this.has_more = has_more;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
