/*
 * Declares the accessor contract for a staff record's proxy: one realmGet$/realmSet$ pair for each
 * of nineteen values. The values cover identity, name, branch, type and live flags, contact
 * details, grade, department, district, state, PAN, and several Aadhaar and PAN status values.
 */
package io.realm;

/**
 * Written by hand in place of the accessor interface Realm's annotation processor generates for
 * StaffBean: the build runs no Realm processor, and StaffBeanRealmProxy implements this interface.
 */
public interface StaffBeanRealmProxyInterface {
    /**
     * The int-typed values (staffid, branchid, stafftype, stafflive) always read back a number,
     * and their setters cannot take null.
     */
    public int realmGet$staffid();
    public void realmSet$staffid(int value);
    public String realmGet$staffname();
    public void realmSet$staffname(String value);
    public int realmGet$branchid();
    public void realmSet$branchid(int value);
    public int realmGet$stafftype();
    public void realmSet$stafftype(int value);
    public int realmGet$stafflive();
    public void realmSet$stafflive(int value);
    public String realmGet$contact();
    public void realmSet$contact(String value);
    public String realmGet$emailid();
    public void realmSet$emailid(String value);
    /**
     * From gradeId on, numeric values are boxed Integer, so their getters may return null.
     * Assigning such a null to an int unboxes it and throws NullPointerException.
     */
    public Integer realmGet$gradeId();
    public void realmSet$gradeId(Integer value);
    public Integer realmGet$deptId();
    public void realmSet$deptId(Integer value);
    public Integer realmGet$adhaarStatus();
    public void realmSet$adhaarStatus(Integer value);
    public Integer realmGet$distId();
    public void realmSet$distId(Integer value);
    public String realmGet$distName();
    public void realmSet$distName(String value);
    public Integer realmGet$stateId();
    public void realmSet$stateId(Integer value);
    public String realmGet$stateName();
    public void realmSet$stateName(String value);
    public String realmGet$branchName();
    public void realmSet$branchName(String value);
    public String realmGet$pancard();
    public void realmSet$pancard(String value);
    public Integer realmGet$pancardStatus();
    public void realmSet$pancardStatus(Integer value);
    public Integer realmGet$aadharPhotoStatus();
    public void realmSet$aadharPhotoStatus(Integer value);
    public Integer realmGet$aadharMandatoryStatus();
    public void realmSet$aadharMandatoryStatus(Integer value);
}
