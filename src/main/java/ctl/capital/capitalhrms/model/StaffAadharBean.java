/*
 * Holds the personal and address details of one staff record, stored through Realm and sent out as
 * JSON. Fields are filled either by the full constructor or by setters and read back through
 * getters. asJsonObject then flattens them into a JSONObject, mostly under keys equal to the field
 * names. Column repeats those names as string constants.
 */
package ctl.capital.capitalhrms.model;

import io.realm.RealmObject;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffAadharBean extends RealmObject {
    private String uid;
    private String userdeviceid;
    private String name;
    private String gender;
    /**
     * Stored as text exactly as given; nothing here parses the date or checks its format.
     */
    private String dob;
    private String relation;
    private String landmark;
    private String locality;
    private String street;
    private String town;
    private String postoffice;
    private String district;
    private String subdistrict;
    private String state;
    /**
     * Held as an Integer, so any leading zeros in the source digits are not kept. Null means the
     * value is unset.
     */
    private Integer pincode;
    private String careoftype;
    private String houseno;
    private Integer scanStatus;
    private String mobileno;

    /**
     * Realm needs a public no-argument constructor to create managed instances. This one leaves
     * every field null.
     */
    public StaffAadharBean() {
    }

    /**
     * Assigns all nineteen fields by position. Because most parameters are Strings, swapping two
     * arguments still compiles and silently stores the values in the wrong fields.
     */
    public StaffAadharBean(String uid,String userdeviceid,String name, String gender, String dob, String relation, String landmark, String locality, String street,
                           String town, String postoffice, String district, String subdistrict, String state, Integer pincode,
                           String careoftype, String houseno,Integer scanStatus,String mobileno) {
        this.uid=uid;
        this.userdeviceid=userdeviceid;
        this.name = name;
        this.gender = gender;
        this.dob = dob;
        this.relation = relation;
        this.landmark = landmark;
        this.locality = locality;
        this.street = street;
        this.town = town;
        this.postoffice = postoffice;
        this.district = district;
        this.subdistrict = subdistrict;
        this.state = state;
        this.pincode = pincode;
        this.careoftype = careoftype;
        this.houseno = houseno;
        this.scanStatus=scanStatus;
        this.mobileno=mobileno;

    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserdeviceid() {
        return userdeviceid;
    }

    public void setUserdeviceid(String userdeviceid) {
        this.userdeviceid = userdeviceid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getPostoffice() {
        return postoffice;
    }

    public void setPostoffice(String postoffice) {
        this.postoffice = postoffice;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getSubdistrict() {
        return subdistrict;
    }

    public void setSubdistrict(String subdistrict) {
        this.subdistrict = subdistrict;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Integer getPincode() {
        return pincode;
    }

    public void setPincode(Integer pincode) {
        this.pincode = pincode;
    }

    public String getCareoftype() {
        return careoftype;
    }

    public void setCareoftype(String careoftype) {
        this.careoftype = careoftype;
    }

    public String getHouseno() {
        return houseno;
    }

    public void setHouseno(String houseno) {
        this.houseno = houseno;
    }

    public Integer getScanStatus() {
        return scanStatus;
    }

    public void setScanStatus(Integer scanStatus) {
        this.scanStatus = scanStatus;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    /**
     * Builds a fresh JSONObject on each call from the current field values. staffid and
     * userdeviceid are always written as empty strings rather than taken from fields, and mobileno
     * is not written at all. The Integer arguments select put(String, Object), so a null pincode
     * or scanStatus, like any null String field, removes that key instead of storing JSON null.
     * For example, a record with only uid set yields just staffid, uid and userdeviceid.
     */
    public JSONObject asJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("staffid", "");
            jsonObject.put("uid", uid);
            jsonObject.put("userdeviceid", "");
            jsonObject.put("name", name);
            jsonObject.put("gender", gender);
            jsonObject.put("dob", dob);
            jsonObject.put("relation", relation);
            jsonObject.put("landmark", landmark);
            jsonObject.put("locality", locality);
            jsonObject.put("street", street);
            jsonObject.put("town", town);
            jsonObject.put("postoffice", postoffice);
            jsonObject.put("district", district);
            jsonObject.put("subdistrict", subdistrict);
            jsonObject.put("state", state);
            jsonObject.put("pincode", pincode);
            jsonObject.put("careoftype", careoftype);
            jsonObject.put("houseno", houseno);
            jsonObject.put("scanStatus", scanStatus);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Field names as constants, which are implicitly public static final. staffid has no matching
     * field in this class and appears only as a key in asJsonObject, and mobileno has no constant.
     */
    public interface Column {
        String careoftype = "careoftype";
        String district = "district";
        String dob = "dob";
        String gender = "gender";
        String houseno = "houseno";
        String landmark = "landmark";
        String locality = "locality";
        String name = "name";
        String pincode = "pincode";
        String postoffice = "postoffice";
        String relation = "relation";
        String scanStatus = "scanStatus";
        String staffid = "staffid";
        String state = "state";
        String street = "street";
        String subdistrict = "subdistrict";
        String town = "town";
        String uid = "uid";
        String userdeviceid = "userdeviceid";
    }
}
