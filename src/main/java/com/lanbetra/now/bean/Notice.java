/*
 * Holds one page of notices: a count, a page number and a list of ListBean entries. The count and
 * page are stored separately from the list, so nothing here keeps count equal to the list size.
 * ListBean is static, so entries are built without a Notice instance.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class Notice {
    private int count;
    private int page;
    /**
     * Null until set, so an empty page can be either null or an empty list and callers must check
     * for both.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One notice with an id, title, type, content, creation time, read marker, url and three
     * numeric ids.
     */
    public static class ListBean {
        private int id;
        private String title;
        private String type;
        private String content;
        /**
         * A long, not an int, so values beyond the int range are kept; no unit is applied here.
         */
        private long created_at;
        /**
         * An int rather than a boolean; this class gives no meaning to its values, and it reads 0
         * until set.
         */
        private int is_look;
        private String url;
        private int public_id;
        private int page_id;
        private int category_id;

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public long getCreated_at() {
            return created_at;
        }

        public int getIs_look() {
            return is_look;
        }

        public String getUrl() {
            return url;
        }

        public int getPublic_id() {
            return public_id;
        }

        public int getPage_id() {
            return page_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public void setIs_look(int is_look) {
            this.is_look = is_look;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPublic_id(int public_id) {
            this.public_id = public_id;
        }

        public void setPage_id(int page_id) {
            this.page_id = page_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }
    }

}
