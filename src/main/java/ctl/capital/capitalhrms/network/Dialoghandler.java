package ctl.capital.capitalhrms.network;

/**
 * Callback for the buttons of an alert dialog: onSuccess for the positive answer, onFailure for
 * the negative one.
 */
public interface Dialoghandler {
    /**
     * Receives the dialog's own message. A cancel reaches onFailure with code 402.
     */
    void onSuccess(Object response);

    void onFailure(ErrorUtil error);
}
