/*
 * Splits stored comments into list and hot, each a List of Comment, next to count and page ints.
 * The static getComment builds a Comment locally: it copies the current user's id, nickname and
 * avatar from UserManager, stamps the device's time, and starts an empty reply list, so code
 * walking comment_list needs no null check for entries built there. Comment and its nested
 * CommentBean are Serializable static beans, and Comment exposes its reply list through two getter
 * and setter pairs.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of comments on a course; getComment(id, content) builds the entry for a comment just sent.
 */
public class CommentCourse {
    /**
     * count and page are stored as given and are not derived from the size of list.
     */
    private int count;
    private int page;
    private List<Comment> list;
    /**
     * hot is kept apart from list, and nothing here removes an entry that appears in both.
     */
    private List<Comment> hot;

    /**
     * Fields it does not set keep their defaults: course_id, zan_num and replay_count are 0,
     * is_vip and is_zan are false, and pendant is null.
     */
    public static Comment getComment(int commentId, String content) {
        Comment comment = new Comment();
        comment.id = commentId;
        comment.comment = content;
        // A new ArrayList rather than null, so the entry can be read through getComment_list or
        // getCommentBeans like a loaded one, and the ArrayList keeps the Comment serializable.
        comment.comment_list = new ArrayList<>();
        // the row shows the writer and the time sent, as the server lists it later
        User user = com.lanbetra.now.manager.UserManager.getInstance().getUser();
        // If getUser() returns null, user_id stays 0 and nickname and avatar stay null, but the
        // entry is still returned.
        if (user != null) {
            comment.user_id = user.getId();
            comment.nickname = user.getNickname();
            comment.avatar = user.getAvatar();
        }
        // Formats the device's current time with the pattern yyyy-MM-dd HH:mm:ss, that is a
        // four-digit year, two-digit month and day, then a 24-hour time to the second.
        // Locale.CHINA sets the locale's symbols and calendar, while the time zone is the device
        // default; a new SimpleDateFormat on each call avoids sharing that class, which is not
        // thread-safe.
        comment.created_at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
        return comment;
    }

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public List<Comment> getList() {
        return list;
    }

    public List<Comment> getHot() {
        return hot;
    }

    // The JSON converter fills beans through setters.
    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<Comment> list) {
        this.list = list;
    }

    public void setHot(List<Comment> hot) {
        this.hot = hot;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Static nested and Serializable; its reply list must hold a serializable List, such as the
     * ArrayList that getComment uses, or writing the object fails.
     */
    public static class Comment implements Serializable {
        private int id;
        private int user_id;
        private int course_id;
        private String nickname;
        private String avatar;
        private String pendant;
        private String comment;
        private String created_at;
        private int zan_num;
        /**
         * replay_count is stored on its own and can differ from the size of comment_list.
         */
        private int replay_count;
        private int is_manage;
        private boolean is_vip;
        /**
         * is_vip and is_zan are booleans, while is_manage is an int, so its getter is getIs_manage
         * rather than an is-prefixed name.
         */
        private boolean is_zan;
        private List<CommentBean> comment_list;

        /**
         * getCommentBeans and getComment_list return the same field, and setCommentBeans and
         * setComment_list both replace it, so a change through either pair shows in the other.
         */
        public List<CommentBean> getCommentBeans() {
            return comment_list;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setIs_manage(int is_manage) {
            this.is_manage = is_manage;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public void setCommentBeans(List<CommentBean> comment_list) {
            this.comment_list = comment_list;
        }

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getCourse_id() {
            return course_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPendant() {
            return pendant;
        }

        public void setPendant(String pendant) {
            this.pendant = pendant;
        }

        public String getComment() {
            return comment;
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

        public int getReplay_count() {
            return replay_count;
        }

        public void setReplay_count(int replay_count) {
            this.replay_count = replay_count;
        }

        public int getIs_manage() {
            return is_manage;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public boolean isIs_zan() {
            return is_zan;
        }

        public void setIs_zan(boolean is_zan) {
            this.is_zan = is_zan;
        }

        public List<CommentBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentBean> comment_list) {
            this.comment_list = comment_list;
        }

        /** A reply shown under the comment (the first of comment_list). */
        public static class CommentBean implements Serializable {
            /**
             * is_manage is an int here, as in Comment, and all three fields keep their defaults
             * until set.
             */
            private int is_manage;
            private String nickname;
            private String content;

            public int getIs_manage() {
                return is_manage;
            }

            public void setIs_manage(int is_manage) {
                this.is_manage = is_manage;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
