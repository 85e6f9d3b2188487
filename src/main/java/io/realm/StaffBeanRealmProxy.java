/*
 * Maps the StaffBean model onto a Realm table named class_StaffBean with nineteen columns: four
 * non-null int columns, seven nullable String columns and eight nullable Integer columns. A
 * StaffBeanColumnInfo holds the index of each column, and validateTable builds one only after
 * checking that the stored table has the expected names, types and nullability. The per-object
 * accessors read and write through the Row kept in proxyState, using those indices. Objects reach
 * the table from JSON objects or streams, through copy and copyOrUpdate, or through insert and
 * insertOrUpdate, which write straight to the native table without making proxies.
 * createDetachedCopy builds unmanaged StaffBean objects from managed ones, and equals and hashCode
 * identify a managed object by its Realm path, table name and row index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ctl.capital.capitalhrms.model.StaffBean;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of StaffBean: each instance stands for one row of class_StaffBean, and every
 * realmGet$ and realmSet$ override here reads or writes that row instead of Java fields. The
 * static methods serve the whole class: schema creation, table validation, JSON import, copying in
 * and out of a Realm, and bulk insertion. An instance is usable only after
 * realm$injectObjectContext has set columnInfo and proxyState, because every accessor dereferences
 * both of them.
 */
public class StaffBeanRealmProxy extends ctl.capital.capitalhrms.model.StaffBean
        implements RealmObjectProxy, StaffBeanRealmProxyInterface {

    /**
     * Caches the column index of each of the nineteen StaffBean fields for one table, so accessors
     * can read a cell by number instead of looking up a column name on every call. The indices are
     * set together in the constructor or in copyColumnInfoFrom, and the same name-to-index pairs
     * are also handed to the base class as a map, so both views must change together if a field is
     * added or renamed.
     */
    static final class StaffBeanColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * One public long per model field, each holding that field's column position in the table;
         * the accessors, the insert methods and validateTable all read these fields directly
         * rather than going through the indices map.
         */
        public long staffidIndex;
        public long staffnameIndex;
        public long branchidIndex;
        public long stafftypeIndex;
        public long staffliveIndex;
        public long contactIndex;
        public long emailidIndex;
        public long gradeIdIndex;
        public long deptIdIndex;
        public long adhaarStatusIndex;
        public long distIdIndex;
        public long distNameIndex;
        public long stateIdIndex;
        public long stateNameIndex;
        public long branchNameIndex;
        public long pancardIndex;
        public long pancardStatusIndex;
        public long aadharPhotoStatusIndex;
        public long aadharMandatoryStatusIndex;

        /**
         * Looks up each column by table name StaffBean and field name through getValidColumnIndex,
         * storing the result both in the matching field and in a local map under the field name.
         * The path argument is passed to every lookup alongside the table, while the order of
         * lookups matches the order of FIELD_NAMES and of the columns added in
         * createRealmObjectSchema.
         */
        StaffBeanColumnInfo(String path, Table table) {
            // Sized for exactly the nineteen entries put below, so a field added to the model
            // needs its own put here and a matching index field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
            this.staffidIndex = getValidColumnIndex(path, table, "StaffBean", "staffid");
            indicesMap.put("staffid", this.staffidIndex);
            this.staffnameIndex = getValidColumnIndex(path, table, "StaffBean", "staffname");
            indicesMap.put("staffname", this.staffnameIndex);
            this.branchidIndex = getValidColumnIndex(path, table, "StaffBean", "branchid");
            indicesMap.put("branchid", this.branchidIndex);
            this.stafftypeIndex = getValidColumnIndex(path, table, "StaffBean", "stafftype");
            indicesMap.put("stafftype", this.stafftypeIndex);
            this.staffliveIndex = getValidColumnIndex(path, table, "StaffBean", "stafflive");
            indicesMap.put("stafflive", this.staffliveIndex);
            this.contactIndex = getValidColumnIndex(path, table, "StaffBean", "contact");
            indicesMap.put("contact", this.contactIndex);
            this.emailidIndex = getValidColumnIndex(path, table, "StaffBean", "emailid");
            indicesMap.put("emailid", this.emailidIndex);
            this.gradeIdIndex = getValidColumnIndex(path, table, "StaffBean", "gradeId");
            indicesMap.put("gradeId", this.gradeIdIndex);
            this.deptIdIndex = getValidColumnIndex(path, table, "StaffBean", "deptId");
            indicesMap.put("deptId", this.deptIdIndex);
            this.adhaarStatusIndex = getValidColumnIndex(path, table, "StaffBean", "adhaarStatus");
            indicesMap.put("adhaarStatus", this.adhaarStatusIndex);
            this.distIdIndex = getValidColumnIndex(path, table, "StaffBean", "distId");
            indicesMap.put("distId", this.distIdIndex);
            this.distNameIndex = getValidColumnIndex(path, table, "StaffBean", "distName");
            indicesMap.put("distName", this.distNameIndex);
            this.stateIdIndex = getValidColumnIndex(path, table, "StaffBean", "stateId");
            indicesMap.put("stateId", this.stateIdIndex);
            this.stateNameIndex = getValidColumnIndex(path, table, "StaffBean", "stateName");
            indicesMap.put("stateName", this.stateNameIndex);
            this.branchNameIndex = getValidColumnIndex(path, table, "StaffBean", "branchName");
            indicesMap.put("branchName", this.branchNameIndex);
            this.pancardIndex = getValidColumnIndex(path, table, "StaffBean", "pancard");
            indicesMap.put("pancard", this.pancardIndex);
            this.pancardStatusIndex = getValidColumnIndex(path, table, "StaffBean", "pancardStatus");
            indicesMap.put("pancardStatus", this.pancardStatusIndex);
            this.aadharPhotoStatusIndex = getValidColumnIndex(path, table, "StaffBean", "aadharPhotoStatus");
            indicesMap.put("aadharPhotoStatus", this.aadharPhotoStatusIndex);
            this.aadharMandatoryStatusIndex = getValidColumnIndex(path, table, "StaffBean", "aadharMandatoryStatus");
            indicesMap.put("aadharMandatoryStatus", this.aadharMandatoryStatusIndex);

            // Hands the name-to-index map to the base class only after all nineteen entries are in
            // place, so the base class never sees a partly filled map.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all nineteen indices with the other info's values and takes its map, so this
         * object ends up describing the same column layout as the other one while keeping its own
         * identity for holders that already reference it.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException when the argument is a ColumnInfo for a different
            // model; only another StaffBeanColumnInfo is accepted.
            final StaffBeanColumnInfo otherInfo = (StaffBeanColumnInfo) other;
            this.staffidIndex = otherInfo.staffidIndex;
            this.staffnameIndex = otherInfo.staffnameIndex;
            this.branchidIndex = otherInfo.branchidIndex;
            this.stafftypeIndex = otherInfo.stafftypeIndex;
            this.staffliveIndex = otherInfo.staffliveIndex;
            this.contactIndex = otherInfo.contactIndex;
            this.emailidIndex = otherInfo.emailidIndex;
            this.gradeIdIndex = otherInfo.gradeIdIndex;
            this.deptIdIndex = otherInfo.deptIdIndex;
            this.adhaarStatusIndex = otherInfo.adhaarStatusIndex;
            this.distIdIndex = otherInfo.distIdIndex;
            this.distNameIndex = otherInfo.distNameIndex;
            this.stateIdIndex = otherInfo.stateIdIndex;
            this.stateNameIndex = otherInfo.stateNameIndex;
            this.branchNameIndex = otherInfo.branchNameIndex;
            this.pancardIndex = otherInfo.pancardIndex;
            this.pancardStatusIndex = otherInfo.pancardStatusIndex;
            this.aadharPhotoStatusIndex = otherInfo.aadharPhotoStatusIndex;
            this.aadharMandatoryStatusIndex = otherInfo.aadharMandatoryStatusIndex;

            // Taken through getIndicesMap after the long fields, so the map and the fields come
            // from the same source object and cannot describe different layouts.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the base clone so callers get a StaffBeanColumnInfo without a
         * cast of their own; the actual copying is left to super.clone.
         */
        @Override
        public final StaffBeanColumnInfo clone() {
            return (StaffBeanColumnInfo) super.clone();
        }

    }

    /**
     * Names of the persisted fields in column order, exposed through getFieldNames; the list is
     * wrapped as unmodifiable, so callers that try to add or remove entries get
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // Builds the list once at class load, in the same order as the StaffBeanColumnInfo lookups
        // and the columns added in createRealmObjectSchema, which keeps all three views aligned by
        // position.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("staffid");
        fieldNames.add("staffname");
        fieldNames.add("branchid");
        fieldNames.add("stafftype");
        fieldNames.add("stafflive");
        fieldNames.add("contact");
        fieldNames.add("emailid");
        fieldNames.add("gradeId");
        fieldNames.add("deptId");
        fieldNames.add("adhaarStatus");
        fieldNames.add("distId");
        fieldNames.add("distName");
        fieldNames.add("stateId");
        fieldNames.add("stateName");
        fieldNames.add("branchName");
        fieldNames.add("pancard");
        fieldNames.add("pancardStatus");
        fieldNames.add("aadharPhotoStatus");
        fieldNames.add("aadharMandatoryStatus");
        // Wrapping the local list means the only reference to the mutable ArrayList stays inside
        // this block.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for the table this object lives in, taken from the thread-local object
     * context during realm$injectObjectContext and read by every accessor.
     */
    private StaffBeanColumnInfo columnInfo;
    /**
     * Links this object to its Realm and Row; it stays null until realm$injectObjectContext runs,
     * and all accessors, equals, hashCode and the copy and insert paths read the Realm and Row
     * through it.
     */
    private ProxyState<ctl.capital.capitalhrms.model.StaffBean> proxyState;

    /**
     * Package-private constructor that only marks construction as finished. proxyState must
     * already be set by realm$injectObjectContext when this body runs, or the call throws
     * NullPointerException; setters called before this point take the under-construction branch
     * instead of the normal write path.
     */
    StaffBeanRealmProxy() {
        // After this call isUnderConstruction reports false, so later realmSet$ calls check the
        // Realm's validity and write through the Row instead of going through the default-value
        // branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the context that BaseRealm keeps per thread, so the
     * Realm, Row, default-value flag and excluded fields must be placed there before a proxy is
     * created on this thread.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent: once proxyState exists a second call returns at once, so
        // the first context seen wins and a later one cannot swap the row under a live object.
        if (this.proxyState != null) {
            return;
        }
        // The context is read from a ThreadLocal, so it reflects whatever was set on the current
        // thread only; an object built on another thread does not see it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's ColumnInfo is cast to this model's info, which assumes the context was
        // prepared for StaffBean; any other info type throws ClassCastException here.
        this.columnInfo = (StaffBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ctl.capital.capitalhrms.model.StaffBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded fields are copied into proxyState so the realmSet$
        // methods can consult them while isUnderConstruction is still true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads staffid from the row as a long and narrows it to int. checkIfValid runs first and
     * throws when the owning Realm is closed or used from another thread, before any native read
     * happens.
     */
    @SuppressWarnings("cast")
    public int realmGet$staffid() {
        proxyState.getRealm$realm().checkIfValid();
        // The narrowing keeps only the low 32 bits: a stored long of 4294967301 comes back as 5,
        // so values outside the int range written by other code do not round-trip.
        return (int) proxyState.getRow$realm().getLong(columnInfo.staffidIndex);
    }

    /**
     * Writes staffid as a long. While the object is still under construction the write is either
     * dropped or applied through the Table with a trailing true flag; afterwards it always goes
     * through the Row once the Realm has been checked.
     */
    public void realmSet$staffid(int value) {
        // True only between realm$injectObjectContext and the constructor's
        // setConstructionFinished call, which is when field initialisers of the model run;
        // assignments there are treated as default values.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When the context did not accept default values, a value set during construction
                // is ignored entirely and the row keeps whatever it had.
                return;
            }
            // During construction the write goes through the Row's Table with the row index rather
            // than through the Row itself, so the trailing true flag can be passed with it.
            final Row row = proxyState.getRow$realm();
            // An int argument widens to long here without loss, for example 42 is stored as 42.
            row.getTable().setLong(columnInfo.staffidIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction every write first validates the Realm, so setting a field on a
        // closed instance or from the wrong thread fails before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // The explicit long cast widens the int; negative values keep their sign, so -1 is stored
        // as -1.
        proxyState.getRow$realm().setLong(columnInfo.staffidIndex, (long) value);
    }

    /**
     * Returns the staffname cell as a String after checking the Realm; a null cell comes back as
     * Java null because the column is nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$staffname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.staffnameIndex);
    }

    /**
     * Sets staffname, writing a null cell for a null argument and the string otherwise. The same
     * two cases are handled both in the under-construction branch and in the normal branch, each
     * returning after its write.
     */
    public void realmSet$staffname(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null argument is turned into setNull rather than passed to setString, so the cell
            // becomes null instead of holding a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.staffnameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.staffnameIndex, row.getIndex(), value, true);
            return;
        }
        // The Realm is checked only on the normal path; the construction path above writes without
        // this check.
        proxyState.getRealm$realm().checkIfValid();
        // Mirrors the construction branch: null becomes setNull and returns, so setString below
        // only ever receives a non-null value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staffnameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.staffnameIndex, value);
    }

    /**
     * Reads branchid as a long and narrows to int after the Realm check; the column is
     * non-nullable, so there is no null case.
     */
    @SuppressWarnings("cast")
    public int realmGet$branchid() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.branchidIndex);
    }

    /**
     * Writes branchid with the same three outcomes as the other int setters: ignored during
     * construction if defaults are not accepted, written through the Table with the true flag
     * during construction otherwise, or written through the Row after a Realm check.
     */
    public void realmSet$branchid(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.branchidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.branchidIndex, (long) value);
    }

    /**
     * Reads stafftype as a long narrowed to int, after checking the Realm; like staffid, long
     * values beyond the int range lose their high bits.
     */
    @SuppressWarnings("cast")
    public int realmGet$stafftype() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stafftypeIndex);
    }

    /**
     * Writes stafftype; an int cannot be null, so unlike the String and Integer setters there is
     * no setNull branch in either path.
     */
    public void realmSet$stafftype(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stafftypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stafftypeIndex, (long) value);
    }

    /**
     * Reads stafflive from its non-nullable integer column and returns it as an int after the
     * Realm check.
     */
    @SuppressWarnings("cast")
    public int realmGet$stafflive() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.staffliveIndex);
    }

    /**
     * Writes stafflive as a long, with the construction-time branch honouring the
     * accept-default-value flag before anything reaches the row.
     */
    public void realmSet$stafflive(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.staffliveIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.staffliveIndex, (long) value);
    }

    /**
     * Returns the contact cell, or null when the cell is null; reading requires a valid Realm on
     * the calling thread.
     */
    @SuppressWarnings("cast")
    public String realmGet$contact() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contactIndex);
    }

    /**
     * Sets contact; null and non-null values take separate calls in both the construction and the
     * normal paths, and every branch returns right after its single write.
     */
    public void realmSet$contact(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactIndex, value);
    }

    /**
     * Returns the emailid cell after the Realm check; a null cell yields Java null.
     */
    @SuppressWarnings("cast")
    public String realmGet$emailid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailidIndex);
    }

    /**
     * Sets emailid, writing null through setNull and other values through setString, with the
     * construction path ignored when defaults are not accepted.
     */
    public void realmSet$emailid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailidIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailidIndex, value);
    }

    /**
     * Returns gradeId as a boxed Integer: a null cell yields null and any other value is read as a
     * long and narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$gradeId() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first because getLong has no way to report a missing value;
        // without it a null cell would be read as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.gradeIdIndex)) {
            return null;
        }
        // The int result is autoboxed to Integer on return; a stored 3 becomes Integer 3.
        return (int) proxyState.getRow$realm().getLong(columnInfo.gradeIdIndex);
    }

    /**
     * Sets gradeId from a boxed Integer, where null means an empty cell; non-null values are
     * unboxed and widened to long before writing.
     */
    public void realmSet$gradeId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null Integer must take this branch, because passing it to setLong would unbox it
            // and throw NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.gradeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.gradeIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null split on the normal path: setNull for null, otherwise the cast on the later
        // line unboxes the value to int and widens it to long.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.gradeIdIndex, (long) value);
    }

    /**
     * Returns deptId, null when the cell is null and the narrowed int value otherwise, after a
     * Realm check.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$deptId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deptIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.deptIdIndex);
    }

    /**
     * Sets deptId, with null stored as an empty cell in both paths and any other value stored as a
     * long.
     */
    public void realmSet$deptId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deptIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.deptIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deptIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.deptIdIndex, (long) value);
    }

    /**
     * Reads adhaarStatus as a nullable Integer, checking the null state of the cell before calling
     * getLong.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$adhaarStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.adhaarStatusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.adhaarStatusIndex);
    }

    /**
     * Writes adhaarStatus, routing null to setNull and non-null values to setLong, during
     * construction or after the Realm check.
     */
    public void realmSet$adhaarStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adhaarStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.adhaarStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adhaarStatusIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.adhaarStatusIndex, (long) value);
    }

    /**
     * Returns distId as a nullable Integer; the Realm check runs before the null test and the
     * read.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$distId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.distIdIndex);
    }

    /**
     * Sets distId; a null argument clears the cell, anything else is unboxed and stored as a long.
     */
    public void realmSet$distId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.distIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.distIdIndex, (long) value);
    }

    /**
     * Returns the distName cell as a String, null when the cell is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$distName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.distNameIndex);
    }

    /**
     * Sets distName, writing null or the given string, honouring the accept-default-value flag
     * during construction.
     */
    public void realmSet$distName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.distNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.distNameIndex, value);
    }

    /**
     * Returns stateId as a nullable Integer, narrowing the stored long to int when the cell is not
     * null.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$stateId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stateIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateIdIndex);
    }

    /**
     * Sets stateId, clearing the cell for null and writing a long for any other value.
     */
    public void realmSet$stateId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.stateIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.stateIdIndex, (long) value);
    }

    /**
     * Returns the stateName cell after validating the Realm; null cells give null.
     */
    @SuppressWarnings("cast")
    public String realmGet$stateName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateNameIndex);
    }

    /**
     * Sets stateName through setNull or setString depending on whether the argument is null.
     */
    public void realmSet$stateName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateNameIndex, value);
    }

    /**
     * Returns the branchName cell as a String, or null when it is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$branchName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.branchNameIndex);
    }

    /**
     * Sets branchName, following the same construction and normal paths as the other String
     * setters.
     */
    public void realmSet$branchName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.branchNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.branchNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.branchNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.branchNameIndex, value);
    }

    /**
     * Returns the pancard cell as a String after the Realm check, null when the cell is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$pancard() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pancardIndex);
    }

    /**
     * Sets pancard, storing a null cell for a null argument and the string otherwise.
     */
    public void realmSet$pancard(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pancardIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pancardIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pancardIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pancardIndex, value);
    }

    /**
     * Returns pancardStatus as a nullable Integer: null cell gives null, otherwise the narrowed
     * long.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$pancardStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pancardStatusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.pancardStatusIndex);
    }

    /**
     * Sets pancardStatus; null clears the cell and other values are unboxed and stored as a long.
     */
    public void realmSet$pancardStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pancardStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.pancardStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pancardStatusIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.pancardStatusIndex, (long) value);
    }

    /**
     * Returns aadharPhotoStatus as a nullable Integer, testing the cell for null before reading
     * it.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$aadharPhotoStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.aadharPhotoStatusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.aadharPhotoStatusIndex);
    }

    /**
     * Sets aadharPhotoStatus, with separate null and non-null writes in both the construction and
     * the normal paths.
     */
    public void realmSet$aadharPhotoStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aadharPhotoStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.aadharPhotoStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aadharPhotoStatusIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.aadharPhotoStatusIndex, (long) value);
    }

    /**
     * Returns aadharMandatoryStatus as a nullable Integer after the Realm check.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$aadharMandatoryStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.aadharMandatoryStatusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.aadharMandatoryStatusIndex);
    }

    /**
     * Sets aadharMandatoryStatus, clearing the cell for null and storing a long otherwise; during
     * construction the write is dropped when default values are not accepted.
     */
    public void realmSet$aadharMandatoryStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aadharMandatoryStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.aadharMandatoryStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aadharMandatoryStatusIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.aadharMandatoryStatusIndex, (long) value);
    }

    /**
     * Returns the StaffBean entry of the given schema, creating it with all nineteen fields when
     * it is missing. When the schema already has StaffBean, the existing entry is returned
     * untouched, so fields are never added to or checked against an existing definition here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Only a schema without StaffBean gets the columns added; a second call finds the entry
        // and skips straight to the final get.
        if (!realmSchema.contains("StaffBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("StaffBean");
            // Fields are added in FIELD_NAMES order. In every add the first two flags are false,
            // and the third is true only for the four int fields staffid, branchid, stafftype and
            // stafflive, which are exactly the columns validateTable rejects when they are
            // nullable.
            realmObjectSchema.add("staffid", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("staffname", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("branchid", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("stafftype", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("stafflive", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("contact", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("emailid", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("gradeId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("deptId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("adhaarStatus", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("distId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("distName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("stateId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("stateName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("branchName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("pancard", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("pancardStatus", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("aadharPhotoStatus", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("aadharMandatoryStatus", RealmFieldType.INTEGER, false, false, false);
            return realmObjectSchema;
        }
        // Reached only when StaffBean already exists, so the returned schema reflects whatever
        // fields that existing entry has.
        return realmSchema.get("StaffBean");
    }

    /**
     * Checks the stored class_StaffBean table against this model and returns the column indices
     * when it matches, or throws RealmMigrationNeededException naming the first mismatch. The
     * checks run in a fixed order: table present, column count, no primary key, then for each
     * field its presence, type and nullability.
     */
    public static StaffBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A Realm file without the table fails immediately; nothing else is inspected.
        if (!sharedRealm.hasTable("class_StaffBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'StaffBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_StaffBean");
        // The count is compared with 19, the number of persisted fields, before any per-field
        // check.
        final long columnCount = table.getColumnCount();
        if (columnCount != 19) {
            // Too few columns always fails, whatever allowExtraColumns says; with 18 columns the
            // message reads expected 19 but was 18.
            if (columnCount < 19) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected " + 19 + " but was " + columnCount);
            }
            // Extra columns are tolerated only when the caller allows them: with 20 columns and
            // allowExtraColumns true the count is only logged at debug level and validation
            // continues, otherwise it throws.
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected " + 19 + " but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected " + 19 + " but was " + columnCount);
            }
        }
        // Collects each stored column's name and type once, so the per-field checks below become
        // map lookups; with extra columns allowed, the unknown names simply sit in the map unused.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks, because the nullability tests
        // below need each field's index to ask the table about that column.
        final StaffBeanColumnInfo columnInfo = new StaffBeanColumnInfo(sharedRealm.getPath(), table);

        // The model defines no primary key, so a table that has one is rejected, and the message
        // names the column the key is on.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Every field gets the same three checks in turn; a missing column throws before its type
        // is looked at.
        if (!columnTypes.containsKey("staffid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'staffid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // staffid must be an INTEGER column; a column of any other type throws with the expected
        // Java type named in the message.
        if (columnTypes.get("staffid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'staffid' in existing Realm file.");
        }
        // For the four int fields the test is inverted: a nullable column fails, because a
        // primitive int cannot hold null.
        if (table.isColumnNullable(columnInfo.staffidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'staffid' does support null values in the existing Realm file. Use corresponding boxed type for field 'staffid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("staffname")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'staffname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("staffname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'staffname' in existing Realm file.");
        }
        // For String fields the column must be nullable; a non-nullable staffname column is
        // reported as required and fails.
        if (!table.isColumnNullable(columnInfo.staffnameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'staffname' is required. Either set @Required to field 'staffname' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("branchid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'branchid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("branchid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'branchid' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.branchidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'branchid' does support null values in the existing Realm file. Use corresponding boxed type for field 'branchid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("stafftype")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stafftype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stafftype") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'stafftype' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.stafftypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stafftype' does support null values in the existing Realm file. Use corresponding boxed type for field 'stafftype' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("stafflive")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stafflive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stafflive") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'stafflive' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.staffliveIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stafflive' does support null values in the existing Realm file. Use corresponding boxed type for field 'stafflive' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("contact")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'contact' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contact") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'contact' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contactIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'contact' is required. Either set @Required to field 'contact' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("emailid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'emailid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("emailid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'emailid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.emailidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'emailid' is required. Either set @Required to field 'emailid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("gradeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gradeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gradeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'gradeId' in existing Realm file.");
        }
        // Integer fields, like Strings, must be nullable, because their getters return null for
        // null cells; a non-nullable gradeId column fails here.
        if (!table.isColumnNullable(columnInfo.gradeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gradeId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'gradeId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("deptId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'deptId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deptId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'deptId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.deptIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'deptId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'deptId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("adhaarStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'adhaarStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("adhaarStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'adhaarStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.adhaarStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'adhaarStatus' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'adhaarStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("distId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("distId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'distId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.distIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'distId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("distName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'distName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("distName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'distName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.distNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'distName' is required. Either set @Required to field 'distName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("stateId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stateId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stateId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'stateId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.stateIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stateId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'stateId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("stateName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'stateName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stateName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'stateName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.stateNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'stateName' is required. Either set @Required to field 'stateName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("branchName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'branchName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("branchName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'branchName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.branchNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'branchName' is required. Either set @Required to field 'branchName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("pancard")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pancard' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pancard") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pancard' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pancardIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pancard' is required. Either set @Required to field 'pancard' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("pancardStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pancardStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pancardStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'pancardStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pancardStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pancardStatus' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'pancardStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("aadharPhotoStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'aadharPhotoStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("aadharPhotoStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'aadharPhotoStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.aadharPhotoStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'aadharPhotoStatus' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'aadharPhotoStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("aadharMandatoryStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'aadharMandatoryStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("aadharMandatoryStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'aadharMandatoryStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.aadharMandatoryStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'aadharMandatoryStatus' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'aadharMandatoryStatus' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all nineteen fields passed, so every index in the returned info points
        // at a column of the right type and nullability.
        return columnInfo;
    }

    /**
     * Returns the fixed name used for this model's table, the same name validateTable looks up.
     */
    public static String getTableName() {
        return "class_StaffBean";
    }

    /**
     * Returns the shared unmodifiable field list rather than a copy, so every caller sees the same
     * instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one managed StaffBean and fills it from the JSON object, touching only keys that are
     * present. A missing key leaves its column as the new object has it, a JSON null clears a
     * nullable field, and a null for any of the four int fields throws IllegalArgumentException.
     * The update argument is not read in the code shown.
     */
    @SuppressWarnings("cast")
    public static StaffBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded, so the list passed on is empty and immutable.
        final List<String> excludeFields = Collections.emptyList();
        // The managed object is created before any key is read, so any exception thrown while
        // reading the JSON is thrown after the row exists; the true flag here contrasts with the
        // false that copy passes.
        StaffBean obj = realm.createObjectInternal(ctl.capital.capitalhrms.model.StaffBean.class, true, excludeFields);
        // has and isNull are checked separately: has tells a missing key from a present one, and
        // isNull then picks out a JSON null among present keys.
        if (json.has("staffid")) {
            if (json.isNull("staffid")) {
                // The four int fields cannot hold null, so a JSON null for staffid, branchid,
                // stafftype or stafflive is rejected rather than turned into 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'staffid' to null.");
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$staffid((int) json.getInt("staffid"));
            }
        }
        // String fields accept a JSON null as a null cell; any other value goes through getString,
        // which also turns non-string values into their text, so a number 5 is stored as "5".
        if (json.has("staffname")) {
            if (json.isNull("staffname")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$staffname(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$staffname((String) json.getString("staffname"));
            }
        }
        if (json.has("branchid")) {
            if (json.isNull("branchid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'branchid' to null.");
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$branchid((int) json.getInt("branchid"));
            }
        }
        if (json.has("stafftype")) {
            if (json.isNull("stafftype")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stafftype' to null.");
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$stafftype((int) json.getInt("stafftype"));
            }
        }
        if (json.has("stafflive")) {
            if (json.isNull("stafflive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stafflive' to null.");
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$stafflive((int) json.getInt("stafflive"));
            }
        }
        if (json.has("contact")) {
            if (json.isNull("contact")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$contact(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$contact((String) json.getString("contact"));
            }
        }
        if (json.has("emailid")) {
            if (json.isNull("emailid")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$emailid(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$emailid((String) json.getString("emailid"));
            }
        }
        // Integer fields use getInt, which accepts numbers and numeric strings but throws
        // JSONException for text that cannot be read as an int, such as "abc".
        if (json.has("gradeId")) {
            if (json.isNull("gradeId")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$gradeId(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$gradeId((int) json.getInt("gradeId"));
            }
        }
        if (json.has("deptId")) {
            if (json.isNull("deptId")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$deptId(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$deptId((int) json.getInt("deptId"));
            }
        }
        if (json.has("adhaarStatus")) {
            if (json.isNull("adhaarStatus")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$adhaarStatus(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$adhaarStatus((int) json.getInt("adhaarStatus"));
            }
        }
        if (json.has("distId")) {
            if (json.isNull("distId")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$distId(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$distId((int) json.getInt("distId"));
            }
        }
        if (json.has("distName")) {
            if (json.isNull("distName")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$distName(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$distName((String) json.getString("distName"));
            }
        }
        if (json.has("stateId")) {
            if (json.isNull("stateId")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$stateId(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$stateId((int) json.getInt("stateId"));
            }
        }
        if (json.has("stateName")) {
            if (json.isNull("stateName")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$stateName(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$stateName((String) json.getString("stateName"));
            }
        }
        if (json.has("branchName")) {
            if (json.isNull("branchName")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$branchName(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$branchName((String) json.getString("branchName"));
            }
        }
        if (json.has("pancard")) {
            if (json.isNull("pancard")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$pancard(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$pancard((String) json.getString("pancard"));
            }
        }
        if (json.has("pancardStatus")) {
            if (json.isNull("pancardStatus")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$pancardStatus(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$pancardStatus((int) json.getInt("pancardStatus"));
            }
        }
        if (json.has("aadharPhotoStatus")) {
            if (json.isNull("aadharPhotoStatus")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$aadharPhotoStatus(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$aadharPhotoStatus((int) json.getInt("aadharPhotoStatus"));
            }
        }
        if (json.has("aadharMandatoryStatus")) {
            if (json.isNull("aadharMandatoryStatus")) {
                ((StaffBeanRealmProxyInterface) obj).realmSet$aadharMandatoryStatus(null);
            } else {
                ((StaffBeanRealmProxyInterface) obj).realmSet$aadharMandatoryStatus((int) json.getInt("aadharMandatoryStatus"));
            }
        }
        // Returns the managed object created at the start, now holding every present JSON value.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged StaffBean and copies it into the
     * Realm at the end. android.util.JsonReader is available from API 11, hence the annotation.
     * For input such as {"staffid":7,"extra":1,"contact":null} the result has staffid 7 and a null
     * contact, and extra is skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static StaffBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An ordinary StaffBean, not a proxy, collects the values, so nothing is written to the
        // Realm until copyToRealm runs after the whole object has been read.
        StaffBean obj = new ctl.capital.capitalhrms.model.StaffBean();
        // The stream must be positioned at the start of an object; JsonReader rejects any other
        // token here.
        reader.beginObject();
        // Keys are handled in whatever order they appear; a key repeated in the stream is applied
        // again, so the last value for it wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("staffid")) {
                // peek decides between the null branch and a typed read without consuming the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // past the value when IllegalArgumentException leaves this method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'staffid' to null.");
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$staffid((int) reader.nextInt());
                }
            } else if (name.equals("staffname")) {
                // A null for a String field is consumed with skipValue and stored as null;
                // otherwise nextString reads the value, which JsonReader also allows for numbers.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$staffname(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$staffname((String) reader.nextString());
                }
            } else if (name.equals("branchid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'branchid' to null.");
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$branchid((int) reader.nextInt());
                }
            } else if (name.equals("stafftype")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stafftype' to null.");
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$stafftype((int) reader.nextInt());
                }
            } else if (name.equals("stafflive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stafflive' to null.");
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$stafflive((int) reader.nextInt());
                }
            } else if (name.equals("contact")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$contact(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$contact((String) reader.nextString());
                }
            } else if (name.equals("emailid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$emailid(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$emailid((String) reader.nextString());
                }
            } else if (name.equals("gradeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$gradeId(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$gradeId((int) reader.nextInt());
                }
            } else if (name.equals("deptId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$deptId(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$deptId((int) reader.nextInt());
                }
            } else if (name.equals("adhaarStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$adhaarStatus(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$adhaarStatus((int) reader.nextInt());
                }
            } else if (name.equals("distId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$distId(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$distId((int) reader.nextInt());
                }
            } else if (name.equals("distName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$distName(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$distName((String) reader.nextString());
                }
            } else if (name.equals("stateId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$stateId(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$stateId((int) reader.nextInt());
                }
            } else if (name.equals("stateName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$stateName(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$stateName((String) reader.nextString());
                }
            } else if (name.equals("branchName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$branchName(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$branchName((String) reader.nextString());
                }
            } else if (name.equals("pancard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$pancard(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$pancard((String) reader.nextString());
                }
            } else if (name.equals("pancardStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$pancardStatus(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$pancardStatus((int) reader.nextInt());
                }
            } else if (name.equals("aadharPhotoStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$aadharPhotoStatus(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$aadharPhotoStatus((int) reader.nextInt());
                }
            } else if (name.equals("aadharMandatoryStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StaffBeanRealmProxyInterface) obj).realmSet$aadharMandatoryStatus(null);
                } else {
                    ((StaffBeanRealmProxyInterface) obj).realmSet$aadharMandatoryStatus((int) reader.nextInt());
                }
            } else {
                // Names that match no field have their whole value skipped, including nested
                // objects or arrays, so unknown keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, which requires every value of the object to have been read
        // above.
        reader.endObject();
        // Only here does the data reach the Realm; the returned object is the managed copy, not
        // the local StaffBean built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed StaffBean for the given object: the object itself when it already belongs
     * to this Realm's file, a proxy already recorded in the cache, or a fresh copy. Objects
     * managed by a Realm on another thread are rejected first.
     */
    public static StaffBean copyOrUpdate(Realm realm, StaffBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies carry a proxyState, so plain StaffBean objects skip both ownership checks
        // and go straight to the cache or a copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null) {
                // Comparing thread ids blocks moving a managed object across threads; an unmanaged
                // proxy with no Realm skips the check.
                if (realmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // Runs after the thread check, so an object that reaches the path comparison is managed on
        // this thread or not managed at all.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null) {
                // The same file path means the object is already stored here, so it is returned as
                // is and no row is added.
                if (realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so copying the same unmanaged StaffBean twice
        // within one call tree yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null) ?
                (ctl.capital.capitalhrms.model.StaffBean) cachedRealmObject :
                copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed StaffBean and copies all nineteen fields onto it from the source,
     * unless the cache already holds a copy of that source.
     */
    public static StaffBean copy(Realm realm, StaffBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is consulted again here, so copy behaves correctly even when called directly
        // rather than through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ctl.capital.capitalhrms.model.StaffBean) cachedRealmObject;
        } else {
            // A fresh row is made with no excluded fields and the default-value flag false, so the
            // field values all come from the copying below.
            ctl.capital.capitalhrms.model.StaffBean realmObject = realm.createObjectInternal(ctl.capital.capitalhrms.model.StaffBean.class, false, Collections.<String>emptyList());
            // The new object is recorded before its fields are set, so any lookup of the same
            // source during this copy finds this object instead of creating a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$staffid(((StaffBeanRealmProxyInterface) newObject).realmGet$staffid());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$staffname(((StaffBeanRealmProxyInterface) newObject).realmGet$staffname());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$branchid(((StaffBeanRealmProxyInterface) newObject).realmGet$branchid());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$stafftype(((StaffBeanRealmProxyInterface) newObject).realmGet$stafftype());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$stafflive(((StaffBeanRealmProxyInterface) newObject).realmGet$stafflive());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$contact(((StaffBeanRealmProxyInterface) newObject).realmGet$contact());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$emailid(((StaffBeanRealmProxyInterface) newObject).realmGet$emailid());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$gradeId(((StaffBeanRealmProxyInterface) newObject).realmGet$gradeId());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$deptId(((StaffBeanRealmProxyInterface) newObject).realmGet$deptId());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$adhaarStatus(((StaffBeanRealmProxyInterface) newObject).realmGet$adhaarStatus());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$distId(((StaffBeanRealmProxyInterface) newObject).realmGet$distId());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$distName(((StaffBeanRealmProxyInterface) newObject).realmGet$distName());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$stateId(((StaffBeanRealmProxyInterface) newObject).realmGet$stateId());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$stateName(((StaffBeanRealmProxyInterface) newObject).realmGet$stateName());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$branchName(((StaffBeanRealmProxyInterface) newObject).realmGet$branchName());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$pancard(((StaffBeanRealmProxyInterface) newObject).realmGet$pancard());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$pancardStatus(((StaffBeanRealmProxyInterface) newObject).realmGet$pancardStatus());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$aadharPhotoStatus(((StaffBeanRealmProxyInterface) newObject).realmGet$aadharPhotoStatus());
            ((StaffBeanRealmProxyInterface) realmObject).realmSet$aadharMandatoryStatus(((StaffBeanRealmProxyInterface) newObject).realmGet$aadharMandatoryStatus());
            // Every field was set through the managed setters, which check the Realm on each
            // write, so the returned object already holds all the source's values in its row.
            return realmObject;
        }
    }

    /**
     * Adds one row for an unmanaged StaffBean by writing straight to the native table, without
     * making a proxy, and returns the row index. Null String and Integer values are skipped, so
     * those cells keep whatever the new empty row holds; the four int fields are always written.
     */
    public static long insert(Realm realm, StaffBean object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm's file needs no new row; its current row index
        // is returned and the cache is not updated.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are looked up once per call and reused for every
        // write below.
        Table table = realm.getTable(ctl.capital.capitalhrms.model.StaffBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Column info comes from the Realm's schema rather than from the object, so an unmanaged
        // StaffBean with no proxyState can still be written.
        StaffBeanColumnInfo columnInfo = (StaffBeanColumnInfo) realm.schema.getColumnInfo(ctl.capital.capitalhrms.model.StaffBean.class);
        // Adds one empty row; the returned index is where every write below lands.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The object is mapped to its new row before its fields are written, so callers sharing
        // the cache can resolve it by the time insert returns.
        cache.put(object, rowIndex);
        // Non-nullable int fields are written unconditionally; a StaffBean whose staffid was never
        // set stores the int default 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.staffidIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$staffid(), false);
        String realmGet$staffname = ((StaffBeanRealmProxyInterface)object).realmGet$staffname();
        // Null Strings are skipped here rather than written as null, unlike insertOrUpdate, which
        // calls nativeSetNull for the same case.
        if (realmGet$staffname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffnameIndex, rowIndex, realmGet$staffname, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.branchidIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$branchid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stafftypeIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$stafftype(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.staffliveIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$stafflive(), false);
        String realmGet$contact = ((StaffBeanRealmProxyInterface)object).realmGet$contact();
        if (realmGet$contact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, rowIndex, realmGet$contact, false);
        }
        String realmGet$emailid = ((StaffBeanRealmProxyInterface)object).realmGet$emailid();
        if (realmGet$emailid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailidIndex, rowIndex, realmGet$emailid, false);
        }
        Integer realmGet$gradeId = ((StaffBeanRealmProxyInterface)object).realmGet$gradeId();
        if (realmGet$gradeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeIdIndex, rowIndex, realmGet$gradeId, false);
        }
        Integer realmGet$deptId = ((StaffBeanRealmProxyInterface)object).realmGet$deptId();
        if (realmGet$deptId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deptIdIndex, rowIndex, realmGet$deptId, false);
        }
        Integer realmGet$adhaarStatus = ((StaffBeanRealmProxyInterface)object).realmGet$adhaarStatus();
        if (realmGet$adhaarStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.adhaarStatusIndex, rowIndex, realmGet$adhaarStatus, false);
        }
        Integer realmGet$distId = ((StaffBeanRealmProxyInterface)object).realmGet$distId();
        if (realmGet$distId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distIdIndex, rowIndex, realmGet$distId, false);
        }
        String realmGet$distName = ((StaffBeanRealmProxyInterface)object).realmGet$distName();
        if (realmGet$distName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distNameIndex, rowIndex, realmGet$distName, false);
        }
        Integer realmGet$stateId = ((StaffBeanRealmProxyInterface)object).realmGet$stateId();
        if (realmGet$stateId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stateIdIndex, rowIndex, realmGet$stateId, false);
        }
        String realmGet$stateName = ((StaffBeanRealmProxyInterface)object).realmGet$stateName();
        if (realmGet$stateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateNameIndex, rowIndex, realmGet$stateName, false);
        }
        String realmGet$branchName = ((StaffBeanRealmProxyInterface)object).realmGet$branchName();
        if (realmGet$branchName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchNameIndex, rowIndex, realmGet$branchName, false);
        }
        String realmGet$pancard = ((StaffBeanRealmProxyInterface)object).realmGet$pancard();
        if (realmGet$pancard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pancardIndex, rowIndex, realmGet$pancard, false);
        }
        Integer realmGet$pancardStatus = ((StaffBeanRealmProxyInterface)object).realmGet$pancardStatus();
        if (realmGet$pancardStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pancardStatusIndex, rowIndex, realmGet$pancardStatus, false);
        }
        Integer realmGet$aadharPhotoStatus = ((StaffBeanRealmProxyInterface)object).realmGet$aadharPhotoStatus();
        if (realmGet$aadharPhotoStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.aadharPhotoStatusIndex, rowIndex, realmGet$aadharPhotoStatus, false);
        }
        Integer realmGet$aadharMandatoryStatus = ((StaffBeanRealmProxyInterface)object).realmGet$aadharMandatoryStatus();
        if (realmGet$aadharMandatoryStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.aadharMandatoryStatusIndex, rowIndex, realmGet$aadharMandatoryStatus, false);
        }
        // Returns the index of the row just added, the same value put in the cache.
        return rowIndex;
    }

    /**
     * Bulk version of insert: walks the iterator once, adding one row per object not yet in the
     * cache, with the table, pointer and column info looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ctl.capital.capitalhrms.model.StaffBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        StaffBeanColumnInfo columnInfo = (StaffBeanColumnInfo) realm.schema.getColumnInfo(ctl.capital.capitalhrms.model.StaffBean.class);
        ctl.capital.capitalhrms.model.StaffBean object = null;
        // An empty iterator adds no rows and leaves the cache unchanged.
        while (objects.hasNext()) {
            object = (ctl.capital.capitalhrms.model.StaffBean) objects.next();
            // Objects already in the cache are skipped, so a StaffBean appearing twice in the
            // batch produces one row.
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm's file get their existing row index
                // recorded in the cache and no new row; continue moves on to the next object.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining object gets a fresh row, filled by the same rules as the single
                // insert: ints always, nullable fields only when non-null.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.staffidIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$staffid(), false);
                String realmGet$staffname = ((StaffBeanRealmProxyInterface)object).realmGet$staffname();
                if (realmGet$staffname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.staffnameIndex, rowIndex, realmGet$staffname, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.branchidIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$branchid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stafftypeIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$stafftype(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.staffliveIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$stafflive(), false);
                String realmGet$contact = ((StaffBeanRealmProxyInterface)object).realmGet$contact();
                if (realmGet$contact != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, rowIndex, realmGet$contact, false);
                }
                String realmGet$emailid = ((StaffBeanRealmProxyInterface)object).realmGet$emailid();
                if (realmGet$emailid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailidIndex, rowIndex, realmGet$emailid, false);
                }
                Integer realmGet$gradeId = ((StaffBeanRealmProxyInterface)object).realmGet$gradeId();
                if (realmGet$gradeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.gradeIdIndex, rowIndex, realmGet$gradeId, false);
                }
                Integer realmGet$deptId = ((StaffBeanRealmProxyInterface)object).realmGet$deptId();
                if (realmGet$deptId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.deptIdIndex, rowIndex, realmGet$deptId, false);
                }
                Integer realmGet$adhaarStatus = ((StaffBeanRealmProxyInterface)object).realmGet$adhaarStatus();
                if (realmGet$adhaarStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.adhaarStatusIndex, rowIndex, realmGet$adhaarStatus, false);
                }
                Integer realmGet$distId = ((StaffBeanRealmProxyInterface)object).realmGet$distId();
                if (realmGet$distId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distIdIndex, rowIndex, realmGet$distId, false);
                }
                String realmGet$distName = ((StaffBeanRealmProxyInterface)object).realmGet$distName();
                if (realmGet$distName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distNameIndex, rowIndex, realmGet$distName, false);
                }
                Integer realmGet$stateId = ((StaffBeanRealmProxyInterface)object).realmGet$stateId();
                if (realmGet$stateId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stateIdIndex, rowIndex, realmGet$stateId, false);
                }
                String realmGet$stateName = ((StaffBeanRealmProxyInterface)object).realmGet$stateName();
                if (realmGet$stateName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateNameIndex, rowIndex, realmGet$stateName, false);
                }
                String realmGet$branchName = ((StaffBeanRealmProxyInterface)object).realmGet$branchName();
                if (realmGet$branchName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.branchNameIndex, rowIndex, realmGet$branchName, false);
                }
                String realmGet$pancard = ((StaffBeanRealmProxyInterface)object).realmGet$pancard();
                if (realmGet$pancard != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pancardIndex, rowIndex, realmGet$pancard, false);
                }
                Integer realmGet$pancardStatus = ((StaffBeanRealmProxyInterface)object).realmGet$pancardStatus();
                if (realmGet$pancardStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pancardStatusIndex, rowIndex, realmGet$pancardStatus, false);
                }
                Integer realmGet$aadharPhotoStatus = ((StaffBeanRealmProxyInterface)object).realmGet$aadharPhotoStatus();
                if (realmGet$aadharPhotoStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.aadharPhotoStatusIndex, rowIndex, realmGet$aadharPhotoStatus, false);
                }
                Integer realmGet$aadharMandatoryStatus = ((StaffBeanRealmProxyInterface)object).realmGet$aadharMandatoryStatus();
                if (realmGet$aadharMandatoryStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.aadharMandatoryStatusIndex, rowIndex, realmGet$aadharMandatoryStatus, false);
                }
            }
        }
    }

    /**
     * Adds one row for the object and writes all nineteen fields, like insert, except that null
     * String and Integer values are written as explicit nulls. It returns the row index, or the
     * existing index when the object is already managed by this Realm's file.
     */
    public static long insertOrUpdate(Realm realm, StaffBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ctl.capital.capitalhrms.model.StaffBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        StaffBeanColumnInfo columnInfo = (StaffBeanColumnInfo) realm.schema.getColumnInfo(ctl.capital.capitalhrms.model.StaffBean.class);
        // A new empty row is added for each object not already managed here; the cache records the
        // object against it at once.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // The int fields are written the same way as in insert, while each nullable field below
        // gets either its value or nativeSetNull.
        Table.nativeSetLong(tableNativePtr, columnInfo.staffidIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$staffid(), false);
        String realmGet$staffname = ((StaffBeanRealmProxyInterface)object).realmGet$staffname();
        if (realmGet$staffname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffnameIndex, rowIndex, realmGet$staffname, false);
        } else {
            // Writing null explicitly means the cell ends up null even if the new row started with
            // some other value.
            Table.nativeSetNull(tableNativePtr, columnInfo.staffnameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.branchidIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$branchid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stafftypeIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$stafftype(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.staffliveIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$stafflive(), false);
        String realmGet$contact = ((StaffBeanRealmProxyInterface)object).realmGet$contact();
        if (realmGet$contact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, rowIndex, realmGet$contact, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactIndex, rowIndex, false);
        }
        String realmGet$emailid = ((StaffBeanRealmProxyInterface)object).realmGet$emailid();
        if (realmGet$emailid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailidIndex, rowIndex, realmGet$emailid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailidIndex, rowIndex, false);
        }
        Integer realmGet$gradeId = ((StaffBeanRealmProxyInterface)object).realmGet$gradeId();
        if (realmGet$gradeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gradeIdIndex, rowIndex, realmGet$gradeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeIdIndex, rowIndex, false);
        }
        Integer realmGet$deptId = ((StaffBeanRealmProxyInterface)object).realmGet$deptId();
        if (realmGet$deptId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deptIdIndex, rowIndex, realmGet$deptId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deptIdIndex, rowIndex, false);
        }
        Integer realmGet$adhaarStatus = ((StaffBeanRealmProxyInterface)object).realmGet$adhaarStatus();
        if (realmGet$adhaarStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.adhaarStatusIndex, rowIndex, realmGet$adhaarStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adhaarStatusIndex, rowIndex, false);
        }
        Integer realmGet$distId = ((StaffBeanRealmProxyInterface)object).realmGet$distId();
        if (realmGet$distId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distIdIndex, rowIndex, realmGet$distId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distIdIndex, rowIndex, false);
        }
        String realmGet$distName = ((StaffBeanRealmProxyInterface)object).realmGet$distName();
        if (realmGet$distName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distNameIndex, rowIndex, realmGet$distName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distNameIndex, rowIndex, false);
        }
        Integer realmGet$stateId = ((StaffBeanRealmProxyInterface)object).realmGet$stateId();
        if (realmGet$stateId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stateIdIndex, rowIndex, realmGet$stateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIdIndex, rowIndex, false);
        }
        String realmGet$stateName = ((StaffBeanRealmProxyInterface)object).realmGet$stateName();
        if (realmGet$stateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateNameIndex, rowIndex, realmGet$stateName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateNameIndex, rowIndex, false);
        }
        String realmGet$branchName = ((StaffBeanRealmProxyInterface)object).realmGet$branchName();
        if (realmGet$branchName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchNameIndex, rowIndex, realmGet$branchName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchNameIndex, rowIndex, false);
        }
        String realmGet$pancard = ((StaffBeanRealmProxyInterface)object).realmGet$pancard();
        if (realmGet$pancard != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pancardIndex, rowIndex, realmGet$pancard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pancardIndex, rowIndex, false);
        }
        Integer realmGet$pancardStatus = ((StaffBeanRealmProxyInterface)object).realmGet$pancardStatus();
        if (realmGet$pancardStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pancardStatusIndex, rowIndex, realmGet$pancardStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pancardStatusIndex, rowIndex, false);
        }
        Integer realmGet$aadharPhotoStatus = ((StaffBeanRealmProxyInterface)object).realmGet$aadharPhotoStatus();
        if (realmGet$aadharPhotoStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.aadharPhotoStatusIndex, rowIndex, realmGet$aadharPhotoStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aadharPhotoStatusIndex, rowIndex, false);
        }
        Integer realmGet$aadharMandatoryStatus = ((StaffBeanRealmProxyInterface)object).realmGet$aadharMandatoryStatus();
        if (realmGet$aadharMandatoryStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.aadharMandatoryStatusIndex, rowIndex, realmGet$aadharMandatoryStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aadharMandatoryStatusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: one pass over the iterator, skipping objects already cached,
     * recording already managed objects by their current row, and writing every other object into
     * a new row with explicit nulls for empty nullable fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ctl.capital.capitalhrms.model.StaffBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        StaffBeanColumnInfo columnInfo = (StaffBeanColumnInfo) realm.schema.getColumnInfo(ctl.capital.capitalhrms.model.StaffBean.class);
        StaffBean object = null;
        while (objects.hasNext()) {
            object = (StaffBean) objects.next();
            // The cache check means a repeated object in the same batch is written only once; its
            // first row index stays in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Rows are added one at a time inside the loop, so the index for each object is
                // known before its fields are written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.staffidIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$staffid(), false);
                String realmGet$staffname = ((StaffBeanRealmProxyInterface)object).realmGet$staffname();
                if (realmGet$staffname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.staffnameIndex, rowIndex, realmGet$staffname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.staffnameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.branchidIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$branchid(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stafftypeIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$stafftype(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.staffliveIndex, rowIndex, ((StaffBeanRealmProxyInterface)object).realmGet$stafflive(), false);
                String realmGet$contact = ((StaffBeanRealmProxyInterface)object).realmGet$contact();
                if (realmGet$contact != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, rowIndex, realmGet$contact, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactIndex, rowIndex, false);
                }
                String realmGet$emailid = ((StaffBeanRealmProxyInterface)object).realmGet$emailid();
                if (realmGet$emailid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailidIndex, rowIndex, realmGet$emailid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailidIndex, rowIndex, false);
                }
                Integer realmGet$gradeId = ((StaffBeanRealmProxyInterface)object).realmGet$gradeId();
                if (realmGet$gradeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.gradeIdIndex, rowIndex, realmGet$gradeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gradeIdIndex, rowIndex, false);
                }
                Integer realmGet$deptId = ((StaffBeanRealmProxyInterface)object).realmGet$deptId();
                if (realmGet$deptId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.deptIdIndex, rowIndex, realmGet$deptId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deptIdIndex, rowIndex, false);
                }
                Integer realmGet$adhaarStatus = ((StaffBeanRealmProxyInterface)object).realmGet$adhaarStatus();
                if (realmGet$adhaarStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.adhaarStatusIndex, rowIndex, realmGet$adhaarStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adhaarStatusIndex, rowIndex, false);
                }
                Integer realmGet$distId = ((StaffBeanRealmProxyInterface)object).realmGet$distId();
                if (realmGet$distId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distIdIndex, rowIndex, realmGet$distId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distIdIndex, rowIndex, false);
                }
                String realmGet$distName = ((StaffBeanRealmProxyInterface)object).realmGet$distName();
                if (realmGet$distName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distNameIndex, rowIndex, realmGet$distName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distNameIndex, rowIndex, false);
                }
                Integer realmGet$stateId = ((StaffBeanRealmProxyInterface)object).realmGet$stateId();
                if (realmGet$stateId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stateIdIndex, rowIndex, realmGet$stateId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateIdIndex, rowIndex, false);
                }
                String realmGet$stateName = ((StaffBeanRealmProxyInterface)object).realmGet$stateName();
                if (realmGet$stateName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateNameIndex, rowIndex, realmGet$stateName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateNameIndex, rowIndex, false);
                }
                String realmGet$branchName = ((StaffBeanRealmProxyInterface)object).realmGet$branchName();
                if (realmGet$branchName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.branchNameIndex, rowIndex, realmGet$branchName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.branchNameIndex, rowIndex, false);
                }
                String realmGet$pancard = ((StaffBeanRealmProxyInterface)object).realmGet$pancard();
                if (realmGet$pancard != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pancardIndex, rowIndex, realmGet$pancard, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pancardIndex, rowIndex, false);
                }
                Integer realmGet$pancardStatus = ((StaffBeanRealmProxyInterface)object).realmGet$pancardStatus();
                if (realmGet$pancardStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pancardStatusIndex, rowIndex, realmGet$pancardStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pancardStatusIndex, rowIndex, false);
                }
                Integer realmGet$aadharPhotoStatus = ((StaffBeanRealmProxyInterface)object).realmGet$aadharPhotoStatus();
                if (realmGet$aadharPhotoStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.aadharPhotoStatusIndex, rowIndex, realmGet$aadharPhotoStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aadharPhotoStatusIndex, rowIndex, false);
                }
                Integer realmGet$aadharMandatoryStatus = ((StaffBeanRealmProxyInterface)object).realmGet$aadharMandatoryStatus();
                if (realmGet$aadharMandatoryStatus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.aadharMandatoryStatusIndex, rowIndex, realmGet$aadharMandatoryStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aadharMandatoryStatusIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged StaffBean holding the managed object's current values, reusing the cache
     * so each source is copied into one detached object. Depth only decides whether a result is
     * produced: with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static ctl.capital.capitalhrms.model.StaffBean createDetachedCopy(ctl.capital.capitalhrms.model.StaffBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also returns null, so callers can pass an absent reference without a check
        // of their own.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ctl.capital.capitalhrms.model.StaffBean unmanagedObject;
        // First visit: a new StaffBean is created and cached with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new ctl.capital.capitalhrms.model.StaffBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached object is reused as is when it was last filled at the same or a
                // shallower depth; with minDepth 1 a visit at depth 3 returns it without copying
                // again.
                return (ctl.capital.capitalhrms.model.StaffBean) cachedObject.object;
            }
            // A visit at a shallower depth than recorded, say depth 1 after minDepth 2, refills
            // the same cached object rather than making a new one, so references to it stay valid.
            unmanagedObject = (ctl.capital.capitalhrms.model.StaffBean) cachedObject.object;
            // Lowering minDepth records the shallowest visit, so later visits at that depth or
            // deeper take the early return above.
            cachedObject.minDepth = currentDepth;
        }
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$staffid(((StaffBeanRealmProxyInterface) realmObject).realmGet$staffid());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$staffname(((StaffBeanRealmProxyInterface) realmObject).realmGet$staffname());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$branchid(((StaffBeanRealmProxyInterface) realmObject).realmGet$branchid());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$stafftype(((StaffBeanRealmProxyInterface) realmObject).realmGet$stafftype());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$stafflive(((StaffBeanRealmProxyInterface) realmObject).realmGet$stafflive());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$contact(((StaffBeanRealmProxyInterface) realmObject).realmGet$contact());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$emailid(((StaffBeanRealmProxyInterface) realmObject).realmGet$emailid());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$gradeId(((StaffBeanRealmProxyInterface) realmObject).realmGet$gradeId());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$deptId(((StaffBeanRealmProxyInterface) realmObject).realmGet$deptId());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$adhaarStatus(((StaffBeanRealmProxyInterface) realmObject).realmGet$adhaarStatus());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$distId(((StaffBeanRealmProxyInterface) realmObject).realmGet$distId());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$distName(((StaffBeanRealmProxyInterface) realmObject).realmGet$distName());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$stateId(((StaffBeanRealmProxyInterface) realmObject).realmGet$stateId());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$stateName(((StaffBeanRealmProxyInterface) realmObject).realmGet$stateName());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$branchName(((StaffBeanRealmProxyInterface) realmObject).realmGet$branchName());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$pancard(((StaffBeanRealmProxyInterface) realmObject).realmGet$pancard());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$pancardStatus(((StaffBeanRealmProxyInterface) realmObject).realmGet$pancardStatus());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$aadharPhotoStatus(((StaffBeanRealmProxyInterface) realmObject).realmGet$aadharPhotoStatus());
        ((StaffBeanRealmProxyInterface) unmanagedObject).realmSet$aadharMandatoryStatus(((StaffBeanRealmProxyInterface) realmObject).realmGet$aadharMandatoryStatus());
        return unmanagedObject;
    }

    /**
     * Lists every field in column order as {name:value} groups joined by commas inside "StaffBean
     * = [...]", for example StaffBean = [{staffid:7},{staffname:null},...]. Null String and
     * Integer values are printed as the text null.
     */
    @Override
    public String toString() {
        // An object whose row was deleted or whose Realm was closed prints Invalid object instead
        // of reading, since the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Values are read through the managed getters, so each append performs a Realm check and a
        // row read.
        StringBuilder stringBuilder = new StringBuilder("StaffBean = [");
        stringBuilder.append("{staffid:");
        stringBuilder.append(realmGet$staffid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffname:");
        // The getter is called twice for each nullable field, once for the test and once for the
        // value, so each such field is read from the row twice.
        stringBuilder.append(realmGet$staffname() != null ? realmGet$staffname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{branchid:");
        stringBuilder.append(realmGet$branchid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stafftype:");
        stringBuilder.append(realmGet$stafftype());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stafflive:");
        stringBuilder.append(realmGet$stafflive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact:");
        stringBuilder.append(realmGet$contact() != null ? realmGet$contact() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emailid:");
        stringBuilder.append(realmGet$emailid() != null ? realmGet$emailid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeId:");
        stringBuilder.append(realmGet$gradeId() != null ? realmGet$gradeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deptId:");
        stringBuilder.append(realmGet$deptId() != null ? realmGet$deptId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adhaarStatus:");
        stringBuilder.append(realmGet$adhaarStatus() != null ? realmGet$adhaarStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distId:");
        stringBuilder.append(realmGet$distId() != null ? realmGet$distId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distName:");
        stringBuilder.append(realmGet$distName() != null ? realmGet$distName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateId:");
        stringBuilder.append(realmGet$stateId() != null ? realmGet$stateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateName:");
        stringBuilder.append(realmGet$stateName() != null ? realmGet$stateName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{branchName:");
        stringBuilder.append(realmGet$branchName() != null ? realmGet$branchName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pancard:");
        stringBuilder.append(realmGet$pancard() != null ? realmGet$pancard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pancardStatus:");
        stringBuilder.append(realmGet$pancardStatus() != null ? realmGet$pancardStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aadharPhotoStatus:");
        stringBuilder.append(realmGet$aadharPhotoStatus() != null ? realmGet$aadharPhotoStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aadharMandatoryStatus:");
        stringBuilder.append(realmGet$aadharMandatoryStatus() != null ? realmGet$aadharMandatoryStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the object's Realm and Row to the static methods above, which use it to find the
     * owning Realm and row index of another proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares, Realm path, table name and row index, so
     * proxies on the same row hash alike. Starting from 17 with both names null gives 16337 plus
     * the folded row index.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Each step multiplies by 31 and adds the next part; a null path or table name contributes
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves: index 5 contributes 5, while
        // 4294967297 gives 4294967296, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged StaffBean is never equal to a proxy even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        StaffBeanRealmProxy aStaffBean = (StaffBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStaffBean.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, while a null and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStaffBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is checked last, after path and table name match, so equal indices in
        // different tables or files never make two objects equal.
        if (proxyState.getRow$realm().getIndex() != aStaffBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
