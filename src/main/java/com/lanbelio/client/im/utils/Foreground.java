/*
 * Tracks, through activity lifecycle callbacks, whether an activity of the app sits between resume
 * and pause. init must register the one shared instance before isForeground can report true.
 */
package com.lanbelio.client.im.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Keeps whether an activity of the app is resumed. */
public class Foreground implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until init runs, and isForeground then reports false instead of failing.
     */
    private static Foreground instance;
    private boolean foreground;

    public static void init(Application application) {
        instance = new Foreground();
        application.registerActivityLifecycleCallbacks(instance);
    }

    public static boolean isForeground() {
        return instance != null && instance.foreground;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // One flag serves all activities. When one activity pauses and the next resumes, the pause
        // comes first, so the flag ends true, while a lone pause leaves it false.
        foreground = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        foreground = false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
