/*
 * Shows a title-less dialog with the message given to the constructor and an OK button that closes
 * it.
 */
package ctl.capital.capitalhrms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ctl.capital.capitalhrms.R;

public class ApplicationDialog extends Dialog implements View.OnClickListener {

    /**
     * Held until onCreate, because the message view exists only after setContentView.
     */
    private String message;

    public ApplicationDialog(@NonNull Context context, String msg) {
        super(context);
        this.message = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.data_row_application_dialog);

        TextView msg = findViewById(R.id.application_dialog_message);
        msg.setText(message);

        TextView ok = findViewById(R.id.application_dialog_ok);
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // OK is the only view given this listener, so the id check only guards against other
        // views.
        if (v.getId() == R.id.application_dialog_ok) {
            dismiss();
        }
    }
}
