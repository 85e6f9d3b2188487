package ctl.capital.capitalhrms.model;

/**
 * Reply of the staff detail call; only the staff name is read. Also the Gson type of the login
 * reply, whose token arrives in a header instead.
 */
public class StaffModel {
    /**
     * Null when the reply carries no staffname field.
     */
    private String staffname;

    public String getStaffname() {
        return staffname;
    }
}
