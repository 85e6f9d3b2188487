/*
 * Runs the staff sign-in screen: it checks that staff id and password are non-empty, sends them
 * through the shared Provider instance, and reacts to Provider's callbacks by the runtime type of
 * each response. A String response is taken as the session token, stored in Constants.TOKEN and
 * turned into an Authorization header for the next request. A StaffVerifyModel response starts a
 * document-status request with that header and opens HomeActivity. A DocumentStatusModel response
 * copies each document status into static fields of Constants.Key. Because Provider is obtained
 * through getInstance, every request first sets the header and re-registers this activity as the
 * callback; storage permission is asked for at creation, and a refusal ends the process.
 */
package ctl.capital.capitalhrms;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ctl.capital.capitalhrms.activity.HomeActivity;
import ctl.capital.capitalhrms.model.DocumentStatusModel;
import ctl.capital.capitalhrms.model.StaffLoginModel;
import ctl.capital.capitalhrms.model.StaffModel;
import ctl.capital.capitalhrms.model.StaffVerifyModel;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.presenterimpl.PresenterConfig;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.CustomForgotDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * A login screen that offers login via staffId/password.
 */
public class LoginActivity extends AppCompatActivity implements Provider.CallbackHandler {

    private static final String TAG = LoginActivity.class.getName();
    private static final String[] DUMMY_CREDENTIALS = new String[]{"foo@example.com:hello", "bar@example.com:world"};
    boolean doubleBackToExitPressedOnce = false;
    private Context context;
    private EditText userIdET, passwordET;
    private LinearLayout submitLL;
    /**
     * Rebuilt for each authorized request in onSuccess and handed to provider as the header map.
     */
    private HashMap<String, String> param;
    /**
     * Created once in onCreate and passed to provider before requests so the same "Please wait..."
     * dialog is reused.
     */
    private ProgressDialog dialog;
    /**
     * Obtained through Provider.getInstance, so header and callback settings persist on it between
     * calls; each request path therefore sets both again.
     */
    private Provider provider = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;

        dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait...");

        provider = Provider.getInstance(this);

