package ctl.capital.capitalhrms.utils;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * The Aadhaar details view: the same text dialog with a single OK button as ApplicationDialog.
 */
public class CustomViewDialog extends ApplicationDialog {

    /**
     * Passes the text unchanged to ApplicationDialog and adds no behaviour.
     */
    public CustomViewDialog(@NonNull Context context, String text) {
        super(context, text);
    }
}
