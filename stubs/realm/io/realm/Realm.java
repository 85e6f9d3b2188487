// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): a plain
// in-memory store with the members the app calls; every instance shares the one process-wide store.
package io.realm;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.File;
import java.util.IdentityHashMap;
import java.util.List;

import io.realm.internal.Table;

/**
 * Writes (copyToRealm, createObjectFromJson, delete, deleteAllFromRealm, deleteFromRealm) must run
 * inside beginTransaction()/commitTransaction(), as in Realm. One instance is kept per thread.
 * Unlike Realm, instances are not confined to their thread.
 */
public class Realm extends BaseRealm {

    private static final Gson GSON = new Gson();
    private static final ThreadLocal<Realm> INSTANCES = new ThreadLocal<Realm>();
    private static String defaultPath;

    private final InMemoryStore store = InMemoryStore.DEFAULT;
    /** The store is always up to date, so this flag changes nothing when it is read back. */
    private boolean autoRefresh;

    private Realm(String path) {
        super(path);
    }

    /** Must be called before getDefaultInstance(); the default realm lives in the files dir. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        defaultPath = new File((app != null ? app : context).getFilesDir(), "default.realm").getPath();
    }

    public static Realm getDefaultInstance() {
        String path;
        synchronized (Realm.class) {
            path = defaultPath;
        }
        if (path == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = INSTANCES.get();
        // No reference count is kept and nothing is closed here; Realm counts each
        // getDefaultInstance until close().
        if (realm == null || !realm.getPath().equals(path)) {
            realm = new Realm(path);
            INSTANCES.set(realm);
        }
        return realm;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        if (autoRefresh && Looper.myLooper() == null) {
            throw new IllegalStateException("Cannot set auto-refresh in a Thread without a Looper.");
        }
        this.autoRefresh = autoRefresh;
    }

    public void beginTransaction() {
        store.beginTransaction(getPath());
    }

    public void commitTransaction() {
        store.commitTransaction();
    }

    /** Stores a copy of object (and of the objects it links to) and returns the stored copy. */
    public <E extends RealmModel> E copyToRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkInTransaction();
        // Primary keys are not checked, so an object whose key is already stored is added again,
        // where Realm throws RealmPrimaryKeyConstraintException.
        return store.copyIn(object, new IdentityHashMap<RealmModel, RealmModel>());
    }

    /** Parses json (by the model's field names, with Gson) into a new stored object. */
    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, JSONObject json) {
        if (clazz == null || json == null) {
            return null;
        }
        store.checkInTransaction();
        E parsed = GSON.fromJson(json.toString(), clazz);
        return store.copyIn(parsed, new IdentityHashMap<RealmModel, RealmModel>());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz, null);
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        store.checkInTransaction();
        store.removeAll(clazz);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue,
                                                  List<String> excludeFields) {
        store.checkInTransaction();
        return store.create(clazz, acceptDefaultValue, excludeFields);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException(
                "no native core in this stand-in: " + clazz.getSimpleName() + " has no table");
    }

    InMemoryStore store() {
        return store;
    }
}
