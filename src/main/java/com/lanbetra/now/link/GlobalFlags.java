/*
 * Holds one mutable static boolean, false until some caller sets it.
 */
package com.lanbetra.now.link;

public class GlobalFlags {
    public static boolean enabled;
}
