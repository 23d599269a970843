/* Stand-in for Universal-Image-Loader's queue processing type (R8 name com.b.a.b.a.h). */
package com.b.a.b.a;

public enum h {
    FIFO, LIFO
}
