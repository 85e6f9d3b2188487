/*
 * Checks staff sign-in on StaffLoginActivity and navigation inside StaffHomeActivity under
 * Robolectric. login() builds a fresh login screen, and shown() reads the fragment currently in
 * the staff container, which the tests compare by type after clicks and back presses. The cases
 * cover a full sign-in with every home entry and logout, a wrong password, an empty id, a password
 * whose Basic header is unusual, and a cold start where the shared Provider is reset and the first
 * screen closed before signing in.
 */
package ctl.capital.capitalhrms;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import ctl.capital.capitalhrms.activity.StaffHomeActivity;
import ctl.capital.capitalhrms.activity.StaffLoginActivity;
import ctl.capital.capitalhrms.fragments.AppointmentLettersFragment;
import ctl.capital.capitalhrms.fragments.GenerateOfferFragment;
import ctl.capital.capitalhrms.fragments.StaffHomeFragment;
import ctl.capital.capitalhrms.fragments.VerificationListFragment;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StaffSignInTest extends HrmsTestBase {

    private StaffLoginActivity login() {
        // setup() runs the activity through create, start, resume and visible, so its views are
        // ready for typing.
        return Robolectric.buildActivity(StaffLoginActivity.class).setup().get();
    }

    private Fragment shown(StaffHomeActivity home) {
        // Returns null when the container holds no fragment.
        return home.getSupportFragmentManager().findFragmentById(R.id.staff_fragment_container);
    }

    @Test
    public void staffSignsInOpensEachEntryAndLogsOut() {
        StaffHomeActivity home = signInStaff("1001", "hr@1001");
        // The action bar title carries the signed-in staff member's name as returned by the back
        // end.
        assertEquals("Asha Verma", ((AppCompatActivity) home).getSupportActionBar().getTitle());
        assertTrue(shown(home) instanceof StaffHomeFragment);

        // Each row holds the home entry id, the fragment class it must show and the expected
        // action bar title.
        Object[][] entries = {
                {R.id.staff_home_offer_letter, GenerateOfferFragment.class, "Generate Offer Letter"},
                {R.id.staff_home_verification, VerificationListFragment.class, "Verification"},
                {R.id.staff_home_appointment_letter, AppointmentLettersFragment.class, "Appointment Letter"}};
        for (Object[] entry : entries) {
            click(screen(home), (Integer) entry[0]);
            assertTrue(((Class<?>) entry[1]).isInstance(shown(home)));
            assertEquals(entry[2], home.getSupportActionBar().getTitle());
            home.onBackPressed();
            // Polls until the home fragment is back before the next click, so each click lands on
            // the home tree.
            waitFor("home screen", () -> shown(home) instanceof StaffHomeFragment);
        }

        // Logout goes through the options-menu handler with a RoboMenuItem that carries the logout
        // id.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.logout_icon));
        waitForToast("Logout Successfully");
        // Logout must clear both static credentials in Constants and finish the activity.
        assertNull(Constants.userId);
        assertNull(Constants.password);
        assertTrue(home.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() {
        StaffLoginActivity login = login();
        type(screen(login), R.id.staff_username, "1001");
        type(screen(login), R.id.staff_password, "wrong");
        click(screen(login), R.id.staff_login);
        waitForToast("Invalid Staff Id or Password");
    }

    @Test
    public void passwordWhoseBasicHeaderHasAPlusSignsIn() {
        // "1003:hr@>1003" encodes to MTAwMzpockA+MTAwMw== in standard Base64.
        StaffHomeActivity home = signInStaff("1003", "hr@>1003");
        // Getting this title shows that the back end accepted credentials sent with that header.
        assertEquals("Meera Iyer", home.getSupportActionBar().getTitle());
    }

    @Test
    public void signInAfterTheFirstScreenClosedShowsAndClosesItsProgressDialog() throws Exception {
        // A fresh start of the app: the first screen makes the shared Provider, then is closed.
        java.lang.reflect.Field instance = Provider.class.getDeclaredField("mProvider");
        // Nulls the private static mProvider through reflection, so the next login screen must
        // create the Provider anew, as on a cold start.
        instance.setAccessible(true);
        instance.set(null, null);
        // That first screen is finished at once, leaving the Provider it made behind a closed
        // activity.
        login().finish();

        StaffLoginActivity login = login();
        type(screen(login), R.id.staff_username, "1001");
        type(screen(login), R.id.staff_password, "hr@1001");
        click(screen(login), R.id.staff_login);
        // The latest dialog after the tap must be the login's ProgressDialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // Once the hand-off to StaffHomeActivity has happened, the progress dialog must be
        // dismissed, even though the Provider came from the closed screen.
        next(login, StaffHomeActivity.class);
        assertFalse(progress.isShowing());
    }

    @Test
    public void emptyIdIsRefused() {
        StaffLoginActivity login = login();
        // Only the password is filled, so the id check refuses first.
        type(screen(login), R.id.staff_password, "hr@1001");
        click(screen(login), R.id.staff_login);
        waitForToast("Please Enter Staff Id !!");
    }
}
