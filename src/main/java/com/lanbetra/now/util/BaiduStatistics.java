/*
 * Both event methods have empty bodies, so calls record nothing and return at once.
 */
package com.lanbetra.now.util;

import android.content.Context;

public class BaiduStatistics {

    public static void addEvent(Context context,String eventId,String label){
    }

    public static void addEventItem(Context context,String eventId,String key,int value){
    }

}
