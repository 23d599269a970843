package com.lanbetra.now.bean;

import java.util.List;

public class CommentComment {
    private int count;
    private CommentCourse.Comment comment;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public CommentCourse.Comment getComment() {
        return comment;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements java.io.Serializable {
        private int id;
        private int comment_id;
        private int course_id;
        private int fid;
        private int rid;
        private int uid;
        private String nickname;
        private String fnickname;
        private String avatar;
        private String content;
        private String created_at;
        private int zan_num;
        private int is_manage;
        private boolean is_zan;

        public int getId() {
            return id;
        }

        public int getComment_id() {
            return comment_id;
        }

        public int getCourse_id() {
            return course_id;
        }

        public int getFid() {
            return fid;
        }

        public int getRid() {
            return rid;
        }

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFnickname() {
            return fnickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getZan_num() {
            return zan_num;
        }

        public void setZan_num(int zan_num) {
            this.zan_num = zan_num;
        }

        public int getIs_manage() {
            return is_manage;
        }

        public boolean isIs_zan() {
            return is_zan;
        }
    }
}
