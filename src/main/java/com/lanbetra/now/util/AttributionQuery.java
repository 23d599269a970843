/*
 * Queries a fixed app-market content provider with one selection argument and turns the first row
 * into JSON. Columns 1 to 4 go into a HuaWeiAttributionEntity, which Gson serializes. The result
 * is null when the cursor is null, when it has fewer than five columns, or when any exception
 * occurs. The cursor is closed in finally on every path.
 */
package com.lanbetra.now.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.Gson;
import com.lanbetra.now.bean.HuaWeiAttributionEntity;

public class AttributionQuery {
    public static String queryAttribution(Context context, String content) {
        Cursor attributionCursor = null;
        String result = null;
        Uri uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5");
        ContentResolver resolver = context.getContentResolver();
        try {
            // content is the only selection argument; projection, selection and sort order are all
            // null.
            attributionCursor = resolver.query(uri, null, null, new String[]{content}, null);
            if (attributionCursor != null) {
                attributionCursor.moveToFirst();
                // Column 0 is skipped, so at least five columns are needed for indices 1 to 4 to
                // exist.
                if (attributionCursor.getColumnCount() > 4) {
                    HuaWeiAttributionEntity attributionEntity = new HuaWeiAttributionEntity(
                            attributionCursor.getString(1),
                            attributionCursor.getString(2),
                            attributionCursor.getString(3),
                            attributionCursor.getString(4));
                    Gson gson = new Gson();
                    String json = gson.toJson(attributionEntity);
                    result = json;
                }
            }
        } catch (Exception e) {
            // query failures are ignored, the result stays as read so far
        } finally {
            if (attributionCursor != null) {
                attributionCursor.close();
            }
        }
        return result;
    }
}
