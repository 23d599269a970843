/* Stand-in for SimpleText (com.jaychang.st): only the members this app calls. */
package com.jaychang.st;

/** Told the tapped piece's text, its range and a tag. */
public interface c_2 {
    void a(CharSequence text, Range range, Object tag);
}
