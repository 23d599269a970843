/* Stand-in for SimpleText (com.jaychang.st): only the members this app calls. */
package com.jaychang.st;

/** A piece of the text, from (inclusive) to (exclusive). */
public class Range {
    public final int from, to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
