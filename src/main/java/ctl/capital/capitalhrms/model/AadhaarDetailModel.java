package ctl.capital.capitalhrms.model;

/**
 * Aadhaar details of a candidate as stored by the server. Every value is a String (Gson also
 * accepts JSON numbers for them); the server may send the text "null" for a missing value.
 */
public class AadhaarDetailModel {
    /**
     * Filled only by Gson from matching JSON keys. An absent key leaves null, which is not the
     * same as the text "null".
     */
    private String uid;
    private String name;
    private String gender;
    private String dob;
    private String relation;
    private String houseno;
    private String landmark;
    private String town;
    private String postoffice;
    private String district;
    private String state;
    private String pincode;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getRelation() {
        return relation;
    }

    public String getHouseno() {
        return houseno;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getTown() {
        return town;
    }

    public String getPostoffice() {
        return postoffice;
    }

    public String getDistrict() {
        return district;
    }

    public String getState() {
        return state;
    }

    public String getPincode() {
        return pincode;
    }
}
