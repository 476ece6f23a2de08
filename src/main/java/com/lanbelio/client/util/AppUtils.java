/*
 * Reads the app's version name and code from its own package info, and answers the main-process
 * question by delegating to PushTool.
 */
package com.lanbelio.client.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanbelio.client.push.PushTool;

public class AppUtils {
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /** 判断当前是否运行在主进程中, through MainApplication.getContext(), set before any caller. */
    public static boolean inMainProcess(Context context) {
        // The context argument is not read; the answer comes wholly from PushTool.shouldMiInit().
        return PushTool.shouldMiInit();
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package, and the checked exception is rethrown
            // unchecked so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }
}
