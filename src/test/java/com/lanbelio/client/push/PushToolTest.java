/*
 * Checks how PushTool turns Tencent IM offline pushes into system notifications, clears them, and
 * registers with MiPush or Huawei push by device maker and process. The SDK classes keep what they
 * were handed in static fields, and the tests read those fields to see what PushTool called.
 * forgetEarlierTests resets most of them before each test.
 */
package com.lanbelio.client.push;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.os.Looper;

import com.huawei.android.pushagent.api.PushManager;
import com.lanbelio.client.MainApplication;
import com.lanbelio.client.R;
import com.lanbelio.client.util.GlobalConstants;
import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMManager;
import com.tencent.TIMOfflinePushNotification;
import com.tencent.TIMOfflinePushToken;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PushToolTest {
    private final MainApplication app = MainApplication.getInstance();
    /**
     * Robolectric's shadow of the app's notification manager records each notification posted, and
     * the tests count those records.
     */
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    @Before
    public void forgetEarlierTests() {
        // These SDK fields are static and outlive a test. Without this reset, a later test could
        // see an app id, token or tags left by an earlier one.
        MiPushClient.appId = null;
        TIMManager.getInstance().offlinePushToken = null;
        PushManager.tags.clear();
    }

    private void receive(TIMGroupReceiveMessageOpt option) {
        // Feeds a push in through TIMManager, which passes it to the offline push listener the app
        // set, if any. Title and content are fixed because no test checks them.
        TIMManager.getInstance().receiveOfflinePush(new TIMOfflinePushNotification(option, "title", "content"));
    }

    @Test
    public void onlyReceiveAndNotifyPushesPostANotification() {
        // Of the three options, only ReceiveAndNotify should post. The first two leave the count
        // at 0, and the third's notification carries the launcher icon.
        receive(TIMGroupReceiveMessageOpt.NotReceive);
        receive(TIMGroupReceiveMessageOpt.ReceiveNotNotify);
        assertEquals(0, notifications.size());
        receive(TIMGroupReceiveMessageOpt.ReceiveAndNotify);
        assertEquals(R.drawable.ic_launcher_new, notifications.getAllNotifications().get(0).getSmallIcon().getResId());
    }

    @Test
    public void clearNotificationCancelsWhatTheAppPosted() {
        receive(TIMGroupReceiveMessageOpt.ReceiveAndNotify);
        // clearedNotifications is not reset before each test, so its value is taken here and
        // compared after the call.
        int miPushClears = MiPushClient.clearedNotifications;
        PushTool.clearNotification();
        assertEquals(0, notifications.size());
        assertEquals(miPushClears + 1, MiPushClient.clearedNotifications);
    }

    @Test
    public void xiaomiRegistersMiPushAndHandsTimItsId() {
        // The maker is matched by exact case: "Xiaomi" registers here, while lowercase "xiaomi" in
        // otherMakersAndOtherProcessesRegisterNothing registers nothing.
        ShadowBuild.setManufacturer("Xiaomi");
        PushTool.registerPush();
        assertEquals(app.MIPUSH_APPID, MiPushClient.appId);
        assertEquals(app.MIPUSH_APPKEY, MiPushClient.appKey);
        assertNotNull(Logger.logger);
        // There is no token yet, because MiPushClient posts the registration id to the main looper
        // and the id does not exist until that looper runs.
        assertNull(TIMManager.getInstance().offlinePushToken);

        // Idling the main looper stores the id. The second registerPush then finds it and passes
        // it to TIM with business id 2091.
        shadowOf(Looper.getMainLooper()).idle();
        PushTool.registerPush();
        TIMOfflinePushToken token = TIMManager.getInstance().offlinePushToken;
        assertNotNull(MiPushClient.getRegId(app));
        assertEquals(MiPushClient.getRegId(app), token.token);
        assertEquals(2091, token.bussid);
    }

    @Test
    public void huaweiRequestsATokenAndTagsTheUuid() {
        ShadowBuild.setManufacturer("HUAWEI");
        PushTool.registerPush();
        // The Huawei path asks for a token with the application context and sets one tag, "UUID",
        // mapped to the install's UUID.
        assertSame(app, PushManager.tokenRequestedBy);
        assertEquals(Collections.singletonMap("UUID", GlobalConstants.UUID), PushManager.tags);
    }

    @Test
    public void otherMakersAndOtherProcessesRegisterNothing() {
        ShadowBuild.setManufacturer("xiaomi");
        PushTool.registerPush();
        // Gives the current pid a process named after the package plus ":pushservice", so even the
        // exact "Xiaomi" maker registers nothing outside the main process.
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":pushservice", android.os.Process.myPid(), null);
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(other));
        ShadowBuild.setManufacturer("Xiaomi");
        PushTool.registerPush();
        assertNull(MiPushClient.appId);
        assertTrue(PushManager.tags.isEmpty());
    }
}
