/*
 * Carries the fields of a verification request for Gson to write to or read from JSON; unlike the
 * Realm models beside it, this is a plain object and is not stored. Callers fill it through one of
 * two constructors or through the setters. Gson maps each field to the JSON key named in its
 * @SerializedName. Every field has @Expose, so a Gson set to skip unexposed fields still handles
 * all thirteen.
 */
package ctl.capital.capitalhrms.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationCreationModel {

    @SerializedName("branchid")
    @Expose
    private Integer branchid;
    /**
     * The join date is kept as a String, so its format is whatever the caller supplies; nothing
     * here parses or checks it.
     */
    @SerializedName("dtofjoin")
    @Expose
    private String dtofjoin;
    @SerializedName("verificationstatus")
    @Expose
    private Integer verificationstatus;
    /**
     * The JSON key has an underscore and the field name does not. Renaming the field is harmless,
     * but changing this string changes the key written to and read from the JSON.
     */
    @SerializedName("verificationstatusRefrence_1")
    @Expose
    private Integer verificationstatusRefrence1;
    @SerializedName("verificationstatusRefrence_2")
    @Expose
    private Integer verificationstatusRefrence2;
    @SerializedName("designationId")
    @Expose
    private Integer designationId;
    @SerializedName("gradeid")
    @Expose
    private Integer gradeid;
    @SerializedName("levelid")
    @Expose
    private Integer levelid;
    @SerializedName("departmentId")
    @Expose
    private Integer departmentId;
    @SerializedName("verificationstatusRefrence_3")
    @Expose
    private Integer verificationstatusRefrence3;
    @SerializedName("remarkRefrence_1")
    @Expose
    private String remarkRefrence1;
    @SerializedName("remarkRefrence_2")
    @Expose
    private String remarkRefrence2;
    /**
     * Like the two remark fields, this is free text that may be null, and it is written under the
     * key exactly as spelled here.
     */
    @SerializedName("graunterRemark")
    @Expose
    private String graunterRemark;


    /**
     * Leaves every field null. By default Gson leaves null fields out of the JSON it writes, so an
     * unset field is simply absent rather than sent as null.
     */
    public VerificationCreationModel() {
    }

    /**
     * Sets eleven of the thirteen fields and leaves gradeid and levelid null. For example, new
     * VerificationCreationModel(5, d, 1, 0, 0, 7, 3, 0, r1, r2, g) gives designationId 7,
     * departmentId 3 and verificationstatusRefrence3 0, with no grade or level written by a
     * default Gson.
     */
    public VerificationCreationModel(Integer branchid, String dtofjoin, Integer verificationstatus, Integer verificationstatusRefrence1, Integer verificationstatusRefrence2, Integer designationId, Integer departmentId, Integer verificationstatusRefrence3, String remarkRefrence1, String remarkRefrence2, String graunterRemark) {
        this.branchid = branchid;
        this.dtofjoin = dtofjoin;
        this.verificationstatus = verificationstatus;
        this.verificationstatusRefrence1 = verificationstatusRefrence1;
        this.verificationstatusRefrence2 = verificationstatusRefrence2;
        this.designationId = designationId;
        this.departmentId = departmentId;
        this.verificationstatusRefrence3 = verificationstatusRefrence3;
        this.remarkRefrence1 = remarkRefrence1;
        this.remarkRefrence2 = remarkRefrence2;
        this.graunterRemark = graunterRemark;
    }

    /**
     * Same as the eleven-argument form, but with gradeid and levelid inserted between
     * designationId and departmentId. The neighbouring parameters are all Integer, so arguments
     * passed in the wrong order still compile; callers must match them by position against this
     * signature.
     */
    public VerificationCreationModel(Integer branchid, String dtofjoin, Integer verificationstatus, Integer verificationstatusRefrence1, Integer verificationstatusRefrence2, Integer designationId, Integer gradeid, Integer levelid, Integer departmentId, Integer verificationstatusRefrence3, String remarkRefrence1, String remarkRefrence2, String graunterRemark) {
        this.branchid = branchid;
        this.dtofjoin = dtofjoin;
        this.verificationstatus = verificationstatus;
        this.verificationstatusRefrence1 = verificationstatusRefrence1;
        this.verificationstatusRefrence2 = verificationstatusRefrence2;
        this.designationId = designationId;
        this.gradeid = gradeid;
        this.levelid = levelid;
        this.departmentId = departmentId;
        this.verificationstatusRefrence3 = verificationstatusRefrence3;
        this.remarkRefrence1 = remarkRefrence1;
        this.remarkRefrence2 = remarkRefrence2;
        this.graunterRemark = graunterRemark;
    }

    public Integer getBranchid() {
        return branchid;
    }

    public void setBranchid(Integer branchid) {
        this.branchid = branchid;
    }

    public String getDtofjoin() {
        return dtofjoin;
    }

    public void setDtofjoin(String dtofjoin) {
        this.dtofjoin = dtofjoin;
    }

    public Integer getVerificationstatus() {
        return verificationstatus;
    }

    public void setVerificationstatus(Integer verificationstatus) {
        this.verificationstatus = verificationstatus;
    }

    public Integer getVerificationstatusRefrence1() {
        return verificationstatusRefrence1;
    }

    public void setVerificationstatusRefrence1(Integer verificationstatusRefrence1) {
        this.verificationstatusRefrence1 = verificationstatusRefrence1;
    }

    public Integer getVerificationstatusRefrence2() {
        return verificationstatusRefrence2;
    }

    public void setVerificationstatusRefrence2(Integer verificationstatusRefrence2) {
        this.verificationstatusRefrence2 = verificationstatusRefrence2;
    }

    public Integer getDesignationId() {
        return designationId;
    }

    public void setDesignationId(Integer designationId) {
        this.designationId = designationId;
    }

    public Integer getGradeid() {
        return gradeid;
    }

    public void setGradeid(Integer gradeid) {
        this.gradeid = gradeid;
    }

    public Integer getLevelid() {
        return levelid;
    }

    public void setLevelid(Integer levelid) {
        this.levelid = levelid;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public Integer getVerificationstatusRefrence3() {
        return verificationstatusRefrence3;
    }

    public void setVerificationstatusRefrence3(Integer verificationstatusRefrence3) {
        this.verificationstatusRefrence3 = verificationstatusRefrence3;
    }

    public String getRemarkRefrence1() {
        return remarkRefrence1;
    }

    public void setRemarkRefrence1(String remarkRefrence1) {
        this.remarkRefrence1 = remarkRefrence1;
    }

    public String getRemarkRefrence2() {
        return remarkRefrence2;
    }

    public void setRemarkRefrence2(String remarkRefrence2) {
        this.remarkRefrence2 = remarkRefrence2;
    }

    public String getGraunterRemark() {
        return graunterRemark;
    }

    public void setGraunterRemark(String graunterRemark) {
        this.graunterRemark = graunterRemark;
    }
}
