/*
 * Checks under Robolectric, which creates MainApplication from the manifest for each test, what
 * the app's start leaves behind: SDK settings, the Realm schema version, the install UUID with its
 * push alias and tags, and the notification layout. It also drives activities through their
 * lifecycles to check the Foreground flag, which activity MainApplication.newContext points at,
 * and that removeAll closes open activities only until onTerminate.
 */
package com.lanbelio.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.lanbelio.client.im.utils.Foreground;
import com.lanbelio.client.util.GlobalConstants;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.PlatformConfig;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    private final MainApplication app = MainApplication.getInstance();

    @Test
    public void startSetsUpTheApp() {
        assertSame(app, MainApplication.getContext());
        assertEquals(300000L, Beta.upgradeCheckPeriod);
        assertEquals(R.drawable.ic_launcher_new, Beta.smallIconId);
        assertEquals("1.3.0(13000)", CrashReport.getAppVer());
        assertEquals(27, Realm.getDefaultConfiguration().getSchemaVersion());
        assertTrue(ImageLoader.getInstance().isInited());
        assertNotNull(GlobalConstants.UUID);
        // The push alias must equal the UUID made at start, and the tags hold exactly the build
        // flavor.
        assertEquals(GlobalConstants.UUID, JPushInterface.alias);
        assertEquals(Collections.singleton(BuildConfig.FLAVOR), JPushInterface.tags);
        assertEquals(BuildConfig.weixinAppId, PlatformConfig.configs.get("weixin")[0]);

        CustomPushNotificationBuilder builder = JPushInterface.defaultPushNotificationBuilder;
        // Inflates the layout handed to JPush and checks that each id the builder names resolves
        // to a view of the right kind, so the notification can find its icon, title and text.
        View layout = LayoutInflater.from(app).inflate(builder.layout, null);
        assertTrue(layout.findViewById(builder.iconId) instanceof ImageView);
        assertTrue(layout.findViewById(builder.titleId) instanceof TextView);
        assertTrue(layout.findViewById(builder.textId) instanceof TextView);

        // setup runs create, start and resume, so the flag is true until the pause.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(Foreground.isForeground());
        activity.pause();
        assertFalse(Foreground.isForeground());
    }

    @Test
    public void uuidIsKeptAcrossStarts() {
        String first = GlobalConstants.UUID;
        GlobalConstants.init(app);
        assertEquals(first, GlobalConstants.UUID);
    }

    @Test
    public void newContextFollowsTheLastActivity() {
        // Creating second after first points newContext at second.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        assertSame(second.get(), MainApplication.newContext);
        // Starting first moves newContext back to it. After second starts, resuming first leaves
        // it on first.
        first.start();
        assertSame(first.get(), MainApplication.newContext);
        second.start();
        first.resume();
        assertSame(first.get(), MainApplication.newContext);

        // Before this, newContext is first. Creating a child whose parent is second moves it to
        // second, the parent, not to the child.
        ActivityController<Activity> child = Robolectric.buildActivity(Activity.class);
        shadowOf(child.get()).setParent(second.get());
        child.create();
        assertSame(second.get(), MainApplication.newContext);
    }

    @Test
    public void removeAllFinishesEveryActivityUntilTerminate() {
        // removeAll finishes the activity created before it. After onTerminate, an activity
        // created later is left open by removeAll, so termination ends the tracking.
        Activity open = Robolectric.buildActivity(Activity.class).create().get();
        app.removeAll();
        assertTrue(open.isFinishing());

        app.onTerminate();
        Activity late = Robolectric.buildActivity(Activity.class).create().get();
        app.removeAll();
        assertFalse(late.isFinishing());
    }
}
