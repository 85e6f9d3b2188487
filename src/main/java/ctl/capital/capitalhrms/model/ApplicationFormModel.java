/*
 * Collects the candidate's application form for posting. A caller creates it with the no-argument
 * constructor, sets only the answered fields, and passes it to JSON serialization; the class has
 * no getters, so its values leave it in no other way. Each setter stores its argument as is, with
 * no check, trim or conversion, so parsing typed text into gender, pincode, year or salary is up
 * to the caller. The keys differ from ApplicationDetailModel's in spelling (guarantorname,
 * referencename_1), in type (staffgender) and in shape (nine language flags instead of a list), so
 * the two models are not interchangeable.
 */
package ctl.capital.capitalhrms.model;

import java.util.ArrayList;

/**
 * Gson request body of the candidate application form. Field names are the JSON keys (spelling
 * kept as the setters have it); fields never set stay null and are left out of the JSON. Flags are
 * 0/1, gender and marital status 1/2.
 */
public class ApplicationFormModel {
    private String staffname;
    /**
     * An Integer here, while ApplicationDetailModel reads gender back as a String. A value copied
     * from there is parsed first, e.g. "1" becomes 1.
     */
    private Integer staffgender;
    private Integer maritalstatus;
    /**
     * Dates are stored exactly as the caller formats them; nothing here parses or checks them, so
     * the server receives the text as set.
     */
    private String dateofbirth;
    private String bloodgroup;
    private String religion;
    private String fathername;
    private String emailid;
    /**
     * mobileno, kycname, declaration and memberModel have no counterpart in
     * ApplicationDetailModel. A form rebuilt from fetched details leaves them null, and so out of
     * the JSON, unless they are set again.
     */
    private String mobileno;
    private String pancard;
    private String education;
    private String course;
    private String specialization;
    /**
     * Filled from text by the caller. Integer.valueOf("2015") gives 2015, but an empty field
     * throws NumberFormatException, so empty input has to become null before the setter is called.
     */
    private Integer passyear;
    private String university;
    private String currentaddress;
    private String landmark;
    private String city;
    private Integer stateid;
    /**
     * Held as a number, so a typed "110001" is sent as 110001 without quotes. Text with spaces or
     * letters has to be rejected before Integer.valueOf.
     */
    private Integer pincode;
    private String kycname;
    private String voterid;
    private String otherkycid;
    private String otherkycauthority;
    private String otherkycplace;
    private String otherkycstartdate;
    private String otherkycenddate;
    /**
     * The guarantor keys use this spelling, unlike the grauntername keys that
     * ApplicationDetailModel reads, so values are copied across by hand.
     */
    private String guarantorname;
    private String guarantorrelation;
    private String guarantoraddress;
    private String guarantorcontact;
    /**
     * Reference keys carry an underscore and mix reference with referance exactly as declared. The
     * field name, not the setter, decides the JSON key.
     */
    private String referencename_1;
    private String referencerelation_1;
    private String referenceaddress_1;
    private String referancecontact_1;
    private String referancename_2;
    private String referencerelation_2;
    private String referenceaddress_2;
    private String referancecontact_2;
    private String bankaccount;
    private String bankifsc;
    private String bankname;
    private String bankbranch;
    /**
     * Setting isfresher does not clear the previous-job fields that follow; any of them that were
     * set are sent alongside it.
     */
    private Integer isfresher;
    private String companyname;
    private String designation;
    private String jobRole;
    /**
     * The int range caps this at 2147483647; parsing a larger typed amount with Integer.valueOf
     * throws NumberFormatException.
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
     * The nine read, write and speak flags stand in for ApplicationDetailModel's languageList.
     * Entry 0 of that list feeds the hindi fields, entry 1 the english fields, and entry 2 the
     * other fields together with otherlanguagename.
     */
    private Integer hindiread;
    private Integer hindiwrite;
    private Integer hindispeak;
    private Integer englishread;
    private Integer englishwrite;
    private Integer englishspeak;
    private String otherlanguagename;
    private Integer otherread;
    private Integer otherwrite;
    private Integer otherspeak;
    private String comprelativename;
    private String comprelativecode;
    private String comprelativedesig;
    private String comprelativelocation;
    private String recruitmentsource;
    private Integer declaration;
    /**
     * Declared as ArrayList, so the setter accepts no other List type. An empty list is still
     * serialized, as [], unlike null.
     */
    private ArrayList<AddMemberModel> memberModel;

