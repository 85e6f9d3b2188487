/*
 * Collects a staff id and password, then logs in with two requests in a row through the shared
 * Provider. The first request checks the credentials. Its ExistingStaffLoginModel result supplies
 * a name, which the second request uses to fetch staff details. A StaffModel result then opens
 * StaffHomeActivity titled with the staff name. Before each request, the Provider gets the
 * Authorization header, the progress dialog and this activity as the callback, so results come
 * back to onSuccess and onFailure. Back must be pressed twice within two seconds to exit.
 */
package ctl.capital.capitalhrms.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.Toast;

import ctl.capital.capitalhrms.LoginActivity;
import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.model.ExistingStaffLoginModel;
import ctl.capital.capitalhrms.model.StaffModel;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.presenterimpl.PresenterConfig;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;

import java.util.HashMap;
import java.util.Objects;

public class StaffLoginActivity extends AppCompatActivity implements Provider.CallbackHandler {

    private Context context;

    private static final String TAG = StaffLoginActivity.class.getName();

    /**
     * Shared instance; each request configures it again before the call.
     */
    private Provider provider = null;

    private EditText passwordET, userIdET;
    private LinearLayout loginLL;
    private TextView newStaffLogin;

    /**
     * Captured on the login click and read again in onSuccess to rebuild the header for the second
     * request.
     */
    private String userId, password;

    /**
     * Id to identity READ_CONTACTS permission request.
     */
    private static final int REQUEST_READ_CONTACTS = 0;

    private ProgressDialog dialog;

    private HashMap<String, String> param;

    private String name;

    /**
     * True only during the 2000 ms after the first back press.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_login);
        context = this;

        dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait...");

        provider = Provider.getInstance(this);

        userIdET = findViewById(R.id.staff_username);
        userIdET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rejects a leading "0" or "+", because only the whole text is compared. Typing
                // "0" into an empty field clears it. Clearing runs this watcher again with empty
                // text, which passes both checks.
                if (charSequence.toString().contentEquals("0") || charSequence.toString().equals("+")) {
                    userIdET.setText("");
                    Common.toast(context, "Enter Valid Phone Number");
                }
                // The keyboard is hidden when the text reaches exactly four characters; typing on
                // past four does not hide it again.
                if (!charSequence.equals("") && charSequence.length() == 4) {
                    // Hide the keyboard if a view has focus
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        passwordET = findViewById(R.id.staff_password);
        loginLL = findViewById(R.id.staff_login);
        loginLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                userId = userIdET.getText().toString();
                password = passwordET.getText().toString();
                // The staff id is checked before the password, so with both empty only the id
                // toast shows.
                if (!userId.isEmpty()) {
                    if (!password.isEmpty()) {
                        // Both values are non-empty here; nothing else is validated before the
                        // request.
                        attemptLogin(userId, password);
                    } else {
                        Common.toast(StaffLoginActivity.this, "Please Enter Password !!");
                    }
                } else {
                    Common.toast(StaffLoginActivity.this, "Please Enter Staff Id !!");
                }
            }
        });
        newStaffLogin = findViewById(R.id.new_staff_entry);
        newStaffLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity is not finished, so back from LoginActivity returns here.
                Intent intent = new Intent(StaffLoginActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Storing the credentials in Constants makes them available app-wide until StaffHomeActivity's
     * logout clears them. The header is built from the same pair that is sent.
     */
    private void attemptLogin(String userId, String password) {
        Constants.userId = userId;
        Constants.password = password;
        param = new HashMap<>();
        param.put("Authorization", PresenterConfig.encodeParam(userId, password));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        // The result arrives asynchronously in onSuccess or onFailure.
        provider.getStaffLoginStaff();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // WRITE_EXTERNAL_STORAGE_REQUEST_CODE is the storage permission request. If write access is still missing
        // after the answer, the app finishes and exits the process, so it does not run without
        // that permission.
        if (requestCode == Constants.WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (permissions.length == 1 && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[0]) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("WRITE_EXTERNAL_STORAGE", "Granted");
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Log.e("WRITE_EXTERNAL_STORAGE", "Not Granted");
                finish();
                onDestroy();
                System.exit(0);
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 0 ms sets the flag and shows a toast. A second press at 1500 ms
        // finishes the activity. A second press at 2500 ms only shows the toast again, because the
        // timer has reset the flag.
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }

        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();

        // The Handler is created on the thread handling the back press, so the reset runs on that
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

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
    public void onSuccess(Object result) {
        // Step one of the chain: the name from the credential check is used to request the staff
        // details, with the header rebuilt from the stored userId and password.
        if (result instanceof ExistingStaffLoginModel) {
            ExistingStaffLoginModel model = (ExistingStaffLoginModel) result;
            Common.showLog("Data" + model.getName());
            param = new HashMap<>();
            param.put("Authorization", PresenterConfig.encodeParam(userId, password));
            provider.setHeaderAuth(param);
            provider.setDialogProgress(dialog);
            provider.callbackHandler(this);
            provider.getStaffLoginDetail(model.getName());
        } else if (result instanceof StaffModel) {
            StaffModel model = (StaffModel) result;
            Common.showLog("Data" + model.getStaffname());

            String staffname = model.getStaffname();
            // The staff name becomes the title of the home screen. This activity stays below it in
            // the task.
            Intent intent = new Intent(this, StaffHomeActivity.class);
            intent.putExtra("staffName", staffname);
            startActivity(intent);

        } else {
            // Any other result type is only logged, so the login flow stops here without user
            // feedback.
            Log.e(TAG, "onSuccess: " + result.toString());
        }
    }

    @Override
    public void onFailure(ErrorUtil error) {
        // Only error codes 401 and 101 show a toast; all other failures are ignored silently.
        if (error.getErrorCode() == 401) {
            Common.toast(this, "Invalid Staff Id or Password");
        } else if (error.getErrorCode() == 101) {
            Common.toast(this, "Failed to Connection Server");
        }
    }
}
