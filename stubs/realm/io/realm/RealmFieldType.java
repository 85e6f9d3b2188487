// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): the
// column types used by the generated StaffBeanRealmProxy and by the stand-in's query type checks.
package io.realm;

/**
 * Holds only two of Realm's column types; the real enum has more, such as BOOLEAN.
 */
public enum RealmFieldType {
    INTEGER,
    STRING
}
