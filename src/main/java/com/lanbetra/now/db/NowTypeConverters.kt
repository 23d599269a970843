/*
 * Registered through NowDatabase's @TypeConverters; it declares no conversion methods.
 */
package com.lanbetra.now.db

class NowTypeConverters
