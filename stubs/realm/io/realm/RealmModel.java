// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): marker
// interface of the classes Realm can store.
package io.realm;

public interface RealmModel {
}
