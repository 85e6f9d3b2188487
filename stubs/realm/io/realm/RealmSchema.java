// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): the
// schema members the generated StaffBeanRealmProxy refers to. The in-memory store needs no schema.
package io.realm;

import java.util.HashMap;
import java.util.Map;

import io.realm.internal.ColumnInfo;

public final class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<String, RealmObjectSchema>();

    RealmSchema() {
    }

    public synchronized boolean contains(String className) {
        return classes.containsKey(className);
    }

    public synchronized RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    /** The schema of className, or null if it was never created. */
    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        // This stub always throws. Realm returns the column indices of the table for clazz.
        throw new UnsupportedOperationException(
                "no native core in this stand-in: " + clazz.getSimpleName() + " has no columns");
    }
}
