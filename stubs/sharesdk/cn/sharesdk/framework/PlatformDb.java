/* Stand-in for ShareSDK (cn.sharesdk): only the members this app calls. */
package cn.sharesdk.framework;

import java.util.HashMap;

/** The signed-in user's profile, keyed by "userID", "nickname", "icon", "gender" and others. */
public class PlatformDb extends HashMap<String, String> {
    public String getUserId() { return get("userID"); }
    public String getUserName() { return get("nickname"); }
    public String getUserIcon() { return get("icon"); }
    public String getUserGender() { return get("gender"); }
}
