/*
 * Shares one static map from string keys to a two-value enum.
 */
package com.lanbetra.now.util;

import java.util.HashMap;
import java.util.Map;

public class OggUtil {
    public static final Map<String,Statu> fileStatuses=new HashMap<>();
    public enum Statu{DECRYPED,ENCRYPED}
}
