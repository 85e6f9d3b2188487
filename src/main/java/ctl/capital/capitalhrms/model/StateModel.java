/*
 * Stores a division record in Realm, tagged with a staffId so that rows for different users can be
 * told apart; queries filter on the name given in the nested Column interface.
 */
package ctl.capital.capitalhrms.model;

import ctl.capital.capitalhrms.utils.Constants;

import io.realm.RealmObject;

public class StateModel extends RealmObject {
    private Integer id;
    private String divisionname;
    private Integer divStatus;
    private String staffId;

    /**
     * Sets staffId to the value Constants.userId holds at the moment of construction, so an object
     * made this way belongs to whoever is the current user then; setStaffId can still overwrite
     * it.
     */
    public StateModel() {
        staffId= Constants.userId;
    }

    public StateModel(Integer id, String divisionname, Integer divStatus, String staffId) {
        this.id = id;
        this.divisionname = divisionname;
        this.divStatus = divStatus;
        this.staffId = staffId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDivisionname() {
        return divisionname;
    }

    public void setDivisionname(String divisionname) {
        this.divisionname = divisionname;
    }

    public Integer getDivStatus() {
        return divStatus;
    }

    public void setDivStatus(Integer divStatus) {
        this.divStatus = divStatus;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    /**
     * The constant must equal the staffId field name, because Realm resolves query field names
     * against the stored fields.
     */
    public interface Column {
        String staffId = "staffId";
    }
}