    /**
     * Every field starts null, so a form with nothing set serializes to an empty JSON object, {}.
     */
    public ApplicationFormModel() {
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public void setStaffgender(Integer staffgender) {
        this.staffgender = staffgender;
    }

    public void setMaritalstatus(Integer maritalstatus) {
        this.maritalstatus = maritalstatus;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public void setBloodgroup(String bloodgroup) {
        this.bloodgroup = bloodgroup;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setFathername(String fathername) {
        this.fathername = fathername;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setPancard(String pancard) {
        this.pancard = pancard;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public void setPassyear(Integer passyear) {
        this.passyear = passyear;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public void setCurrentaddress(String currentaddress) {
        this.currentaddress = currentaddress;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStateid(Integer stateid) {
        this.stateid = stateid;
    }

    public void setPincode(Integer pincode) {
        this.pincode = pincode;
    }

    public void setKycname(String kycname) {
        this.kycname = kycname;
    }

    public void setVoterid(String voterid) {
        this.voterid = voterid;
    }

    public void setOtherkycid(String otherkycid) {
        this.otherkycid = otherkycid;
    }

    public void setOtherkycauthority(String otherkycauthority) {
        this.otherkycauthority = otherkycauthority;
    }

    public void setOtherkycplace(String otherkycplace) {
        this.otherkycplace = otherkycplace;
    }

    public void setOtherkycstartdate(String otherkycstartdate) {
        this.otherkycstartdate = otherkycstartdate;
    }

    public void setOtherkycenddate(String otherkycenddate) {
        this.otherkycenddate = otherkycenddate;
    }

    public void setGuarantorname(String guarantorname) {
        this.guarantorname = guarantorname;
    }

    public void setGuarantorrelation(String guarantorrelation) {
        this.guarantorrelation = guarantorrelation;
    }

    public void setGuarantoraddress(String guarantoraddress) {
        this.guarantoraddress = guarantoraddress;
    }

    public void setGuarantorcontact(String guarantorcontact) {
        this.guarantorcontact = guarantorcontact;
    }

    public void setReferencename_1(String referencename_1) {
        this.referencename_1 = referencename_1;
    }

    public void setReferencerelation_1(String referencerelation_1) {
        this.referencerelation_1 = referencerelation_1;
    }

    public void setReferenceaddress_1(String referenceaddress_1) {
        this.referenceaddress_1 = referenceaddress_1;
    }

    public void setReferancecontact_1(String referancecontact_1) {
        this.referancecontact_1 = referancecontact_1;
    }

    public void setReferancename_2(String referancename_2) {
        this.referancename_2 = referancename_2;
    }

    public void setReferencerelation_2(String referencerelation_2) {
        this.referencerelation_2 = referencerelation_2;
    }

    public void setReferenceaddress_2(String referenceaddress_2) {
        this.referenceaddress_2 = referenceaddress_2;
    }

    public void setReferancecontact_2(String referancecontact_2) {
        this.referancecontact_2 = referancecontact_2;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public void setBankifsc(String bankifsc) {
        this.bankifsc = bankifsc;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setBankbranch(String bankbranch) {
        this.bankbranch = bankbranch;
    }

    public void setIsfresher(Integer isfresher) {
        this.isfresher = isfresher;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setJobRole(String jobRole) {
        this.jobRole = jobRole;
    }

    public void setLastSalary(Integer lastSalary) {
        this.lastSalary = lastSalary;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setIndustrytype(String industrytype) {
        this.industrytype = industrytype;
    }

    public void setIsrevant(Integer isrevant) {
        this.isrevant = isrevant;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setUan(String uan) {
        this.uan = uan;
    }

    public void setPfno(String pfno) {
        this.pfno = pfno;
    }

    public void setEsino(String esino) {
        this.esino = esino;
    }

    public void setEmergencyname(String emergencyname) {
        this.emergencyname = emergencyname;
    }

    public void setEmergencyrelation(String emergencyrelation) {
        this.emergencyrelation = emergencyrelation;
    }

    public void setEmergencycontact(String emergencycontact) {
        this.emergencycontact = emergencycontact;
    }

    /**
     * Accepts any Integer; nothing limits it to the flag values, so another number is sent
     * unchanged.
     */
    public void setHindiread(Integer hindiread) {
        this.hindiread = hindiread;
    }

    public void setHindiwrite(Integer hindiwrite) {
        this.hindiwrite = hindiwrite;
    }

    public void setHindispeak(Integer hindispeak) {
        this.hindispeak = hindispeak;
    }

    public void setEnglishread(Integer englishread) {
        this.englishread = englishread;
    }

    public void setEnglishwrite(Integer englishwrite) {
        this.englishwrite = englishwrite;
    }

    public void setEnglishspeak(Integer englishspeak) {
        this.englishspeak = englishspeak;
    }

    public void setOtherlanguagename(String otherlanguagename) {
        this.otherlanguagename = otherlanguagename;
    }

    public void setOtherread(Integer otherread) {
        this.otherread = otherread;
    }

    public void setOtherwrite(Integer otherwrite) {
        this.otherwrite = otherwrite;
    }

    public void setOtherspeak(Integer otherspeak) {
        this.otherspeak = otherspeak;
    }

    public void setComprelativename(String comprelativename) {
        this.comprelativename = comprelativename;
    }

    public void setComprelativecode(String comprelativecode) {
        this.comprelativecode = comprelativecode;
    }

    public void setComprelativedesig(String comprelativedesig) {
        this.comprelativedesig = comprelativedesig;
    }

    public void setComprelativelocation(String comprelativelocation) {
        this.comprelativelocation = comprelativelocation;
    }

    public void setRecruitmentsource(String recruitmentsource) {
        this.recruitmentsource = recruitmentsource;
    }

    /**
     * Stores whatever Integer it gets, null included; passing null clears an earlier value and
     * drops the key again.
     */
    public void setDeclaration(Integer declaration) {
        this.declaration = declaration;
    }

    /**
     * Keeps the caller's list itself, not a copy, so members added to that list before
     * serialization are sent too.
     */
    public void setMemberModel(ArrayList<AddMemberModel> memberModel) {
        this.memberModel = memberModel;
    }
}
