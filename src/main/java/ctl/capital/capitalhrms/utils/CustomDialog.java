/*
 * Asks for a 10-character mobile number and, on OK, stores it in Constants.mobile and starts an
 * upload in the hosting fragment. caseValue selects the flow. 1 calls
 * GenerateOfferFragment.uploadPdfFile(false). 2 retitles the dialog and calls
 * AppointmentLettersFragment.uploadPdfFile(false). Other values only store the number.
 */
package ctl.capital.capitalhrms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.fragments.AppointmentLettersFragment;
import ctl.capital.capitalhrms.fragments.GenerateOfferFragment;

public class CustomDialog extends Dialog implements View.OnClickListener {

    private TextView ok, cancel;
    private EditText mobileET;
    private Context context;
    private Fragment fragment;
    private String mobile;
    /**
     * 1 for the offer letter, 2 for the appointment letter; no other value changes the title or
     * starts an upload.
     */
    private int caseValue;
    private TextView titleTV;

    public CustomDialog(@NonNull Context context, Fragment fragment, int caseValue) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.caseValue = caseValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.data_row_cutom_dialog);

        titleTV = findViewById(R.id.custom_dialog_title);

        // Any other case keeps the title set in the layout.
        if (caseValue == 2){
            titleTV.setText("Upload Appointment Letter");
        }

        mobileET = findViewById(R.id.dialog_phone);

        ok = findViewById(R.id.dialog_ok);
        cancel = findViewById(R.id.dialog_cancel);

        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.dialog_ok:
                mobile = mobileET.getText().toString();
                // The code tests only the length, so any 10 characters, such as "12345abcde",
                // pass.
                if (!mobile.isEmpty() && mobile.length() == 10) {
                    // Stored before the upload call, so it is already set when uploadPdfFile runs.
                    Constants.mobile = mobile;

                    if (caseValue == 1) {
                        uploadOfferLetter(); // calls into GenerateOfferFragment
                    }else if (caseValue == 2){
                        uploadAppointmentLetter(); // calls into AppointmentLettersFragment
                    }
                }else{
                    Common.toast(context, "Please enter valid mobile no.!");
                }
                // Runs on both the valid and the invalid path, so a rejected number shows the
                // toast and still closes the dialog.
                dismiss();
        }
    }

    /**
     * A fragment of another type is ignored and the dialog just closes.
     */
    private void uploadAppointmentLetter() {
        if (fragment instanceof AppointmentLettersFragment){
            ((AppointmentLettersFragment) fragment).uploadPdfFile(false);
        }
    }

    private void uploadOfferLetter() {
        if (fragment instanceof GenerateOfferFragment){
            ((GenerateOfferFragment) fragment).uploadPdfFile(false);
        }
    }
}