        userIdET = findViewById(R.id.username);
        userIdET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // contentEquals compares the whole text, so only a field holding exactly "0" or
                // "+" is cleared. For example, "10" is kept. Clearing fires this callback again
                // with empty text, which matches neither test, so it does not loop.
                if (text.toString().contentEquals("0") || text.toString().equals("+")) {
                    userIdET.setText("");
                    Common.toast(context, "Enter Valid Phone Number");
                }
                // Hide the keyboard once a full 10-digit number has been entered
                if (!text.equals("") && text.length() == 10) {
                    // With no focused view there is no window token to pass, so the keyboard is
                    // left as is.
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordET = findViewById(R.id.password);
        submitLL = findViewById(R.id.submit);
        submitLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String staffId = userIdET.getText().toString();
                // Stored globally before validation, so even an empty entry overwrites
                // Constants.mobile.
                Constants.mobile = staffId;
                String password = passwordET.getText().toString();

                // Staff id is checked first, so with both fields empty only the staff id message
                // is shown.
                if (!staffId.isEmpty()) {
                    if (!password.isEmpty()) {
                        attemptLogin(staffId, password);
                    } else {
                        Common.toast(LoginActivity.this, "Please Enter Password !!");
                    }
                } else {
                    Common.toast(LoginActivity.this, "Please Enter Staff Id !!");
                }
            }
        });
        // The answer to this request arrives in onRequestPermissionsResult under WRITE_EXTERNAL_STORAGE_REQUEST_CODE,
        // where a denial ends the process.
        Common.getWriteExternalPermission(this);

        fogotPassword = findViewById(R.id.fogot_pass);
        fogotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog();
            }
        });

        helpline = findViewById(R.id.helpline);
        helpline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.calling(LoginActivity.this, "5555550100");
            }
        });
    }

    /**
     * Request code used by mayRequestContacts; onRequestPermissionsResult does not handle it and
     * passes it straight to super.
     */
    private static final int REQUEST_READ_CONTACTS = 0;
    private TextView fogotPassword, helpline;
    private String name;

    /**
     * Returns true below Android M, where permissions are granted at install time, or when
     * READ_CONTACTS is already held. Otherwise it returns false, and any permission request made
     * here answers later through onRequestPermissionsResult under REQUEST_READ_CONTACTS.
     */
    private boolean mayRequestContacts() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            Snackbar.make(userIdET, R.string.permission_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        @TargetApi(Build.VERSION_CODES.M)
                        public void onClick(View v) {
                            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
                        }
                    });
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
        return false;
    }

    /**
     * Attempts to sign in with the given staff id and password.
     */
    private void attemptLogin(String staffId, String password) {

        // A null header means the login request carries no Authorization left on the shared
        // provider from an earlier token.
        provider.setHeaderAuth(null);
        StaffLoginModel staffLoginModel = new StaffLoginModel();
        staffLoginModel.setUsername(staffId);
        staffLoginModel.setPassword(password);
        provider.setDialogProgress(dialog);
        // Registering this activity makes the login answer arrive in onSuccess or onFailure below.
        provider.callbackHandler(this);
        provider.getLoginStaff(staffLoginModel);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgress(final boolean show) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        }
    }

    // Handles the storage permission result; the app exits if it was not granted

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only WRITE_EXTERNAL_STORAGE_REQUEST_CODE is handled. Results for any other code go straight to super.
        if (requestCode == Constants.WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // The length check comes first, so an empty result (an interrupted request)
            // short-circuits before grantResults[0] is read. This block only logs; the exit
            // decision is made below.
            if (permissions.length == 1 &&
                    Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[0]) &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                boolean showRationale = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
                if (showRationale) {
                    boolean showRationale1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
                }
                Log.e("WRITE_EXTERNAL_STORAGE", "Granted");

            }

            // The decision rests on the permission's current state rather than on grantResults. An
            // empty or denied result therefore reaches the else branch.
            boolean writeGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (writeGranted) {
                boolean showRationale = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
                if (showRationale) {
                    boolean showRationale1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
                }

            } else {
                Log.e("WRITE_EXTERNAL_STORAGE", "Not Granted");
                // finish, a direct onDestroy call and System.exit(0) together end the process, so
                // the screen cannot be used without storage permission.
                finish();
                onDestroy();
                System.exit(0);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each of these lifecycle overrides calls super and then only logs the call under TAG.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart: Call");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: Call");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: Call");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e(TAG, "onRestart: Call");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: Call");
    }

    @Override
    public void onSuccess(Object response) {
        // Branches are chosen by the response's runtime type. Any type not listed falls to the
        // final else, which only logs it.
        if (response instanceof StaffModel) {
            StaffModel staffModel = (StaffModel) response;
            Common.toast(this, "Staff Model Data Get");
            Common.showLog("Data" + staffModel.getStaffname());
        } else if (response instanceof String) {
            // The login request's String result is treated as the session token. Storing it in
            // Constants.TOKEN lets the StaffVerifyModel branch build its header later.
            String token = response.toString();
            Constants.TOKEN = token;
            Common.showLog(Constants.TOKEN);
            param = new HashMap<>();
            param.put("Authorization", PresenterConfig.encodeParamWithToken(token));
            // The header replaces the null one set in attemptLogin, so getLoginStaffData is sent
            // with the token.
            provider.setHeaderAuth(param);
            provider.setDialogProgress(dialog);
            provider.callbackHandler(this);
            provider.getLoginStaffData();
        } else if (response instanceof StaffVerifyModel) {
            param = new HashMap<>();
            // Uses the token saved by the String branch. If Constants.TOKEN was never set, the
            // header is built from whatever value it holds.
            param.put("Authorization", PresenterConfig.encodeParamWithToken(Constants.TOKEN));
            provider.setHeaderAuth(param);
            provider.callbackHandler(this);
            // The document-status answer is delivered to this activity's onSuccess because
            // callbackHandler(this) was set just before. It is requested before HomeActivity is
            // started.
            provider.getDocStatus();
            StaffVerifyModel staffVerifyModel = (StaffVerifyModel) response;
            List<?> roles = staffVerifyModel.getRoles();
            // Expects roles to hold at least one entry, the first being a String. An empty list
            // makes get(0) throw, and a non-String entry fails the cast.
            String staffName = (String) roles.get(0);
            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
            intent.putExtra("staffName", staffName);
            startActivity(intent);
        } else if (response instanceof DocumentStatusModel) {
            DocumentStatusModel documentStatusModel = (DocumentStatusModel) response;
            // Each status is copied only when non-null and otherwise set to 0, so every
            // Constants.Key status is overwritten on each call. No value from an earlier login
            // survives.
            if (documentStatusModel.getApplicationFormStatus() != null) {
                Constants.Key.status_application = documentStatusModel.getApplicationFormStatus();
            } else {
                Constants.Key.status_application = 0;
            }
            if (documentStatusModel.getAdhaarCardStatus() != null) {
                Constants.Key.status_adhar_detail = documentStatusModel.getAdhaarCardStatus();
            } else {
                Constants.Key.status_adhar_detail = 0;
            }

            if (documentStatusModel.getPhoto() != null) {
                Constants.Key.status_photo = documentStatusModel.getPhoto();
            } else {
                Constants.Key.status_photo = 0;
            }

            if (documentStatusModel.getPhotoWithFamily() != null) {
                Constants.Key.status_family_photo = documentStatusModel.getPhotoWithFamily();
            } else {
                Constants.Key.status_family_photo = 0;
            }

            if (documentStatusModel.getResume() != null) {
                Constants.Key.status_resume = documentStatusModel.getResume();
            } else {
                Constants.Key.status_resume = 0;
            }

            if (documentStatusModel.getNocPerviousJob() != null) {
                Constants.Key.status_noc = documentStatusModel.getNocPerviousJob();
            } else {
                Constants.Key.status_noc = 0;
            }

            if (documentStatusModel.getDelararionForm() != null) {
                Constants.Key.status_declr = documentStatusModel.getDelararionForm();
            } else {
                Constants.Key.status_declr = 0;
            }

            if (documentStatusModel.getThreemonthsSalarySlip() != null) {
                Constants.Key.status_3month_slip = documentStatusModel.getThreemonthsSalarySlip();
            } else {
                Constants.Key.status_3month_slip = 0;
            }

            if (documentStatusModel.getForm2() != null) {
                Constants.Key.status_form2 = documentStatusModel.getForm2();
            } else {
                Constants.Key.status_form2 = 0;
            }

            if (documentStatusModel.getForm11() != null) {
                Constants.Key.status_form11 = documentStatusModel.getForm11();
            } else {
                Constants.Key.status_form11 = 0;
            }

            if (documentStatusModel.getSixmonthsBankStataement() != null) {
                Constants.Key.status_6month_bank = documentStatusModel.getSixmonthsBankStataement();
            } else {
                Constants.Key.status_6month_bank = 0;
            }
            if (documentStatusModel.getAadhaarCard() != null) {
                Constants.Key.status_adhar_photo = documentStatusModel.getAadhaarCard();
            } else {
                Constants.Key.status_adhar_photo = 0;
            }
            if (documentStatusModel.getPanCard() != null) {
                Constants.Key.status_pan = documentStatusModel.getPanCard();
            } else {
                Constants.Key.status_pan = 0;
            }
            if (documentStatusModel.getSignature() != null) {
                Constants.Key.signature = documentStatusModel.getSignature();
            } else {
                Constants.Key.signature = 0;
            }
            if (documentStatusModel.getDrivingLicence() != null) {
                Constants.Key.status_dl = documentStatusModel.getDrivingLicence();
            } else {
                Constants.Key.status_dl = 0;
            }

            if (documentStatusModel.getRc() != null) {
                Constants.Key.status_rc = documentStatusModel.getRc();
            } else {
                Constants.Key.status_rc = 0;
            }
            if (documentStatusModel.getCancelCheque() != null) {
                Constants.Key.status_cancel_cheque = documentStatusModel.getCancelCheque();
            } else {
                Constants.Key.status_cancel_cheque = 0;
            }
            if (documentStatusModel.getGuarantorCheque() != null) {
                Constants.Key.status_guarantor_cheque = documentStatusModel.getGuarantorCheque();
            } else {
                Constants.Key.status_guarantor_cheque = 0;
            }
            if (documentStatusModel.getGuarantorUndertaking() != null) {
                Constants.Key.status_guarantor_undertaking = documentStatusModel.getGuarantorUndertaking();
            } else {
                Constants.Key.status_guarantor_undertaking = 0;
            }
            if (documentStatusModel.getAadharCardNumber() != null) {
                Constants.Key.aadhaarCardNumber = documentStatusModel.getAadharCardNumber();
            }else{
                // Unlike the numeric statuses, a missing number is stored as null rather than 0.
                Constants.Key.aadhaarCardNumber = null;
            }
            // Called only after every Constants.Key field above has been written for this
            // response.
            Common.updateAllDocStatus();
            Common.showLog(Constants.Key.status_application + "");
            Common.showLog(Constants.Key.status_adhar_photo + "");
        } else {
            Log.e(TAG, "onSuccess: " + response.toString());
        }
    }

    @Override
    public void onFailure(ErrorUtil errorUtil) {
        // The codes 401, 106 and 101 have their own messages; any other shows the error's message.
        if (errorUtil.getErrorCode() == 401) {
            Common.toast(LoginActivity.this, "Invalid User ID (Mobile No.) or Password (Otp)");
        } else if (errorUtil.getErrorCode() == 106) {
            Common.toast(LoginActivity.this, "Failed to Connection Server");
        } else if (errorUtil.getErrorCode() == 101) {
            Common.toast(LoginActivity.this, "No Internet Connection");
        } else {
            Common.toast(LoginActivity.this, errorUtil.getErrorMessage());
        }
    }

    /**
     * Opens CustomForgotDialog with the argument 1. The transparent window background leaves only
     * the dialog layout's own drawing visible, and setCancelable(false) stops back presses and
     * outside touches from dismissing it.
     */
    public void openDialog() {
        CustomForgotDialog cdd = new CustomForgotDialog(LoginActivity.this, 1);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cdd.setCancelable(false);
        cdd.show();
    }

    /**
     * Builds the field name from a StaffModel and logs it. The cast throws if response is not a
     * StaffModel.
     */
    private void staffDetail(Object response) {

        StaffModel staffModel = (StaffModel) response;
        String uid = null;
        if (staffModel.getStaffname() != null) {
            // The server value is ignored when it is the literal text "null" in any letter case.
            // For example, "NULL" leaves uid null and name empty, while "abc" gives "UID : abc\n".
            if (!staffModel.getStaffname().equalsIgnoreCase("null"))
                uid = staffModel.getStaffname();

        }

        // name is reset before each build, so it never carries text from an earlier call.
        name = "";
        if (uid != null) {
            name = name + "UID : " + uid + "\n";
        }
        Common.showLog(name);
    }


}
