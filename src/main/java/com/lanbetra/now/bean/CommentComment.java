/*
 * Groups a count, one CommentCourse.Comment and a list of ListBean entries. ListBean is a static,
 * Serializable nested bean of ids, names, text and zan data, while the outer class itself is not
 * Serializable.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class CommentComment {
    /**
     * count is stored on its own and is not kept equal to the size of list.
     */
    private int count;
    /**
     * comment reuses the Comment type from CommentCourse, so fields added there also appear here.
     */
    private CommentCourse.Comment comment;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public CommentCourse.Comment getComment() {
        return comment;
    }

    public void setComment(CommentCourse.Comment comment) {
        this.comment = comment;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be created and serialized without an outer CommentComment;
     * every field is a primitive or a String, so Java serialization covers the whole object.
     */
    public static class ListBean implements java.io.Serializable {
        private int id;
        /**
         * comment_id and course_id are plain ints; nothing here checks them against the id fields
         * of the outer comment.
         */
        private int comment_id;
        private int course_id;
        private int fid;
        private int rid;
        private int uid;
        private String nickname;
        /**
         * fnickname is a second name field kept apart from nickname; the two are set
         * independently.
         */
        private String fnickname;
        private String avatar;
        private String content;
        /**
         * created_at is text, so ordering entries by it depends on the format used when it was
         * written.
         */
        private String created_at;
        /**
         * zan_num and is_zan are set separately, so changing is_zan does not change zan_num; code
         * that updates one has to update the other.
         */
        private int zan_num;
        /**
         * is_manage is an int, and this class gives its values no meaning.
         */
        private int is_manage;
        private boolean is_zan;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFnickname() {
            return fnickname;
        }

        public void setFnickname(String fnickname) {
            this.fnickname = fnickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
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

        public void setIs_manage(int is_manage) {
            this.is_manage = is_manage;
        }

        public boolean isIs_zan() {
            return is_zan;
        }

        public void setIs_zan(boolean is_zan) {
            this.is_zan = is_zan;
        }
    }
}
