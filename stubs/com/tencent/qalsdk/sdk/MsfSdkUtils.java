// Stand-in for the Tencent IM SDK's qalsdk utilities.
package com.tencent.qalsdk.sdk;

import android.app.ActivityManager;
import android.content.Context;

public class MsfSdkUtils {
    /** True only when this pid runs under the package's own name. */
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == android.os.Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
