// Stand-in for Realm, whose native core has no build for this JVM: it keeps the default
// configuration.
package io.realm;

import android.content.Context;

public class Realm {
    private static RealmConfiguration defaultConfiguration;

    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }
}
