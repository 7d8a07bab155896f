/*
 * Stand-in for io.realm.RealmConfiguration of Realm (whose native library is built for Android only and can't load
 * here): the settings of a Realm; the app keeps no model in one.
 */
package io.realm;

public class RealmConfiguration {

    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(long schemaVersion, boolean deleteRealmIfMigrationNeeded) {
        this.schemaVersion = schemaVersion;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public static class Builder {

        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(schemaVersion, deleteRealmIfMigrationNeeded);
        }
    }
}
