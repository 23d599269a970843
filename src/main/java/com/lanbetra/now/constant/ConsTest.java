/*
 * Static final constants, inlined into using classes at compile time; both boolean switches are
 * false.
 */
package com.lanbetra.now.constant;

/**
 * 测试用 字段
 */
public class ConsTest {

    /**
     * 测试版本以及测试地址，发布全量时必须改成false
     */
    public final static boolean DEBUG = false;
    public final static boolean DEBUG_URL = false;
    public final static String TEST_CODE = "newday88";
}
