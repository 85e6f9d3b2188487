/*
 * Hosts the staff area's screens as fragments in one container and keeps the action bar title in
 * step with the screen shown. The staff name arrives as an intent extra and becomes the title of
 * the home screen. Fragments switch screens by calling callFragment with a numeric code, and they
 * report files through path(); both calls land here. Because no transaction is put on the back
 * stack, onBackPressed does its own navigation and deletes the reported files when a sub-screen is
 * left. Logout clears the static credentials in Constants and finishes the activity.
 */
package ctl.capital.capitalhrms.activity;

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
import ctl.capital.capitalhrms.fragments.AppointmentLettersFragment;
import ctl.capital.capitalhrms.fragments.GenerateOfferFragment;
import ctl.capital.capitalhrms.fragments.StaffHomeFragment;
import ctl.capital.capitalhrms.fragments.VerificationCreationFragment;
import ctl.capital.capitalhrms.fragments.VerificationFragment;
import ctl.capital.capitalhrms.fragments.VerificationListFragment;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.CustomListener;
import ctl.capital.capitalhrms.utils.FilePath;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class StaffHomeActivity extends AppCompatActivity implements GenerateOfferFragment.OnFragmentInteractionListener,
        StaffHomeFragment.OnFragmentInteractionListener, VerificationListFragment.OnFragmentInteractionListener,
        VerificationFragment.OnFragmentInteractionListener, VerificationCreationFragment.OnFragmentInteractionListener,
        AppointmentLettersFragment.OnFragmentInteractionListener, Provider.CallbackHandler, CustomListener, FilePath {

    /**
     * Set in onCreate, so setUpFragment and callFragment must not run before onCreate.
     */
    private FragmentManager fragmentManager;

    /**
     * Files reported by fragments through path(); they are deleted from storage when back
     * navigation leaves a sub-screen.
     */
    private ArrayList<File> files = new ArrayList<>();
    private static final String TAG = StaffHomeActivity.class.getName();
    private static final String NATIVE_CLIENT_PAGE = "NativeClientPage";
    /**
     * Title of the home screen (code 0), read from the intent on every start.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_home);
        // The key must match the extra put by StaffLoginActivity when it opens this screen.
        name = getIntent().getStringExtra("staffName");
        Log.e(TAG, "onCreate: ID " + name);
        getSupportActionBar().setTitle(name);
        fragmentManager = getSupportFragmentManager();
        setUpFragment(0);
    }

    /**
     * Maps a screen code to a new fragment and title: 0 home, 1 offer letter, 2 verification list,
     * 3 verification, 4 verification and creation, 5 appointment letter. For example,
     * callFragment(3) shows a new VerificationFragment titled "Verification". Any other code keeps
     * the fragment found in the container.
     */
    private void setUpFragment(int screen) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentById(R.id.staff_fragment_container);
        if (screen == 0) {
            Objects.requireNonNull(getSupportActionBar()).setTitle(name);
            fragment = new StaffHomeFragment();
        } else if (screen == 1) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Generate Offer Letter");
            fragment = new GenerateOfferFragment();
        } else if (screen == 2) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Verification");
            fragment = new VerificationListFragment();
        } else if (screen == 3) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Verification");
            fragment = new VerificationFragment();
        } else if (screen == 4) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Verification & Creation");
            fragment = new VerificationCreationFragment();
        } else if (screen == 5) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Appointment Letter");
            fragment = new AppointmentLettersFragment();
        }
        // No addToBackStack call, so the system back stack stays empty and onBackPressed decides
        // where back goes.
        ft.replace(R.id.staff_fragment_container, fragment);
        ft.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.staff_home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.logout_icon) {
            logout();
        }

        // The super call still runs after logout; by then finish() has already been requested.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onFailure(ErrorUtil error) {

    }

    @Override
    public void onSuccess(Object result) {

    }

    /**
     * The nulled values are the credentials that StaffLoginActivity stored in attemptLogin.
     */
    private void logout() {
        Common.showLog("Logout");
        Common.toast(this, "Logout Successfully");
        Constants.userId = null;
        Constants.password = null;
        Constants.mobile = null;
        finish();
    }

    /**
     * Back never leaves the home screen: it shows a toast instead. Offer, verification list and
     * appointment screens go back to home (code 0). Verification and verification-creation go back
     * to the list (code 2).
     */
    @Override
    public void onBackPressed() {

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.staff_fragment_container);
        if (fragment instanceof StaffHomeFragment) {
            Common.toast(this, "Please logout!");
        } else if (fragment instanceof GenerateOfferFragment || fragment instanceof VerificationListFragment || fragment instanceof AppointmentLettersFragment) {
            setUpFragment(0);
            // Deletes every file reported through path() while the screen being left was open.
            if (!files.isEmpty()) {
                for (File file : files) {
                    Common.deleteFileFromStorage(file.getPath());
                }
            }
        } else if (fragment instanceof VerificationFragment || fragment instanceof VerificationCreationFragment) {
            setUpFragment(2);
            if (!files.isEmpty()) {
                for (File file : files) {
                    Common.deleteFileFromStorage(file.getPath());
                }
            }
        } else {
            // Reached only when the container holds a fragment type not listed above, or no
            // fragment.
            super.onBackPressed();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.e(NATIVE_CLIENT_PAGE, "onRestart: Calling");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(NATIVE_CLIENT_PAGE, "onStart: Calling");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(NATIVE_CLIENT_PAGE, "onResume: Calling");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(NATIVE_CLIENT_PAGE, "onPause: Calling");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(NATIVE_CLIENT_PAGE, "onStop: Calling");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(NATIVE_CLIENT_PAGE, "onDestroy: Calling");
    }

    @Override
    public void callFragment(int status) {
        setUpFragment(status);
    }

    @Override
    public void path(File file) {
        files.add(file);
    }
}
