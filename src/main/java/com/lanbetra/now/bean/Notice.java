package com.lanbetra.now.bean;

import java.util.List;

public class Notice {
    private int count;
    private int page;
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

    public static class ListBean {
        private int id;
        private String title;
        private String type;
        private String content;
        private long created_at;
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
    }
}
