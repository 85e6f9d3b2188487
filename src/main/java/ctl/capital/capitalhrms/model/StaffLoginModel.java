package ctl.capital.capitalhrms.model;

/**
 * Gson request body of the candidate login: {"username", "password"}.
 */
public class StaffLoginModel {
    private String username;
    private String password;

    /**
     * Fields left unset stay null and Gson omits them from the body.
     */
    public StaffLoginModel() {
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
