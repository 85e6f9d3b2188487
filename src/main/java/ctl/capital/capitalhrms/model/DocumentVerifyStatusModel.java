/*
 * Carries per-document Integer values together with three contact Strings, as plain fields behind
 * getter and setter pairs with no logic between them. Eighteen of its nineteen Integer field names
 * match DocumentStatusModel. The nineteenth is aadhaarCardPhoto where that class has aadhaarCard,
 * and this class has no aadharCardNumber. No code here converts between the two classes, so any
 * copying is done field by field by callers.
 */
package ctl.capital.capitalhrms.model;

/**
 * With no declared constructor, every field starts null. Boxed types let a caller tell a value
 * that was never set apart from any number. Unboxing a getter's result before the matching setter
 * has been called throws NullPointerException.
 */
public class DocumentVerifyStatusModel {
    private Integer applicationFormStatus;
    private Integer adhaarCardStatus;
    private Integer photo;
    /**
     * Named differently from aadhaarCard in DocumentStatusModel, so mapping one class to the other
     * by matching field names would leave this field null.
     */
    private Integer aadhaarCardPhoto;
    private Integer photoWithFamily;
    private Integer resume;
    private Integer delararionForm;
    private Integer drivingLicence;
    private Integer rc;
    private Integer guarantorUndertaking;
    /**
     * The three contact fields are free-form Strings stored as given. Nothing checks their digits
     * or length, or whether they differ from one another.
     */
    private String referancecontact_1;
    private String referancecontact_2;
    private String grauntercontact;
    /**
     * The Integer fields from here on match DocumentStatusModel by name and type, so their values
     * can be copied across one to one.
     */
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
     * Each setter overwrites its field without validation. Null is accepted and puts the field
     * back into the unset state.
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

    public Integer getAadhaarCardPhoto() {
        return aadhaarCardPhoto;
    }

    public void setAadhaarCardPhoto(Integer aadhaarCardPhoto) {
        this.aadhaarCardPhoto = aadhaarCardPhoto;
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

    public String getReferancecontact_1() {
        return referancecontact_1;
    }

    public void setReferancecontact_1(String referancecontact_1) {
        this.referancecontact_1 = referancecontact_1;
    }

    public String getReferancecontact_2() {
        return referancecontact_2;
    }

    public void setReferancecontact_2(String referancecontact_2) {
        this.referancecontact_2 = referancecontact_2;
    }

    public String getGrauntercontact() {
        return grauntercontact;
    }

    public void setGrauntercontact(String grauntercontact) {
        this.grauntercontact = grauntercontact;
    }

    public Integer getNocPerviousJob() {
        return nocPerviousJob;
    }

    public void setNocPerviousJob(Integer nocPerviousJob) {
        this.nocPerviousJob = nocPerviousJob;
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

}
