package ctl.capital.capitalhrms.model;

/**
 * Reply of "user" for HR staff. The name is the staff id used to fetch the staff detail.
 */
public class ExistingStaffLoginModel {
    /**
     * Filled by Gson from the reply; there is no setter.
     */
    private String name;

    public String getName() {
        return name;
    }
}
