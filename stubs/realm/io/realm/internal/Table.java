// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): the
// native table members the generated StaffBeanRealmProxy refers to. There is no native core, so no
// Table ever exists and every member throws.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Table {

    private Table() {
    }

    public long getColumnCount() {
        throw noCore();
    }

    public String getColumnName(long columnIndex) {
        throw noCore();
    }

    /**
     * This stub always throws. Realm returns -1 for a missing column, which
     * ColumnInfo.getValidColumnIndex turns into a RealmMigrationNeededException.
     */
    public long getColumnIndex(String columnName) {
        throw noCore();
    }

    public RealmFieldType getColumnType(long columnIndex) {
        throw noCore();
    }

    public boolean hasPrimaryKey() {
        throw noCore();
    }

    public long getPrimaryKey() {
        throw noCore();
    }

    public boolean isColumnNullable(long columnIndex) {
        throw noCore();
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw noCore();
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw noCore();
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        throw noCore();
    }

    public String getName() {
        throw noCore();
    }

    public long getNativeTablePointer() {
        throw noCore();
    }

    public static long nativeAddEmptyRow(long nativeTablePtr, long rows) {
        throw noCore();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value,
                                     boolean isDefault) {
        throw noCore();
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex,
                                       String value, boolean isDefault) {
        throw noCore();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex,
                                     boolean isDefault) {
        throw noCore();
    }

    private static UnsupportedOperationException noCore() {
        return new UnsupportedOperationException("no native core in this stand-in");
    }
}
