package ctl.capital.capitalhrms.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.model.StaffAadharBean;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.presenterimpl.PresenterConfig;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.RealmController;

import io.realm.Realm;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Manual entry of the Aadhaar details that NewStaffEntryActivity otherwise reads from the QR code.
 * The details are stored in Realm and posted through Provider exactly as a scan's are; a successful
 * post returns RESULT_OK to NewStaffEntryActivity (request 301), which then closes too.
 */
public class StaffAadharCardFormActivity extends AppCompatActivity implements Provider.CallbackHandler {

    private static final String TAG = StaffAadharCardFormActivity.class.getName();
    private Realm realm;
    private ProgressDialog dialog;
    private HashMap<String, String> param;
    private Provider provider = null;
    private String newStaffValue;
    private EditText uidET, nameET, genderET, dobET, relationET, housenoET, streetET, landmarkET,
            localityET, townET, postofficeET, districtET, subdistrictET, stateET, pincodeET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_aadhar_card_form);

        getSupportActionBar().setTitle("Staff Aadhaar Entry");
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        provider = Provider.getInstance(this);
        // Forwarded by NewStaffEntryActivity; kept for the log only, as there.
        newStaffValue = getIntent().getStringExtra("newStaffKey");
        Log.e(TAG, "onCreate: newStaffKey " + newStaffValue);
        // Realm must be initialised before RealmController hands out an instance on the next line.
        Realm.init(this);
        realm = RealmController.with(this).getRealm();

        uidET = findViewById(R.id.aadhar_form_uid);
        nameET = findViewById(R.id.aadhar_form_name);
        genderET = findViewById(R.id.aadhar_form_gender);
        dobET = findViewById(R.id.aadhar_form_dob);
        relationET = findViewById(R.id.aadhar_form_relation);
        housenoET = findViewById(R.id.aadhar_form_houseno);
        streetET = findViewById(R.id.aadhar_form_street);
        landmarkET = findViewById(R.id.aadhar_form_landmark);
        localityET = findViewById(R.id.aadhar_form_locality);
        townET = findViewById(R.id.aadhar_form_town);
        postofficeET = findViewById(R.id.aadhar_form_postoffice);
        districtET = findViewById(R.id.aadhar_form_district);
        subdistrictET = findViewById(R.id.aadhar_form_subdistrict);
        stateET = findViewById(R.id.aadhar_form_state);
        pincodeET = findViewById(R.id.aadhar_form_pincode);

        Button submit = findViewById(R.id.aadhar_form_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Empty fields are null, as attributes missing from a scanned QR code are, so they are left
     * out of the posted JSON.
     */
    private String value(EditText editText) {
        String text = editText.getText().toString().trim();
        // Whitespace-only text also counts as empty: "  " gives null.
        return text.isEmpty() ? null : text;
    }

    private void submit() {
        String uid = value(uidET);
        String careOf = value(relationET);
        // Kept as text until the bean is built. There a non-blank pincode must parse as an int,
        // and a blank one becomes null.
        String pinCode = value(pincodeET);

        // Same messages as the scan's dialog for a missing uid or care-of.
        if (uid == null) {
            Common.toast(this, "Valid Aadhar Card Not Scanned");
            return;
        }
        if (careOf == null) {
            Common.toast(this, "Care Of field cannot be empty..!!!");
            return;
        }

        // Same bean as the scan builds (care-of type "1", the candidate's mobile), except that
        // scanStatus is 0: the details were typed, not scanned.
        StaffAadharBean staff = new StaffAadharBean(uid,
                Common.getDeviceId(StaffAadharCardFormActivity.this),
                value(nameET), value(genderET), value(dobET), careOf,
                value(landmarkET), value(localityET), value(streetET), value(townET), value(postofficeET),
                value(districtET), value(subdistrictET), value(stateET),
                pinCode == null ? null : Integer.valueOf(pinCode), "1", value(housenoET), 0, Constants.mobile);

        // Stored locally before posting, so it is kept in Realm whatever the server returns.
        realm.beginTransaction();
        realm.copyToRealm(staff);
        realm.commitTransaction();

        // Set before posting, so it holds this uid whether or not the post succeeds.
        Constants.Key.aadhaarCardNumber = uid;
        postAadhar(staff);
    }

    private void postAadhar(StaffAadharBean data) {
        param = new HashMap<>();
        Log.e(TAG, "postAadhar: " + data.getName());
        // The header is built from Constants.TOKEN, which logout sets to null.
        param.put("Authorization", PresenterConfig.encodeParamWithToken(Constants.TOKEN));
        // Header, progress dialog and callback are set on the shared provider right before each
        // post, so the reply comes to this activity.
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.postAadharData(data);
    }

    @Override
    public void onSuccess(Object object) {
        // Only a ResponseBody counts as success; it closes this form and, through RESULT_OK, the
        // scanner screen that started it.
        if (object instanceof ResponseBody) {
            Common.toast(this, "Upload successfully");
            setResult(RESULT_OK);
            finish();
        } else {
            // The form stays open, and the Realm record already written remains.
            Common.toast(this, "Failure to upload");
        }
    }

    @Override
    public void onFailure(ErrorUtil errorUtil) {
        // As with an unexpected success, the form stays open and submit can be pressed again. Each
        // press writes to Realm again before posting.
        Common.toast(this, "Failure to upload");
        Log.e(TAG, "onFailure: " + errorUtil.getErrorMessage());
    }
}
