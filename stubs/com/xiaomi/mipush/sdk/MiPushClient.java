// Stand-in for the MiPush SDK, which no registry here serves. The registration id comes after
// registerPush, posted to the main looper as a server's answer would be, and is kept in preferences.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class MiPushClient {
    public static String appId;
    public static String appKey;
    public static int clearedNotifications;

    public static void registerPush(Context context, String newAppId, String newAppKey) {
        appId = newAppId;
        appKey = newAppKey;
        SharedPreferences preferences = getPreferences(context);
        if (!preferences.contains("regId")) {
            new Handler(Looper.getMainLooper()).post(() -> preferences.edit().putString("regId", UUID.randomUUID().toString()).apply());
        }
    }

    public static String getRegId(Context context) {
        return getPreferences(context).getString("regId", null);
    }

    /** Posts no notification of its own here, so it only counts the call. */
    public static void clearNotification(Context context) {
        clearedNotifications++;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }
}
