// Stand-in for the Tencent IM SDK's offline push: doNotify posts it as a system notification.
package com.tencent;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class TIMOfflinePushNotification {
    private static int nextId;
    private final TIMGroupReceiveMessageOpt groupReceiveMsgOpt;
    private final String title;
    private final String content;

    public TIMOfflinePushNotification(TIMGroupReceiveMessageOpt groupReceiveMsgOpt, String title, String content) {
        this.groupReceiveMsgOpt = groupReceiveMsgOpt;
        this.title = title;
        this.content = content;
    }

    public TIMGroupReceiveMessageOpt getGroupReceiveMsgOpt() {
        return groupReceiveMsgOpt;
    }

    public void doNotify(Context context, int icon) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("tim_offline_push", "IM", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "tim_offline_push");
        } else {
            builder = new Notification.Builder(context);
        }
        manager.notify(++nextId, builder.setSmallIcon(icon).setContentTitle(title).setContentText(content).build());
    }
}
