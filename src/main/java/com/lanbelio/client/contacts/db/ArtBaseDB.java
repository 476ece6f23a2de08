package com.lanbelio.client.contacts.db;

import android.content.Context;

import com.lanbelio.client.BuildConfig;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class ArtBaseDB {
    /** 初始化Realm: the default configuration is at the schema version that the build gives. */
    public static void initRealm(Context context) {
        Realm.init(context);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().schemaVersion(BuildConfig.dbversion).build());
    }
}
