package ctl.capital.capitalhrms.model;

import java.util.List;

/**
 * Reply of "user" for a candidate. The first role is shown as the candidate's name.
 */
public class StaffVerifyModel {
    /**
     * Null when absent and possibly empty; check before reading the first role.
     */
    private List<String> roles;

    public List<String> getRoles() {
        return roles;
    }
}
