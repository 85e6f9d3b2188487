/*
 * Covers the candidate's way in and out. The launcher's new-staff-entry link opens LoginActivity,
 * and a sign-in opens HomeActivity, whose checklist ticks follow the document statuses the server
 * returns; the menu offers change-password and logout. Forgot-password, helpline and refused
 * inputs are checked through their toasts or started intents. State passes through statics on
 * Constants, so signIn resets a status to a sentinel before waiting on it.
 */
package ctl.capital.capitalhrms;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ctl.capital.capitalhrms.activity.HomeActivity;
import ctl.capital.capitalhrms.activity.NewStaffEntryActivity;
import ctl.capital.capitalhrms.activity.StaffLoginActivity;
import ctl.capital.capitalhrms.fragments.ApplicationFormFragment;
import ctl.capital.capitalhrms.fragments.DocumentsFragment;
import ctl.capital.capitalhrms.fragments.ScanFragment;
import ctl.capital.capitalhrms.utils.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CandidateSignInTest extends HrmsTestBase {

    /** The candidate sign-in screen, opened from the launcher's new-staff-entry link. */
    private LoginActivity loginScreen() {
        // Storage permission is granted on the test application before the launcher starts, so the
        // screens find it already held.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StaffLoginActivity launcher = Robolectric.buildActivity(StaffLoginActivity.class).setup().get();
        click(screen(launcher), R.id.new_staff_entry);
        return next(launcher, LoginActivity.class);
    }

    private void submit(LoginActivity login, String mobile, String password) {
        type(screen(login), R.id.username, mobile);
        type(screen(login), R.id.password, password);
        click(screen(login), R.id.submit);
    }

    /** Signs in and waits for the document statuses (api/s3/uploadDocumetStatus) to land in Constants.Key. */
    private HomeActivity signIn(String mobile, String password) {
        // Statuses in these tests are 0 or 1, so resetting to -1 makes the wait end only after
        // this sign-in's status call has written the field.
        Constants.Key.status_application = -1;
        HomeActivity home = signInCandidate(mobile, password);
        waitFor("document statuses", () -> Constants.Key.status_application != -1);
        return home;
    }

    private Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
    }

    /** Fills the forgot/change-password dialog and taps OK. */
    private void dialog(int field1, String text1, int field2, String text2) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        type(root, field1, text1);
        // A second field id of 0 means a one-field dialog, as forgot-password uses.
        if (field2 != 0) type(root, field2, text2);
        click(root, R.id.dialog_ok);
    }

    @Test
    public void candidateSignsInAndTheTicksFollowTheStatuses() throws Exception {
        String password = newCandidate("Ravi Kumar", "9700000001");
        HomeActivity home = signIn("9700000001", password);
        // The action bar title is the candidate's name from the sign-in.
        assertEquals("Ravi Kumar", home.getSupportActionBar().getTitle());
        assertEquals(0, Constants.Key.status_application);
        assertEquals(0, Constants.Key.status_adhar_detail);

        // The token is the login reply's Authorization header: the server takes it on the next call.
        assertNotNull(Constants.TOKEN);
        // Posting the form directly flips the application status, so the next sign-in reports 1
        // while the Aadhaar status stays 0.
        post("api/saveApllicationForm", Constants.TOKEN, json("{'staffname':'Ravi Kumar'}"));

        home = signIn("9700000001", password);
        assertEquals(1, Constants.Key.status_application);
        assertEquals(0, Constants.Key.status_adhar_detail);
        // After 1.5 s of looper time the Step.2 tick is VISIBLE, and the unticked Aadhaar mark is
        // INVISIBLE rather than GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, screen(home).findViewById(R.id.application_status).getVisibility());
        assertEquals(View.INVISIBLE, screen(home).findViewById(R.id.adhar_scan_status).getVisibility());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        newCandidate("Meena Das", "9700000002");
        LoginActivity login = loginScreen();
        submit(login, "9700000002", "wrong");
        waitForToast("Invalid User ID (Mobile No.) or Password (Otp)"); // shown only for onFailure 401
        // A refused sign-in starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyIdOrPasswordIsRefused() {
        LoginActivity login = loginScreen();
        // The empty mobile is reported before the password, and the toast calls it a Staff Id.
        submit(login, "", "secret");
        waitForToast("Please Enter Staff Id !!");
        submit(login, "9700000003", "");
        waitForToast("Please Enter Password !!");
    }

    @Test
    public void checklistOpensEachStepAndLogsOut() throws Exception {
        HomeActivity home = signIn("9700000004", newCandidate("Arun Rao", "9700000004"));
        assertTrue(shown(home) instanceof ScanFragment);

        click(screen(home), R.id.aadhar_scan_ll);
        // Step 1 is a separate activity, while steps 2 and 3 swap fragments in the home container.
        Intent step1 = shadowOf(home).getNextStartedActivity();
        assertEquals(NewStaffEntryActivity.class.getName(), step1.getComponent().getClassName());

        // Each row holds the checklist view to click, the fragment class it must show and the
        // title it sets.
        Object[][] steps = {{R.id.application_form_ll, ApplicationFormFragment.class, "Application Form"},
                {R.id.upload_docs_ll, DocumentsFragment.class, "Upload Documents"}};
        for (Object[] step : steps) {
            click(screen(home), (Integer) step[0]);
            assertTrue(((Class<?>) step[1]).isInstance(shown(home)));
            assertEquals(step[2], home.getSupportActionBar().getTitle());
            // Back from a step returns to the checklist and restores the candidate's name as the
            // title.
            home.onBackPressed();
            waitFor("checklist", () -> shown(home) instanceof ScanFragment);
            assertEquals("Arun Rao", home.getSupportActionBar().getTitle());
        }
        // Back on the checklist itself does not leave the screen; it asks for logout instead.
        home.onBackPressed();
        waitForToast("Please logout!");

        shadowOf(home).clickMenuItem(R.id.logout_icon);
        waitForToast("Logout Successfully");
        // Logout clears the shared token and finishes the home screen.
        assertNull(Constants.TOKEN);
        assertTrue(home.isFinishing());
    }

    @Test
    public void forgotPasswordSendsANewOneThatSignsIn() throws Exception {
        String old = newCandidate("Sita Devi", "9700000005");
        signIn("9700000005", old); // a sign-in leaves its token header on the shared provider
        click(screen(loginScreen()), R.id.fogot_pass);
        dialog(R.id.dialog_phone, "9700000005", 0, null);
        waitForToast("Sent password to your mobile number");
        // The reset password is read from the last SMS the test server holds for this mobile.
        String fresh = lastSmsPassword("9700000005");
        HomeActivity home = signIn("9700000005", fresh);
        assertEquals("Sita Devi", home.getSupportActionBar().getTitle());
    }

    @Test
    public void forgotPasswordRefusesUnknownOrShortMobile() {
        LoginActivity login = loginScreen();
        click(screen(login), R.id.fogot_pass);
        // A five-digit number is refused as invalid. A ten-digit number that was never created
        // gets the sending-failure toast instead.
        dialog(R.id.dialog_phone, "97000", 0, null);
        waitForToast("Please enter valid mobile number!");
        dialog(R.id.dialog_phone, "9700000099", 0, null);
        waitForToast("Unable to sent password to your mobile number");
    }

    @Test
    public void changePasswordFromTheMenu() throws Exception {
        String old = newCandidate("Kiran Shah", "9700000006");
        HomeActivity home = signIn("9700000006", old);
        shadowOf(home).clickMenuItem(R.id.change_password_icon);
        dialog(R.id.dialog_old_pass, old, R.id.dialog_new_pass, "new@9706");
        waitForToast("Password change successfully");
        assertEquals("Kiran Shah", signIn("9700000006", "new@9706").getSupportActionBar().getTitle());
    }

    @Test
    public void changePasswordRefusesWrongOldOrEmptyField() throws Exception {
        HomeActivity home = signIn("9700000007", newCandidate("Lata Iyer", "9700000007"));
        shadowOf(home).clickMenuItem(R.id.change_password_icon);
        // An empty field gives the fill-all toast; a wrong old password gives the mismatch toast.
        dialog(R.id.dialog_old_pass, "", R.id.dialog_new_pass, "new@9707");
        waitForToast("Please fill all fields!");
        dialog(R.id.dialog_old_pass, "wrong", R.id.dialog_new_pass, "new@9707");
        waitForToast("Password not match");
    }

    @Test
    public void helplineOpensTheDialler() {
        LoginActivity login = loginScreen();
        click(screen(login), R.id.helpline);
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The helpline opens the dialler with ACTION_DIAL rather than placing a call, passing the
        // number as a tel: URI.
        assertEquals("tel:5555550100", dial.getDataString());
    }
}
