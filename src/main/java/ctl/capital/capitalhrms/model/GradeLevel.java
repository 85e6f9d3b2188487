/*
 * Maps a grade level's id and name between JSON, through Gson's SerializedName keys, and a
 * Realm-stored object. There is no logic beyond the getters and setters.
 */
package ctl.capital.capitalhrms.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class GradeLevel  extends RealmObject{
    /**
     * Expose only matters when Gson is built to skip unannotated fields. Both fields carry it, so
     * both are read and written either way.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }

}
