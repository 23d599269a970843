/* Stand-in for SimpleText (com.jaychang.st): only the members this app calls. */
package com.jaychang.st;

/** The same styled text, under the name some callers use. */
public class f extends SimpleText {
    protected f(CharSequence text) {
        super(text);
    }

    public static f c(CharSequence text) {
        return new f(text);
    }
}
