/*
 * Stand-in for io.realm.Realm of Realm (whose native library is built for Android only and can't load here): init
 * sets the default configuration (schema version 0), which the app may replace.
 */
package io.realm;

import android.content.Context;

public final class Realm {

    private static RealmConfiguration defaultConfiguration;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }
}
