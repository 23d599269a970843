/* Stand-in for SimpleText (com.jaychang.st): only the members this app calls. */
package com.jaychang.st;

/** The same styled text, under the name some callers use. */
public class f_2 extends SimpleText {
    protected f_2(CharSequence text) {
        super(text);
    }

    public static f_2 c(CharSequence text) {
        return new f_2(text);
    }
}
