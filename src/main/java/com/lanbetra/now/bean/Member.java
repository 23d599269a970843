/*
 * Holds a user's coin count and an optional subscription; the nested Subscribe turns its fields
 * into display text through getDisplayTime.
 */
package com.lanbetra.now.bean;

public class Member {

    public static class Subscribe {
        String start_at;
        String end_at;
        String vip_forever;
        int remain_second;
        /**
         * Returns a fixed label when vip_forever is exactly "true"; the check is case-sensitive,
         * and a null value just fails it. Otherwise returns the first 10 characters of end_at when
         * remain_second is above 0, else null. For example, vip_forever "false" with remain_second
         * 0 gives null. When remain_second is positive, end_at must be non-null and at least 10
         * characters long, or substring throws.
         */
        public String getDisplayTime() {
            if ("true".equals(getVip_forever())) {
                return "永久会员";
            }
            return getRemain_second() > 0 ?getEnd_at().substring(0,10):null;
        }

        public String getEnd_at() {
            return end_at;
        }

        public int getRemain_second() {
            return remain_second;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getVip_forever() {
            return vip_forever;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setRemain_second(int remain_second) {
            this.remain_second = remain_second;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public void setVip_forever(String vip_forever) {
            this.vip_forever = vip_forever;
        }
    }

    Subscribe subscription;

    float coin_count;

    public float getCoin_count() {
        return coin_count;
    }

    public Subscribe getSubscription() {
        return subscription;
    }

    public void setCoin_count(float coin_count) {
        this.coin_count = coin_count;
    }

    public void setSubscription(Subscribe subscription) {
        this.subscription = subscription;
    }
}
