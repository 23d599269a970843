/* Stand-in for RichText (com.zzhoujay.richtext): its cache set-up, the one member this app calls. */
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class b {
    /** Makes the folder where rendered images would be cached. */
    public static void m(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }
}
