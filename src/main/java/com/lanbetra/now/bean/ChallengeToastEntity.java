/*
 * Pairs a toast payload with one challenge entry and defines value equality across the whole
 * nested tree. The outer object holds a ToastEntity and a MemberChallengeEntity.ListEntity, and
 * ToastEntity in turn holds a ShareEntity. Each level's equals and hashCode compare every field it
 * declares and delegate to the nested object's own equals and hashCode. So two outer objects match
 * only when the toast, its share block and the challenge all match. No page or category fields
 * take part, since nothing here extends CommonBuriedPointEntity.
 */
package com.lanbetra.now.bean;

public class ChallengeToastEntity {

    /**
     * Equality rests only on toast and challenge. A null in either is equal only to a null in the
     * same field of the other object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChallengeToastEntity)) return false;

        ChallengeToastEntity that = (ChallengeToastEntity) o;

        if (getToast() != null ? !getToast().equals(that.getToast()) : that.getToast() != null)
            return false;
        // Whether two challenges match is decided by MemberChallengeEntity.ListEntity's own
        // equals, so that class's rules carry into this result.
        return getChallenge() != null ? getChallenge().equals(that.getChallenge()) : that.getChallenge() == null;
    }

    @Override
    public int hashCode() {
        // A null toast seeds the hash with 0. For example, a null toast and a null challenge give
        // 31 * 0 + 0 = 0.
        int result = getToast() != null ? getToast().hashCode() : 0;
        result = 31 * result + (getChallenge() != null ? getChallenge().hashCode() : 0);
        return result;
    }

    /**
     * Declared after the methods that read it; field order has no effect on the equals or hashCode
     * results.
     */
    private ToastEntity toast;
    private MemberChallengeEntity.ListEntity challenge;

    public ToastEntity getToast() {
        return toast;
    }

    public void setToast(ToastEntity toast) {
        this.toast = toast;
    }

    public MemberChallengeEntity.ListEntity getChallenge() {
        return challenge;
    }

    public void setChallenge(MemberChallengeEntity.ListEntity challenge) {
        this.challenge = challenge;
    }

    /**
     * Static, so a ToastEntity can be built and compared on its own without an outer instance.
     */
    public static class ToastEntity {

        private String title;
        private String subtitle;
        /**
         * A primitive int, so it defaults to 0 when never set and is compared with != in equals.
         */
        private int join;
        private String success_bg_img;
        private ShareEntity share;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public int getJoin() {
            return join;
        }

        public void setJoin(int join) {
            this.join = join;
        }

        public String getSuccess_bg_img() {
            return success_bg_img;
        }

        public void setSuccess_bg_img(String success_bg_img) {
            this.success_bg_img = success_bg_img;
        }

        public ShareEntity getShare() {
            return share;
        }

        public void setShare(ShareEntity share) {
            this.share = share;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ToastEntity)) return false;

            ToastEntity that = (ToastEntity) o;

            // The int is tested first, then the three strings, then share.
            if (getJoin() != that.getJoin()) return false;
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
                return false;
            if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null)
                return false;
            if (getSuccess_bg_img() != null ? !getSuccess_bg_img().equals(that.getSuccess_bg_img()) : that.getSuccess_bg_img() != null)
                return false;
            // Delegates to ShareEntity.equals, which compares all seven of its strings, so any
            // difference in the share block makes two toasts unequal.
            return getShare() != null ? getShare().equals(that.getShare()) : that.getShare() == null;
        }

        @Override
        public int hashCode() {
            // Folds the title, subtitle, join, success_bg_img and share hashes in that order with
            // multiplier 31. Any change in share's strings therefore changes this hash, and the
            // outer ChallengeToastEntity hash too.
            int result = getTitle() != null ? getTitle().hashCode() : 0;
            result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
            result = 31 * result + getJoin();
            result = 31 * result + (getSuccess_bg_img() != null ? getSuccess_bg_img().hashCode() : 0);
            result = 31 * result + (getShare() != null ? getShare().hashCode() : 0);
            return result;
        }
    }

    /**
     * A static nested holder of seven strings and no other state; a toast reaches it through
     * getShare.
     */
    public static class ShareEntity {

        private String title;
        private String subtitle;
        private String daily;
        private String logo_title;
        private String logo_subtitle;
        private String qr_code_url;
        private String qr_code_title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getDaily() {
            return daily;
        }

        public void setDaily(String daily) {
            this.daily = daily;
        }

        public String getLogo_title() {
            return logo_title;
        }

        public void setLogo_title(String logo_title) {
            this.logo_title = logo_title;
        }

        public String getLogo_subtitle() {
            return logo_subtitle;
        }

        public void setLogo_subtitle(String logo_subtitle) {
            this.logo_subtitle = logo_subtitle;
        }

        public String getQr_code_url() {
            return qr_code_url;
        }

        public void setQr_code_url(String qr_code_url) {
            this.qr_code_url = qr_code_url;
        }

        public String getQr_code_title() {
            return qr_code_title;
        }

        public void setQr_code_title(String qr_code_title) {
            this.qr_code_title = qr_code_title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShareEntity)) return false;

            ShareEntity that = (ShareEntity) o;

            // Every field is compared with the same null-safe pattern; there are no primitive
            // fields to test first.
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
                return false;
            if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null)
                return false;
            if (getDaily() != null ? !getDaily().equals(that.getDaily()) : that.getDaily() != null)
                return false;
            if (getLogo_title() != null ? !getLogo_title().equals(that.getLogo_title()) : that.getLogo_title() != null)
                return false;
            if (getLogo_subtitle() != null ? !getLogo_subtitle().equals(that.getLogo_subtitle()) : that.getLogo_subtitle() != null)
                return false;
            if (getQr_code_url() != null ? !getQr_code_url().equals(that.getQr_code_url()) : that.getQr_code_url() != null)
                return false;
            return getQr_code_title() != null ? getQr_code_title().equals(that.getQr_code_title()) : that.getQr_code_title() == null;
        }

        @Override
        public int hashCode() {
            // With only title set (hash h) and the other six null, the result is h * 31^6, since
            // each later step multiplies by 31 and adds 0.
            int result = getTitle() != null ? getTitle().hashCode() : 0;
            result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
            result = 31 * result + (getDaily() != null ? getDaily().hashCode() : 0);
            result = 31 * result + (getLogo_title() != null ? getLogo_title().hashCode() : 0);
            result = 31 * result + (getLogo_subtitle() != null ? getLogo_subtitle().hashCode() : 0);
            result = 31 * result + (getQr_code_url() != null ? getQr_code_url().hashCode() : 0);
            result = 31 * result + (getQr_code_title() != null ? getQr_code_title().hashCode() : 0);
            return result;
        }
    }
}
