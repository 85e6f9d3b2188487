package ctl.capital.capitalhrms.model;

/**
 * Gson request body asking for a new offer-letter number: {"staffname", "mobileno"}.
 */
public class OfferLetterModel {
    private String staffname;
    private String mobileno;

    /**
     * Built empty; fields left unset are null, and Gson leaves them out of the body.
     */
    public OfferLetterModel() {
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }
}
