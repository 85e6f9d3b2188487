/*
 * Exercises the staff Verification & Creation screen: reference calls, approve and reject radios,
 * remarks, joining date, branch and department spinners, and submitting as pending or as a final
 * approval. candidate registers a candidate and posts an application form directly, so the
 * reference numbers are known in advance. openCreation then walks from Verification through the
 * candidate's row to the creation screen. Outcomes are checked through the result dialog, the JSON
 * the server recorded for the candidate, the SMS log, and a sign-in with the new staff id.
 */
package ctl.capital.capitalhrms;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import ctl.capital.capitalhrms.activity.StaffHomeActivity;
import ctl.capital.capitalhrms.fragments.StaffHomeFragment;
import ctl.capital.capitalhrms.fragments.VerificationCreationFragment;
import ctl.capital.capitalhrms.fragments.VerificationFragment;
import ctl.capital.capitalhrms.model.BranchDeptDesigModel;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StaffCreationTest extends HrmsTestBase {

    /** Candidate 960000000n whose form names references 96000000n1, 96000000n2 and guarantor 96000000n3. */
    private static String candidate(String name, int n) throws IOException {
        // For n = 1 the mobile is 9600000001 and the prefix 960000001 gives references 9600000011
        // and 9600000012 and guarantor 9600000013. n must be one digit to keep ten-digit numbers.
        String mobile = "960000000" + n, contact = "96000000" + n;
        String password = newCandidate(name, mobile);
        // Saves the application form with the candidate's own login token, as the app would.
        post("api/saveApllicationForm", candidateToken(mobile, password), json("{'staffname':'" + name + "','mobileno':'"
                + mobile + "','referancecontact_1':'" + contact + "1','referancecontact_2':'" + contact + "2','guarantorcontact':'"
                + contact + "3'}"));
        return mobile;
    }

    private static Fragment shown(StaffHomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.staff_fragment_container);
    }

    /** Verification -> the candidate's row -> submit the documents: the app opens Verification & Creation. */
    private static void openCreation(StaffHomeActivity home, String mobile) {
        // The tap is skipped when the verification list is already showing, as on the second visit
        // after going back.
        if (shown(home) instanceof StaffHomeFragment) click(screen(home), R.id.staff_home_verification);
        waitFor("row of " + mobile, () -> row(home, mobile) != null);
        row(home, mobile).performClick();
        // Waits for both the fragment and its adapter, since the document statuses arrive from the
        // server after the fragment appears.
        waitFor("document statuses", () -> shown(home) instanceof VerificationFragment
                && ((RecyclerView) home.findViewById(R.id.recycler_view_verification)).getAdapter() != null);
        click(screen(home), R.id.btn_verification);
        waitFor("Verification & Creation", () -> shown(home) instanceof VerificationCreationFragment);
    }

    private static View row(StaffHomeActivity home, String mobile) {
        RecyclerView list = home.findViewById(R.id.recycler_view_verification_list);
        if (list == null) return null;
        // A manual measure and layout pass makes the RecyclerView create its child rows. Without
        // it getChildCount is 0, and only rows that fit in 1080 × 1920 are searched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView m = list.getChildAt(i).findViewById(R.id.data_row_verification_list_mobile);
            // Matches the mobile text exactly. Returns null when no laid-out row matches.
            if (mobile.equals(m.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    private static Spinner spinner(StaffHomeActivity home, int id) {
        return home.findViewById(id);
    }

    private static void remark(StaffHomeActivity home, int link, String text) {
        click(screen(home), link);
        // The latest dialog is the remark dialog this click just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.data_row_remark)).setText(text);
        d.findViewById(R.id.dialog_ok).performClick();
    }

    private static String text(StaffHomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Dialog creationDialog() {
        // Recognised by its remark view, since the latest dialog may still be a remark or date
        // dialog while the reply is pending.
        waitFor("staff creation dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.staff_creation_dialog_remark) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void verifyReferencesAndLeavePending() throws Exception {
        String mobile = candidate("Meena Das", 1);
        StaffHomeActivity home = signInStaff("1002", "hr@1002");
        openCreation(home, mobile);
        // The branch adapter is set once the lookup lists have loaded. They are also cached in
        // Realm under the signed-in staff id, as asserted next.
        waitFor("lookup lists", () -> spinner(home, R.id.verification_creation_branch).getAdapter() != null);
        assertNotNull(Realm.getDefaultInstance().where(BranchDeptDesigModel.class).equalTo("userId", "1002").findFirst());
        // Position 2 is the branch selected below.
        assertEquals("Patna", spinner(home, R.id.verification_creation_branch).getAdapter().getItem(2));

        assertEquals("Ref-9600000011", text(home, R.id.verification_creation_ref1));
        int[] numbers = {R.id.verification_creation_ref1, R.id.verification_creation_ref2, R.id.verification_creation_guarantor};
        for (int i = 0; i < 3; i++) {
            click(screen(home), numbers[i]);
            // Each number tap starts ACTION_DIAL with a tel: uri, and getNextStartedActivity
            // consumes it so the next tap's intent comes next.
            Intent dial = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:960000001" + (i + 1), dial.getDataString());
        }

        // Approve, reject and approve on the three references are recorded as 1, 0 and 1 in the
        // saved JSON.
        click(screen(home), R.id.verification_creation_approve1);
        click(screen(home), R.id.verification_creation_reject2);
        click(screen(home), R.id.verification_creation_approve3);
        remark(home, R.id.verification_creation_remark1, "known him 5 years");
        remark(home, R.id.verification_creation_remark2, "number unreachable");
        remark(home, R.id.verification_creation_remark3, "owns a shop");
        click(screen(home), R.id.verification_creation_dojiv);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 6 shows as 07 in the dd-MM-yyyy text checked
        // below.
        picker.updateDate(2025, 6, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Positions 2 and 1 end up as branchid 3 and departmentId 2 in the recorded JSON.
        spinner(home, R.id.verification_creation_branch).setSelection(2);
        spinner(home, R.id.verification_creation_depart).setSelection(1);
        // Idling runs the spinners' selection callbacks and the date listener before the text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01-07-2025", text(home, R.id.verification_creation_dojtv));
        click(screen(home), R.id.verification_creation_pending);
        click(screen(home), R.id.verification_creation_submit);

        Dialog pending = creationDialog();
        // A pending submit generates no staff id, so that line is hidden.
        assertEquals(View.GONE, pending.findViewById(R.id.staff_creation_dialog_staffid).getVisibility());
        assertEquals("Remark: data save but staff Id not generate due to something pending",
                text(pending, R.id.staff_creation_dialog_remark));
        // Pending is sent as verificationstatus 0. Designation and grade go out as 1 without their
        // spinners being touched.
        assertEquals("{\"branchid\":3,\"dtofjoin\":\"01-07-2025\",\"verificationstatus\":0,\"verificationstatusRefrence_1\":1,"
                + "\"verificationstatusRefrence_2\":0,\"designationId\":1,\"gradeid\":1,\"departmentId\":2,"
                + "\"verificationstatusRefrence_3\":1,\"remarkRefrence_1\":\"known him 5 years\","
                + "\"remarkRefrence_2\":\"number unreachable\",\"graunterRemark\":\"owns a shop\"}", server.creation(mobile));
        pending.findViewById(R.id.staff_creation_dialog_cancel).performClick();

        // Next visit: the lists come back from the cache as the screen opens, before any reply could arrive.
        home.onBackPressed();
        // A second visit to the same candidate's creation screen.
        openCreation(home, mobile);
        // Read straight after opening, with no wait, so the three grade entries must come from the
        // cache.
        assertEquals(3, spinner(home, R.id.verification_creation_grade).getAdapter().getCount());
    }

    @Test
    public void approveCreatesStaffWhoSignsInWithTheSmsPassword() throws Exception {
        String mobile = candidate("Rohit Sharma", 2);
        StaffHomeActivity home = signInStaff("1001", "hr@1001");
        openCreation(home, mobile);
        // The final approval creates the staff member on submit.
        click(screen(home), R.id.verification_creation_final_approve);
        click(screen(home), R.id.verification_creation_submit);

        Dialog created = creationDialog();
        // The generated id is taken from the dialog text after stripping its label.
        String id = text(created, R.id.staff_creation_dialog_staffid).replace("Staff Id ", "");
        assertEquals("Staff Name Rohit Sharma", text(created, R.id.staff_creation_dialog_staffname));
        assertEquals("Remark: this staff id will send to " + mobile, text(created, R.id.staff_creation_dialog_remark));
        // OK sends the SMS. The test waits for the success toast and then for the staff home
        // screen.
        created.findViewById(R.id.staff_creation_dialog_ok).performClick();
        waitForToast("Message sent successfully");
        waitFor("staff home", () -> shown(home) instanceof StaffHomeFragment);

        String password = lastSmsPassword(mobile);
        // The latest SMS must carry the new staff id, and the password from that number's latest
        // SMS signs the new staff member in.
        assertTrue(server.smsLog().get(server.smsLog().size() - 1).contains("staff id " + id));
        StaffHomeActivity newStaff = signInStaff(id, password);
        // The action bar of the new staff member's home screen shows their name.
        assertEquals("Rohit Sharma", newStaff.getSupportActionBar().getTitle());
    }

    @Test
    public void submitWithoutFinalStatusAndEmptyRemarkAreRefused() throws Exception {
        String mobile = candidate("Kavya Nair", 3);
        StaffHomeActivity home = signInStaff("1001", "hr@1001");
        openCreation(home, mobile);
        // Submitting with no final status selected is refused with a toast, and nothing reaches
        // the server.
        click(screen(home), R.id.verification_creation_submit);
        waitForToast("Nothing selected");
        assertNull(server.creation(mobile));

        click(screen(home), R.id.verification_creation_remark2);
        Dialog remark = ShadowDialog.getLatestDialog();
        // Confirming an empty remark shows a toast and leaves the dialog open.
        remark.findViewById(R.id.dialog_ok).performClick();
        waitForToast("Please enter remark");
        assertTrue(remark.isShowing());
    }
}
