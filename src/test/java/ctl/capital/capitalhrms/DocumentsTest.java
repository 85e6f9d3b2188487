/*
 * Drives the candidate's document-upload step and the staff verification screen under Robolectric
 * against the test HR server, and checks both what the server stored and which slots show a tick.
 * Each test signs in a fresh candidate with a mobile number of its own and opens the documents
 * step. The helpers then play the device's part. choose taps a slot and a chooser button, answer
 * returns RESULT_OK to the next pending request, and crop runs the crop screen and hands its
 * result back. Stored files are read from the server under "mobile/title" keys. Replies arrive off
 * the main thread, so checks after an upload go through waitFor.
 */
package ctl.capital.capitalhrms;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDPageContentStream.AppendMode;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Random;

import ctl.capital.capitalhrms.activity.HomeActivity;
import ctl.capital.capitalhrms.activity.StaffHomeActivity;
import ctl.capital.capitalhrms.fragments.DocumentsFragment;
import ctl.capital.capitalhrms.photo.CropImageActivity;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.CustomHelpDialog;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DocumentsTest extends HrmsTestBase {

    /**
     * Robolectric's application, which the helpers use for cache and external directories,
     * permissions, the package manager and the queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs a new candidate in and opens Step.3 of the checklist. */
    private HomeActivity documents(String mobile) throws Exception {
        // Granted before the screen opens, because signInCandidate grants only
        // WRITE_EXTERNAL_STORAGE.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        // newCandidate registers the number through the staff offer-letter call and returns the
        // password from the SMS, which signs the candidate in here.
        HomeActivity home = signInCandidate(mobile, newCandidate("Meena Rao", mobile));
        click(screen(home), R.id.upload_docs_ll);
        // Fragment transactions run on the main looper, so waitFor keeps idling it until
        // home_fragment_container holds a DocumentsFragment.
        waitFor("documents screen", () -> home.getSupportFragmentManager()
                .findFragmentById(R.id.home_fragment_container) instanceof DocumentsFragment);
        return home;
    }

    /** A photo of random pixels, which compresses badly: over 1 MB as a JPEG. */
    private static void writeJpeg(File file) throws Exception {
        // The fixed seed gives the same pixels on every run. 1600 × 1200 = 1,920,000 random ARGB
        // values leave JPEG little to compress, so the file comes out over 1 MB, which the photo
        // test asserts.
        int[] pixels = new Random(10).ints(1600 * 1200).toArray();
        Bitmap bitmap = Bitmap.createBitmap(pixels, 1600, 1200, Bitmap.Config.ARGB_8888);
        try (OutputStream out = Files.newOutputStream(file.toPath())) {
            // compress returns false when it fails, so a bad image fails here rather than later as
            // a missing tick.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out));
        }
    }

    /** A PDF with an unfiltered content stream, as some scanners save it. */
    private File pdf(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            // The final false turns off compression of the page's content stream, so the saved
            // file holds the rectangles as plain operators. The upload tests rely on this when
            // they expect the app's compressed copy to be smaller.
            try (PDPageContentStream text = new PDPageContentStream(document, page, AppendMode.OVERWRITE, false)) {
                // One hundred rectangle operators make the uncompressed stream large enough for
                // compression to shrink it noticeably.
                for (int i = 0; i < 100; i++) {
                    text.addRect(i, i, 50, 50);
                }
            }
            document.save(file);
        }
        return file;
    }

    /** Answers the screen's oldest open request with RESULT_OK, as the device's app would. */
    private static void answer(Activity host, Intent data) {
        // getNextStartedActivityForResult removes the request from the queue, so each call answers
        // the oldest pending request exactly once, using that request's own code. Idling then runs
        // whatever onActivityResult posted.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the slot and a button of the chooser; returns the gallery's or camera's request. */
    private static Intent choose(HomeActivity home, int slot, int button) {
        click(screen(home), slot);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the request queued, so the caller's later answer or crop call can still
        // consume it.
        return shadowOf(home).peekNextStartedActivityForResult().intent;
    }

    /** Saves on the crop screen and hands its result back. */
    private static void crop(HomeActivity home) {
        // Peeked rather than taken, because answer below must consume this same request once the
        // crop screen has returned.
        Intent start = shadowOf(home).peekNextStartedActivityForResult().intent;
        // The crop screen is built from the app's own start intent, so it receives the image the
        // app passed to it.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, start).setup().get();
        click(screen(crop), R.id.crop_image_done);
        // Checked before the result is forwarded, so a cancelled crop fails here instead of as a
        // missing tick.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        answer(home, shadowOf(crop).getResultIntent());
    }

    private static boolean ticked(View root, int slot) {
        // getCreatedFromResId reports the resource a drawable was loaded from. A slot counts as
        // ticked only when that resource is ic_ok.
        return shadowOf(((ImageView) root.findViewById(slot)).getDrawable()).getCreatedFromResId() == R.drawable.ic_ok;
    }

    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches by case-insensitive containment, so any view whose text
        // includes the string counts. The first match is returned, or null when there is none.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private static View rowAt(RecyclerView list, int position) {
        // RecyclerView binds only rows near the visible area. Scrolling and idling first makes
        // sure findViewHolderForAdapterPosition finds a holder for this position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void candidateUploadsPhotosAndStaffOpensThem() throws Exception {
        // The server lives for the whole class, so a number unique to each test keeps stored files
        // and SMS lookups apart.
        String mobile = "9010000001";
        HomeActivity home = documents(mobile);

        // Photo from the gallery, a picture over 1 MB that the crop screen brings under it
        assertEquals(Intent.ACTION_PICK, choose(home, R.id.up_doc_1, AlertDialog.BUTTON_POSITIVE).getAction());
        File picked = File.createTempFile("gallery", ".jpg", app.getCacheDir());
        writeJpeg(picked);
        // Confirms the picture starts above the limit, so the stored-size check below shows that
        // the crop step shrank it.
        assertTrue(picked.length() > 1024 * 1024);
        answer(home, new Intent().setData(Uri.fromFile(picked)));
        crop(home);
        waitFor("Photo tick", () -> ticked(screen(home), R.id.up_doc_1));
        // 1024 × 1024 bytes is the 1 MB limit. The cropped photo is stored under the candidate's
        // number.
        assertTrue(server.object(mobile + "/Photo.jpg").length <= 1024 * 1024);

        // Pan Card from the device's camera, which writes where the app asked it to
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "device.camera";
        // Robolectric's package manager resolves no intents by default. This entry gives
        // ACTION_IMAGE_CAPTURE a handler.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // The negative button picks the camera. Its request carries EXTRA_OUTPUT, a FileProvider
        // uri whose authority is the app's package name.
        Uri output = choose(home, R.id.up_doc_11, AlertDialog.BUTTON_NEGATIVE).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(Constants.CAPITAL_HRMS_PACKAGE_NAME, output.getAuthority());
        // "external_files" of res/xml/file_paths.xml
        writeJpeg(new File(app.getExternalFilesDir(null), output.getPath().substring("/external_files/".length())));
        // The camera returns no data intent. The image is already at the EXTRA_OUTPUT location,
        // written just above into the directory that the provider path maps to.
        answer(home, null);
        crop(home);
        waitFor("Pan Card tick", () -> ticked(screen(home), R.id.up_doc_11));

        // The staff's verification screen shows both as present and opens the photo from S3
        shadowOf(app).clearNextStartedActivities(); // the pickers' starts, which name no screen
        // Signs in as a staff member through the launcher screen.
        StaffHomeActivity staff = signInStaff("1001", "hr@1001");
        click(screen(staff), R.id.staff_home_verification);
        // The verification list loads from the server. A row containing the candidate's number
        // appears once the reply arrives, and tapping that row's parent opens the candidate.
        waitFor("candidate in the list", () -> shown(screen(staff), mobile) != null);
        ((View) shown(screen(staff), mobile).getParent()).performClick();
        // "Resume" appears once the candidate's document rows have loaded.
        waitFor("document rows", () -> shown(screen(staff), "Resume") != null);
        RecyclerView docs = screen(staff).findViewById(R.id.recycler_view_verification);
        // rowAt binds the row at position 12 before its approve radio is read.
        assertTrue(((RadioButton) rowAt(docs, 12).findViewById(R.id.data_row_verification_approve)).isChecked());
        // Clears earlier starts, so the viewer intent is the first one waited for below.
        shadowOf(app).clearNextStartedActivities();
        rowAt(docs, 2).findViewById(R.id.data_row_verification_title).performClick();
        // The file is downloaded before the viewer starts, so this waits for any started activity.
        waitFor("viewer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The viewer's uri ends with the candidate's folder and file name, and the copy saved
        // under Downloads must match the server's bytes exactly.
        assertTrue(viewer.getData().getPath().endsWith("/" + mobile + "/Photo.jpg"));
        File opened = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mobile + "/Photo.jpg");
        assertArrayEquals(server.object(mobile + "/Photo.jpg"), Files.readAllBytes(opened.toPath()));
    }

    @Test
    public void candidateSeesHelpAndUploadsPdfs() throws Exception {
        String mobile = "9010000002";
        HomeActivity home = documents(mobile);

        // The question mark of slot 11 opens a CustomHelpDialog with a title and an image. The one
        // of slot 3 shows a PopupWindow tip instead.
        click(screen(home), R.id.up_doc_ques_mark_11);
        CustomHelpDialog help = (CustomHelpDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertEquals("Upload clear photo PAN Card", ((TextView) help.findViewById(R.id.help_title)).getText().toString());
        assertEquals(R.mipmap.ic_pan_info, shadowOf(((ImageView) help.findViewById(R.id.help_image)).getDrawable()).getCreatedFromResId());
        click(screen(home), R.id.up_doc_ques_mark_3);
        PopupWindow tip = shadowOf(app).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertEquals("Upload your resume. file size less than 1 MB", ((TextView) tip.getContentView()).getText().toString());

        // Slots and titles are matched by index. Each title names the local PDF and the stored
        // object.
        int[] slots = {R.id.up_doc_3, R.id.up_doc_7};
        String[] titles = {"Resume", "Form2"};
        for (int i = 0; i < 2; i++) {
            int slot = slots[i];
            click(screen(home), slot);
            // These slots start a PDF pick straight away, with no chooser, and the request must
            // ask for the application/pdf type.
            assertEquals("application/pdf", shadowOf(home).peekNextStartedActivityForResult().intent.getType());
            File file = pdf(titles[i] + ".pdf");
            answer(home, new Intent().setData(Uri.fromFile(file)));
            waitFor(titles[i], () -> ticked(screen(home), slot));
            byte[] stored = server.object(mobile + "/" + titles[i] + ".pdf");
            // The local file's stream is uncompressed, so a stored copy smaller than it shows the
            // app sent a compressed version.
            assertTrue("the compressed copy is sent", stored.length < file.length());
            // load throws if the stored bytes are not a readable PDF. Closing the document
            // releases it.
            PDDocument.load(stored).close();
        }

        // As after a restart: the ticks come back with the status call of the sign-in
        Constants.Key.status_resume = 0;
        Constants.Key.status_form2 = 0;
        // Drops the first session's pending starts before signing in again.
        shadowOf(app).clearNextStartedActivities();
        // lastSmsPassword reads the password from the latest SMS to this number.
        HomeActivity again = signInCandidate(mobile, lastSmsPassword(mobile));
        click(screen(again), R.id.upload_docs_ll);
        waitFor("ticks after sign-in", () -> ticked(screen(again), R.id.up_doc_3) && ticked(screen(again), R.id.up_doc_7));
    }

    @Test
    public void unreadablePdfIsNotSent() throws Exception {
        String mobile = "9010000006";
        HomeActivity home = documents(mobile);
        click(screen(home), R.id.up_doc_3);
        File file = new File(app.getCacheDir(), "Resume.pdf");
        // Plain text under a .pdf name, which the app must reject before uploading.
        Files.write(file.toPath(), "a letter saved under a .pdf name".getBytes());
        answer(home, new Intent().setData(Uri.fromFile(file)));
        // Checked right after answer has idled the main looper. Neither a tick nor a stored object
        // is expected.
        assertFalse(ticked(screen(home), R.id.up_doc_3));
        assertNull(server.object(mobile + "/Resume.pdf"));
    }

    @Test
    public void aFailedUploadSaysSo() throws Exception {
        HomeActivity home = documents("9010000007");
        click(screen(home), R.id.up_doc_3);
        // offline points the app at a closed port while the upload runs, waits for the "No
        // Internet Connection" toast and then restores the server address.
        offline(() -> answer(home, new Intent().setData(Uri.fromFile(pdf("Resume.pdf")))));
        assertFalse(ticked(screen(home), R.id.up_doc_3));
    }

    @Test
    public void stepThreeTicksOnceAllSeventeenDocumentsAreIn() throws Exception {
        // newCandidate returns the SMS password, which is used both for the direct token and for
        // the app sign-ins below.
        String mobile = "9010000005", password = newCandidate("Ravi Kumar", mobile);
        // Sixteen documents as the app sends them, with a sign-in's token; the Resume is left out
        String token = candidateToken(mobile, password);
        for (String title : new String[]{"Photo", "Picture with family", "NOC previous job", "Declaration form",
                "3months salary slip", "Form2", "Form11", "6months bank statement", "Aadhaar card", "Pan Card", "Signature",
                "Driving Licence", "RC", "Cancel Cheque", "Guarantor Cheque", "Guarantor Undertaking"}) {
            // Each upload is a multipart form with the document title and a one-byte file, so only
            // the server's count of titles matters.
            post(Constants.UPLOAD_FILE_API, token, new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("docTitle", title)
                    .addFormDataPart("file", title, RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1})).build());
        }

        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        HomeActivity home = signInWithStatuses(mobile, password);
        // With 16 of the 17 documents in, the step's status icon stays invisible.
        assertEquals(View.INVISIBLE, screen(home).findViewById(R.id.upload_doc__status).getVisibility());
        click(screen(home), R.id.upload_docs_ll);
        click(screen(home), R.id.up_doc_3);
        answer(home, new Intent().setData(Uri.fromFile(pdf("Resume.pdf"))));
        waitFor("Resume tick", () -> ticked(screen(home), R.id.up_doc_3));
        // Going back shows the checklist again, which reads the ticks.
        home.onBackPressed(); // the checklist reads the ticks as it is shown again
        shadowOf(Looper.getMainLooper()).idle();
        // Runs main-looper tasks scheduled up to 1500 ms ahead before the icon is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, screen(home).findViewById(R.id.upload_doc__status).getVisibility());

        shadowOf(app).clearNextStartedActivities();
        // A fresh sign-in must show the icon from the server's statuses alone.
        HomeActivity again = signInWithStatuses(mobile, password);
        assertEquals(View.VISIBLE, screen(again).findViewById(R.id.upload_doc__status).getVisibility());
    }

    /** Signs in, waits for the statuses of the sign-in and for the checklist to read them. */
    private static HomeActivity signInWithStatuses(String mobile, String password) {
        // -1 marks "not yet received". The wait below ends only once the sign-in's status reply
        // has replaced it.
        Constants.Key.status_all_doc = -1;
        HomeActivity home = signInCandidate(mobile, password);
        waitFor("document statuses", () -> Constants.Key.status_all_doc != -1);
        // Gives the checklist's delayed work up to 1500 ms of looper time after the statuses
        // arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return home;
    }

    @Test
    public void candidateDownloadsTheBlankForms() throws Exception {
        HomeActivity home = documents("9010000004");
        // Buttons and file names are matched by index.
        int[] buttons = {R.id.down_declr, R.id.down_form2, R.id.down_form11, R.id.down_g_undertaking};
        String[] forms = {"declaration.pdf", "form2.pdf", "form11.pdf", "guarantor_undertaking.pdf"};
        for (int i = 0; i < buttons.length; i++) {
            File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), forms[i]);
            // The app announces the exact file name and the folder it was saved in, and the wait
            // matches the whole message.
            String announced = forms[i] + " saved in " + saved.getParent();
            click(screen(home), buttons[i]);
            waitFor(announced, () -> shown(screen(home), announced) != null);
            // The saved form must be byte-for-byte the server's copy under stubs/hrms/forms, a
            // path resolved from the working directory.
            assertArrayEquals(Files.readAllBytes(new File("stubs/hrms/forms", forms[i]).toPath()), Files.readAllBytes(saved.toPath()));
        }
    }
}
