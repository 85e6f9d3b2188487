// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): query
// results over the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Live like Realm's results: size() and get() re-run the query against the store, so deleted objects
 * drop out and new matches appear. An iterator walks a snapshot taken when it is created. The list
 * cannot be changed through add/set/remove.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    /** Sort field (ascending, nulls first), or null for store order. */
    private final Field sortField;

    RealmResults(Realm realm, RealmQuery<E> query, Field sortField) {
        this.realm = realm;
        this.query = query;
        this.sortField = sortField;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(rows()).iterator();
    }

    /** Deletes every object in these results from the store; false if there were none. */
    public boolean deleteAllFromRealm() {
        realm.store().checkInTransaction();
        List<E> rows = rows();
        for (E row : rows) {
            realm.store().remove(row);
        }
        return !rows.isEmpty();
    }

    /** A query over these results only. */
    public RealmQuery<E> where() {
        return new RealmQuery<E>(realm, query.getModelClass(), this);
    }

    List<E> rows() {
        List<E> rows = query.matches();
        if (sortField != null) {
            Collections.sort(rows, new Comparator<E>() {
                @Override
                @SuppressWarnings({"unchecked", "rawtypes"})
                public int compare(E a, E b) {
                    Comparable x = (Comparable) InMemoryStore.read(sortField, a);
                    Comparable y = (Comparable) InMemoryStore.read(sortField, b);
                    if (x == null || y == null) {
                        return x == y ? 0 : (x == null ? -1 : 1);
                    }
                    return x.compareTo(y);
                }
            });
        }
        return rows;
    }
}
