// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): only
// the members the generated StaffBeanRealmProxy refers to. The stand-in never builds proxies.
package io.realm;

import java.util.List;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

abstract class BaseRealm {

    /** Context a proxy reads while it is being built; proxies need the native core. */
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final long threadId;
    final RealmSchema schema;
    private final String path;

    BaseRealm(String path) {
        this.path = path;
        this.threadId = Thread.currentThread().getId();
        this.schema = new RealmSchema();
    }

    /** Path of the realm file this instance stands for (the default realm of the app). */
    public String getPath() {
        return path;
    }

    /** A Realm instance may only be used on the thread that opened it. */
    void checkIfValid() {
        // Only the thread is checked here; Realm also throws from this check once the instance has
        // been closed.
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only"
                    + " be accessed on the thread they were created.");
        }
    }

    static final class RealmObjectContext {

        BaseRealm getRealm() {
            throw noProxies();
        }

        Row getRow() {
            throw noProxies();
        }

        ColumnInfo getColumnInfo() {
            throw noProxies();
        }

        boolean getAcceptDefaultValue() {
            throw noProxies();
        }

        List<String> getExcludeFields() {
            throw noProxies();
        }

        private static UnsupportedOperationException noProxies() {
            return new UnsupportedOperationException(
                    "no native core in this stand-in: no proxy object is ever being built");
        }
    }
}
