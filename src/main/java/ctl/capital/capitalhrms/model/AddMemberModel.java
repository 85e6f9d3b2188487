/*
 * Realm-stored record of one member, holding a name, relation, date of birth kept as text,
 * profession, and integer fields for gender, dependency, membership in the organization and an
 * employee code. The class has only constructors, getters and setters. Realm can use the empty
 * constructor, and the eight-argument constructor sets every field at once. All numeric fields are
 * boxed Integers, so each may be null when unset.
 */
package ctl.capital.capitalhrms.model;

import io.realm.RealmObject;

public class AddMemberModel extends RealmObject {
    private String name;
    private String relation;
    /**
     * Gender is stored as an Integer code; no mapping of its values is defined in this class.
     */
    private Integer gender;
    private String dob;
    private String profession;
    private Integer isdependent;
    private Integer isinorganization;
    private Integer empcode;

    public AddMemberModel() {
    }

    /**
     * Arguments follow the field order, with the three flags and then empcode last, all as
     * Integers that may be null.
     */
    public AddMemberModel(String name, String relation, Integer gender, String dob, String profession,
                          Integer isdependent, Integer isinorganization, Integer empcode) {
        this.name = name;
        this.relation = relation;
        this.gender = gender;
        this.dob = dob;
        this.profession = profession;
        this.isdependent = isdependent;
        this.isinorganization = isinorganization;
        this.empcode = empcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public Integer getIsdependent() {
        return isdependent;
    }

    public void setIsdependent(Integer isdependent) {
        this.isdependent = isdependent;
    }

    public Integer getIsinorganization() {
        return isinorganization;
    }

    public void setIsinorganization(Integer isinorganization) {
        this.isinorganization = isinorganization;
    }

    public Integer getEmpcode() {
        return empcode;
    }

    public void setEmpcode(Integer empcode) {
        this.empcode = empcode;
    }
}
