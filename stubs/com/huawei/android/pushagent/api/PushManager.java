// Stand-in for the Huawei push SDK, which no registry here serves: it keeps the token request and
// the tags.
package com.huawei.android.pushagent.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushManager {
    public static Context tokenRequestedBy;
    public static final Map<String, String> tags = new HashMap<>();

    public static void requestToken(Context context) {
        tokenRequestedBy = context;
    }

    public static void setTags(Context context, Map<String, String> newTags) {
        tags.putAll(newTags);
    }
}
