/*
 * Forwards each activity's creation to MainApplication's task stack as a weak reference, through
 * one shared callback object that the application registers and unregisters. Only
 * onActivityCreated does work; the other callbacks are empty, so nothing here takes an activity
 * off the stack.
 */
package com.lanbelio.client.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lanbelio.client.MainApplication;

import java.lang.ref.WeakReference;

/** Hands every activity created in the app to MainApplication's stack, so removeAll can close it. */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Built eagerly when the class loads, so getAppManager returns this same object every time and
     * register and unregister act on the same callback.
     */
    private static final AppManager appManager = new AppManager();

    public static AppManager getAppManager() {
        return appManager;
    }

    public void registerActivityLifecycleCallback(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void unRegisterActivityLifecycleCallback(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The reference is weak, so this entry alone does not keep the activity from being
        // collected.
        MainApplication.getInstance().pushTask(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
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
