/*
 * Top-level search response holding recommended courses and a list of SearchResult groups, each
 * with its own category fields and result lists.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class SearchResultAll {
    private List<Course> recommend_list;
    private List<SearchResult> search_list;

    public List<Course> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<Course> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public List<SearchResult> getSearch_list() {
        return search_list;
    }

    public void setSearch_list(List<SearchResult> search_list) {
        this.search_list = search_list;
    }

}
