/*
 * Confirms the outcome of a staff creation in a popup with no title bar and, on Submit, asks the
 * hosting fragment to post the SMS data. The constructor stores a status string. onCreate then
 * either shows a pending notice or unpacks a slash-separated staff id, name and mobile into the
 * labels. Submit calls back into the fragment only when it is a VerificationCreationFragment and
 * closes the dialog in every case; Cancel just closes.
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
import ctl.capital.capitalhrms.fragments.VerificationCreationFragment;

public class StaffCreationDialog extends Dialog implements View.OnClickListener {

    private TextView titleTV,staffidTV,nameTV,remarkTV;
    private TextView submit,cancel;
    private Context context;
    private String staffInfo,sendStr,name,staffid,mobile;
    private Fragment fragment;

    public StaffCreationDialog(@NonNull Context context, Fragment fragment, String data) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.staffInfo = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.data_row_staff_creation_dialog);
        staffidTV = findViewById(R.id.staff_creation_dialog_staffid);
        nameTV = findViewById(R.id.staff_creation_dialog_staffname);
        remarkTV = findViewById(R.id.staff_creation_dialog_remark);
        submit = findViewById(R.id.staff_creation_dialog_ok);
        cancel = findViewById(R.id.staff_creation_dialog_cancel);

        // staffInfo must not be null; the exact value "Pending" hides the id and name rows and
        // shows only the pending remark.
        if(staffInfo.equals("Pending")){
            staffidTV.setVisibility(View.GONE);
            nameTV.setVisibility(View.GONE);
            remarkTV.setText("Remark: data save but staff Id not generate due to something pending");
            sendStr = Constants.sendMobile;
        } else {
            // Expected format: staffId/name/mobile
            String arrData[] = staffInfo.split("/");
            // The string must split into at least three parts: "7/AB/12345" gives id 7, name AB
            // and mobile 12345, while fewer parts throw ArrayIndexOutOfBoundsException.
            staffid = arrData[0];
            name = arrData[1];
            mobile = arrData[2];

            staffidTV.setText("Staff Id "+staffid);
            nameTV.setText("Staff Name "+name);
            remarkTV.setText("Remark: this staff id will send to "+mobile);
            sendStr = Constants.sendMobile;
        }

        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.staff_creation_dialog_cancel :
                dismiss();
                break;
            case R.id.staff_creation_dialog_ok:
                sendMessage();
                dismiss();
                break;

        }
    }

    private void sendMessage() {
        // With any other fragment type, Submit closes the dialog without sending anything.
        if(fragment instanceof VerificationCreationFragment){
            ((VerificationCreationFragment)fragment).postSMSData();
        }
    }
}
