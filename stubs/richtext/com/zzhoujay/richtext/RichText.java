/* Stand-in for RichText (com.zzhoujay.richtext): only the members this app calls. */
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Renders HTML into a TextView; views bound to a tag are released by clear(tag). */
public class RichText {
    private static final Map<Object, List<TextView>> BOUND = new WeakHashMap<>();
    private final String html;
    private Object tag;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText i(String html) {
        return new RichText(html);
    }

    public RichText bind(Object tag) {
        this.tag = tag;
        return this;
    }

    public RichText into(TextView view) {
        view.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        view.setMovementMethod(LinkMovementMethod.getInstance());
        if (tag != null) {
            List<TextView> views = BOUND.get(tag);
            if (views == null) BOUND.put(tag, views = new ArrayList<>());
            views.add(view);
        }
        return this;
    }

    public static void clear(Object tag) {
        List<TextView> views = BOUND.remove(tag);
        if (views != null) {
            for (TextView v : views) v.setText(null);
        }
    }
}
