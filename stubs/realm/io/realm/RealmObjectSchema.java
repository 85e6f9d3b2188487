// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): the
// schema member the generated StaffBeanRealmProxy refers to.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {

    private final String className;
    private final Map<String, RealmFieldType> fieldTypes = new LinkedHashMap<String, RealmFieldType>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    /**
     * Records the field's name and type. Primary key, index and required flags have no meaning for
     * the in-memory store and are not kept.
     */
    RealmObjectSchema add(String name, RealmFieldType type, boolean primaryKey, boolean indexed,
                          boolean required) {
        if (fieldTypes.containsKey(name)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + name);
        }
        fieldTypes.put(name, type);
        return this;
    }
}
