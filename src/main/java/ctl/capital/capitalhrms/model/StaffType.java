/*
 * Pairs a numeric staff type with its text detail. Gson reads both from the JSON keys "stafftype"
 * and "stafftypedetail", and Realm can store the result, so one object serves both the parsed JSON
 * and the local store.
 */
package ctl.capital.capitalhrms.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class StaffType extends RealmObject {
    @SerializedName("stafftypedetail")
    @Expose
    private String stafftypedetail;
    @SerializedName("stafftype")
    @Expose
    private Integer stafftype;
    public Integer getStafftype() {
        return stafftype;
    }

    public void setStafftype(Integer stafftype) {
        this.stafftype = stafftype;
    }

    public String getStafftypedetail() {
        return stafftypedetail;
    }

    public void setStafftypedetail(String stafftypedetail) {
        this.stafftypedetail = stafftypedetail;
    }
}
