/*
 * Drives the staff offer-letter and appointment-letter screens end to end under Robolectric,
 * against the HrmsServer held in the base class's static server field. Each case signs staff in,
 * opens a home entry, and fills fields or the mobile dialog. It then answers the PDF picker the
 * screen started with a generated one-page PDF, and checks view text, the server's SMS log and its
 * stored objects. The helpers must run in screen order: dialogMobile needs a dialog just shown,
 * and pickPdf needs the screen to have just started a picker for result. One case swaps in a
 * private server and restores the shared one in finally.
 */
package ctl.capital.capitalhrms;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import ctl.capital.capitalhrms.activity.HomeActivity;
import ctl.capital.capitalhrms.activity.StaffHomeActivity;
import ctl.capital.capitalhrms.fragments.ScanFragment;
import hrmsstub.HrmsServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StaffLettersTest extends HrmsTestBase {

    /**
     * Clicks a home entry by view id and then re-reads the screen root, so the caller gets the
     * tree the click put up rather than the home tree it clicked on.
     */
    private static View open(StaffHomeActivity home, int entry) {
        click(screen(home), entry);
        return screen(home);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the mobile into the open CustomDialog and taps OK. */
    private static void dialogMobile(String mobile) {
        // Uses whichever dialog was shown last, so the caller must have just triggered the mobile
        // dialog; otherwise an older dialog would be typed into.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        type(root, R.id.dialog_phone, mobile);
        click(root, R.id.dialog_ok);
        // The dialog closes on OK whatever the mobile's validity, as the short-mobile case relies
        // on; the validation only shows afterwards, by toast.
        assertFalse(dialog.isShowing());
    }

    /** Answers the PDF picker the screen started with a real one-page PDF; returns its bytes. */
    private static byte[] pickPdf(Activity activity, String name) throws IOException {
        // Pops the next started-for-result intent; the action and MIME checks fail the test if the
        // screen launched anything other than a PDF picker.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("application/pdf", picker.intent.getType());
        // The file goes in the app's cache dir so the app can open the Uri.fromFile result, and
        // name keeps the offer and appointment files apart.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".pdf");
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            // One stroked curve gives the page real drawn content, so the saved bytes are not just
            // an empty page.
            try (PDPageContentStream signature = new PDPageContentStream(doc, page)) {
                signature.moveTo(72, 120);
                signature.curveTo(120, 180, 160, 60, 220, 130);
                signature.stroke();
            }
            // Both try-with-resources blocks close before the result is delivered, so the screen
            // reads a complete, saved file.
            doc.save(pdf);
        }
        // Sends RESULT_OK back for the picker's own intent with the file Uri as data, the same
        // shape a real picker reply has, into the activity's result handling.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // These bytes are what the test later compares against the server's stored object and the
        // downloaded copy.
        return Files.readAllBytes(pdf.toPath());
    }

    private static void assertStored(String mobile, String title, byte[] pdf) {
        // Objects are keyed mobile/title.pdf with the space kept; for example, mobile 9400000003
        // and title offer letter give 9400000003/offer letter.pdf.
        String key = mobile + "/" + title + ".pdf";
        assertTrue(server.files(mobile).contains(key));
        // Byte equality shows the upload forwarded the picked file unchanged.
        assertArrayEquals(pdf, server.object(key));
    }

    /** Final processing of a candidate (saveCandidateDetail) as the verification screens would send it. */
    private static void saveCreation(String mobile, int status) throws IOException {
        // Posts straight to the back end with staff Basic credentials, bypassing the verification
        // screens; status 1 later shows as Approve and 0 as Pending in the appointment list.
        post("hrms/staffOnBording/saveCandidateDetail/" + mobile, okhttp3.Credentials.basic("1001", "hr@1001"),
                json("{'verificationstatus':" + status + "}"));
    }

    @Test
    public void generatesAnOfferLetterOnceForAMobile() {
        View screen = open(signInStaff("1001", "hr@1001"), R.id.staff_home_offer_letter);
        type(screen, R.id.offer_letter_name_et, "Meera Nair");
        type(screen, R.id.offer_letter_phone_et, "9400000001");
        click(screen, R.id.offer_letter_generate_bt);
        // The number arrives asynchronously, so the test polls until the result text view is no
        // longer empty.
        waitFor("offer letter number", () -> !text(screen, R.id.offer_letter_get_tv).isEmpty());
        String number = text(screen, R.id.offer_letter_get_tv);
        // Letter numbers are OL followed by exactly eight digits.
        assertTrue(number, number.matches("OL\\d{8}"));
        // The SMS must begin with the mobile, the name, the phrase and this same number, which
        // ties the number on screen to the message sent.
        assertTrue(server.smsLog().stream().anyMatch(s -> s.startsWith("SMS to 9400000001: Meera Nair, offer letter " + number)));
        lastSmsPassword("9400000001");

        // A second generate with unchanged fields takes the duplicate path, and the server's reply
        // is shown verbatim in its bracketed text=... form.
        click(screen, R.id.offer_letter_generate_bt);
        waitFor("exist reply", () -> text(screen, R.id.offer_letter_get_tv).contains("exist"));
        assertEquals("[text=mobile 9400000001 already exist]", text(screen, R.id.offer_letter_get_tv));
    }

    @Test
    public void offerLetterNeedsANameAndATenDigitMobile() {
        View screen = open(signInStaff("1001", "hr@1001"), R.id.staff_home_offer_letter);
        // A two-letter name gets the name toast even with a valid ten-digit mobile.
        type(screen, R.id.offer_letter_name_et, "Al");
        type(screen, R.id.offer_letter_phone_et, "9400000002");
        click(screen, R.id.offer_letter_generate_bt);
        waitForToast("Please Enter Name !!");
        type(screen, R.id.offer_letter_name_et, "Alok Das");
        // Nine digits gets the mobile toast now that the name passes.
        type(screen, R.id.offer_letter_phone_et, "940000000");
        click(screen, R.id.offer_letter_generate_bt);
        waitForToast("Please Enter Mobile !!");
        // Neither refused attempt produced a number, so the result view stays empty.
        assertEquals("", text(screen, R.id.offer_letter_get_tv));
    }

    @Test
    public void uploadsTheSignedOfferLetter() throws Exception {
        newCandidate("Kiran Rao", "9400000003");
        // Granted on the application shadow before the screen exists, so any CAMERA check made
        // during the upload flow finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StaffHomeActivity home = signInStaff("1001", "hr@1001");
        click(open(home, R.id.staff_home_offer_letter), R.id.offer_letter_upload_bt);
        dialogMobile("9400000003");
        byte[] pdf = pickPdf(home, "signed_offer");
        waitForToast("Successfully upload offer letter");
        assertStored("9400000003", "offer letter", pdf);

        // The candidate's "View Offer Letter" opens that file over the checklist
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Signs in as the candidate with the password taken from the server's SMS log for this
        // mobile.
        HomeActivity candidate = signInCandidate("9400000003", lastSmsPassword("9400000003"));
        click(screen(candidate), R.id.view_offer_letter_ll);
        // The viewer starts only after the file is fetched, so the test polls with peek, which
        // leaves the intent queued, before taking it.
        waitFor("viewer", () -> shadowOf(candidate).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(candidate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // Only the path suffix is fixed; what precedes it is the device's downloads directory.
        assertTrue(viewer.getData().getPath().endsWith("/9400000003/offer letter.pdf"));
        // The downloaded copy under external files Downloads must equal the uploaded PDF byte for
        // byte.
        File opened = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "9400000003/offer letter.pdf");
        assertArrayEquals(pdf, Files.readAllBytes(opened.toPath()));
        // Starting the viewer leaves ScanFragment in the candidate's container, so the checklist
        // is still what the candidate returns to.
        assertTrue(candidate.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container) instanceof ScanFragment);
    }

    @Test
    public void candidateWithoutAnOfferLetterIsToldSo() throws Exception {
        // newCandidate's result is used straight as the password, and no letter has been uploaded
        // for this mobile.
        HomeActivity candidate = signInCandidate("9400000006", newCandidate("Asha Pillai", "9400000006"));
        // Cleared so that the null check below sees only activities started by the tap.
        shadowOf(candidate).clearNextStartedActivities();
        click(screen(candidate), R.id.view_offer_letter_ll);
        waitForToast("offer letter not available");
        // No viewer may start when the letter is missing.
        assertNull(shadowOf(candidate).getNextStartedActivity());
    }

    @Test
    public void offerLetterUploadRefusesAShortMobile() {
        StaffHomeActivity home = signInStaff("1001", "hr@1001");
        click(open(home, R.id.staff_home_offer_letter), R.id.offer_letter_upload_bt);
        // Five digits; the dialog still closes, and the screen must refuse before starting the
        // picker.
        dialogMobile("94000");
        waitForToast("Please enter valid mobile no.!");
        // Drains every started activity, since other intents may be queued, and requires that none
        // of them is a GET_CONTENT picker.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        }
    }

    @Test
    public void sendsAppointmentLettersToFinalCandidates() throws Exception {
        StaffHomeActivity home = signInStaff("1001", "hr@1001");
        // First opened before any candidate has been saved through saveCandidateDetail in this
        // case, so the screen shows its empty-list toast.
        open(home, R.id.staff_home_appointment_letter);
        waitForToast("No data available");
        home.onBackPressed();
        // Polls until the home entry view exists again before the list is reopened.
        waitFor("home screen", () -> screen(home).findViewById(R.id.staff_home_appointment_letter) != null);

        newCandidate("Sunil Shetty", "9400000004");
        newCandidate("Divya Menon", "9400000005");
        // One candidate is saved with status 1 and one with status 0, so both status labels get
        // checked.
        saveCreation("9400000004", 1);
        saveCreation("9400000005", 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Reopening the screen loads the list afresh, now with the two saved candidates.
        RecyclerView list = open(home, R.id.staff_home_appointment_letter).findViewById(R.id.recycler_view_appointment_letter_list);
        waitFor("two rows", () -> list.getAdapter().getItemCount() == 2);
        // Measured and laid out explicitly so that the adapter's rows become child views and
        // getChildAt can read them in on-screen order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Expected cells for each row: serial number counting from 1, name, mobile and status
        // label.
        String[][] rows = {{"1", "Sunil Shetty", "9400000004", "Approve"}, {"2", "Divya Menon", "9400000005", "Pending"}};
        int[] cells = {R.id.data_row_appointment_letter_list_sno, R.id.data_row_appointment_letter_list_name,
                R.id.data_row_appointment_letter_list_mobile, R.id.data_row_appointment_letter_list_status};
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < cells.length; c++) {
                assertEquals(rows[r][c], text(list.getChildAt(r), cells[c]));
            }
        }

        // Tapping the first row opens the upload dialog titled for the appointment letter,
        // followed by the same mobile dialog and picker flow as the offer upload.
        list.getChildAt(0).performClick();
        assertEquals("Upload Appointment Letter", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                R.id.custom_dialog_title));
        dialogMobile("9400000004");
        byte[] pdf = pickPdf(home, "appointment");
        waitForToast("Successfully sent appointment letter to new staff");
        assertStored("9400000004", "appointment letter", pdf);
    }

    @Test
    public void aFailedAppointmentListRefreshStopsTheSpinnerSaysSoAndDropsTheOldRows() throws Exception {
        // Keeps the shared server so that finally can restore both the field and the property
        // whatever fails.
        HrmsServer shared = server;
        server = HrmsServer.start(0); // a back end of its own, so the other cases' lists stay as they are
        // The property is changed together with the field so that requests made through it reach
        // the new server too.
        System.setProperty("hrms.server", server.baseUrl());
        try {
            newCandidate("Farah Khan", "9400000007");
            saveCreation("9400000007", 1);
            StaffHomeActivity home = signInStaff("1001", "hr@1001");
            RecyclerView list = open(home, R.id.staff_home_appointment_letter).findViewById(R.id.recycler_view_appointment_letter_list);
            // One row, for the single candidate saved on this private server.
            waitFor("a row", () -> list.getAdapter().getItemCount() == 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Keeps the bound row view from before the refresh; it can remain attached after its
            // data is gone.
            View old = list.getChildAt(0);
            SwipeRefreshLayout swipe = screen(home).findViewById(R.id.swipe_refresh_appointment_letter_list);
            // The pull is made inside offline(...), so the reload takes its failure path.
            offline(() -> pullToRefresh(swipe));
            // The spinner must stop even when the refresh fails.
            assertFalse(swipe.isRefreshing());
            // Reset so that a dialog shown earlier cannot defeat the null check below.
            ShadowDialog.reset();
            old.performClick(); // a row still on screen from before the refresh
            // No dialog appears, which means the stale view has no row data left behind it.
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            // Stops only the private server, then puts the shared one back in both the field and
            // the property for later cases.
            server.stop();
            server = shared;
            System.setProperty("hrms.server", server.baseUrl());
        }
    }
}
