/* Stand-in for JPush (cn.jpush): only the members this app calls. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/** Push registers nothing: no alias or tag is sent and no callback follows. */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
    }
}
