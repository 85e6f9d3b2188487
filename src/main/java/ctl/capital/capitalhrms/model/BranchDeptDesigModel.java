/*
 * Realm object grouping the lookup lists a form draws from: branches, staff types, departments,
 * staff grades and grade levels, each filled by Gson from the JSON key of the same name. userId
 * has no Gson annotations and marks the user the lists belong to. The empty constructor takes it
 * from Constants.userId, and the other constructors take it as their last argument. Column.userId
 * gives its field name for Realm queries. Every list starts as null, so readers must handle a
 * missing section.
 */
package ctl.capital.capitalhrms.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ctl.capital.capitalhrms.utils.Constants;

import io.realm.RealmList;
import io.realm.RealmObject;

public class BranchDeptDesigModel extends RealmObject {
    private String userId;

    @SerializedName("branch")
    @Expose
    private RealmList<Branch> branch = null;
    @SerializedName("staffType")
    @Expose
    private RealmList<StaffType> staffType = null;
    @SerializedName("dept")
    @Expose
    private RealmList<Dept> dept = null;
    @SerializedName("staffGrades")
    @Expose
    private RealmList<StaffGrade> staffGrades = null;
    @SerializedName("gradeLevels")
    @Expose
    private RealmList<GradeLevel> gradeLevels = null;

    public BranchDeptDesigModel() {
        userId = Constants.userId;

    }

    /**
     * Sets all five lists and the owner.
     */
    public BranchDeptDesigModel(RealmList<Branch> branch, RealmList<StaffType> staffType, RealmList<Dept> dept, RealmList<StaffGrade> staffGrades, RealmList<GradeLevel> gradeLevels, String userId) {
        this.branch = branch;
        this.staffType = staffType;
        this.dept = dept;
        this.staffGrades = staffGrades;
        this.gradeLevels = gradeLevels;
        this.userId = userId;
    }

    /**
     * Sets only branch, staffType and dept, leaving staffGrades and gradeLevels null.
     */
    public BranchDeptDesigModel(RealmList<Branch> branch, RealmList<StaffType> staffType, RealmList<Dept> dept, String userId) {
        this.branch = branch;
        this.staffType = staffType;
        this.dept = dept;
        this.userId = userId;
    }

    public RealmList<Branch> getBranch() {
        return branch;
    }

    public void setBranch(RealmList<Branch> branch) {
        this.branch = branch;
    }

    public RealmList<StaffType> getStaffType() {
        return staffType;
    }

    public void setStaffType(RealmList<StaffType> staffType) {
        this.staffType = staffType;
    }

    public RealmList<Dept> getDept() {
        return dept;
    }

    public void setDept(RealmList<Dept> dept) {
        this.dept = dept;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RealmList<StaffGrade> getStaffGrades() {
        return staffGrades;
    }

    public void setStaffGrades(RealmList<StaffGrade> staffGrades) {
        this.staffGrades = staffGrades;
    }

    public RealmList<GradeLevel> getGradeLevels() {
        return gradeLevels;
    }

    public void setGradeLevels(RealmList<GradeLevel> gradeLevels) {
        this.gradeLevels = gradeLevels;
    }

    /**
     * The string must equal the field name userId for Realm queries that filter by user.
     */
    public interface Column {
        String userId = "userId";
    }
}
