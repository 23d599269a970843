/*
 * Holds a member challenge response with a top-level status, a list of challenge items, a
 * subscription block, a rule string, a signed-user summary and a toast payload. The nested
 * SignUser and ListEntity types describe two of those blocks. Each class is a plain mutable bean:
 * setters store values as given and getters return them. All three classes override equals and
 * hashCode over matching sets of fields, reading each field through its getter. As a result,
 * objects with the same content compare equal and hash alike, and the item list compares element
 * by element through ListEntity.equals.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class MemberChallengeEntity {

    /**
     * status : 0
     * list : [{"id":1,"title":"titleText","status":1,"rate":1,"subtitle":"subtitleText","profile":"profileGif","finish_time":1570322899,"icon":"iconImg"}]
     * sku : {"vip_status":0,"sku_title":"skuTitle","sku_subtitle":"skuSubtitle","sku_button":"skuButton"}
     * rule : ruleText
     * sign_user : {"num":1,"subtitle":"subtitleText","avatar_bg":"avatarBgImg"}
     * toast : {"title":"titleText","subtitle":"überssTitleImg","avatar_bg":"avatarBgImg","btn_text":"btnText","rate":50,"status":1}
     */

    private int status;
    /**
     * Same Subscribe type that MonitoringReportCourseEntity and MonitoringReportEntity use for
     * their sku block.
     */
    private Subscribe sku;
    private String rule;
    private SignUser sign_user;
    /**
     * Reuses the ToastEntity type nested in ChallengeToastEntity rather than a type of its own.
     */
    private ChallengeToastEntity.ToastEntity toast;
    /**
     * Compared and hashed through List.equals and List.hashCode, so element order matters. Each
     * ListEntity's own equals decides element equality, and that includes its flip flag.
     */
    private List<ListEntity> list;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Using instanceof instead of getClass lets a subclass instance compare equal to a plain
        // MemberChallengeEntity with the same content. It also makes a null argument return false.
        if (!(object instanceof MemberChallengeEntity)) return false;

        MemberChallengeEntity that = (MemberChallengeEntity) object;

        if (getStatus() != that.getStatus()) return false;
        if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null)
            return false;
        if (getSku() != null ? !getSku().equals(that.getSku()) : that.getSku() != null)
            return false;
        if (getRule() != null ? !getRule().equals(that.getRule()) : that.getRule() != null)
            return false;
        if (getSign_user() != null ? !getSign_user().equals(that.getSign_user()) : that.getSign_user() != null)
            return false;
        return getToast() != null ? getToast().equals(that.getToast()) : that.getToast() == null;
    }

    @Override
    public int hashCode() {
        int result = getList() != null ? getList().hashCode() : 0;
        result = 31 * result + (getSku() != null ? getSku().hashCode() : 0);
        result = 31 * result + (getRule() != null ? getRule().hashCode() : 0);
        result = 31 * result + getStatus();
        result = 31 * result + (getSign_user() != null ? getSign_user().hashCode() : 0);
        result = 31 * result + (getToast() != null ? getToast().hashCode() : 0);
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Subscribe getSku() {
        return sku;
    }

    public void setSku(Subscribe sku) {
        this.sku = sku;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public SignUser getSign_user() {
        return sign_user;
    }

    public void setSign_user(SignUser sign_user) {
        this.sign_user = sign_user;
    }

    public ChallengeToastEntity.ToastEntity getToast() {
        return toast;
    }

    public void setToast(ChallengeToastEntity.ToastEntity toast) {
        this.toast = toast;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Signed-user summary block. equals and hashCode cover all three of its fields: num, subtitle
     * and avatar_bg.
     */
    public static class SignUser {
        /**
         * num : 1
         * subtitle : subtitleText
         * avatar_bg : avatarBgImg
         */

        private int num;
        private String subtitle;
        private String avatar_bg;


        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof SignUser)) return false;

            SignUser signUser = (SignUser) object;

            if (getNum() != signUser.getNum()) return false;
            if (getSubtitle() != null ? !getSubtitle().equals(signUser.getSubtitle()) : signUser.getSubtitle() != null)
                return false;

            return getAvatar_bg() != null ? getAvatar_bg().equals(signUser.getAvatar_bg()) : signUser.getAvatar_bg() == null;
        }

        @Override
        public int hashCode() {
            int result = getNum();
            result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
            result = 31 * result + (getAvatar_bg() != null ? getAvatar_bg().hashCode() : 0);
            return result;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getAvatar_bg() {
            return avatar_bg;
        }

        public void setAvatar_bg(String avatar_bg) {
            this.avatar_bg = avatar_bg;
        }
    }

    /**
     * One challenge item. Besides the keys shown in the sample, it carries isFlipped, which both
     * equals and hashCode include. Flipping an item therefore changes its hash and makes it
     * unequal to an otherwise identical copy.
     */
    public static class ListEntity {
        /**
         * id : 1
         * title : titleText
         * status : 1
         * rate : 1
         * subtitle : subtitleText
         * profile : profileGif
         * finish_time : 1570322899
         * icon : iconImg
         */

        private int id;
        private String title;
        private int status;
        private int rate;
        private String subtitle;
        private String profile;
        private int finish_time;
        private String icon;
        /**
         * Has no key in the sample above and starts false. It is read through isFlipped and
         * written through setFlipped.
         */
        private boolean isFlipped;

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof ListEntity)) return false;

            ListEntity that = (ListEntity) object;

            if (getId() != that.getId()) return false;
            if (getStatus() != that.getStatus()) return false;
            if (getRate() != that.getRate()) return false;
            if (getFinish_time() != that.getFinish_time()) return false;
            if (isFlipped() != that.isFlipped()) return false;
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
                return false;
            if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null)
                return false;
            if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null)
                return false;
            return getIcon() != null ? getIcon().equals(that.getIcon()) : that.getIcon() == null;
        }

        @Override
        public int hashCode() {
            int result = getId();
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
            result = 31 * result + getStatus();
            result = 31 * result + getRate();
            result = 31 * result + getFinish_time();
            result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
            result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
            result = 31 * result + (isFlipped() ? 1 : 0);
            return result;
        }

        public boolean isFlipped() {
            return isFlipped;
        }

        public void setFlipped(boolean flipped) {
            isFlipped = flipped;
        }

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public int getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(int finish_time) {
            this.finish_time = finish_time;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
