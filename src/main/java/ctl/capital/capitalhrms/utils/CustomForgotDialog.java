/*
 * Serves two account flows in one dialog, picked by flag. A flag of 1 shows the mobile field and
 * requests a password reset to that number. Any other value shows the old and new password fields
 * and requests a password change. OK checks the input, sets headers, the progress dialog and this
 * dialog as callback on the Provider, starts the request and dismisses at once. The result arrives
 * later through onSuccess or onFailure, which only show toasts.
 */
package ctl.capital.capitalhrms.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.model.ChangePassModel;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.presenterimpl.PresenterConfig;
import ctl.capital.capitalhrms.provider.Provider;

import java.util.HashMap;
import java.util.Objects;

public class CustomForgotDialog extends Dialog implements View.OnClickListener, Provider.CallbackHandler {

    private TextView ok, cancel;
    private HashMap<String, String> param;
    private ProgressDialog dialog;
    private Context context;
    private LinearLayout mobileLL, passLL;
    private EditText mobileET, oldPassET, newPassET;

    private String mobile, oldPass, newPass;
    /**
     * flag 1 means reset and any other value means change, consistently in onCreate, onClick and
     * onFailure.
     */
    private int staffid, flag;
    private Provider provider = null;

    public CustomForgotDialog(@NonNull Context context, int flag) {
        super(context);
        this.context = context;
        this.flag = flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.data_row_cutom_forgot_dialog);

        // Created once and passed to the provider with each request through setDialogProgress.
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        provider = Provider.getInstance(context);

        mobileLL = findViewById(R.id.dialog_mobile_ll);
        passLL = findViewById(R.id.dialog_pass_ll);

        // Only one input group is visible, matching the branch onClick takes for the same flag.
        if (flag == 1) {
            mobileLL.setVisibility(View.VISIBLE);
            passLL.setVisibility(View.GONE);
        } else {
            mobileLL.setVisibility(View.GONE);
            passLL.setVisibility(View.VISIBLE);
        }

        mobileET = findViewById(R.id.dialog_phone);

        mobileET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "0" or "+" is cleared.
                if (s.toString().contentEquals("0") || s.toString().contentEquals("+")) {
                    mobileET.setText("");
                    Common.toast(context, "Enter Valid Phone Number");
                }

                // The length test decides here: once the field holds 10 characters, the soft
                // keyboard is hidden from the focused view.
                if (!s.equals("") && s.length() == 10) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // requireNonNull throws NullPointerException at once if the input service
                        // is unavailable.
                        Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        oldPassET = findViewById(R.id.dialog_old_pass);
        newPassET = findViewById(R.id.dialog_new_pass);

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
                if (flag == 1) {//forgot pass
                    mobile = mobileET.getText().toString();
                    if (!mobile.isEmpty() && mobile.length() == 10) {
                        requestForgotPass(mobile);
                        // Dismissing right after the call does not cancel the request; the answer
                        // still reaches onSuccess or onFailure, whose toasts use the stored
                        // context.
                        dismiss();
                    } else {
                        Common.toast(context, "Please enter valid mobile number!");
                    }
                } else {// change pass
                    oldPass = oldPassET.getText().toString();
                    newPass = newPassET.getText().toString();
                    // Only emptiness is checked here; the outcome of the change comes back through
                    // the Integer codes in onSuccess.
                    if (!oldPass.isEmpty() && !newPass.isEmpty()) {
                        requestChangePass(oldPass, newPass);
                        dismiss();
                    } else {
                        Common.toast(context, "Please fill all fields!");
                    }
                }
                break;
        }
    }

    private void requestChangePass(String oldPass, String newPass) {
        param = new HashMap<>();
        ChangePassModel model = new ChangePassModel();
        model.setOldPswrd(oldPass);
        model.setNewPswrd(newPass);

        // The header map is rebuilt on each call, so no entry from an earlier request carries
        // over.
        param.put(Constants.AUTHORIZATION_KEY, PresenterConfig.encodeParamWithToken(Constants.TOKEN));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        // Headers, progress dialog and callback are all set before changePass, the call that
        // starts the request.
        provider.callbackHandler(this);
        provider.changePass(model);
    }

    private void requestForgotPass(String mobile) {
        // Passes null for headers, so a reset is set up without the token map used for a change.
        provider.setHeaderAuth(null);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.forgotPass(mobile);
    }

    @Override
    public void onSuccess(Object response) {
        // The response type tells the flows apart: a Boolean answers a reset and an Integer
        // answers a change. For example, true gives the sent toast, Integer 1 gives the changed
        // toast, 2 gives the mismatch toast, and any other Integer shows nothing.
        if (response instanceof Boolean) {
            if ((Boolean) response) {
                Common.toast(context, "Sent password to your mobile number");
            } else {
                Common.toast(context, "Unable to sent password to your mobile number");
            }
        } else if (response instanceof Integer) {
            Integer returnValue = (Integer) response;
            if (returnValue == 1) {
                Common.toast(context, "Password change successfully");
            } else if (returnValue == 2) {
                Common.toast(context, "Password not match");
            }
        }
    }

    @Override
    public void onFailure(ErrorUtil error) {
        // The error itself is not inspected; flag alone picks which failure message is shown.
        Common.toast(context, flag == 1 ? "Unable to sent password to your mobile number" : "Unable to change password");
    }
}
