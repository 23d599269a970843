/*
 * Holds the shared default animation length of 300 milliseconds.
 */
package com.lanbetra.now.util;

public class AnimationConstants {

    public static final long DEFAULT_DURATION = 300L;
}
