/*
 * Realm object for a branch id and name pair. Gson fills it from the JSON keys "branchid" and
 * "branchname"; @Expose matters only if Gson is set to skip unannotated fields.
 */
package ctl.capital.capitalhrms.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Branch extends RealmObject {
    @SerializedName("branchid")
    @Expose
    private Integer branchid;

    @SerializedName("branchname")
    @Expose
    private String branchname;

    public Branch() {
    }

    public Integer getBranchid() {
        return branchid;
    }

    public void setBranchid(Integer branchid) {
        this.branchid = branchid;
    }

    public String getBranchname() {
        return branchname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }
}
