/*
 * Holds per-document values for one record as plain fields: a String aadharCardNumber and nineteen
 * Integer fields, one per document type. Each field is reached only through its own getter and
 * setter, and no method reads or changes any other field. Values therefore pass in and out
 * unchanged, and callers decide what each number means.
 */
package ctl.capital.capitalhrms.model;

/**
 * There is no declared constructor, so the implicit no-argument one leaves every field null until
 * its setter is called. Callers must check a getter's result for null before unboxing it to int,
 * or a NullPointerException follows.
 */
public class DocumentStatusModel {
    /**
     * This is the only String field. It is stored exactly as given, with no check on format,
     * length or digits.
     */
    private String aadharCardNumber;
    /**
     * Every Integer field below accepts any value, including null and negatives. No setter checks
     * a range, so any allowed set of codes has to be enforced by callers, not here.
     */
    private Integer applicationFormStatus;
    private Integer adhaarCardStatus;
    private Integer photo;
    /**
     * aadhaarCard is kept apart from adhaarCardStatus and aadharCardNumber. Each is set and read
     * on its own, and none is derived from another.
     */
    private Integer aadhaarCard;
    private Integer photoWithFamily;
    private Integer resume;
    private Integer delararionForm;
    private Integer drivingLicence;
    private Integer rc;
    private Integer guarantorUndertaking;
    private Integer nocPerviousJob;
    private Integer threemonthsSalarySlip;
    private Integer form2;
    private Integer form11;
    private Integer sixmonthsBankStataement;
    private Integer signature;
    private Integer panCard;
    private Integer cancelCheque;
    private Integer guarantorCheque;

    public Integer getApplicationFormStatus() {
        return applicationFormStatus;
    }

    /**
     * Overwrites the earlier value without comparing it to anything; passing null returns the
     * field to its unset state.
     */
    public void setApplicationFormStatus(Integer applicationFormStatus) {
        this.applicationFormStatus = applicationFormStatus;
    }

    public Integer getAdhaarCardStatus() {
        return adhaarCardStatus;
    }

    public void setAdhaarCardStatus(Integer adhaarCardStatus) {
        this.adhaarCardStatus = adhaarCardStatus;
    }

    public Integer getPhoto() {
        return photo;
    }

    public void setPhoto(Integer photo) {
        this.photo = photo;
    }

    public Integer getAadhaarCard() {
        return aadhaarCard;
    }

    public void setAadhaarCard(Integer aadhaarCard) {
        this.aadhaarCard = aadhaarCard;
    }

    public Integer getPhotoWithFamily() {
        return photoWithFamily;
    }

    public void setPhotoWithFamily(Integer photoWithFamily) {
        this.photoWithFamily = photoWithFamily;
    }

    public Integer getResume() {
        return resume;
    }

    public void setResume(Integer resume) {
        this.resume = resume;
    }

    public Integer getDelararionForm() {
        return delararionForm;
    }

    public void setDelararionForm(Integer delararionForm) {
        this.delararionForm = delararionForm;
    }

    public Integer getDrivingLicence() {
        return drivingLicence;
    }

    public void setDrivingLicence(Integer drivingLicence) {
        this.drivingLicence = drivingLicence;
    }

    public Integer getRc() {
        return rc;
    }

    public void setRc(Integer rc) {
        this.rc = rc;
    }

    public Integer getGuarantorUndertaking() {
        return guarantorUndertaking;
    }

    public void setGuarantorUndertaking(Integer guarantorUndertaking) {
        this.guarantorUndertaking = guarantorUndertaking;
    }

    public Integer getThreemonthsSalarySlip() {
        return threemonthsSalarySlip;
    }

    public void setThreemonthsSalarySlip(Integer threemonthsSalarySlip) {
        this.threemonthsSalarySlip = threemonthsSalarySlip;
    }

    public Integer getForm2() {
        return form2;
    }

    public void setForm2(Integer form2) {
        this.form2 = form2;
    }

    public Integer getForm11() {
        return form11;
    }

    public void setForm11(Integer form11) {
        this.form11 = form11;
    }

    public Integer getSixmonthsBankStataement() {
        return sixmonthsBankStataement;
    }

    public void setSixmonthsBankStataement(Integer sixmonthsBankStataement) {
        this.sixmonthsBankStataement = sixmonthsBankStataement;
    }

    public Integer getSignature() {
        return signature;
    }

    public void setSignature(Integer signature) {
        this.signature = signature;
    }

    public Integer getPanCard() {
        return panCard;
    }

    public void setPanCard(Integer panCard) {
        this.panCard = panCard;
    }

    public Integer getCancelCheque() {
        return cancelCheque;
    }

    public void setCancelCheque(Integer cancelCheque) {
        this.cancelCheque = cancelCheque;
    }

    public Integer getGuarantorCheque() {
        return guarantorCheque;
    }

    public void setGuarantorCheque(Integer guarantorCheque) {
        this.guarantorCheque = guarantorCheque;
    }

    public Integer getNocPerviousJob() {
        return nocPerviousJob;
    }

    public void setNocPerviousJob(Integer nocPerviousJob) {
        this.nocPerviousJob = nocPerviousJob;
    }

    public String getAadharCardNumber() {
        return aadharCardNumber;
    }

    public void setAadharCardNumber(String aadharCardNumber) {
        this.aadharCardNumber = aadharCardNumber;
    }

}
