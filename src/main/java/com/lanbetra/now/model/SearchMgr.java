/*
 * Saves and reads a search history held in shared preferences under the key search_history. The
 * stored string is read back as a JSON list of strings through GsonUtil.
 */
package com.lanbetra.now.model;

import android.text.TextUtils;

import com.lanbetra.now.util.GsonUtil;
import com.lanbetra.now.util.SpUtil;

import java.util.List;

public class SearchMgr {

    private static final SearchMgr ourInstance = new SearchMgr();

    public static SearchMgr getInstance() {
        return ourInstance;
    }

    private SearchMgr() {
    }


    /**
     * Replaces the whole stored value with the given string. It is later parsed as a JSON string
     * list, so callers pass an already serialized list.
     */
    public void saveHistory(String key) {
        SpUtil.getInstance().saveStringToSp("search_history", key);
    }

    public List<String> getLocalHistory() {
        String search_history = SpUtil.getInstance().getStringValue("search_history", "");
        List<String> list = null;
        if (!TextUtils.isEmpty(search_history)) {
            list = GsonUtil.jsonToList(search_history, String.class);
        }
        // Returns null, not an empty list, when nothing has been stored.
        return list;
    }

}
