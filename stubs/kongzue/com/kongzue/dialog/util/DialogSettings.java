/* Stand-in for Kongzue Dialog (com.kongzue.dialog): only the members this app sets. */
package com.kongzue.dialog.util;

/** Global settings the app sets at start (style, themes, flags); the dialogs here are plain whatever they hold. */
public class DialogSettings {
    public enum STYLE { STYLE_IOS }

    public enum THEME { LIGHT }

    public static boolean a;
    public static STYLE c;
    public static THEME d;
    public static THEME e;
    public static boolean m;
}
