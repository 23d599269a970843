/*
 * Plain holder that a third-party sign-in fills with the provider, the account's ids, the session
 * and the profile. The getters read these back. gender and sex hold the same fact in two fields,
 * and getGender merges them.
 */
package com.lanbetra.now.share;

/**
 * What a third-party sign-in (WeChat, QQ, Weibo, Huawei, Xiaomi, Alipay) hands back to the login
 * screens: the account's ids and profile.
 */
public class AuthorResult {
    private String platform;
    private String platType;
    private String openId;
    private String unionid;
    private String sessionId;
    private String nickname;
    private String headImageUrl;
    private String gender;
    private String sex;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatType() {
        return platType;
    }

    public void setPlatType(String platType) {
        this.platType = platType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    /**
     * Some sign-ins fill gender, others sex.
     */
    public String getGender() {
        // gender wins whenever it is non-null, even when it is empty. sex is used only when gender
        // is null: gender null and sex "male" gives "male", while gender "" gives "".
        return gender != null ? gender : sex;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
