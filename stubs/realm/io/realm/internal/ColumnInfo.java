// Stand-in for Realm Java (2.x/3.x is not served and its native core does not load on a JVM): the base
// of the generated StaffBeanRealmProxy.StaffBeanColumnInfo (column indices of one model's table).
package io.realm.internal;

import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;

public abstract class ColumnInfo implements Cloneable {

    private Map<String, Long> indicesMap;

    /** The index of columnName in table; a missing column means the file needs a migration. */
    protected final long getValidColumnIndex(String realmPath, Table table, String className,
                                             String columnName) {
        long columnIndex = table.getColumnIndex(columnName);
        if (columnIndex == -1) {
            throw new RealmMigrationNeededException(realmPath,
                    "Field '" + columnName + "' not found for type " + className);
        }
        return columnIndex;
    }

    public Map<String, Long> getIndicesMap() {
        return indicesMap;
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        this.indicesMap = indicesMap;
    }

    public abstract void copyColumnInfoFrom(ColumnInfo other);

    @Override
    public ColumnInfo clone() {
        try {
            return (ColumnInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
