// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): the
// in-memory storage behind every Realm instance, one per process like the one default realm file.
package io.realm;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Objects are kept per class, in insertion order, and compared by identity. Fields are the
 * non-static, non-transient Java fields of the model class and its superclasses, read by reflection.
 */
final class InMemoryStore {

    static final InMemoryStore DEFAULT = new InMemoryStore();

    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<Class<?>, List<RealmModel>>();
    /** Objects that were stored and then deleted; RealmObject.isValid() is false for them. */
    private final Set<RealmModel> deleted =
            Collections.newSetFromMap(new IdentityHashMap<RealmModel, Boolean>());
    private boolean inTransaction;

    private InMemoryStore() {
    }

    synchronized void beginTransaction(String path) {
        // The flag is shared by the whole process, so a second thread's beginTransaction throws
        // here, where Realm would block until the other thread commits.
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        inTransaction = true;
    }

    synchronized void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        // Writes took effect when they were made; in Realm, other threads see them only after this
        // commit.
        inTransaction = false;
    }

    synchronized void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The stored objects of one class, as a copy. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> all(Class<E> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return table == null ? new ArrayList<E>() : new ArrayList<E>((List<E>) table);
    }

    synchronized boolean isStored(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            for (RealmModel stored : table) {
                if (stored == object) {
                    return true;
                }
            }
        }
        return false;
    }

    synchronized boolean wasDeleted(RealmModel object) {
        return deleted.contains(object);
    }

    /** Removes one stored object; false if it is not in the store. */
    synchronized boolean remove(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    deleted.add(object);
                    return true;
                }
            }
        }
        return false;
    }

    synchronized void removeAll(Class<?> clazz) {
        List<RealmModel> table = tables.remove(clazz);
        if (table != null) {
            deleted.addAll(table);
        }
    }

    /**
     * Creates and stores a new object of clazz. Field initialisers run in the constructor; when
     * acceptDefaultValue is false, or for the excluded fields, the fields are reset to null/0/false.
     * RealmList fields are never null in a stored object.
     */
    synchronized <E extends RealmModel> E create(Class<E> clazz, boolean acceptDefaultValue,
                                                 List<String> excludeFields) {
        E object = newInstance(clazz);
        for (Field field : fields(clazz)) {
            if (RealmList.class.isAssignableFrom(field.getType())) {
                write(field, object, new RealmList<RealmModel>());
            } else if (!acceptDefaultValue || excludeFields.contains(field.getName())) {
                write(field, object, defaultValue(field.getType()));
            }
        }
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<RealmModel>();
            tables.put(clazz, table);
        }
        table.add(object);
        return object;
    }

    /**
     * Stores a copy of source and, recursively, of the objects it links to (directly or through a
     * RealmList). Objects already stored are linked as they are; copies maps each source object to
     * its copy so an object reached twice is stored once.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> E copyIn(E source, Map<RealmModel, RealmModel> copies) {
        if (source == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        if (isStored(source)) {
            return source;
        }
        RealmModel done = copies.get(source);
        if (done != null) {
            return (E) done;
        }
        Class<E> clazz = (Class<E>) source.getClass();
        E copy = create(clazz, false, Collections.<String>emptyList());
        copies.put(source, copy);
        for (Field field : fields(clazz)) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = copyIn((RealmModel) value, copies);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<RealmModel>();
                for (Object element : (List<?>) value) {
                    list.add(copyIn((RealmModel) element, copies));
                }
                value = list;
            } else if (value == null && RealmList.class.isAssignableFrom(field.getType())) {
                continue; // keep the empty list create() put there
            }
            write(field, copy, value);
        }
        return copy;
    }

    // ---- reflection helpers ----

    /** Persisted fields of clazz and its superclasses, subclass fields first. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class;
             c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Fields marked @Ignore are kept here, unlike Realm, which does not persist them.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                        && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** The persisted field called name, or IllegalArgumentException as a Realm query would throw. */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException(String.format(
                "Invalid query: field '%s' not found in class '%s'.", name, clazz.getSimpleName()));
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** null, or the zero/false value of a primitive type. */
    private static Object defaultValue(Class<?> type) {
        return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(
                    clazz.getName() + " needs a no-argument constructor to be stored in Realm", e);
        }
    }
}
