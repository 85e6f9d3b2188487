/*
 * Runs a staff Aadhaar capture screen that decodes QR codes continuously and turns each decoded
 * payload into a confirmation dialog. The payload is split on double quotes and its attributes are
 * collected. On Submit they become a StaffAadharBean, which is stored in Realm and posted through
 * the shared Provider, whose onSuccess or onFailure callback ends the flow. A manual-entry button
 * opens StaffAadharCardFormActivity, and its OK result closes this screen too. A separate photo
 * path asks for permissions, offers gallery or camera, then crops and compresses the image. It
 * uses the aadhaarCardBothSidePhotoCapture and mergingEnabled flags to stack a front and back
 * image into one file before handing it to uploadDocumentOnline.
 */
package ctl.capital.capitalhrms.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.model.StaffAadharBean;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.presenterimpl.PresenterConfig;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.AppPrefs;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.RealmController;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class NewStaffEntryActivity extends AppCompatActivity implements DecoratedBarcodeView.TorchListener, Provider.CallbackHandler {

    /**
     * Request code for the camera intent, matched again in onActivityResult to send the captured
     * file to cropping.
     */
    private static final int REQUEST_TAKE_PHOTO = 55;
    NewStaffEntryActivity activity;
    Realm realm;
    Context context;
    RealmController realmController;
    /**
     * All three permissions must be granted before the gallery/camera chooser opens;
     * onRequestPermissionsResult checks them by position 0, 1 and 2 in this order.
     */
    String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private DecoratedBarcodeView barcodeView;
    /**
     * Raw text of the last non-null decode, kept before the text is split and parsed.
     */
    private String lastText;
    /**
     * Mirrors the torch state reported through onTorchOn and onTorchOff, so switchFlashlight knows
     * which way to toggle.
     */
    private boolean flashStatus = false;
    private TextView statusText;
    private ImageButton switchFlashlightButton;
    private Button aadharNumberButton;
    private RelativeLayout checkCreditBureauLayout;
    private String serverUri;
    /**
     * File path of the first captured side, kept until the second side arrives and
     * documentMergingCode stacks both; after a merge it holds the merged file path.
     */
    private String lastDocumentPathForMerging;
    private ProgressDialog dialog;
    private AppPrefs prefs;
    private HashMap<String, String> param;
    /**
     * True between onResume and onPause, and set again when a crop or the result for request code
     * 739 returns; dialogs are shown only while it is true, so no builder is shown against a
     * paused screen.
     */
    private boolean activityStatus;
    private String userBranchId;
    private String newStaffValue;
    /**
     * mergingEnabled is true while a first side waits for its partner;
     * aadhaarCardBothSidePhotoCapture becomes true once the user agrees to capture the back side,
     * so the back-side prompt appears at most once per screen instance.
     */
    Boolean mergingEnabled = false, aadhaarCardBothSidePhotoCapture = false;
    private Provider provider = null;


    /**
     * Receives every continuous decode from barcodeView; a successful decode pauses the scanner so
     * the same code is not handled again while its dialog is open.
     */
    private BarcodeCallback callback = new BarcodeCallback() {
        public void barcodeResult(BarcodeResult result) {
            Log.e("Scan Result : ", "" + result.getText());

            // A null text leaves the scanner running, so the user can simply hold the card up
            // again.
            if (result.getText() == null) {
                Toast.makeText(NewStaffEntryActivity.this, "Valid Aadhar Card Not Scanned", Toast.LENGTH_LONG).show();
            } else {


                // Scanning stays paused until the Scan Again button in ScannedAadharDetailsDialog
                // resumes it or the screen is left.
                barcodeView.pause();

                lastText = result.getText();

                // Splitting on the double quote puts each attribute name with its leading space in
                // one element and its value in the next, e.g. ` uid="1234" name="A B"` becomes ["
                // uid=", "1234", " name=", "A B", ""].
                String[] qrParts = result.getText().split("\"");

                checkForValidAadharDetails(qrParts);
            }

        }

        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };
    private static final int PERMISSIONS_REQUEST_CAPTURE_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Realm.init runs before RealmController.with so the Realm instance below can be opened;
        // the scanner is attached to callback before the listeners and views are wired.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_staff_entry_activity);

        getSupportActionBar().setTitle("Staff Aadhaar Entry");
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading...");
        provider = Provider.getInstance(this);

        // Branch id from default shared preferences, defaulting to an empty string when it was
        // never stored.
        userBranchId = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString(getString(R.string.shared_preferences_key_report_user_branch_id_key), "");
        serverUri = "";
        activityStatus = true;
        // Forwarded unchanged to StaffAadharCardFormActivity when the manual-entry button is used.
        newStaffValue = getIntent().getStringExtra("newStaffKey");
        context = this;
        prefs = AppPrefs.getInstance(context);
        barcodeView = findViewById(R.id.barcode_scanner);
        barcodeView.decodeContinuous(callback);
        Realm.init(this);
        realm= RealmController.with(this).getRealm();
        realmController = RealmController.getInstance();

        activity = this;
        barcodeView.setStatusText("");
        barcodeView.setTorchListener(this);
        switchFlashlightButton = findViewById(R.id.flash_image_view);
        aadharNumberButton = findViewById(R.id.aadhar_number_button);
        statusText = findViewById(R.id.scan_status_text);
        checkCreditBureauLayout = findViewById(R.id.check_credit_bureau_layout);
        statusText.setText("Place Scanning Line on Center of Aadhar Card QR Code");

        // Devices without a camera flash never see the torch toggle.
        if (!hasFlash()) {
            switchFlashlightButton.setVisibility(View.GONE);
        }

        switchFlashlightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switchFlashlight();
            }
        });


        aadharNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, StaffAadharCardFormActivity.class);
                intent.putExtra("newStaffKey",newStaffValue);
                // The form's result comes back under request code 301, where an OK result passes
                // RESULT_OK on and closes this screen.
                startActivityForResult(intent, 301);
            }
        });
    }

    protected void onResume() {
        super.onResume();
        // Restarts decoding and re-enables dialogs whenever the screen returns to the foreground.
        barcodeView.resume();
        activityStatus = true;
    }

    protected void onPause() {
        super.onPause();
        // Stops decoding and turns the torch off in the background; activityStatus false keeps
        // later dialogs from being shown.
        barcodeView.pause();
        activityStatus = false;
        barcodeView.setTorchOff();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key event first; only if it does not consume it does the
        // normal activity handling run.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Only asks the view to change the torch; flashStatus and the button icon change later, when
     * onTorchOn or onTorchOff fires.
     */
    public void switchFlashlight() {
        if (!flashStatus) {
            barcodeView.setTorchOn();
        } else {
            barcodeView.setTorchOff();
        }
    }

    @Override
    public void onTorchOn() {
        // The icon shows the action the next tap will take, so a lit torch shows the flash-off
        // image.
        switchFlashlightButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_flash_off_white_36dp));
        flashStatus = true;
    }

    @Override
    public void onTorchOff() {
        switchFlashlightButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_flash_on_white_36dp));
        flashStatus = false;
    }

    /**
     * Collects up to sixteen attributes from the split payload by name and passes them, with null
     * for any absent one, to ScannedAadharDetailsDialog; every value has its tilde characters
     * removed.
     */
    private void checkForValidAadharDetails(String[] data) {
        String uid = null;
        String name = null;
        String gender = null;
        String yearOfBirth = null;
        String careOf = null;
        String houseNumber = null;
        String landMark = null;
        String locality = null;
        String street = null;
        String town = null;
        String postOffice = null;
        String district = null;
        String subDistrict = null;
        String state = null;
        String pinCode = null;
        String dob = null;

        // The QR payload is split on quotes, so each attribute's value is the element after its name
        for (int i = 0; i < data.length; i++) {

            // The leading space in each key keeps similar names apart, so " name=" does not match
            // inside " gname=" and " dist=" does not match inside " subdist=".
            if (data[i].contains(" uid=")) {
                uid = data[i + 1].replace("~", "");
                Log.e("uid", "" + uid);
            }
            if (data[i].contains(" name=")) {
                name = data[i + 1].replace("~", "");
                Log.e("name", "" + name);
            }
            if (data[i].contains(" gender=")) {
                gender = data[i + 1].replace("~", "");
                Log.e("gender", "" + gender);
            }
            if (data[i].contains(" yob=")) {
                yearOfBirth = data[i + 1].replace("~", "");
                Log.e("yearOfBirth", "" + yearOfBirth);
            }
            // A gname value is stored in careOf with a "G/O: " prefix; if a co attribute also
            // appears later in the payload, it overwrites this value because its check runs on a
            // later element.
            if (data[i].contains(" gname=")) {

                careOf = "G/O: " + data[i + 1].replace("~", "");
                Log.e("gname", "" + careOf);
            }
            if (data[i].contains(" co=")) {
                careOf = data[i + 1].replace("~", "");
                Log.e("careOf", "" + careOf);
            }
            if (data[i].contains(" house=")) {
                houseNumber = data[i + 1].replace("~", "");
                Log.e("houseNumber", "" + houseNumber);
            }
            if (data[i].contains(" lm=")) {
                landMark = data[i + 1].replace("~", "");
                Log.e("landMark", "" + landMark);
            }
            if (data[i].contains(" loc=")) {
                locality = data[i + 1].replace("~", "");
                Log.e("locality", "" + locality);
            }
            if (data[i].contains(" street=")) {
                street = data[i + 1].replace("~", "");
                Log.e("street", "" + street);
            }
            if (data[i].contains(" vtc=")) {
                town = data[i + 1].replace("~", "");
                Log.e("town", "" + town);
            }
            if (data[i].contains(" po=")) {
                postOffice = data[i + 1].replace("~", "");
                Log.e("postOffice", "" + postOffice);
            }
            if (data[i].contains(" dist=")) {
                district = data[i + 1].replace("~", "");
                Log.e("district", "" + district);
            }
            if (data[i].contains(" subdist=")) {
                subDistrict = data[i + 1].replace("~", "");
                Log.e("subDistrict", "" + subDistrict);
            }
            if (data[i].contains(" state=")) {
                state = data[i + 1].replace("~", "");
                Log.e("state", "" + state);
            }
            if (data[i].contains(" pc=")) {
                pinCode = data[i + 1].replace("~", "");
                Log.e("pinCode", "" + pinCode);
            }
            if (data[i].contains(" dob=")) {
                dob = data[i + 1].replace("~", "");
                Log.e("dob", "" + dob);
            }


        }

        ScannedAadharDetailsDialog(uid, name, gender, yearOfBirth, careOf, houseNumber, landMark, locality, street, town, postOffice, district, subDistrict, state, pinCode, dob);

    }

    /**
     * Builds and shows the non-cancelable confirmation dialog; each field that is null or the
     * literal text "null" is left out, and the rest become "Label : value" lines.
     */
    private void ScannedAadharDetailsDialog(String uid, String name, String gender, String yearOfBirth, String careOf, String houseNumber, String landMark, String locality, String street, String town, String postOffice, String district, String subDistrict, String state, String pinCode, String dob) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Scanned Details :");


        String uid1 = "", name1 = "", gender1 = "", yearOfBirth1 = "", careOf1 = "", houseNumber1 = "", landMark1 = "", locality1 = "", street1 = "", town1 = "", postOffice1 = "", district1 = "", subDistrict1 = "", state1 = "", pinCode1 = "", dob1 = "";


        if ((uid == null) || (uid.equalsIgnoreCase("null"))) {
            uid1 = "";
        } else {
            uid1 = "UID : " + uid + "\n";
        }
        if ((name == null) || (name.equalsIgnoreCase("null"))) {
            name1 = "";
        } else {
            name1 = "Name : " + name + "\n";
        }

        if ((gender == null) || (gender.equalsIgnoreCase("null"))) {
            gender1 = "";
        } else {
            gender1 = "Gender : " + gender + "\n";
        }

        if ((yearOfBirth == null) || (yearOfBirth.equalsIgnoreCase("null"))) {
            yearOfBirth1 = "";
        } else {
            yearOfBirth1 = "Year Of Birth : " + yearOfBirth + "\n";
        }

        if ((careOf == null) || (careOf.equalsIgnoreCase("null"))) {
            careOf1 = "";
        } else {
            careOf1 = "Care Of : " + careOf + "\n";
        }

        if ((houseNumber == null || houseNumber.equalsIgnoreCase("null"))) {
            houseNumber1 = "";
        } else {
            houseNumber1 = "House Number : " + houseNumber + "\n";
        }
        if (landMark == null || landMark.equalsIgnoreCase("null")) {
            landMark1 = "";
        } else {
            landMark1 = "LandMark : " + landMark + "\n";
        }

        if (locality == null || locality.equalsIgnoreCase("null")) {
            locality1 = "";
        } else {
            locality1 = "Locality : " + locality + "\n";
        }
        if (street == null || street.equalsIgnoreCase("null")) {
            street1 = "";
        } else {
            street1 = "Street : " + street + "\n";
        }
        if (town == null || town.equalsIgnoreCase("null")) {
            town1 = "";
        } else {
            town1 = "Town : " + town + "\n";
        }

        if (postOffice == null || postOffice.equalsIgnoreCase("null")) {
            postOffice1 = "";
        } else {
            postOffice1 = "Post Office : " + postOffice + "\n";
        }
        if (district == null || district.equalsIgnoreCase("null")) {
            district1 = "";
        } else {
            district1 = "District : " + district + "\n";
        }
        if (subDistrict == null || subDistrict.equalsIgnoreCase("null")) {
            subDistrict1 = "";
        } else {
            subDistrict1 = "Sub District : " + subDistrict + "\n";
        }
        if (state == null || state.equalsIgnoreCase("null")) {
            state1 = "";
        } else {
            state1 = "State : " + state + "\n";
        }
        if (pinCode == null || pinCode.equalsIgnoreCase("null")) {
            pinCode1 = "";
        } else {
            pinCode1 = "Pin Code : " + pinCode + "\n";
        }
        if (dob == null || dob.equalsIgnoreCase("null")) {
            dob1 = "";
        } else {
            // DOB is the last line of the message, so it has no trailing newline.
            dob1 = "DOB : " + dob;
        }
        // A uid without any care-of value gets only an error message and the Exit button, with no
        // Submit, and the scanner stays paused.
        if (uid != null && careOf == null) {
            builder.setMessage("Care Of field cannot be empty..!!!");
        } else if (uid != null) {
            builder.setMessage(uid1 +
                    name1
                    + gender1
                    + yearOfBirth1
                    + careOf1
                    + houseNumber1
                    + landMark1
                    + locality1
                    + street1
                    + town1
                    + postOffice1
                    + district1
                    + subDistrict1
                    + state1
                    + pinCode1
                    + dob1);
            builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Log.e("Proceed Further", "Proceed Further");

                    // Replaces the field dialog with the one from Common.showDialog, so postAadhar
                    // hands this new dialog to the provider as its progress dialog.
                    NewStaffEntryActivity.this.dialog = Common.showDialog(context, "Loading...");

                    // A code without a pin code leaves it unset, as the typed form does.
                    StaffAadharBean staff = new StaffAadharBean(uid,
                            Common.getDeviceId(NewStaffEntryActivity.this),
                            name, gender, yearOfBirth, careOf,
                            landMark, locality, street, town, postOffice,
                            district, subDistrict, state,
                            pinCode == null ? null : Integer.parseInt(pinCode), "1", houseNumber, 1, Constants.mobile);


                    // The bean is written to Realm in its own transaction before the network post,
                    // so the local copy exists whatever the server answers; a pin code that is not
                    // all digits makes Integer.parseInt throw NumberFormatException before this
                    // point.
                    realm.beginTransaction();
                    realm.copyToRealm(staff);
                    realm.commitTransaction();

                    if (uid != null) {
                        // Stores the scanned number in a shared static field that other screens
                        // can read.
                        Constants.Key.aadhaarCardNumber = uid;
                    }
                    postAadhar(staff);
                }
            });
            builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Log.e("Exit", "Exit");
                    finish();
                }
            });

        } else {
            // Reached when no uid attribute was found; Scan Again resumes the paused scanner so
            // another code can be tried.
            builder.setMessage("Valid Aadhar Card Not Scanned");
            builder.setPositiveButton("Scan Again", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Log.e("Scan Again", "Scan Again");
                    barcodeView.resume();
                }
            });
        }


        // This negative button is set after all three branches, so every dialog variant ends up
        // with the same Exit button that closes the screen.
        builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.e("Exit", "Exit");
                finish();
            }
        });


        builder.setCancelable(false);
        // When the screen is paused, the dialog is never shown and the scanner remains paused
        // until onResume.
        if (activityStatus) {
            builder.show();
        }
    }

    /**
     * Configures the shared Provider before calling postAadharData: the Authorization header built
     * from the encoded token, the progress dialog to close, and this activity as the receiver of
     * onSuccess or onFailure.
     */
    private void postAadhar(StaffAadharBean data) {

        param = new HashMap<>();

        Log.e("TAG", "postAadhar: " + data.getName() );
        param.put("Authorization", PresenterConfig.encodeParamWithToken(Constants.TOKEN));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.postAadharData(data);


    }

    /**
     * Check if the app has been granted all the given permissions.
     *
     * @param context The context.
     * @param PERMISSIONS Permissions to check.
     * @return True if every permission is granted.
     */
    public static boolean hasPermissions(Context context, String... PERMISSIONS) {
        // A null context or null array skips the check and yields true, as does an empty array.
        if (context != null && PERMISSIONS != null) {
            for (String permission : PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Opens the gallery/camera chooser at once if all permissions are already granted; otherwise
     * it requests them with code 1, and the rationale check leads to the same request either way.
     */
    public void check_camera_permission() {

        if (!hasPermissions(this, PERMISSIONS)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_CAPTURE_IMAGE);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_CAPTURE_IMAGE);
            }
        } else {
            dispatchTakePictureIntent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == PERMISSIONS_REQUEST_CAPTURE_IMAGE) {

            // Opens the chooser only when all three permissions in PERMISSIONS order were granted;
            // any denial shows a toast and nothing else.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent();
            } else {
                Toast.makeText(NewStaffEntryActivity.this, "Kindly Grant Camera Permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Offers Gallery, which uses Common.pickFromGallery with Constants.ACTION_PICK_PHOTO, or
     * Camera, which writes the full-size photo to a new file shared through a FileProvider URI.
     */
    protected void dispatchTakePictureIntent() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Select your option ");
        builder.setPositiveButton("Gallery",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Common.pickFromGallery(NewStaffEntryActivity.this, Constants.ACTION_PICK_PHOTO);
                    }
                });

        builder.setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no camera app can handle the intent, or the image file cannot be created,
                // tapping Camera does nothing beyond closing the dialog.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    //Create a file to store the image
                    File photoFile = null;
                    try {
                        photoFile = Common.createImageFile(NewStaffEntryActivity.this);
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        ex.printStackTrace();
                    }
                    if (photoFile != null) {
                        Uri photoURI = FileProvider.getUriForFile(NewStaffEntryActivity.this,
                                "ctl.capital.capitalhrms",
                                photoFile);
                        // Every app that can take the capture intent gets read and write access to
                        // the URI, so whichever app the system picks can write the photo into this
                        // app's file.
                        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                    }
                }
            }

        });
        if (activityStatus) {
            builder.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                //photo captured from camera
                case REQUEST_TAKE_PHOTO:
                    try {
                        // Reads the captured image from Constants.documentPath and processes it
                        // with Common.takePhotoAction. It is then renamed to temp.jpg in the same
                        // folder and handed to Common.convertCropDefault1MB for cropping.
                        File file = new File(Constants.documentPath);

                        file = Common.takePhotoAction(
                                context, file);

                        String temp = "temp.jpg";
                        File newTempFile = new File(file.getParent(), temp);
                        if (file.exists())
                            file.renameTo(newTempFile);

                        Common.convertCropDefault1MB(NewStaffEntryActivity.this, null, newTempFile);
                    } catch (Exception e) {
                        Log.e("2", e.toString());
                    }
                    break;

                // The request code of the cropped image returned after
                // convertCropDefault1MB.
                case Constants.ACTION_CROP_PHOTO:
                    activityStatus = true;
                    if (data != null) {
                        Common.toast(NewStaffEntryActivity.this, "Cropped");
                        // The uncropped capture at Constants.documentPath is deleted once the
                        // cropped path arrives in the IMAGE_PATH extra; the compressed copy goes
                        // into a temp folder beside the cropped file.
                        Common.deleteFileFromStorage(Constants.documentPath);
                        String imagePath = data.getExtras().getString(Constants.IMAGE_PATH);
                        File newFile = new File(imagePath);
                        String destPath = newFile.getParent() + "/temp";

                        // compress the cropped image, then ask for the back side or upload
                        File compressedFile = Common.compressFile(NewStaffEntryActivity.this, destPath, newFile);
                        alertToMergeNextPhoto(compressedFile.getAbsolutePath());
                    }
                    break;

                case 301:
                    setResult(RESULT_OK);
                    finish();
                    break;

                case 739:
                    activityStatus = true;

                    if (data != null) {
                        // The returned content URI is resolved to a file path, and the file is
                        // renamed with a seconds timestamp before cropping; for example, 12345678
                        // ms becomes 12345, which gives 12345_temp.jpg.
                        Uri contentUri = data.getData();
                        String path = Common.getImageRealPathFromURI(context, contentUri);

                        try {
                            File file = new File(path);
                            String temp = (System.currentTimeMillis() / 1000) + "_temp.jpg";

                            file = Common.takePhotoAction(
                                    context, file);
                            File newTempFile = new File(file.getParent(), temp);

                            Log.e("parent ", file.getParent());
                            if (file.exists())
                                file.renameTo(newTempFile);

                            Common.convertCropDefault1MB(NewStaffEntryActivity.this, null, newTempFile);
                        } catch (Exception e) {
                            Log.e("2", e.toString());
                        }
                    }
                    break;
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Picks the next step for a finished image from the two flags. First image: prompt for the
     * back side, remember this path, set mergingEnabled and reopen the chooser. Second image:
     * clear mergingEnabled and merge. With both flags already decided and no merge pending, upload
     * directly.
     */
    private void alertToMergeNextPhoto(final String picUrl) {
        if (!aadhaarCardBothSidePhotoCapture) {
            Log.e("alertToMerge : ", "aadhaar Merging");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Now Capture Back side of your Aadhar Card ");
            builder.setPositiveButton("Capture", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    aadhaarCardBothSidePhotoCapture = true;
                    if (mergingEnabled) {
                        documentMergingCode(picUrl);
                    } else {
                        lastDocumentPathForMerging = picUrl;
                        mergingEnabled = true;
                        dispatchTakePictureIntent();
                    }
                }
            });
            builder.setCancelable(false);
            builder.show();
        } else {
            // mergingEnabled is cleared before documentMergingCode runs, so the merge call goes on
            // to upload instead of asking for a third image.
            if (mergingEnabled) {
                mergingEnabled = false;
                documentMergingCode(picUrl);
            } else {
                saveLocalAndStartUpload(picUrl);
            }
        }
    }

    /**
     * Decodes both stored images, stacks the earlier one above the current one, and writes the
     * result over the current file path; if the earlier file cannot be deleted, nothing is written
     * and the flow stops here.
     */
    private void documentMergingCode(String currentPhotoCaptureDocumentPathUrl) {

        try {
            FileInputStream oldDocument = new FileInputStream(lastDocumentPathForMerging);
            Bitmap bitmapOldDocument = BitmapFactory.decodeStream(oldDocument);
            oldDocument.close();
            FileInputStream newDocument = new FileInputStream(currentPhotoCaptureDocumentPathUrl);
            Bitmap bitmapNewDocument = BitmapFactory.decodeStream(newDocument);
            newDocument.close();
            Log.e("bitmapOldDocument : ", "" + bitmapOldDocument);
            Log.e("bitmapNewDocument : ", "" + bitmapNewDocument);
            Log.e("one.getWidth() : ", "" + bitmapOldDocument.getWidth());
            Log.e("one.getHeight() : ", "" + bitmapOldDocument.getHeight());
            Log.e("two.getWidth() : ", "" + bitmapNewDocument.getWidth());
            Log.e("two.getHeight() : ", "" + bitmapNewDocument.getHeight());


            // stack the two sides vertically into one image
            Bitmap dest = Bitmap.createBitmap(bitmapOldDocument.getWidth() > bitmapNewDocument.getWidth() ? bitmapOldDocument.getWidth() : bitmapNewDocument.getWidth(), bitmapOldDocument.getHeight() + bitmapNewDocument.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dest);
            canvas.drawBitmap(bitmapOldDocument, 0f, 0f, null);
            canvas.drawBitmap(bitmapNewDocument, 0f, bitmapOldDocument.getHeight(), null);

            File sourceFile = new File(lastDocumentPathForMerging);
            if (sourceFile.delete()) {
                Log.e("sourceFile.delete() : ", "sourceFile.delete()");
                FileOutputStream out = new FileOutputStream(currentPhotoCaptureDocumentPathUrl);
                // Saves the stacked image as a JPEG at quality 60, replacing the current side's
                // file.
                dest.compress(Bitmap.CompressFormat.JPEG, 60, out);
                out.close();

                Log.e("lastDocumentPath 1 : ", "" + lastDocumentPathForMerging);
                // The merged file becomes the base for any further merge, and it is uploaded once
                // no merge is pending.
                lastDocumentPathForMerging = currentPhotoCaptureDocumentPathUrl;
                Log.e("lastDocumentPath 2 : ", "" + lastDocumentPathForMerging);
                if (mergingEnabled) {
                    dispatchTakePictureIntent();
                } else {
                    saveLocalAndStartUpload(currentPhotoCaptureDocumentPathUrl);
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("3", e.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void saveLocalAndStartUpload(String currentPhotoCaptureDocumentPathUrl) {
        uploadDocumentOnline(currentPhotoCaptureDocumentPathUrl);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSuccess(Object object) {
        // Only a ResponseBody result counts as a successful upload and closes the screen; any
        // other object shows a failure toast and the screen stays open.
        if(object instanceof ResponseBody)
        {
            Common.toast(this,"Upload successfully");
            finish();
        }
        else
            Common.toast(this,"Failure to upload");
    }

    @Override
    public void onFailure(ErrorUtil errorUtil) {
        // Closes the progress dialog that postAadhar handed to the provider, then shows the error
        // message from ErrorUtil.
        dialog.dismiss();
        Common.toast(this, errorUtil.getErrorMessage());
    }

    public void updateDocumentUploadStatus() {
    }

    public  void uploadDocumentOnline(String currentPhotoCaptureDocumentPathUrl)
    {
    }

    public void uploadStaffAadharDataToServer(){
    }
}
