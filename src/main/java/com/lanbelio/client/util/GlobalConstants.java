package com.lanbelio.client.util;

import android.content.Context;
import android.content.SharedPreferences;

public class GlobalConstants {
    /** This install's id: made on the first start and read back from the preferences after. */
    public static String UUID;

    public static void init(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("global_constants", Context.MODE_PRIVATE);
        UUID = preferences.getString("UUID", null);
        if (UUID == null) {
            UUID = java.util.UUID.randomUUID().toString();
            preferences.edit().putString("UUID", UUID).apply();
        }
    }
}
