/*
 * Nests navigation data: one recommend_list entry and a list of category entries, each a
 * CategoryListEntity carrying a title, tag, background, a MoreEntity and two item lists. All three
 * classes are mutable beans whose setters store references as given, so a reader sees null
 * wherever a part was never set.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class CategoryNavigationEntity {
    /**
     * Although it is named as a list, recommend_list holds a single CategoryListEntity, while
     * category_list holds many of the same type.
     */
    private CategoryListEntity recommend_list;
    private List<CategoryListEntity> category_list;

    public CategoryListEntity getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(CategoryListEntity recommend_list) {
        this.recommend_list = recommend_list;
    }

    public List<CategoryListEntity> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<CategoryListEntity> category_list) {
        this.category_list = category_list;
    }

    /**
     * Static nested, so instances need no outer CategoryNavigationEntity; it carries a type, a
     * title and three int ids, cat_id, page_id and category_id, which this code never relates to
     * each other.
     */
    public static class MoreEntity {
        private String type;
        private String title;
        private int cat_id;
        private int page_id;
        private int category_id;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public int getPage_id() {
            return page_id;
        }

        public void setPage_id(int page_id) {
            this.page_id = page_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }
    }

    /**
     * One navigation block; because it is static nested, a CategoryListEntity can be built or held
     * without an outer object.
     */
    public static class CategoryListEntity {
        private int id;
        private String title;
        private String tag;
        /**
         * more is a single MoreEntity reference and stays null unless setMore is called.
         */
        private MoreEntity more;
        private String background;
        /**
         * The two lists hold different element types, CategoryNavigationItemEntity and
         * CategoryNavigationTagItemEntity, and are set independently, so either can be null or
         * empty while the other is filled.
         */
        private List<CategoryNavigationItemEntity> listItemsEntity;
        private List<CategoryNavigationTagItemEntity> listTabItemsEntity;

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

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public MoreEntity getMore() {
            return more;
        }

        public void setMore(MoreEntity more) {
            this.more = more;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public List<CategoryNavigationItemEntity> getListItemsEntity() {
            return listItemsEntity;
        }

        public void setListItemsEntity(List<CategoryNavigationItemEntity> listItemsEntity) {
            this.listItemsEntity = listItemsEntity;
        }

        public List<CategoryNavigationTagItemEntity> getListTabItemsEntity() {
            return listTabItemsEntity;
        }

        public void setListTabItemsEntity(List<CategoryNavigationTagItemEntity> listTabItemsEntity) {
            this.listTabItemsEntity = listTabItemsEntity;
        }
    }
}
