/*
 * Collects a free-text remark in a popup with no title bar and writes it into one field of a
 * VerificationCreationModel chosen by an integer code. The model is the same object the caller
 * passed in, so the caller reads the result from it after dismissal rather than from a return
 * value or callback. OK stores a non-empty remark and closes; Cancel closes without touching the
 * model.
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
import ctl.capital.capitalhrms.model.VerificationCreationModel;

public class CustomRemarkDialog extends Dialog implements View.OnClickListener {

    private TextView titleTV,ok,cancel;
    private EditText remarkET;
    private Context context;
    private String mobile;
    private Fragment fragment;
    /**
     * 1 selects setRemarkRefrence1, 2 selects setRemarkRefrence2 and 3 selects setGraunterRemark;
     * any other value stores nothing.
     */
    private int caseValue;
    private VerificationCreationModel creationModel;

    public CustomRemarkDialog(@NonNull Context context, Fragment fragment, int caseValue,
                              VerificationCreationModel model) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.caseValue = caseValue;
        this.creationModel = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.data_row_remark_dialog);
        remarkET= findViewById(R.id.data_row_remark);
        ok = findViewById(R.id.dialog_ok);
        cancel = findViewById(R.id.dialog_cancel);

        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.dialog_cancel :
                dismiss();
                break;
            case R.id.dialog_ok:
                String remark = remarkET.getText().toString();
                // An empty field keeps the dialog open and shows a toast; text made only of spaces
                // is not empty and is stored as typed.
                if(!remark.isEmpty()){
                    // caseValue selects which remark of the model is filled in
                    switch (caseValue){
                        case 1:
                            creationModel.setRemarkRefrence1(remark);
                            break;
                        case 2:
                            creationModel.setRemarkRefrence2(remark);
                            break;
                        case 3:
                            creationModel.setGraunterRemark(remark);
                            break;
                    }

                    // Reached for any caseValue, so a value other than 1 to 3 closes the dialog
                    // with the model unchanged.
                    dismiss();
                } else {
                    Common.toast(context,"Please enter remark");
                }
                break;

        }
    }
}
