package com.lanbetra.now.bean;

import java.util.List;

public class CategoryNavigationEntity {
    private CategoryListEntity recommend_list;
    private List<CategoryListEntity> category_list;

    public CategoryListEntity getRecommend_list() {
        return recommend_list;
    }

    public List<CategoryListEntity> getCategory_list() {
        return category_list;
    }

    public static class MoreEntity {
        private String type;
        private String title;
        private int cat_id;
        private int page_id;
        private int category_id;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public int getCat_id() {
            return cat_id;
        }

        public int getPage_id() {
            return page_id;
        }

        public int getCategory_id() {
            return category_id;
        }
    }

    public static class CategoryListEntity {
        private int id;
        private String title;
        private String tag;
        private MoreEntity more;
        private String background;
        private List<CategoryNavigationItemEntity> listItemsEntity;
        private List<CategoryNavigationTagItemEntity> listTabItemsEntity;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public MoreEntity getMore() {
            return more;
        }

        public String getBackground() {
            return background;
        }

        public List<CategoryNavigationItemEntity> getListItemsEntity() {
            return listItemsEntity;
        }

        public List<CategoryNavigationTagItemEntity> getListTabItemsEntity() {
            return listTabItemsEntity;
        }
    }
}
