// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM):
// superclass of the app's stored models. It declares no fields, so Gson sees only the model's.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Removes this object from the store; it must have been stored and not yet deleted. */
    public final void deleteFromRealm() {
        InMemoryStore store = InMemoryStore.DEFAULT;
        if (store.wasDeleted(this)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted"
                    + " by another thread?");
        }
        if (!store.isStored(this)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkInTransaction();
        store.remove(this);
    }

    /** False once a stored object has been deleted; objects never stored count as valid. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return !InMemoryStore.DEFAULT.wasDeleted(object);
    }
}
