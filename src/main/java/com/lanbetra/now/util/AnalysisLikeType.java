/*
 * Enum with two constants, Course and Track, and no other members.
 */
package com.lanbetra.now.util;

public enum AnalysisLikeType {
    Course,Track
}
