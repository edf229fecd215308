/*
 * Holds the app's custom permission names as string constants, each equal to the name in its
 * manifest permission element, so code can check or request them without retyping the strings. The
 * names concern push messaging: message delivery, receiving, processing and provider access.
 */
package com.jalverio.zanwu;

public final class Manifest {
  /**
   * Each value is the package name, then ".permission.", then the constant's own name.
   */
  public static final class permission {
    /**
     * <p>{@code <permission android:name="com.jalverio.zanwu.permission.JPUSH_MESSAGE"/>}
     */
    public static final String JPUSH_MESSAGE = "com.jalverio.zanwu.permission.JPUSH_MESSAGE";
    /**
     * <p>{@code <permission android:name="com.jalverio.zanwu.permission.MIPUSH_RECEIVE"/>}
     */
    public static final String MIPUSH_RECEIVE = "com.jalverio.zanwu.permission.MIPUSH_RECEIVE";
    /**
     * <p>{@code <permission android:name="com.jalverio.zanwu.permission.PROCESS_PUSH_MSG"/>}
     */
    public static final String PROCESS_PUSH_MSG = "com.jalverio.zanwu.permission.PROCESS_PUSH_MSG";
    /**
     * <p>{@code <permission android:name="com.jalverio.zanwu.permission.PUSH_PROVIDER"/>}
     */
    public static final String PUSH_PROVIDER = "com.jalverio.zanwu.permission.PUSH_PROVIDER";
    /**
     * <p>{@code <permission android:name="com.jalverio.zanwu.permission.PUSH_WRITE_PROVIDER"/>}
     */
    public static final String PUSH_WRITE_PROVIDER = "com.jalverio.zanwu.permission.PUSH_WRITE_PROVIDER";
  }
}
