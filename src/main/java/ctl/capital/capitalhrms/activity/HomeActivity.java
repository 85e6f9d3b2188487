package ctl.capital.capitalhrms.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.fragments.ApplicationFormFragment;
import ctl.capital.capitalhrms.fragments.DocumentsFragment;
import ctl.capital.capitalhrms.fragments.ScanFragment;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.CustomForgotDialog;
import ctl.capital.capitalhrms.utils.CustomListener;

import java.util.Objects;

/**
 * Candidate's home: hosts the onboarding checklist (ScanFragment) and the screens it opens in one
 * container, and acts as listener for each of them; screens are switched by code through
 * callFragment.
 */
public class HomeActivity extends AppCompatActivity implements ScanFragment.OnFragmentInteractionListener,
        ApplicationFormFragment.OnFragmentInteractionListener, DocumentsFragment.OnFragmentInteractionListener,
        CustomListener {

    private FragmentManager fragmentManager;
    private static final String TAG = HomeActivity.class.getName();
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Null when the extra is absent, which leaves the bar title empty. The checklist title is
        // set again from this value each time the checklist is shown.
        name = getIntent().getStringExtra("staffName");
        Log.e(TAG, "onCreate: ID " + name);
        getSupportActionBar().setTitle(name);
        fragmentManager = getSupportFragmentManager();
        // Every launch starts on the checklist, as code -1.
        setUpFragment(-1);
    }

    /**
     * Screen code, as sent by the fragments: -1 checklist, 1 application form, 3 upload documents.
     * Code 2 opens the signed offer letter that staff uploaded for this candidate in a viewer over
     * the checklist. Code 4 (submit documents) has no screen, so it, like any other value, leaves
     * the current screen in place.
     */
    private void setUpFragment(int screen) {
        Fragment fragment;
        if (screen == -1) {
            Objects.requireNonNull(getSupportActionBar()).setTitle(name);
            fragment = new ScanFragment();
        } else if (screen == 1) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Application Form");
            fragment = new ApplicationFormFragment();
        } else if (screen == 3) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Upload Documents");
            fragment = new DocumentsFragment();
        } else if (screen == 2) {
            // The viewer is given whatever fragment is in the container and the candidate's mobile
            // from Constants, which logout sets to null. The container's screen is not replaced.
            Common.showFileFromS3(fragmentManager.findFragmentById(R.id.home_fragment_container),
                    Common.getTransferUtility(this), Constants.mobile, "offer letter", true);
            return;
        } else {
            Log.e(TAG, "setUpFragment: no screen for " + screen);
            return;
        }
        // Replace rather than add, so the container holds one screen at a time and nothing goes on
        // the back stack; back navigation is handled in onBackPressed instead.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.home_fragment_container, fragment);
        ft.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        // Returning true lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.change_password_icon) {
            openChangePasswordDialog();
        } else if (id == R.id.logout_icon) {
            logout();
        }

        // Handled items still go on to the default handling, and its result is what is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any flag other than 1 shows the change-password form of the dialog.
     */
    private void openChangePasswordDialog() {
        CustomForgotDialog cdd = new CustomForgotDialog(HomeActivity.this, 2);
        // A transparent window background lets only the dialog's own layout show. Because the
        // dialog is not cancelable, it must be closed from inside the dialog itself.
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cdd.setCancelable(false);
        cdd.show();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        // Nothing is done with the uri beyond logging it.
        Log.e(TAG, "onFragmentInteraction: " + uri);
    }

    /**
     * Clears the shared credentials, including the candidate's token, before finishing so the next
     * login starts with no stored user.
     */
    private void logout() {
        Common.showLog("Logout");
        Common.toast(this, "Logout Successfully");
        Constants.userId = null;
        Constants.password = null;
        Constants.mobile = null;
        Constants.TOKEN = null;
        // Only this activity is finished, so the screen below it in the task comes back.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back from a sub-screen returns to the checklist; the checklist refuses to leave until
        // the user logs out.
        Fragment fragment = fragmentManager.findFragmentById(R.id.home_fragment_container);
        if (fragment instanceof ScanFragment) {
            Common.toast(this, "Please logout!");
        } else if (fragment instanceof ApplicationFormFragment || fragment instanceof DocumentsFragment) {
            setUpFragment(-1);
        } else {
            // Reached when the container holds none of the three screens, for example before the
            // first commit has run. Nothing is ever put on the back stack here, so the default
            // closes the activity.
            super.onBackPressed();
        }
    }

    /**
     * Fragments request a screen switch with the code that setUpFragment takes.
     */
    @Override
    public void callFragment(int status) {
        setUpFragment(status);
    }
}
