/*
 * Drives the application-form step inside the home screen. A signed-in candidate opens the form
 * fragment, fill, pickDob and addMember enter data through the real views, and submit either posts
 * the form or is held back by a validation toast. The success test checks the server's status
 * through the next sign-in's tick and reads the sent values back in the staff application view.
 * The other tests check one validation at a time, resetting ShadowToast in between so each
 * assertion sees only fresh messages.
 */
package ctl.capital.capitalhrms;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;

import ctl.capital.capitalhrms.activity.HomeActivity;
import ctl.capital.capitalhrms.activity.StaffHomeActivity;
import ctl.capital.capitalhrms.fragments.ApplicationFormFragment;
import ctl.capital.capitalhrms.fragments.ScanFragment;
import ctl.capital.capitalhrms.fragments.VerificationFragment;
import ctl.capital.capitalhrms.utils.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApplicationFormTest extends HrmsTestBase {

    /**
     * The fragment sitting in the home container tells the tests which checklist screen is up.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Spinner selection callbacks arrive through the main looper, so 50 ms is run after each
     * setSelection to let the form react before the next field is set.
     */
    private static void select(View root, int id, int position) {
        ((Spinner) root.findViewById(id)).setSelection(position);
        settle(50);
    }

    /**
     * Advances the paused main looper's clock by millis and runs the tasks due in that window; a
     * value of 0 runs only the tasks already due.
     */
    private static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Picks a date of birth through the form's date picker. */
    private static void pickDob(View form, int year, int month, int day) {
        click(form, R.id.applic_form_dob);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based as in DatePicker, so pickDob(form, 1995, 5, 14) later shows as
        // "Date of Birth : 14-06-1995".
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(0);
    }

    /** Signs a new candidate in and opens the application form from the checklist. */
    private static HomeActivity openForm(String name, String mobile) throws IOException {
        HomeActivity home = signInCandidate(mobile, newCandidate(name, mobile));
        click(screen(home), R.id.application_form_ll);
        return home;
    }

    /** Everything but the date of birth and family members; KYC by voter id, past employment. */
    private static void fill(View f, String pan) {
        type(f, R.id.applic_form_fname, "Meera");
        type(f, R.id.applic_form_lname, "Nair");
        type(f, R.id.applic_form_father_name, "Gopal Nair");
        type(f, R.id.applic_form_email, "meera@example.com");
        // The Female and Married choices surface in the staff view as "Gender : Female" and
        // "Marital Status : Married".
        click(f, R.id.applic_form_fgender);
        click(f, R.id.applic_form_married);
        select(f, R.id.applic_form_bg_spinner, 3);
        type(f, R.id.applic_form_pan, pan);
        select(f, R.id.applic_form_spinner1, 5);
        select(f, R.id.applic_form_state_spinner, 13);
        type(f, R.id.applic_form_current_address_pin, "570001");
        select(f, R.id.applic_form_kyc_spinner, 1);
        type(f, R.id.applic_form_voterid, "KAR1234567");
        select(f, R.id.applic_form_isfresher_spinner, 2);
        type(f, R.id.applic_form_employer_name, "Sunrise Traders");
        type(f, R.id.applic_form_salary, "240000");
        // These three clicks produce the staff-view line "Hindi : Read Speak".
        click(f, R.id.applic_form_relevant_y);
        click(f, R.id.applic_form_read_h);
        click(f, R.id.applic_form_speak_h);
        type(f, R.id.applic_form_guaranter_name, "Ravi Menon");
        select(f, R.id.applic_form_spinner2, 1);
        type(f, R.id.applic_form_guaranter_contact, "9911000003");
        type(f, R.id.applic_form_nameR1, "Anil Rao");
        type(f, R.id.applic_form_relationR1, "Friend");
        type(f, R.id.applic_form_addressR1, "Mysuru");
        type(f, R.id.applic_form_contactR1, "9911000001");
        type(f, R.id.applic_form_nameR2, "Sita Das");
        type(f, R.id.applic_form_relationR2, "Colleague");
        type(f, R.id.applic_form_addressR2, "Mandya");
        type(f, R.id.applic_form_contactR2, "9911000002");
        type(f, R.id.applic_form_bank_acc, "001122334455");
        type(f, R.id.applic_form_bank_ifsc, "BANK0000123");
        type(f, R.id.applic_form_bank_name, "City Bank");
        type(f, R.id.applic_form_bank_branch, "Mysuru Main");
        // Ticks the declaration box; a second click clears it, which the declaration test relies
        // on.
        click(f, R.id.applic_form_declaration);
    }

    private static void addMember(View form, String name, String relation) {
        click(form, R.id.applic_form_add_member);
        // The member dialog's views are reached through its window's decor view, not through the
        // form.
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(d, R.id.add_member_dialog_name, name);
        type(d, R.id.add_member_dialog_relation, relation);
        click(d, R.id.add_member_dialog_fgender);
        // The member's date of birth is typed as day-month-year text rather than picked.
        type(d, R.id.add_member_dialog_dob, "02-03-1968");
        click(d, R.id.add_member_dialog_ok);
    }

    @Test
    public void candidateSendsTheFormWithFamilyAndStaffSeesIt() throws Exception {
        String mobile = "9900000091", password = newCandidate("Meera Nair", mobile);
        // The Aadhaar record that step 1 leaves, sent with the candidate's token.
        post("api/candiateAadharCardDetail1", candidateToken(mobile, password),
                json("{'uid':'999900001111','mobileno':'" + mobile + "'}"));
        HomeActivity home = signInCandidate(mobile, password);
        // Waiting until the status call stores the uid lets the form show that uid in its Aadhaar
        // field below.
        waitFor("the status call", () -> "999900001111".equals(Constants.Key.aadhaarCardNumber));
        click(screen(home), R.id.application_form_ll);
        View form = shown(home).getView();
        assertEquals(mobile, text(form, R.id.applic_form_mobile));
        assertEquals("999900001111", text(form, R.id.applic_form_adhar));

        fill(form, "ABCDE1234F");
        pickDob(form, 1995, 5, 14);
        addMember(form, "Lata Nair", "Mother");
        addMember(form, "Arun Nair", "Brother");
        RecyclerView members = form.findViewById(R.id.applic_form_recycler_vew);
        settle(50);
        assertEquals(2, members.getAdapter().getItemCount());
        // The edit control on the second row opens a dialog whose OK deletes that member, leaving
        // Lata Nair as the only row.
        click(members.getChildAt(1), R.id.data_row_applic_edit);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.alert_delete_dialog_ok);
        settle(50);
        assertEquals(1, members.getAdapter().getItemCount());
        assertEquals("Lata Nair", text(members.getChildAt(0), R.id.data_row_applic_name));

        click(form, R.id.applic_form_submit);
        waitForToast("Application form upload successfully");
        // A successful submit returns the home screen to the checklist fragment.
        assertTrue(shown(home) instanceof ScanFragment);

        // The next status call (next sign-in) ticks Step.2.
        HomeActivity again = signInCandidate(mobile, password);
        waitFor("the status call", () -> Constants.Key.status_application == 1);
        // 1.6 s of looper time lets the Step.2 tick become visible before it is read.
        settle(1600);
        assertEquals(View.VISIBLE, screen(again).findViewById(R.id.application_status).getVisibility());

        // The staff's application view of this candidate shows what was sent.
        StaffHomeActivity staff = signInStaff("1001", "hr@1001");
        click(screen(staff), R.id.staff_home_verification);
        RecyclerView list = screen(staff).findViewById(R.id.recycler_view_verification_list);
        waitFor("the candidate list", () -> list.getChildCount() > 0);
        // Clicks every laid-out row whose mobile cell matches; rows not yet laid out are not
        // examined.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (mobile.equals(text(list.getChildAt(i), R.id.data_row_verification_list_mobile))) {
                list.getChildAt(i).performClick();
            }
        }
        waitFor("the review screen", () -> staff.getSupportFragmentManager()
                .findFragmentById(R.id.staff_fragment_container) instanceof VerificationFragment);
        RecyclerView rows = screen(staff).findViewById(R.id.recycler_view_verification);
        waitFor("the document rows", () -> rows.getChildCount() > 0);
        // Row 0 is the application-form entry; AadhaarTest opens row 1 for Aadhaar.
        click(rows.getChildAt(0), R.id.data_row_verification_title);
        waitFor("the application dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.application_dialog_message) != null);
        String shownForm = text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.application_dialog_message);
        for (String line : new String[]{"Name : Meera Nair", "Gender : Female", "Date of Birth : 14-06-1995",
                "Marital Status : Married", "Blood Group : B+", "Highest Qualification : Graduate",
                "Voter Id : KAR1234567", "Company Name : Sunrise Traders", "Hindi : Read Speak",
                "Guarantor Name : Ravi Menon", "Guarantor Relation : Father", "First Reference Name : Anil Rao",
                "Second Reference Contact : 9911000002", "Bank Ifsc : BANK0000123"}) {
            // Each expected line is matched together with its trailing newline, so a value that
            // merely starts with the expected text does not pass.
            assertTrue(line + " in\n" + shownForm, shownForm.contains(line + "\n"));
        }
    }

    @Test
    public void formIsHeldBackWithoutDobUnder18WithBadPanOrWithoutDeclaration() throws Exception {
        String mobile = "9900000092";
        HomeActivity home = openForm("Kiran Shetty", mobile);
        View form = shown(home).getView();
        fill(form, "ABCDE1234F");

        ShadowToast.reset();
        click(form, R.id.applic_form_submit);
        // With every other field filled, the missing date of birth is the problem reported.
        assertTrue(ShadowToast.showedToast("Please select date of birth"));

        ShadowToast.reset();
        // Ten years before the current year gives an age under 18. The picker itself shows the age
        // toast and leaves no date set, so submitting still asks for one.
        pickDob(form, Calendar.getInstance().get(Calendar.YEAR) - 10, 0, 1);
        assertTrue(ShadowToast.showedToast("Age below 18, please select correct age"));
        click(form, R.id.applic_form_submit);
        assertTrue(ShadowToast.showedToast("Please select date of birth"));

        ShadowToast.reset();
        pickDob(form, 1990, 0, 1);
        // An eight-character PAN, against the ten-character ABCDE1234F accepted elsewhere.
        type(form, R.id.applic_form_pan, "ABCD1234");
        click(form, R.id.applic_form_submit);
        assertTrue(ShadowToast.showedToast("Please enter valid pan number"));

        ShadowToast.reset();
        type(form, R.id.applic_form_pan, "ABCDE1234F");
        // This click clears the declaration tick that fill set.
        click(form, R.id.applic_form_declaration);
        click(form, R.id.applic_form_submit);
        assertTrue(ShadowToast.showedToast("Please check declaration"));
        // A single toast after the reset shows that validation stops at the first failure, and
        // that the now valid PAN raises none.
        assertEquals(1, ShadowToast.shownToastCount());

        settle(100);
        assertTrue(shown(home) instanceof ApplicationFormFragment);
        // Held-back forms leave the form fragment in place and the server's applicationFormStatus
        // at 0.
        assertEquals(Integer.valueOf(0), server.statuses(mobile).get("applicationFormStatus"));
    }

    @Test
    public void formIsHeldBackWithAnEmptyRequiredField() throws Exception {
        String mobile = "9900000094";
        HomeActivity home = openForm("Ravi Kumar", mobile);
        View form = shown(home).getView();
        fill(form, "ABCDE1234F");
        pickDob(form, 1990, 0, 1);
        // Clearing one required field after fill isolates the email check.
        type(form, R.id.applic_form_email, "");

        ShadowToast.reset();
        click(form, R.id.applic_form_submit);
        assertTrue(ShadowToast.showedToast("Please enter email"));
        settle(100);
        assertTrue(shown(home) instanceof ApplicationFormFragment);
        assertEquals(Integer.valueOf(0), server.statuses(mobile).get("applicationFormStatus"));
    }

    @Test
    public void familyMemberWithAnEmployeeCodeThatIsNoIntIsNotAdded() throws Exception {
        HomeActivity home = openForm("Ravi Kumar", "9900000093");
        View form = shown(home).getView();
        click(form, R.id.applic_form_add_member);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View d = dialog.getWindow().getDecorView();
        type(d, R.id.add_member_dialog_name, "Lata Kumar");
        // 99999999999 exceeds Integer.MAX_VALUE (2147483647), so it cannot be read as an int, and
        // the dialog stays open with a toast.
        type(d, R.id.add_member_dialog_emp_code, "99999999999");
        click(d, R.id.add_member_dialog_ok);
        assertTrue(ShadowToast.showedToast("Please enter valid employee code"));
        assertTrue(dialog.isShowing());

        // 4711 fits in an int, so the member is added even though no relation, gender or date of
        // birth was entered.
        type(d, R.id.add_member_dialog_emp_code, "4711");
        click(d, R.id.add_member_dialog_ok);
        settle(50);
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.applic_form_recycler_vew)).getAdapter().getItemCount());
    }
}
