/*
 * Holds a class ranking: a list of RankEntity rows, the caller's own row in my, a join flag and a
 * success count, plus titleEntity and isLoadMore, which are set and read through accessors
 * alongside the parsed fields. RankEntity is a static nested class, so rows can be created without
 * an outer instance.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class MeditationClassRankEntity {
    /**
     * Named in camelCase while RankEntity uses is_my_join; under Gson's default naming each
     * spelling matches only its own JSON key.
     */
    private int isMyJoin;
    private RankEntity my;
    private List<RankEntity> list;
    private int success_user;
    private TitleEntity titleEntity;

    public int getIsMyJoin() {
        return isMyJoin;
    }

    public List<RankEntity> getList() {
        return list;
    }

    public RankEntity getMy() {
        return my;
    }

    public int getSuccess_user() {
        return success_user;
    }

    public TitleEntity getTitleEntity() {
        return titleEntity;
    }

    /**
     * A boolean prefixed with is, so its getter is isLoadMore() and its setter setLoadMore(); a
     * new instance starts at false.
     */
    private boolean isLoadMore;

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setIsMyJoin(int isMyJoin) {
        this.isMyJoin = isMyJoin;
    }

    public void setList(List<RankEntity> list) {
        this.list = list;
    }


    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public void setMy(RankEntity my) {
        this.my = my;
    }

    public void setSuccess_user(int success_user) {
        this.success_user = success_user;
    }

    public void setTitleEntity(TitleEntity titleEntity) {
        this.titleEntity = titleEntity;
    }

    public static class RankEntity{
        private String avatar;
        private int uid;
        private int had_clock;
        /**
         * Position as supplied; nothing here sorts list by it or checks that it is unique.
         */
        private int rank;
        private String nickname;
        private int need_clock;
        /**
         * Starts at 0 through this initializer, which runs in the constructor, and keeps that
         * value unless the parsed data or setIs_my_join sets another.
         */
        private int is_my_join = 0;
        public String getAvatar() {
            return avatar;
        }

        public int getHad_clock() {
            return had_clock;
        }

        public int getIs_my_join() {
            return is_my_join;
        }

        public int getNeed_clock() {
            return need_clock;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRank() {
            return rank;
        }

        public int getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setHad_clock(int had_clock) {
            this.had_clock = had_clock;
        }

        public void setIs_my_join(int is_my_join) {
            this.is_my_join = is_my_join;
        }

        public void setNeed_clock(int need_clock) {
            this.need_clock = need_clock;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

}
