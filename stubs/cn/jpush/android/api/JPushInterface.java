// Stand-in for the JPush SDK, which no registry here serves: it keeps what the app hands it.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static boolean debugMode;
    public static Context context;
    public static CustomPushNotificationBuilder defaultPushNotificationBuilder;
    public static String alias;
    public static Set<String> tags;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void setDefaultPushNotificationBuilder(CustomPushNotificationBuilder builder) {
        defaultPushNotificationBuilder = builder;
    }

    public static void setAliasAndTags(Context appContext, String newAlias, Set<String> newTags) {
        alias = newAlias;
        tags = newTags;
    }
}
