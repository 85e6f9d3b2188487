// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): the
// native realm members the generated StaffBeanRealmProxy refers to. There is no native core, so no
// SharedRealm ever exists and every member throws.
package io.realm.internal;

public final class SharedRealm {

    private SharedRealm() {
    }

    public boolean hasTable(String name) {
        throw noCore();
    }

    public Table getTable(String name) {
        throw noCore();
    }

    public String getPath() {
        throw noCore();
    }

    private static UnsupportedOperationException noCore() {
        return new UnsupportedOperationException("no native core in this stand-in");
    }
}
