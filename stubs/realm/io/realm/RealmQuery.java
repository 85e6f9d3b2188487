// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): queries
// over the in-memory store, with the conditions the app uses.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Conditions are ANDed; or() starts a new alternative, so "a b or() c" means (a AND b) OR c, as in
 * Realm. Field names are the model's Java field names; an unknown field or a value of the wrong type
 * throws IllegalArgumentException when the condition is added.
 */
public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(Object row);
    }

    private static final List<Class<?>> INTEGER_TYPES = Arrays.<Class<?>>asList(int.class,
            Integer.class, long.class, Long.class, short.class, Short.class, byte.class, Byte.class);

    private final Realm realm;
    private final Class<E> clazz;
    /** Results this query refines, or null to query every stored object of clazz. */
    private final RealmResults<E> source;
    /** Alternatives joined by OR, each a list of conditions joined by AND. */
    private final List<List<Condition>> alternatives = new ArrayList<List<Condition>>();

    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        alternatives.add(new ArrayList<Condition>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = field(fieldName, RealmFieldType.STRING);
        return add(row -> {
            Object fieldValue = InMemoryStore.read(field, row);
            return value == null ? fieldValue == null : value.equals(fieldValue);
        });
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        Field field = field(fieldName, RealmFieldType.INTEGER);
        return add(row -> {
            Object fieldValue = InMemoryStore.read(field, row);
            if (value == null || fieldValue == null) {
                return value == null && fieldValue == null;
            }
            return ((Number) fieldValue).longValue() == value.longValue();
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        Field field = field(fieldName, RealmFieldType.STRING);
        return add(row -> {
            Object fieldValue = InMemoryStore.read(field, row);
            return value != null && fieldValue != null && ((String) fieldValue).contains(value);
        });
    }

    public RealmQuery<E> or() {
        if (current().isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        alternatives.add(new ArrayList<Condition>());
        return this;
    }

    /**
     * Realm checks here that the realm is open and used on its own thread, and throws
     * IllegalStateException if not. This stub checks neither, here or in any other method.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<E>(realm, frozen(), null);
    }

    /** Results ordered ascending by fieldName, nulls first. */
    public RealmResults<E> findAllSorted(String fieldName) {
        Field field = InMemoryStore.field(clazz, fieldName);
        if (!field.getType().isPrimitive() && !Comparable.class.isAssignableFrom(field.getType())) {
            throw new IllegalArgumentException(
                    "Field '" + fieldName + "': sorting is not supported on this type.");
        }
        return new RealmResults<E>(realm, frozen(), field);
    }

    /** The first match in store order, or null. */
    public E findFirst() {
        List<E> matches = frozen().matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    Class<E> getModelClass() {
        return clazz;
    }

    /** Objects matching the conditions, evaluated against the store now. */
    List<E> matches() {
        List<E> rows = source != null ? source.rows() : realm.store().all(clazz);
        List<E> matches = new ArrayList<E>();
        for (E row : rows) {
            if (matches(row)) {
                matches.add(row);
            }
        }
        return matches;
    }

    private boolean matches(E row) {
        for (List<Condition> all : alternatives) {
            boolean matchesAll = true;
            for (Condition condition : all) {
                matchesAll = matchesAll && condition.matches(row);
            }
            if (matchesAll) {
                return true;
            }
        }
        return false;
    }

    private Field field(String fieldName, RealmFieldType expected) {
        Field field = InMemoryStore.field(clazz, fieldName);
        Class<?> type = field.getType();
        RealmFieldType actual = INTEGER_TYPES.contains(type) ? RealmFieldType.INTEGER
                : type == String.class ? RealmFieldType.STRING : null;
        if (actual != expected) {
            throw new IllegalArgumentException(String.format("Field '%s': type mismatch. Was %s, expected %s.",
                    fieldName, actual != null ? actual : type.getSimpleName(), expected));
        }
        return field;
    }

    private RealmQuery<E> add(Condition condition) {
        current().add(condition);
        return this;
    }

    private List<Condition> current() {
        return alternatives.get(alternatives.size() - 1);
    }

    /** A copy that conditions added later to this query do not change. */
    private RealmQuery<E> frozen() {
        if (alternatives.size() > 1 && current().isEmpty()) {
            throw new UnsupportedOperationException("Missing right-hand side of OR");
        }
        RealmQuery<E> copy = new RealmQuery<E>(realm, clazz, source);
        copy.alternatives.clear();
        for (List<Condition> all : alternatives) {
            copy.alternatives.add(new ArrayList<Condition>(all));
        }
        return copy;
    }
}
