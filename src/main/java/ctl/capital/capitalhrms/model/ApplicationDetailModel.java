/*
 * Holds a candidate's saved application for reading back. The class has no constructor or setters,
 * so values arrive only through deserialization, which fills the private fields by name, and leave
 * only through the getters. Each JSON key must equal a field name exactly, including mixed
 * spellings such as grauntername, referencename1 and referancecontact1; if a field is renamed, its
 * value is no longer read. Several keys differ from those ApplicationFormModel posts, so data read
 * here is copied across field by field and not sent back as this object.
 */
package ctl.capital.capitalhrms.model;

import java.util.List;

/**
 * A candidate's application form as the server returns it for verification. Text values are
 * Strings (gender too, "1" = male); numbers are boxed and stay null when absent. languageList
 * is Hindi, English, then the other language.
 */
public class ApplicationDetailModel {
    private String staffname;
    /**
     * Text here, while ApplicationFormModel sends gender as an Integer. A value copied there is
     * parsed first, e.g. Integer.valueOf("1") gives 1; an empty or non-numeric value throws
     * NumberFormatException instead.
     */
    private String staffgender;
    private String dateofbirth;
    /**
     * Reading this into an int unboxes it, which throws NullPointerException when the server left
     * the value out. The same holds for every Integer field here, so compare with null first.
     */
    private Integer maritalstatus;
    private String bloodgroup;
    private String religion;
    private String fathername;
    private String emailid;
    private String pancard;
    private String education;
    private String course;
    private String specialization;
    private Integer passyear;
    private String university;
    private String currentaddress;
    private String landmark;
    private String city;
    private Integer stateid;
    /**
     * An Integer here but a String in AadhaarDetailModel, so comparing the two pincodes needs a
     * conversion on one side.
     */
    private Integer pincode;
    private String voterid;
    private String otherkycid;
    /**
     * These dates, like dateofbirth, startDate and endDate, are plain text in whatever format the
     * server sends; nothing here parses or checks them.
     */
    private String otherkycstartdate;
    private String otherkycenddate;
    private String otherkycauthority;
    private String otherkycplace;
    private String bankaccount;
    private String bankifsc;
    private String bankname;
    private String bankbranch;
    /**
     * isfresher and isrevant are numeric codes, not booleans. Test them by value, e.g.
     * Integer.valueOf(1).equals(getIsfresher()), which also gives false for null.
     */
    private Integer isfresher;
    private String companyname;
    private String designation;
    private String jobRole;
    /**
     * Boxed int, so a salary above 2147483647 cannot be held here.
     */
    private Integer lastSalary;
    private String location;
    private String industrytype;
    private Integer isrevant;
    private String startDate;
    private String endDate;
    private String uan;
    private String pfno;
    private String esino;
    private String emergencyname;
    private String emergencyrelation;
    private String emergencycontact;
    /**
     * May be null when the key is absent. When present, index 0 maps to ApplicationFormModel's
     * hindi fields, 1 to the english fields, and 2 to the other fields and otherlanguagename; a
     * shorter list leaves the later languages unset.
     */
    private List<LanguageModel> languageList;
    private String comprelativename;
    private String comprelativecode;
    private String comprelativedesig;
    private String comprelativelocation;
    private String recruitmentsource;
    /**
     * The guarantor keys use this grauntername spelling, while ApplicationFormModel posts
     * guarantorname and its siblings, so these values are copied across by hand.
     */
    private String grauntername;
    private String graunterrelation;
    private String graunteraddress;
    private String grauntercontact;
    /**
     * Reference keys mix reference and referance and carry no underscore, unlike
     * ApplicationFormModel's referencename_1 style. Each field keeps its exact spelling for its
     * value to be filled.
     */
    private String referencename1;
    private String referencerelation1;
    private String referenceaddress1;
    private String referancecontact1;
    private String referancename2;
    private String referencerelation2;
    private String referenceaddress2;
    private String referancecontact2;

    public String getStaffname() {
        return staffname;
    }

    public String getStaffgender() {
        return staffgender;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public Integer getMaritalstatus() {
        return maritalstatus;
    }

    public String getBloodgroup() {
        return bloodgroup;
    }

    public String getReligion() {
        return religion;
    }

    public String getFathername() {
        return fathername;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getPancard() {
        return pancard;
    }

    public String getEducation() {
        return education;
    }

    public String getCourse() {
        return course;
    }

    public String getSpecialization() {
        return specialization;
    }

    public Integer getPassyear() {
        return passyear;
    }

    public String getUniversity() {
        return university;
    }

    public String getCurrentaddress() {
        return currentaddress;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getCity() {
        return city;
    }

    public Integer getStateid() {
        return stateid;
    }

    public Integer getPincode() {
        return pincode;
    }

    public String getVoterid() {
        return voterid;
    }

    public String getOtherkycid() {
        return otherkycid;
    }

    public String getOtherkycstartdate() {
        return otherkycstartdate;
    }

    public String getOtherkycenddate() {
        return otherkycenddate;
    }

    public String getOtherkycauthority() {
        return otherkycauthority;
    }

    public String getOtherkycplace() {
        return otherkycplace;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public String getBankifsc() {
        return bankifsc;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBankbranch() {
        return bankbranch;
    }

    public Integer getIsfresher() {
        return isfresher;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getDesignation() {
        return designation;
    }

    public String getJobRole() {
        return jobRole;
    }

    public Integer getLastSalary() {
        return lastSalary;
    }

    public String getLocation() {
        return location;
    }

    public String getIndustrytype() {
        return industrytype;
    }

    public Integer getIsrevant() {
        return isrevant;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getUan() {
        return uan;
    }

    public String getPfno() {
        return pfno;
    }

    public String getEsino() {
        return esino;
    }

    public String getEmergencyname() {
        return emergencyname;
    }

    public String getEmergencyrelation() {
        return emergencyrelation;
    }

    public String getEmergencycontact() {
        return emergencycontact;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this model.
     */
    public List<LanguageModel> getLanguageList() {
        return languageList;
    }

    public String getComprelativename() {
        return comprelativename;
    }

    public String getComprelativecode() {
        return comprelativecode;
    }

    public String getComprelativedesig() {
        return comprelativedesig;
    }

    public String getComprelativelocation() {
        return comprelativelocation;
    }

    public String getRecruitmentsource() {
        return recruitmentsource;
    }

    public String getGrauntername() {
        return grauntername;
    }

    public String getGraunterrelation() {
        return graunterrelation;
    }

    public String getGraunteraddress() {
        return graunteraddress;
    }

    public String getGrauntercontact() {
        return grauntercontact;
    }

    public String getReferencename1() {
        return referencename1;
    }

    public String getReferencerelation1() {
        return referencerelation1;
    }

    public String getReferenceaddress1() {
        return referenceaddress1;
    }

    public String getReferancecontact1() {
        return referancecontact1;
    }

    public String getReferancename2() {
        return referancename2;
    }

    public String getReferencerelation2() {
        return referencerelation2;
    }

    public String getReferenceaddress2() {
        return referenceaddress2;
    }

    /**
     * Getter names repeat the field spellings, so callers use getReferancecontact2 next to
     * getReferencename1 as written.
     */
    public String getReferancecontact2() {
        return referancecontact2;
    }
}
