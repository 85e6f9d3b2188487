/*
 * Holds one grade as an id and a name, which Gson fills from the JSON keys "id" and "name" and
 * which Realm can store as its own object type; either field may be null.
 */
package ctl.capital.capitalhrms.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class StaffGrade extends RealmObject {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
