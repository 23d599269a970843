/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hms.support.hwid.result;

/**
 * Holds the account values given to the constructor, and each getter returns its value unchanged.
 */
public class AuthHuaweiId {
    private final String openId;
    private final String displayName;
    private final String avatarUriString;
    private final int gender;

    public AuthHuaweiId(String openId, String displayName, String avatarUriString, int gender) {
        this.openId = openId;
        this.displayName = displayName;
        this.avatarUriString = avatarUriString;
        this.gender = gender;
    }

    public String getOpenId() {
        return openId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }

    public int getGender() {
        return gender;
    }
}
