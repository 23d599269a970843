/*
 * Permission names held as compile-time string constants, so other code can refer to them by field
 * rather than by literal.
 */
package com.lanbetra.now;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Nested class that groups only the permission strings; neither class has any behavior or state
   * beyond these fixed values.
   */
  public static final class permission {
    public static final String C2D_MESSAGE="com.lanbetra.now.permission.C2D_MESSAGE";

    public static final String JPUSH_MESSAGE="com.lanbetra.now.permission.JPUSH_MESSAGE";

    public static final String MESSAGE="com.mob.demo.mobpush.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE="com.lanbetra.now.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG="com.lanbetra.now.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER="com.lanbetra.now.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER="com.lanbetra.now.permission.PUSH_WRITE_PROVIDER";
  }
}
