/* Stand-in for xlog (com.sum.xlog, called under its shrunk names): only the members this app calls. */
package com.sum.xlog.core;

/** Log levels. */
public enum g {
    a, g
}
