/*
 * Plain object, not stored in Realm, holding an old and a new password as strings. It has only
 * getters and setters, and both fields start null.
 */
package ctl.capital.capitalhrms.model;

public class ChangePassModel {
    private String oldPswrd;
    private String newPswrd;

    public ChangePassModel() {
    }

    public String getOldPswrd() {
        return oldPswrd;
    }

    public void setOldPswrd(String oldPswrd) {
        this.oldPswrd = oldPswrd;
    }

    public String getNewPswrd() {
        return newPswrd;
    }

    public void setNewPswrd(String newPswrd) {
        this.newPswrd = newPswrd;
    }
}
