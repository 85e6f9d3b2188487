/*
 * Exercises the Aadhaar step against the test server: a candidate signs in and opens the scanner
 * screen, and a decoded QR is fed straight into the barcode view's callback rather than through
 * the camera. The resulting details dialog is read, then confirmed or refused. Each test checks
 * the toast, whether the screen finished, the server's adhaarCardStatus and the Realm record keyed
 * by uid. The main test also follows the record to the staff side and back to the candidate's
 * checklist tick, and another drives the typed-form alternative through an activity result.
 */
package ctl.capital.capitalhrms;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import ctl.capital.capitalhrms.activity.HomeActivity;
import ctl.capital.capitalhrms.activity.NewStaffEntryActivity;
import ctl.capital.capitalhrms.activity.StaffAadharCardFormActivity;
import ctl.capital.capitalhrms.activity.StaffHomeActivity;
import ctl.capital.capitalhrms.model.StaffAadharBean;
import ctl.capital.capitalhrms.utils.Constants;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AadhaarTest extends HrmsTestBase {

    /**
     * Variants of this payload are made with String.replace on exact attribute text, including the
     * leading space. Editing an attribute here can therefore turn those replacements into no-ops
     * without any error.
     */
    private static final String QR = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PrintLetterBarcodeData"
            + " uid=\"987612345678\" name=\"Meena Rao\" gender=\"F\" yob=\"1994\" co=\"D/O: Suresh Rao\""
            + " house=\"12\" street=\"MG Road\" lm=\"Near Temple\" loc=\"Indiranagar\" vtc=\"Bengaluru\""
            + " po=\"Indiranagar\" dist=\"Bengaluru Urban\" subdist=\"Bengaluru East\" state=\"Karnataka\" pc=\"560038\"/>";

    /** Candidate signs in and opens Step.1 of the checklist. */
    private NewStaffEntryActivity openScanner(String mobile) throws Exception {
        // newCandidate's return value is the password handed to signInCandidate. Each test uses
        // its own mobile number, so server records and Realm rows stay apart.
        HomeActivity home = signInCandidate(mobile, newCandidate("Meena Rao", mobile));
        click(screen(home), R.id.aadhar_scan_ll);
        return next(home, NewStaffEntryActivity.class);
    }

    /** The camera decodes a QR: its text goes to the callback the screen gave the barcode view. */
    private static AlertDialog scan(NewStaffEntryActivity entry, String text) throws Exception {
        BarcodeView view = ((DecoratedBarcodeView) entry.findViewById(R.id.barcode_scanner)).getBarcodeView();
        // Reads BarcodeView's private callback field, which holds what the screen registered for
        // decoding, and calls it with a QR_CODE result carrying no raw bytes, points or source
        // image. If the scanner library renames this field, getDeclaredField throws
        // NoSuchFieldException.
        Field field = BarcodeView.class.getDeclaredField("callback");
        field.setAccessible(true);
        ((BarcodeCallback) field.get(view)).barcodeResult(
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        // The screen's reaction is posted to the main looper, so the looper must be drained before
        // the latest dialog exists to be returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog, int id) {
        return message(dialog.findViewById(id), 0);
    }

    /**
     * An id of 0 means the view itself is the TextView; the Dialog overload uses this after
     * finding the view by id.
     */
    private static String message(View view, int id) {
        return ((TextView) (id == 0 ? view : view.findViewById(id))).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // An unattached RecyclerView binds no view holders until it is measured and laid out, and
        // the 1080 by 5000 box gives room for the rows these tests reach. A position with no bound
        // holder yields null, and reading itemView from it throws NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void scannedDetailsAreStoredPostedAndSeenByStaff() throws Exception {
        NewStaffEntryActivity entry = openScanner("9800000001");
        AlertDialog details = scan(entry, QR);
        String shown = message(details, android.R.id.message);
        // Only the head and the tail of the dialog text are compared here, leaving the middle
        // lines unchecked.
        assertTrue(shown, shown.startsWith("UID : 987612345678\nName : Meena Rao\nGender : F\nYear Of Birth : 1994\n"
                + "Care Of : D/O: Suresh Rao\nHouse Number : 12\n"));
        assertTrue(shown, shown.endsWith("State : Karnataka\nPin Code : 560038\n"));
        details.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Upload successfully");
        assertTrue(entry.isFinishing());
        // The pc attribute "560038" comes back from Realm as Integer 560038. The mobile number is
        // the one used at sign-in, since the QR carries none.
        StaffAadharBean kept = Realm.getDefaultInstance().where(StaffAadharBean.class)
                .equalTo("uid", "987612345678").findFirst();
        assertEquals("9800000001", kept.getMobileno());
        assertEquals(Integer.valueOf(560038), kept.getPincode());

        StaffHomeActivity staff = signInStaff("1001", "hr@1001");
        click(screen(staff), R.id.staff_home_verification);
        RecyclerView candidates = staff.findViewById(R.id.recycler_view_verification_list);
        // The candidate list fills from an asynchronous call, so the adapter is polled rather than
        // read at once.
        waitFor("candidate list", () -> candidates.getAdapter().getItemCount() > 0);
        int row = 0;
        // Stops at the first row whose mobile cell shows this candidate.
        while (!"9800000001".equals(message(row(candidates, row), R.id.data_row_verification_list_mobile))) {
            row++;
        }
        row(candidates, row).performClick();
        // The document list appears only after the screen switches, so the test waits for both the
        // view and its adapter.
        waitFor("document list", () -> staff.findViewById(R.id.recycler_view_verification) != null
                && ((RecyclerView) staff.findViewById(R.id.recycler_view_verification)).getAdapter() != null);
        RecyclerView documents = staff.findViewById(R.id.recycler_view_verification);
        // Position 1 is the Aadhaar entry; position 0 opens the application form, as
        // ApplicationFormTest uses it.
        row(documents, 1).findViewById(R.id.data_row_verification_title).performClick();
        waitFor("Aadhaar view", () -> ShadowDialog.getLatestDialog().findViewById(R.id.application_dialog_message) != null);
        // Exact equality also proves that the street, locality and sub-district from the QR are
        // not listed in the staff view.
        assertEquals("UID : 987612345678\nName : Meena Rao\nGender : F\nYear Of Birth : 1994\nCare Of : D/O: Suresh Rao\n"
                        + "House Number : 12\nLandMark : Near Temple\nTown : Bengaluru\nPost Office : Indiranagar\n"
                        + "District : Bengaluru Urban\nState : Karnataka\nPin Code : 560038\n",
                message(ShadowDialog.getLatestDialog(), R.id.application_dialog_message));

        // Clearing the static first makes the wait below prove that a new status call, not the
        // earlier sign-in, filled it.
        Constants.Key.aadhaarCardNumber = null;
        HomeActivity again = signInCandidate("9800000001", lastSmsPassword("9800000001"));
        waitFor("status call", () -> "987612345678".equals(Constants.Key.aadhaarCardNumber));
        // Advances 1.5 s of main-looper time before reading the tick's visibility, as
        // CandidateSignInTest does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, again.findViewById(R.id.adhar_scan_status).getVisibility());
    }

    @Test
    public void qrWithoutPinCodeIsPostedWithoutOne() throws Exception {
        NewStaffEntryActivity entry = openScanner("9800000004");
        // A fresh uid keeps this record apart from the main test's record. Removing the pc
        // attribute together with its leading space leaves a well-formed payload without a pin.
        AlertDialog details = scan(entry, QR.replace("987612345678", "987612340004").replace(" pc=\"560038\"", ""));
        assertFalse(message(details, android.R.id.message).contains("Pin Code"));
        details.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Upload successfully");
        // A status of 1 marks the Aadhaar step as posted; the refused tests below expect 0.
        assertEquals(Integer.valueOf(1), server.statuses("9800000004").get("adhaarCardStatus"));
        assertNull(Realm.getDefaultInstance().where(StaffAadharBean.class)
                .equalTo("uid", "987612340004").findFirst().getPincode());
    }

    @Test
    public void refusedPostClosesTheLoadingDialogAndSaysSo() throws Exception {
        NewStaffEntryActivity entry = openScanner("9800000005");
        AlertDialog details = scan(entry, QR);
        // Set after the scan and before confirming, so only the post carries the rejected token.
        Constants.TOKEN = "expired"; // a sign-in the server no longer accepts
        details.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Unauthorized");
        // Every ProgressDialog shown during the attempt must be closed, not just the latest one.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("loading dialog left open", shown instanceof ProgressDialog && shown.isShowing());
        }
        assertFalse(entry.isFinishing());
        assertEquals(Integer.valueOf(0), server.statuses("9800000005").get("adhaarCardStatus"));
    }

    @Test
    public void typedDetailsArePostedAndCloseBothScreens() throws Exception {
        NewStaffEntryActivity entry = openScanner("9800000002");
        // The typed path starts the form for a result with request code 301. Robolectric does not
        // launch it, so the test builds the form from the same intent.
        click(screen(entry), R.id.aadhar_number_button);
        ShadowActivity.IntentForResult started = shadowOf(entry).getNextStartedActivityForResult();
        assertEquals(301, started.requestCode);
        StaffAadharCardFormActivity form = Robolectric.buildActivity(StaffAadharCardFormActivity.class, started.intent)
                .setup().get();
        // Only uid, name, relation and town are filled and the rest stay blank, which the null pin
        // below reflects.
        type(screen(form), R.id.aadhar_form_uid, "987612340002");
        type(screen(form), R.id.aadhar_form_name, "Meena Rao");
        type(screen(form), R.id.aadhar_form_relation, "D/O: Suresh Rao");
        type(screen(form), R.id.aadhar_form_town, "Bengaluru");
        click(screen(form), R.id.aadhar_form_submit);
        waitForToast("Upload successfully");
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(Integer.valueOf(1), server.statuses("9800000002").get("adhaarCardStatus"));
        StaffAadharBean kept = Realm.getDefaultInstance().where(StaffAadharBean.class)
                .equalTo("uid", "987612340002").findFirst();
        assertEquals("Bengaluru", kept.getTown());
        assertNull(kept.getPincode());

        // Handing RESULT_OK back to the scanner screen makes it finish too, so both screens close.
        shadowOf(entry).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void qrWithoutUidOrCareOfIsRefused() throws Exception {
        NewStaffEntryActivity entry = openScanner("9800000003");
        // Without a uid the scan is refused with a Scan Again dialog.
        AlertDialog noUid = scan(entry, QR.replace(" uid=\"987612345678\"", ""));
        assertEquals("Valid Aadhar Card Not Scanned", message(noUid, android.R.id.message));
        assertEquals("Scan Again", noUid.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Scan Again only dismisses the dialog and keeps the scanner screen open, so the same
        // screen scans again below.
        noUid.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(noUid.isShowing());
        assertFalse(entry.isFinishing());

        AlertDialog noCareOf = scan(entry, QR.replace(" co=\"D/O: Suresh Rao\"", ""));
        assertEquals("Care Of field cannot be empty..!!!", message(noCareOf, android.R.id.message));
        // With care-of missing, the positive button exists but is hidden. The negative button is
        // then the only way out, and it finishes the screen.
        assertNotNull(noCareOf.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(View.GONE, noCareOf.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        noCareOf.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
        assertEquals(Integer.valueOf(0), server.statuses("9800000003").get("adhaarCardStatus"));
    }
}
