/*
 * Defines a staff record that Realm stores, one column per private field. The getters and setters
 * pass values straight through, except setEmailid, which turns null into an empty string. The
 * nested Column interface gives the field names as string constants, so callers can build Realm
 * queries without repeating literal strings. Fields are filled one by one after the no-arg
 * constructor, in any order, and no setter checks ranges.
 */
package ctl.capital.capitalhrms.model;

import io.realm.RealmObject;

public class StaffBean extends RealmObject {

    /**
     * The five int fields default to 0 and can never be null, so a record whose setters were never
     * called reports an id or type of 0 rather than an absent value.
     */
    private int staffid;
    private String staffname;
    private int branchid;
    private int stafftype;
    private int stafflive;
    private String contact;
    private String emailid;
    /**
     * From here on the Integer fields can hold null. If the field was never set, assigning the
     * getter's result to an int unboxes it and throws NullPointerException, so callers should
     * check for null first.
     */
    private Integer gradeId;
    private Integer deptId;

    private Integer distId;
    private String distName;

    private Integer stateId;
    private String stateName;

    private Integer adhaarStatus;
    private String branchName;

    private String pancard;

    private Integer pancardStatus;

    private Integer aadharPhotoStatus;

    private Integer aadharMandatoryStatus;


    /**
     * Realm needs a public no-argument constructor to create instances, so this must stay even
     * though it is empty; every field starts at null or 0.
     */
    public StaffBean() {
    }

    public Integer getDistId() {
        return distId;
    }

    public void setDistId(Integer distId) {
        this.distId = distId;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getStaffid() {
        return staffid;
    }

    public void setStaffid(int staffid) {
        this.staffid = staffid;
    }

    public String getStaffname() {
        return staffname;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public int getBranchid() {
        return branchid;
    }

    public void setBranchid(int branchid) {
        this.branchid = branchid;
    }

    public int getStafftype() {
        return stafftype;
    }

    public void setStafftype(int stafftype) {
        this.stafftype = stafftype;
    }

    public int getStafflive() {
        return stafflive;
    }

    public void setStafflive(int stafflive) {
        this.stafflive = stafflive;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmailid() {
        return emailid;
    }

    /**
     * Turns null into an empty string, so after setEmailid(null) the getter returns "" instead of
     * null. A record whose setter was never called still returns null.
     */
    public void setEmailid(String emailid) {
        if (emailid == null) {
            this.emailid = "";
        } else {
            this.emailid = emailid;
        }
    }

    public Integer getGradeId() {
        return gradeId;
    }

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public Integer getAdhaarStatus() {
        return adhaarStatus;
    }

    public void setAdhaarStatus(Integer adhaarStatus) {
        this.adhaarStatus = adhaarStatus;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getPancard() {
        return pancard;
    }

    public void setPancard(String pancard) {
        this.pancard = pancard;
    }

    public Integer getPancardStatus() {
        return pancardStatus;
    }

    public void setPancardStatus(Integer pancardStatus) {
        this.pancardStatus = pancardStatus;
    }

    public Integer getAadharPhotoStatus() {
        return aadharPhotoStatus;
    }

    public void setAadharPhotoStatus(Integer aadharPhotoStatus) {
        this.aadharPhotoStatus = aadharPhotoStatus;
    }

    public Integer getAadharMandatoryStatus() {
        return aadharMandatoryStatus;
    }

    public void setAadharMandatoryStatus(Integer aadharMandatoryStatus) {
        this.aadharMandatoryStatus = aadharMandatoryStatus;
    }

    // Field names for Realm queries
    public interface Column {
        /**
         * Each constant's value equals the name of the field it is named after, because Realm
         * matches query field names against the stored field names. Renaming a field without
         * changing its constant makes queries on that field fail at run time.
         */
        String aadharMandatoryStatus = "aadharMandatoryStatus";
        String aadharPhotoStatus = "aadharPhotoStatus";
        String adhaarStatus = "adhaarStatus";
        String branchName = "branchName";
        String branchid = "branchid";
        String contact = "contact";
        String deptId = "deptId";
        String distId = "distId";
        String distName = "distName";
        String gradeId = "gradeId";
        String pancard = "pancard";
        String pancardStatus = "pancardStatus";
        String staffid = "staffid";
        String stafflive = "stafflive";
        String staffname = "staffname";
        String stafftype = "stafftype";
        String stateId = "stateId";
        String stateName = "stateName";
    }
}
