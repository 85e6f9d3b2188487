// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): Realm's
// logger, writing to the Android log.
package io.realm.log;

import android.util.Log;

import java.util.Locale;

public final class RealmLog {

    private static final String TAG = "REALM_JAVA";

    private RealmLog() {
    }

    /** Logs message at debug level, formatted with args (String.format) when there are any. */
    public static void debug(String message, Object... args) {
        Log.d(TAG, args.length > 0 ? String.format(Locale.US, message, args) : message);
    }
}
