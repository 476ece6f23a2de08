/*
 * Registers the device with a vendor push service chosen by manufacturer and forwards the Xiaomi
 * registration ID to the Tencent IM SDK as its offline push token; it also clears shown
 * notifications. All methods are static and rely on MainApplication's static context and instance,
 * so they must be called only after MainApplication.onCreate has assigned them. Devices from any
 * other manufacturer get no vendor push registration.
 */
package com.lanbelio.client.push;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.android.pushagent.api.PushManager;
import com.lanbelio.client.MainApplication;
import com.lanbelio.client.util.GlobalConstants;
import com.tencent.TIMManager;
import com.tencent.TIMOfflinePushToken;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;
import java.util.List;

public class PushTool {
    /**
     * 注册第三方Push
     */
    public static void registerPush() {
        String manufacturer = Build.MANUFACTURER;
        // The manufacturer strings are compared exactly and case-sensitively, so only "Xiaomi" and
        // "HUAWEI" match; Xiaomi registration also requires running in the main process.
        if (manufacturer.equals("Xiaomi") && shouldMiInit()) {
            //注册push服务，重复调用不会造成影响
            MiPushClient.registerPush(MainApplication.getContext(), MainApplication.getInstance().MIPUSH_APPID, MainApplication.getInstance().MIPUSH_APPKEY);
            // This logger discards every log call from the Xiaomi SDK.
            LoggerInterface newLogger = new LoggerInterface() {
                @Override
                public void setTag(String tag) {
                    // ignore
                }

                @Override
                public void log(String content, Throwable t) {
                    // ignore;
                }

                @Override
                public void log(String content) {
                    // ignore;
                }
            };
            Logger.setLogger(MainApplication.getContext(), newLogger);
            //设置token
            String refreshedToken = MiPushClient.getRegId(MainApplication.getInstance());
            // The token is forwarded only when the reg ID is non-empty, paired with MIPUSH_BUSSID
            // (2091); when it is empty, no token is set during this call.
            if (!TextUtils.isEmpty(refreshedToken)) {
                TIMOfflinePushToken param = new TIMOfflinePushToken();
                param.setToken(refreshedToken);
                param.setBussid(MainApplication.getInstance().MIPUSH_BUSSID);
                TIMManager.getInstance().setOfflinePushToken(param);
            }
        } else if (manufacturer.equals("HUAWEI")) {
            // The Huawei branch only requests a token and sets the tag "UUID" to
            // GlobalConstants.UUID; no token is passed to TIM here.
            PushManager.requestToken(MainApplication.getContext());
            HashMap<String, String> tags = new HashMap<>();
            tags.put("UUID", GlobalConstants.UUID);
            PushManager.setTags(MainApplication.getInstance(), tags);
        }
    }

    /***
     * 判断当前是否运行在主进程中
     */
    public static boolean shouldMiInit() {
        ActivityManager am = ((ActivityManager) MainApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = MainApplication.getContext().getPackageName();
        int myPid = android.os.Process.myPid();
        // Returns true only when an entry matches both this pid and the package name, which is the
        // main process name; if nothing matches, it returns false.
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 清空所有的推送通知
     */
    public static void clearNotification() {
        // Cancels all of this app's notifications, then also calls Xiaomi's clear regardless of
        // the device manufacturer.
        NotificationManager notificationManager = (NotificationManager) MainApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        MiPushClient.clearNotification(MainApplication.getContext().getApplicationContext());
    }
}
