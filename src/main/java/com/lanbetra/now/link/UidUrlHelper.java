/*
 * Adds the current user id as a query parameter to URLs.
 */
package com.lanbetra.now.link;

import android.text.TextUtils;

import com.lanbetra.now.manager.UserManager;

public class UidUrlHelper {

    public static String appendUid(String originUrl) {
        // Null or empty input is returned unchanged, with no uid added.
        if(TextUtils.isEmpty(originUrl)){
            return originUrl;
        }
        // Any "?" chooses "&", so "a.html?x=1" becomes "a.html?x=1&uid=" followed by the id.
        if(originUrl.contains("?")){
            return originUrl + "&uid=" + UserManager.getInstance().getUserId();
        }else{
            return originUrl + "?uid=" + UserManager.getInstance().getUserId();
        }
    }

    public static String buildSectionUrl(int courseId, Object sectionId) {
        String uid = UserManager.getInstance().getUserId();
        // For courseId 3 and sectionId 7 this gives the share-class URL plus
        // "?uid=…&courseid=3&sectionsid=7".
        return UrlConfig.getShareClassUrl() + "?uid="+uid+ "&courseid=" + courseId + "&sectionsid=" + sectionId;
    }
}
