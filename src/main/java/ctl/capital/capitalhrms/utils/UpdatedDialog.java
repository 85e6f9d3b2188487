/*
 * Asks the user to confirm an update, showing the caller's message in a popup with no title bar.
 * Yes tells the fragment to submit its status and closes; Cancel only closes.
 */
package ctl.capital.capitalhrms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.fragments.VerificationFragment;

public class UpdatedDialog extends Dialog implements View.OnClickListener {

    private TextView titleTV,message,yes,cancel;
    private String data;
    /**
     * Must be a VerificationFragment, because the Yes handler casts it and any other type throws
     * ClassCastException there.
     */
    private Fragment fragment;

    public UpdatedDialog(@NonNull Context context, Fragment fragment, String data) {
        super(context);
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.data_row_update_dialog);
        message = findViewById(R.id.update_dialog_message);
        // The message is set once, when the dialog is first created, so later changes to data are
        // not shown.
        message.setText(data);
        yes = findViewById(R.id.update_dialog_yes);
        cancel = findViewById(R.id.update_dialog_cancel);
        yes.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.update_dialog_cancel :
                dismiss();
                break;
            case R.id.update_dialog_yes:
                ((VerificationFragment)fragment).submitStatus();
                // Runs after submitStatus returns, so the dialog closes only if that call does not
                // throw.
                dismiss();
                break;

        }
    }
}
