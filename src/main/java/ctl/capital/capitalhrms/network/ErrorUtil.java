package ctl.capital.capitalhrms.network;

/**
 * Failure value handed to onFailure: an HTTP status code or one of the app's own codes (101 no
 * connection, 102 timeout, 401, 402) with a readable message.
 */
public class ErrorUtil {
    /**
     * There are no setters, so the code and message stay as constructed.
     */
    private int errorCode;
    private String errorMessage;

    public ErrorUtil(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Null when the caller passes none.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
