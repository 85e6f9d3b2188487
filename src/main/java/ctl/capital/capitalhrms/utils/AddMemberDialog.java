/*
 * Collects one family member's details in a dialog and hands them to the hosting fragment.
 * onCreate binds the fields and turns the gender radio group and the two yes/no spinners into int
 * codes held in fields. On OK, onClick reads the text fields, parses the employee code, appends an
 * AddMemberModel to the dialog's list, passes that list to the fragment through addMember and then
 * dismisses. Cancel only dismisses, and the fragment receives data only when it is an
 * ApplicationFormFragment.
 */
package ctl.capital.capitalhrms.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.fragments.ApplicationFormFragment;
import ctl.capital.capitalhrms.model.AddMemberModel;

import java.util.ArrayList;

public class AddMemberDialog extends Dialog implements View.OnClickListener {

    private TextView cancel, ok;
    private Fragment fragment;
    private Context context;

    private EditText nameET, relationET, dobET, professionET, empCodeET;
    private RadioGroup genderRG;
    private Spinner isDependentS, isInOrgS;

    /**
     * Coded choices read by onClick: gender is 1 or 2 from the radio group and 0 until one is
     * checked; isDependent and isInOrg are 1 only for spinner position 1, otherwise 0.
     */
    private int gender;
    private int isDependent;
    private int isInOrg;

    /**
     * Each OK appends one entry here, and addMember passes this whole list, not just the new
     * entry, to the fragment.
     */
    private ArrayList<AddMemberModel> arrayList = new ArrayList<>();

    /**
     * The fragment is kept so addMember can call back into it; the context is used for toasts.
     */
    public AddMemberDialog(@NonNull Context context, Fragment fragment) {
        super(context);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because Android requires window features to be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.data_row_add_member_dialog);

        nameET = findViewById(R.id.add_member_dialog_name);
        relationET = findViewById(R.id.add_member_dialog_relation);

        genderRG = findViewById(R.id.add_member_dialog_radio_group);
        genderRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves gender unchanged, so a group with nothing checked
                // yields 0.
                switch (checkedId) {
                    case R.id.add_member_dialog_mgender:
                        gender = 1;
                        break;
                    case R.id.add_member_dialog_fgender:
                        gender = 2;
                        break;
                }
            }
        });

        dobET = findViewById(R.id.add_member_dialog_dob);
        professionET = findViewById(R.id.add_member_dialog_profession);

        isDependentS = findViewById(R.id.add_member_dialog_is_depnt_spinner);
        isDependentS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 maps to 1; position 0 and any later position map to 0, so a third
                // entry would also give 0.
                if (position == 0) {
                    isDependent = 0;
                } else if (position == 1) {
                    isDependent = 1;
                } else {
                    isDependent = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        isInOrgS = findViewById(R.id.add_member_dialog_org_spinner);
        empCodeET = findViewById(R.id.add_member_dialog_emp_code);
        // Pre-filled with "0", so an untouched field parses to an employee code of 0.
        empCodeET.setText("0");
        isInOrgS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    isInOrg = 0;
                } else if (position == 1) {
                    isInOrg = 1;
                } else {
                    isInOrg = 0;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ok = findViewById(R.id.add_member_dialog_ok);
        cancel = findViewById(R.id.add_member_dialog_cancel);

        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_member_dialog_cancel:
                dismiss();
                break;
            case R.id.add_member_dialog_ok:
                String name = nameET.getText().toString();
                String relation = relationET.getText().toString();
                String dob = dobET.getText().toString();
                String profession = professionET.getText().toString();

                Integer empCode = 0;
                // An empty field keeps empCode at 0. A code that is not an int is refused and the
                // dialog stays open.
                if (empCodeET.getText() != null && !empCodeET.getText().toString().equals("")) {
                    try {
                        empCode = Integer.parseInt(empCodeET.getText().toString());
                    } catch (NumberFormatException e) {
                        Common.toast(context, "Please enter valid employee code");
                        break;
                    }
                }

                // Text fields are taken exactly as typed, including empty strings; only the
                // employee code is checked. Example: name "R", empty date, no gender chosen and
                // code "0" give an entry with gender 0 and empCode 0.
                arrayList.add(new AddMemberModel(name, relation, gender, dob, profession, isDependent, isInOrg, empCode));
                // Runs before dismiss, so the fragment already has the new entry by the time the
                // dialog closes.
                addMember();
                dismiss();
                break;
        }
    }

    /**
     * With any other fragment type nothing is passed on; the entry still stays in arrayList and
     * the dialog still closes.
     */
    private void addMember() {
        if (fragment instanceof ApplicationFormFragment) {
            ((ApplicationFormFragment) fragment).addDataToUI(arrayList);
        }
    }
}
