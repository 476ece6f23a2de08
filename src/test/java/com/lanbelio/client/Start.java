package com.lanbelio.client;

import android.app.Activity;

import com.lanbelio.client.util.GlobalConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: Robolectric starts the app from the manifest and opens one activity. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Robolectric.buildActivity(Activity.class).setup();
        System.out.println("Started " + MainApplication.getInstance().getPackageName() + ": UUID " + GlobalConstants.UUID + ", newContext " + MainApplication.newContext);
    }
}
