package com.lanbelio.client.util;

import com.lanbelio.client.BuildConfig;
import com.lanbelio.client.MainApplication;

import cn.jpush.android.api.JPushInterface;

import java.util.HashSet;
import java.util.Set;

public class Commons {
    /** 推送别名和标签: the alias is this install's UUID, the tag the build flavor. */
    public static void setAliasAndTags() {
        Set<String> tags = new HashSet<>();
        tags.add(BuildConfig.FLAVOR);
        JPushInterface.setAliasAndTags(MainApplication.getContext(), GlobalConstants.UUID, tags);
    }
}
