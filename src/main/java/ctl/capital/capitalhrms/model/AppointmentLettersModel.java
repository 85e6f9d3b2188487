/*
 * Realm-stored record tying a staff member's name, mobile number and integer verification status
 * to the user id that owns it. The empty constructor stamps Constants.userId, while the
 * four-argument form takes the owner explicitly. Column.staffId names the field for queries that
 * filter by owner.
 */
package ctl.capital.capitalhrms.model;

import ctl.capital.capitalhrms.utils.Constants;

import io.realm.RealmObject;

public class AppointmentLettersModel extends RealmObject {
    private String staffId;
    private String staffname;
    private String mobileno;
    private Integer verificationstatus;

    public AppointmentLettersModel() {
        // Takes the user id current at construction time, so a later login change does not alter
        // existing objects.
        staffId = Constants.userId;
    }

    /**
     * staffId comes last here, and nothing is read from Constants.
     */
    public AppointmentLettersModel(String staffname, String mobileno, Integer verificationstatus, String staffId) {
        this.staffname = staffname;
        this.mobileno = mobileno;
        this.verificationstatus = verificationstatus;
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

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    /**
     * The string must match the field name staffId, because Realm queries refer to fields by name.
     */
    public interface Column {
        String staffId = "staffId";
    }
}
