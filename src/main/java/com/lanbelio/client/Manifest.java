/*
 * Custom permission names, scoped to the application ID, under which the JPush and Xiaomi push
 * notifications are shown.
 */
package com.lanbelio.client;

public final class Manifest {
    public static final class permission {
        //显示极光推送出来的 通知
        public static final String JPUSH_MESSAGE = "com.yiqi.chggjjyy.permission.JPUSH_MESSAGE";
        //显示小米推送出来的 通知
        public static final String MIPUSH_RECEIVE = "com.yiqi.chggjjyy.permission.MIPUSH_RECEIVE";
    }
}
