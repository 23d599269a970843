/* Stand-in for ShareSDK (cn.sharesdk): only the members this app calls. */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    /** Test hook: the profile that showUser signs in with. While null, every sign-in is cancelled. */
    public static PlatformDb signedInUser;

    private final String name;
    private PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    /** The last request passed to share. */
    public ShareParams lastShare;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isClientValid() {
        return true;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
        db = new PlatformDb();
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Records the request and reports it done as action 9. */
    public void share(ShareParams params) {
        lastShare = params;
        if (listener != null) listener.onComplete(this, 9, new HashMap<String, Object>());
    }

    /** Action 8: cancelled unless a test has set signedInUser. */
    public void showUser(String account) {
        if (listener == null) return;
        if (signedInUser == null) {
            listener.onCancel(this, 8);
            return;
        }
        db = signedInUser;
        listener.onComplete(this, 8, new HashMap<String, Object>(db));
    }

    /** Keeps every value it is given under its setter's name. */
    public static class ShareParams extends HashMap<String, Object> {
        public void setShareType(int type) { put("shareType", type); }
        public void setTitle(String title) { put("title", title); }
        public void setTitleUrl(String url) { put("titleUrl", url); }
        public void setText(String text) { put("text", text); }
        public void setUrl(String url) { put("url", url); }
        public void setImageUrl(String url) { put("imageUrl", url); }
        public void setImagePath(String path) { put("imagePath", path); }
        public void setImageData(Bitmap bitmap) { put("imageData", bitmap); }
    }
}
