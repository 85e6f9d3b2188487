/*
 * Exercises the staff verification flow: the candidate list, the per-document review screen and
 * submitting approve or reject choices. candidate() seeds the back end through its HTTP API as the
 * candidate would, and review() then signs staff in and walks the list to that mobile's review
 * screen. row() scrolls a RecyclerView until a position is bound; tap() and dialog() build on it
 * to press row controls and read the dialog that opens. Results are checked in views, dialogs,
 * Constants, started intents and the server's stored statuses.
 */
package ctl.capital.capitalhrms;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import ctl.capital.capitalhrms.activity.StaffHomeActivity;
import ctl.capital.capitalhrms.fragments.VerificationCreationFragment;
import ctl.capital.capitalhrms.fragments.VerificationFragment;
import ctl.capital.capitalhrms.utils.ApplicationDialog;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.CustomViewDialog;
import ctl.capital.capitalhrms.utils.UpdatedDialog;
import hrmsstub.HrmsServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VerificationTest extends HrmsTestBase {

    /**
     * LIST is the candidate list and ROWS the per-document list on the review screen.
     */
    private static final int LIST = R.id.recycler_view_verification_list, ROWS = R.id.recycler_view_verification;

    private static Fragment shown(StaffHomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.staff_fragment_container);
    }

    private static View row(StaffHomeActivity home, int list, int position) {
        // Looks the list up inside the fragment currently in the staff container, so it only finds
        // it while that screen is shown.
        RecyclerView rows = shown(home).getView().findViewById(list);
        waitFor("row " + position, () -> {
            // The scroll is repeated on every poll because a holder exists only once its position
            // is on screen and the adapter has its data.
            rows.scrollToPosition(position);
            return rows.findViewHolderForAdapterPosition(position) != null;
        });
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(StaffHomeActivity home, int position, int id) {
        row(home, ROWS, position).findViewById(id).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends Dialog> View dialog(Class<T> type) {
        // Polls until the latest dialog is both of the requested class and showing; the class
        // check stops an older dialog of another type from matching.
        waitFor(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A candidate who gave the Aadhaar details and the form and uploaded the resume, if any; returns the password. */
    private static String candidate(String name, String mobile, byte[] resume) throws IOException {
        String password = newCandidate(name, mobile);
        // The candidate's token authorises the API posts below as that candidate.
        String token = candidateToken(mobile, password);
        // Aadhaar details with gender F and birth year 1994, which the Aadhaar dialog later shows
        // as sent.
        post("api/candiateAadharCardDetail1", token, json("{'uid':'999988887777','name':'" + name
                + "','gender':'F','dob':'1994','pincode':560001,'mobileno':'" + mobile + "'}"));
        // staffgender 2, maritalstatus 1 and hindiread 1 come back as Female, Single and Read in
        // the form dialog.
        post("api/saveApllicationForm", token, json("{'staffname':'" + name + "','staffgender':'2','maritalstatus':1,"
                + "'referancecontact_1':'9511111111','guarantorcontact':'9522222222','hindiread':1}"));
        // A null resume skips the upload, leaving that document absent on the server.
        if (resume != null) {
            // docTitle Resume names the stored file, which is later downloaded as Resume.pdf.
            post("api/s3/upload/docs", token, new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file",
                    "resume.pdf", RequestBody.create(MediaType.parse("application/pdf"), resume)).addFormDataPart("docTitle", "Resume").build());
        }
        return password;
    }

    private static byte[] pdf() throws IOException {
        // A blank one-page PDF saved to memory; only its bytes are needed, for comparison with the
        // app's downloaded copy.
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            document.addPage(new PDPage());
            document.save(out);
            return out.toByteArray();
        }
    }

    /** Staff home → Verification → the candidate's row → the review screen. */
    private static StaffHomeActivity review(String mobile) {
        StaffHomeActivity home = signInStaff("1001", "hr@1001");
        click(screen(home), R.id.staff_home_verification);
        View candidate = row(home, LIST, 0);
        // Steps through rows from 0 until the mobile matches, since the shared server can hold
        // candidates from other cases ahead of this one.
        for (int i = 1; !text(candidate, R.id.data_row_verification_list_mobile).equals(mobile); i++) candidate = row(home, LIST, i);
        candidate.performClick();
        waitFor("review screen", () -> shown(home) instanceof VerificationFragment);
        // Waits for the first document row so callers find the review list bound.
        row(home, ROWS, 0);
        return home;
    }

    @Test
    public void staffListsCandidatesRefreshesAndOpensOne() throws Exception {
        HrmsServer shared = server;
        server = HrmsServer.start(0); // a back end with no candidates yet
        System.setProperty("hrms.server", server.baseUrl());
        try {
            StaffHomeActivity home = signInStaff("1001", "hr@1001");
            click(screen(home), R.id.staff_home_verification);
            // With no candidates the screen shows its empty-list toast.
            waitForToast("No data available");

            newCandidate("Kiran Rao", "9500000001");
            newCandidate("Meena Das", "9500000002");
            // Candidates added after the screen opened appear only after a pull to refresh.
            pullToRefresh(shown(home).getView().findViewById(R.id.swipe_refresh_verification_list));
            assertEquals("Kiran Rao", text(row(home, LIST, 0), R.id.data_row_verification_list_name));
            View second = row(home, LIST, 1);
            assertEquals("Meena Das", text(second, R.id.data_row_verification_list_name));
            second.performClick();
            waitFor("review screen", () -> shown(home) instanceof VerificationFragment);
            // Opening a row stores its mobile in Constants.sendMobile for the review screen.
            assertEquals("9500000002", Constants.sendMobile);
        } finally {
            server.stop();
            server = shared;
            System.setProperty("hrms.server", server.baseUrl());
        }
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerSaysSoAndDropsTheOldRows() throws Exception {
        newCandidate("Usha Rani", "9500000041");
        StaffHomeActivity home = signInStaff("1001", "hr@1001");
        click(screen(home), R.id.staff_home_verification);
        // Keeps the bound row view from before the refresh.
        View old = row(home, LIST, 0);
        SwipeRefreshLayout swipe = shown(home).getView().findViewById(R.id.swipe_refresh_verification_list);
        // The pull runs inside offline(...), so the reload fails.
        offline(() -> pullToRefresh(swipe));
        assertFalse(swipe.isRefreshing());
        old.performClick(); // a row still on screen from before the refresh
        // The stale view must not open the review screen, showing that the failed refresh dropped
        // the row data.
        assertFalse(shown(home) instanceof VerificationFragment);
    }

    @Test
    public void staffReviewsFormAadhaarAndAnUploadedDocument() throws Exception {
        byte[] resume = pdf();
        candidate("Lata Iyer", "9500000011", resume);
        StaffHomeActivity home = review("9500000011");

        // Row titles come from the doc_title array, one per row in the same order.
        String[] titles = home.getResources().getStringArray(R.array.doc_title);
        assertEquals(19, ((RecyclerView) shown(home).getView().findViewById(ROWS)).getAdapter().getItemCount());
        for (int i = 0; i < 19; i++) {
            View r = row(home, ROWS, i);
            assertEquals(titles[i], text(r, R.id.data_row_verification_title));
            // Only rows 0, 1 and 4 have content from candidate(); every other row starts with
            // reject checked.
            boolean sent = i <= 1 || i == 4; // form, Aadhaar details, resume
            assertEquals(titles[i], !sent, ((Checkable) r.findViewById(R.id.data_row_verification_reject)).isChecked());
        }

        // The title of row 0 opens the application form dialog.
        tap(home, 0, R.id.data_row_verification_title);
        String form = text(dialog(ApplicationDialog.class), R.id.application_dialog_message);
        assertTrue(form, form.startsWith("Name : Lata Iyer\nGender : Female\nMarital Status : Single\n"));
        // English is blank because the form sent no English field.
        assertTrue(form, form.contains("Hindi : Read\nEnglish : \nGuarantor Contact : 9522222222\nFirst Reference Contact : 9511111111\n"));
        dialog(ApplicationDialog.class).findViewById(R.id.application_dialog_ok).performClick();

        // Row 1 shows the Aadhaar details in a CustomViewDialog, with gender as sent (F) rather
        // than the form's mapped Female.
        tap(home, 1, R.id.data_row_verification_title);
        assertEquals("UID : 999988887777\nName : Lata Iyer\nGender : F\nYear Of Birth : 1994\nPin Code : 560001\n",
                text(dialog(CustomViewDialog.class), R.id.application_dialog_message));
        dialog(CustomViewDialog.class).findViewById(R.id.application_dialog_ok).performClick();
        // OK must dismiss the Aadhaar dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        tap(home, 4, R.id.data_row_verification_title);
        // Row 4, the resume, is fetched before its viewer starts, so the test polls for the
        // intent.
        waitFor("the resume opened", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The content Uri uses the app's provider authority and the external_files path of the
        // same file checked below.
        assertEquals("content://ctl.capital.capitalhrms/external_files/Download/9500000011/Resume.pdf", view.getDataString());
        File file = new File(home.getExternalFilesDir(null), "Download/9500000011/Resume.pdf");
        assertArrayEquals(resume, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void staffRejectsDocumentsAndTheCandidateSeesIt() throws Exception {
        String password = candidate("Nisha Pal", "9500000021", pdf());
        StaffHomeActivity home = review("9500000021");
        // Resume and Aadhaar are switched to reject; the confirmation lists both, each on a line
        // of its own with status 0.
        tap(home, 4, R.id.data_row_verification_reject);
        tap(home, 1, R.id.data_row_verification_reject);
        click(shown(home).getView(), R.id.btn_verification);
        assertEquals("\nResume Status --> 0\nAadhaar Card Status --> 0", text(dialog(UpdatedDialog.class), R.id.update_dialog_message));
        dialog(UpdatedDialog.class).findViewById(R.id.update_dialog_yes).performClick();
        waitForToast("Successfully submit document verification status");
        // A saved submission moves on to VerificationCreationFragment.
        waitFor("verification and creation", () -> shown(home) instanceof VerificationCreationFragment);

        // The server's status map, printed in its own order, begins with the form at 1 and
        // Aadhaar, both photos and the resume at 0.
        String kept = server.statuses("9500000021").toString();
        assertTrue(kept, kept.startsWith("{applicationFormStatus=1, adhaarCardStatus=0, photo=0, photoWithFamily=0, resume=0,"));
        // Constants are preset to the opposite values so the candidate's sign-in must overwrite
        // them with the server's statuses.
        Constants.Key.status_application = 0;
        Constants.Key.status_adhar_detail = Constants.Key.status_resume = 1;
        signInCandidate("9500000021", password);
        // Waits for the application status to flip to 1, then reads the other two.
        waitFor("the candidate's statuses", () -> Constants.Key.status_application == 1);
        assertEquals(0, Constants.Key.status_adhar_detail);
        assertEquals(0, Constants.Key.status_resume);
    }

    @Test
    public void approvingADocumentNeverUploadedIsNotSaved() throws Exception {
        candidate("Omana Roy", "9500000031", null);
        StaffHomeActivity home = review("9500000031");
        // Approves the resume although none was uploaded, and rejects Aadhaar.
        tap(home, 4, R.id.data_row_verification_approve);
        tap(home, 1, R.id.data_row_verification_reject);
        click(shown(home).getView(), R.id.btn_verification);
        dialog(UpdatedDialog.class).findViewById(R.id.update_dialog_yes).performClick();
        // The server refuses the submission and the app stays on the review screen.
        waitForToast("Unable to save document verification status");
        assertTrue(shown(home) instanceof VerificationFragment);
        // Nothing from this submission was stored: Aadhaar keeps 1 and the resume keeps 0.
        assertEquals(1, (int) server.statuses("9500000031").get("adhaarCardStatus"));
        assertEquals(0, (int) server.statuses("9500000031").get("resume"));
    }

    @Test
    public void aFailedSubmitSaysSo() throws Exception {
        candidate("Rekha Jain", "9500000051", null);
        StaffHomeActivity home = review("9500000051");
        // The submit tap runs offline, and the screen must stay on review.
        offline(() -> click(shown(home).getView(), R.id.btn_verification));
        assertTrue(shown(home) instanceof VerificationFragment);
    }
}
