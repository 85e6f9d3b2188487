// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): a row of
// a native table, as the generated StaffBeanRealmProxy uses it. Nothing implements it here.
package io.realm.internal;

public interface Row {

    long getLong(long columnIndex);

    String getString(long columnIndex);

    boolean isNull(long columnIndex);

    void setLong(long columnIndex, long value);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    Table getTable();

    long getIndex();
}
