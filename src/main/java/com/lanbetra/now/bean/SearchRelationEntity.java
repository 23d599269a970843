/*
 * Holds a set of search suggestions: hot keywords plus two lists of category items that reuse
 * CategoryNavigationEntity.CategoryListEntity. It has no logic, and each getter returns the list
 * exactly as it was last set, which is null until a setter fills it.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class SearchRelationEntity {

    private List<HotKeywordEntity> hot_keyword;
    /**
     * leaderboard and relation share one element type, so code that handles one list's items also
     * handles the other's.
     */
    private List<CategoryNavigationEntity.CategoryListEntity> leaderboard;
    private List<CategoryNavigationEntity.CategoryListEntity> relation;

    public List<HotKeywordEntity> getHot_keyword() {
        return hot_keyword;
    }

    public List<CategoryNavigationEntity.CategoryListEntity> getLeaderboard() {
        return leaderboard;
    }

    public List<CategoryNavigationEntity.CategoryListEntity> getRelation() {
        return relation;
    }

    public void setHot_keyword(List<HotKeywordEntity> hot_keyword) {
        this.hot_keyword = hot_keyword;
    }

    public void setLeaderboard(List<CategoryNavigationEntity.CategoryListEntity> leaderboard) {
        this.leaderboard = leaderboard;
    }

    public void setRelation(List<CategoryNavigationEntity.CategoryListEntity> relation) {
        this.relation = relation;
    }

    /**
     * One hot keyword with an icon string, a numeric id, the keyword text and a boolean flag;
     * until set, they hold null, 0, null and false.
     */
    public static class HotKeywordEntity {

        private String icon;
        private int id;
        private String keyword;
        private boolean flag;

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getKeyword() {
            return keyword;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }

}
