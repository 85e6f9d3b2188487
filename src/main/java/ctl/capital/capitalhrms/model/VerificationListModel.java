/*
 * Keeps one row of a verification list in Realm: a staff name, a mobile number and a status. Each
 * row is tagged with a staffId, so rows can be filtered through the Column name.
 */
package ctl.capital.capitalhrms.model;

import ctl.capital.capitalhrms.utils.Constants;

import io.realm.RealmObject;

public class VerificationListModel extends RealmObject{

    private String staffId;

    private String staffname;
    private String mobileno;
    private Integer verificationstatus;

    /**
     * Defaults staffId to the value Constants.userId holds at construction; the four-argument
     * constructor takes staffId from the caller instead.
     */
    public VerificationListModel() {
        staffId=Constants.userId;
    }

    public VerificationListModel(String staffId, String staffname, String mobileno, Integer verificationstatus) {
        this.staffId = staffId;
        this.staffname = staffname;
        this.mobileno = mobileno;
        this.verificationstatus = verificationstatus;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffname() {
        return staffname;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public Integer getVerificationstatus() {
        return verificationstatus;
    }

    public void setVerificationstatus(Integer verificationstatus) {
        this.verificationstatus = verificationstatus;
    }

    /**
     * Prints the name, mobile number and staffId only; verificationstatus does not appear in the
     * output.
     */
    @Override
    public String toString() {
        return "VerificationListModel{" +
                "staffname='" + staffname + '\'' +
                ", mobileno='" + mobileno + '\'' +
                ", staffId='" + staffId + '\'' +
                '}';
    }

    /**
     * The constant's value must match the staffId field name, because Realm queries look fields up
     * by this string.
     */
    public interface Column{
        String staffId ="staffId";
    }
}
