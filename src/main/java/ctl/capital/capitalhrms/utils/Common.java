package ctl.capital.capitalhrms.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.itextpdf.text.DocumentException;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;

import ctl.capital.capitalhrms.network.Dialoghandler;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.photo.CamScannerImageSelectionModel;
import ctl.capital.capitalhrms.photo.CropImageActivity;
import ctl.capital.capitalhrms.photo.SendDocumentsBean;
import ctl.capital.capitalhrms.presenter.BaseProvider;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers shared by the screens: messages and dialogs, permissions, pickers, image and PDF
 * files, the document upload body and the S3 downloads.
 */
public final class Common {

    private static final String TAG = "Common";
    /**
     * Dates exchanged with CallbackDate are split on "-" with the month at index 1 and the year at
     * index 2.
     */
    private static final String DATE_FORMAT = "dd-MM-yyyy";
    /**
     * String.matches needs the whole text to match: five capitals, four digits, then one capital.
     * Lowercase letters fail.
     */
    private static final String PAN_PATTERN = "[A-Z]{5}[0-9]{4}[A-Z]";
    /**
     * Longest side kept when a photo is read back, so a full-size camera picture does not have to
     * fit in memory at once.
     */
    private static final int PHOTO_MAX_SIDE = 2048;
    /**
     * Used for taken, compressed and merged photos; CropImageActivity uses its own quality.
     */
    private static final int JPEG_QUALITY = 80;
    /**
     * Folder on the shared storage where the scanner app saves its pictures.
     */
    private static final String SCANNER_FOLDER = "CamScanner";

    /**
     * Blank forms offered by downloadFromS3, indexed by its which argument.
     */
    private static final String[] FORM_KEYS = {"forms/declaration.pdf", "forms/form2.pdf",
            "forms/form11.pdf", "forms/guarantor_undertaking.pdf"};
    /**
     * Upload titles in DocumentsFragment order. Verification rows 2 to 18 show these documents, and
     * they are stored in S3 as "mobile/title" plus ".pdf" for the PDF slots (indexes 2 to 8) and
     * ".jpg" for the others.
     */
    private static final String[] DOCUMENT_TITLES = {"Photo", "Picture with family", "Resume",
            "NOC previous job", "Declaration form", "3months salary slip", "Form2", "Form11",
            "6months bank statement", "Aadhaar card", "Pan Card", "Signature", "Driving Licence", "RC",
            "Cancel Cheque", "Guarantor Cheque", "Guarantor Undertaking"};
    /**
     * Inclusive bounds of the PDF titles, Resume through 6months bank statement.
     */
    private static final int FIRST_PDF_TITLE = 2;
    private static final int LAST_PDF_TITLE = 8;
    /**
     * Verification row of title 0: row r shows DOCUMENT_TITLES[r - 2].
     */
    private static final int FIRST_DOCUMENT_ROW = 2;

    private Common() {
    }

    /**
     * Constants.Key.status_all_doc (the checklist's Step.3 tick) is 1 once all seventeen document
     * flags are 1, else 0.
     */
    public static void updateAllDocStatus() {
        // A new document needs its flag added here, or Step.3 is ticked without it.
        int[] flags = {Constants.Key.status_photo, Constants.Key.status_family_photo, Constants.Key.status_resume,
                Constants.Key.status_noc, Constants.Key.status_declr, Constants.Key.status_3month_slip,
                Constants.Key.status_form2, Constants.Key.status_form11, Constants.Key.status_6month_bank,
                Constants.Key.status_adhar_photo, Constants.Key.status_pan, Constants.Key.signature,
                Constants.Key.status_dl, Constants.Key.status_rc, Constants.Key.status_cancel_cheque,
                Constants.Key.status_guarantor_cheque, Constants.Key.status_guarantor_undertaking};
        // Starts at 1, and any flag other than 1 clears it, so a flag of 2 also counts as missing.
        Constants.Key.status_all_doc = 1;
        for (int flag : flags) {
            if (flag != 1) {
                Constants.Key.status_all_doc = 0;
            }
        }
    }

    // ------------------------------------------------------------------ messages and dialogs

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLog(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * Shows a progress dialog with the given message. The back key dismisses it, since no caller
     * keeps it to dismiss it later.
     */
    public static ProgressDialog showDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * OK answers handler.onSuccess with the message. A cancelable dialog also has a Cancel button,
     * and Cancel or the back key answer handler.onFailure.
     */
    public static void showAlertDialog(Context context, final String message, boolean cancelable,
                                       final Dialoghandler handler) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    // The handler gets the shown message back as its response.
                    handler.onSuccess(message);
                });
        if (cancelable) {
            // cancel() rather than dismiss(), so the cancel listener fires and onFailure is
            // called.
            builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                    .setOnCancelListener(dialog -> handler.onFailure(new ErrorUtil(402, "Cancelled")));
        }
        builder.show();
    }

    /**
     * Opens a date picker preset to the date already shown in textView (today otherwise). The chosen
     * date is written into textView as dd-MM-yyyy and passed to the fragment's CallbackDate.
     */
    public static void datePicker(final Fragment fragment, final TextView textView) {
        final Calendar calendar = Calendar.getInstance();
        // Locale.US keeps the digits ASCII whatever the device language. Non-lenient parsing
        // rejects day 31 in February instead of rolling it over.
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setLenient(false);
        try {
            // Text that is not a full dd-MM-yyyy date leaves today.
            calendar.setTime(format.parse(textView.getText().toString()));
        } catch (ParseException e) {
            // The view still shows its hint or label; start from today.
        }
        new DatePickerDialog(fragment.getContext(), (view, year, month, dayOfMonth) -> {
            // %02d pads day 5 to "05". The picker's month is 0-based, so March (2) is written as
            // 03.
            String date = String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year);
            textView.setText(date);
            // A fragment without CallbackDate gets only the text.
            if (fragment instanceof CallbackDate) {
                ((CallbackDate) fragment).date(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    // ------------------------------------------------------------------ device

    public static Realm beginRealm() {
        return Realm.getDefaultInstance();
    }

    public static SharedPreferences getPreferences(Context context) {
        return AppPrefs.getInstance(context).getPreferences();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        // Null when there is no active network.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Opens the dialler with the number filled in; the user places the call.
     */
    public static void calling(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            toast(context, "Phone number not available");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // Flag 0 asks for no extra details; only the lookup's success matters.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isValidPAN(String pan) {
        return pan != null && pan.matches(PAN_PATTERN);
    }

    // ------------------------------------------------------------------ permissions

    /**
     * The answer arrives in the activity's onRequestPermissionsResult under WRITE_EXTERNAL_STORAGE_REQUEST_CODE.
     */
    public static void getWriteExternalPermission(Activity activity) {
        // Nothing is requested when permission is already granted, so no result arrives then.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    Constants.WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Calls onSuccess with the permission when it is already granted. Otherwise asks for it and
     * calls onFailure with the request code used; the user repeats the action once granted.
     */
    public static void locationRuntimePermission(Activity activity, String permission,
                                                 BaseProvider<? super String> baseProvider) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            baseProvider.onSuccess(permission);
            return;
        }
        int requestCode;
        // Both location permissions share one code. Any permission not listed falls back to the
        // storage code.
        if (Manifest.permission.CAMERA.equals(permission)) {
            requestCode = Constants.CAMERA_EXTERNAL_STORAGE_REQUEST_CODE;
        } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)
                || Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
            requestCode = Constants.ACCESS_COARSE_LOCATION_EXTERNAL_STORAGE_REQUEST_CODE;
        } else {
            requestCode = Constants.WRITE_EXTERNAL_STORAGE_REQUEST_CODE;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        // Called right away, before the user answers; the error code is the request code.
        baseProvider.onFailure(new ErrorUtil(requestCode, "Permission required: " + permission));
    }

    // ------------------------------------------------------------------ pickers

    public static void pickPdfDocument(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(Constants.DocMediaType.DOCTYPE_PDF);
        // Offers only content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, Constants.ACTION_PICK_PDF);
    }

    public static void pickFromGallery(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(galleryIntent(), requestCode);
    }

    /**
     * The context must be an Activity; the result comes back to it under requestCode.
     */
    public static void pickFromGallery(Context context, int requestCode) {
        ((Activity) context).startActivityForResult(galleryIntent(), requestCode);
    }

    private static Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Constants.DocMediaType.DOCTYPE_IMGPNG);
        return intent;
    }

    // ------------------------------------------------------------------ image files

    /**
     * Creates an empty jpg in the app's external pictures folder (shared through the FileProvider)
     * for the camera to write into, and remembers it in Constants.documentPath.
     */
    public static File createImageFile(Context context) throws IOException {
        File storageDir = picturesDir(context);
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Calendar.getInstance().getTime());
        // createTempFile adds a unique part after the prefix, so two captures in the same second
        // do not collide.
        File image = File.createTempFile("JPEG_" + timeStamp + "_", Constants.DocMediaType.PNG_JPG, storageDir);
        // Global: the next capture replaces it, so read it before starting another.
        Constants.documentPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Reads a captured or picked photo, turns it upright from its EXIF orientation, limits its
     * longest side and saves it as a new jpg in the app's pictures folder. The source file is left
     * untouched.
     */
    public static File takePhotoAction(Context context, File sourceFile) {
        // Decoding first means a non-image throws before any file is created.
        Bitmap bitmap = decodeImage(sourceFile.getAbsolutePath());
        if (bitmap == null) {
            throw new IllegalArgumentException("Not a readable image: " + sourceFile);
        }
        try {
            int degrees = 0;
            // A missing tag reads as normal. Only the three rotations turn the image; other
            // values, mirrored ones included, leave it as stored.
            switch (new ExifInterface(sourceFile.getAbsolutePath()).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // For 90 and 270 degrees, width and height swap; true smooths the result.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            // A new file on every call, so the source keeps its content.
            File photo = File.createTempFile("IMG_", Constants.DocMediaType.PNG_JPG, picturesDir(context));
            saveJpeg(bitmap, photo, JPEG_QUALITY);
            return photo;
        } catch (IOException e) {
            // Unchecked, so callers must catch it themselves.
            throw new IllegalStateException("Unable to save the photo", e);
        }
    }

    /**
     * Starts the crop screen for file. Its answer comes back under ACTION_CROP_PHOTO with the extras
     * "imgpath" and "imageName", to the fragment when one is given, else to the context's Activity.
     */
    public static void convertCropDefault1MB(Context context, Fragment fragment, File file) {
        Intent intent = new Intent(context, CropImageActivity.class);
        intent.putExtra(Constants.IMAGE_PATH, file.getAbsolutePath());
        // A fragment's own startActivityForResult sends the result to its onActivityResult.
        // Without a fragment, context must be an Activity.
        if (fragment != null) {
            fragment.startActivityForResult(intent, Constants.ACTION_CROP_PHOTO);
        } else {
            ((Activity) context).startActivityForResult(intent, Constants.ACTION_CROP_PHOTO);
        }
    }

    /**
     * Re-encodes the image as a jpg with the same name inside destDir, which is created when
     * missing.
     */
    public static File compressFile(Context context, String destDir, File file) {
        Bitmap bitmap = decodeImage(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IllegalArgumentException("Not a readable image: " + file);
        }
        File dir = new File(destDir);
        // The result is not checked; a folder that could not be made shows up as the IOException
        // below.
        dir.mkdirs();
        // Same name as the source, so compressing into the source's own folder overwrites it. The
        // content is jpg whatever the name's extension.
        File compressed = new File(dir, file.getName());
        try {
            saveJpeg(bitmap, compressed, JPEG_QUALITY);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to compress " + file, e);
        }
        return compressed;
    }

    public static void deleteFileFromStorage(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        // exists() is checked first, so a file already gone is not logged as a failure.
        if (file.exists() && !file.delete()) {
            Log.e(TAG, "Unable to delete " + path);
        }
    }

    /**
     * True, after telling the user, when the image is larger than Constants.DEFAULTIMAGE_SIZE_LIMIT
     * KB.
     */
    public static boolean checkDefaultImageSize(Context context, String path) {
        // Integer division rounds down: a 1500-byte file counts as 1 KB.
        if (new File(path).length() / 1024 > Constants.DEFAULTIMAGE_SIZE_LIMIT) {
            toast(context, "Image size should not exceed " + Constants.DEFAULTIMAGE_SIZE_LIMIT + " KB");
            return true;
        }
        return false;
    }

    /**
     * Stacks the image at newPath under the one at basePath and saves the result as a new jpg beside
     * newPath. Returns null when either image cannot be read. The caller compares the result with
     * Constants.IMAGEMERGER_SIZE_LIMIT.
     */
    public static File mergeImages(Context context, String basePath, String newPath) {
        List<Bitmap> bitmaps = new ArrayList<>();
        // Order sets the stacking: basePath on top, newPath below.
        for (String path : new String[]{basePath, newPath}) {
            Bitmap bitmap = decodeImage(path);
            if (bitmap == null) {
                // Stops at the first unreadable image, and nothing is written.
                return null;
            }
            bitmaps.add(bitmap);
        }
        // Written beside newPath, not into the cache.
        return saveStacked(bitmaps, new File(newPath).getParentFile());
    }

    /**
     * Stacks the selected scans, top to bottom in list order, into one jpg in the cache folder.
     * Returns null when none of them can be read.
     */
    public static File mergePhotos(Context context, ArrayList<CamScannerImageSelectionModel> images) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (CamScannerImageSelectionModel image : images) {
            // Unselected and unreadable scans are skipped without notice.
            if (image.isSelected()) {
                Bitmap bitmap = decodeImage(image.getImagePath());
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            }
        }
        return bitmaps.isEmpty() ? null : saveStacked(bitmaps, context.getCacheDir());
    }

    /**
     * Moves file into the app's temp folder, renamed to newName unless that is empty. The moved file
     * is reported to the fragment's activity when it keeps a FilePath list of files to clean up.
     */
    public static File moveFileToTemp(Context context, File file, String newName, Fragment fragment) {
        File tempDir = new File(context.getCacheDir(), "temp");
        tempDir.mkdirs();
        // A file of the same name already in temp is replaced.
        File moved = new File(tempDir, TextUtils.isEmpty(newName) ? file.getName() : newName);
        // renameTo cannot move between file systems, for example from shared storage into the
        // cache; copying and then deleting covers that case.
        if (!file.renameTo(moved)) {
            try (InputStream in = new FileInputStream(file)) {
                copy(in, moved);
            } catch (IOException e) {
                throw new IllegalStateException("Unable to move " + file, e);
            }
            file.delete();
        }
        if (fragment != null && fragment.getActivity() instanceof FilePath) {
            ((FilePath) fragment.getActivity()).path(moved);
        }
        return moved;
    }

    /**
     * Pictures the scanner app saved on the shared storage, newest first.
     */
    public static ArrayList<String> getImagesFromCamScanner() {
        List<File> found = new ArrayList<>();
        // A missing or unreadable folder gives an empty list.
        collectImages(new File(Environment.getExternalStorageDirectory(), SCANNER_FOLDER), found);
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b with a puts the newest first.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        ArrayList<String> paths = new ArrayList<>();
        for (File file : found) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    private static void collectImages(File dir, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lowercased, so ".JPG" also counts.
            String name = file.getName().toLowerCase(Locale.US);
            if (file.isDirectory()) {
                collectImages(file, found);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                found.add(file);
            }
        }
    }

    // ------------------------------------------------------------------ picked content

    public static String getImageRealPathFromURI(Context context, Uri uri) {
        return pathFromUri(context, uri, Constants.DocMediaType.PNG_JPG);
    }

    /**
     * Also resolves the document URIs of the system picker (media and primary storage documents)
     * to their files.
     */
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        if (uri != null && DocumentsContract.isDocumentUri(context, uri)) {
            // Example: "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg", and "image:42"
            // into "image" and "42". An id with a second ":" gives more than two parts and falls
            // through.
            String[] documentId = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())
                    && documentId.length == 2 && "primary".equalsIgnoreCase(documentId[0])) {
                File file = new File(Environment.getExternalStorageDirectory(), documentId[1]);
                if (file.canRead()) {
                    return file.getAbsolutePath();
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())
                    && documentId.length == 2) {
                // Any type other than video or audio is looked up among images.
                Uri table = "video".equals(documentId[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(documentId[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String path = queryDataColumn(context, table, "_id=?", new String[]{documentId[1]});
                if (path != null) {
                    return path;
                }
            }
        }
        // Reached for non-document URIs and for document URIs not resolved above.
        return pathFromUri(context, uri, Constants.DocMediaType.PNG_JPG);
    }

    public static String getPdfRealPathFromURI(Context context, Uri uri) {
        return pathFromUri(context, uri, Constants.DocMediaType.PDF);
    }

    /**
     * A file URI gives its path, a content URI the readable file the provider names in its _data
     * column. Other content is copied into the cache folder (under its display name, with
     * extension added when missing) and that copy's path is returned.
     */
    private static String pathFromUri(Context context, Uri uri, String extension) {
        if (uri == null) {
            return null;
        }
        // A file URI's path is returned without checking that the file exists.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The provider's own file is preferred over making a copy.
        String path = queryDataColumn(context, uri, null, null);
        if (path != null) {
            return path;
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "No display name for " + uri, e);
        }
        if (TextUtils.isEmpty(name)) {
            // Millisecond time keeps generated names apart.
            name = "picked_" + System.currentTimeMillis();
        }
        // Case-insensitive: with ".pdf", "scan" becomes "scan.pdf" while "Scan.PDF" is kept.
        if (!name.toLowerCase(Locale.US).endsWith(extension)) {
            name = name + extension;
        }
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        // getName() drops any folder part of the display name, so the copy stays inside "picked".
        // A later pick with the same name overwrites it.
        File copy = new File(dir, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Some providers return null here; this is treated as unreadable.
            if (in == null) {
                return null;
            }
            copy(in, copy);
            return copy.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "Unable to read " + uri, e);
            return null;
        }
    }

    /**
     * Null when the provider gives no readable _data path.
     */
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column},
                selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                String path = index < 0 ? null : cursor.getString(index);
                // A path the app cannot read is ignored, so the caller falls back to copying.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            // Providers that do not know the _data column may throw instead of leaving it out.
            Log.d(TAG, "No _data for " + uri);
        }
        return null;
    }

    // ------------------------------------------------------------------ PDF

    /**
     * Writes a copy of the PDF to the temp folder with every unfiltered stream deflated and returns
     * the copy's path ("name_compressed.pdf"). The original path is returned when the copy is not
     * smaller, or when the document is encrypted, since rewriting it would change its protection.
     * Unreadable PDFs throw IOException.
     */
    public static String compressPdf(String path) throws DocumentException, IOException {
        File source = new File(path);
        // try-with-resources closes the document on every return, the early ones included.
        try (PDDocument document = PDDocument.load(source)) {
            if (document.isEncrypted()) {
                return source.getAbsolutePath();
            }
            // Every object in the file is visited, including unused ones.
            for (COSObject object : document.getDocument().getObjects()) {
                COSBase base = object.getObject();
                if (base instanceof COSStream) {
                    COSStream stream = (COSStream) base;
                    // Only streams without a filter are touched, so data that is already encoded
                    // is never encoded twice. Metadata streams stay unfiltered so they remain
                    // readable as plain text.
                    if (stream.getFilters() == null && !COSName.METADATA.equals(stream.getCOSName(COSName.TYPE))) {
                        byte[] data;
                        // With no filter, the raw bytes are the content itself.
                        try (InputStream in = stream.createRawInputStream()) {
                            data = IOUtils.toByteArray(in);
                        }
                        // FLATE_DECODE sets the stream's filter and deflates what is written.
                        try (OutputStream out = stream.createOutputStream(COSName.FLATE_DECODE)) {
                            out.write(data);
                        }
                    }
                }
            }
            // On Android java.io.tmpdir is the app's cache folder.
            File dir = new File(System.getProperty("java.io.tmpdir"));
            String name = source.getName();
            if (name.toLowerCase(Locale.US).endsWith(Constants.DocMediaType.PDF)) {
                // The extension is stripped so that "a.pdf" becomes "a_compressed.pdf", not
                // "a.pdf_compressed.pdf".
                name = name.substring(0, name.length() - Constants.DocMediaType.PDF.length());
            }
            // A given source name always maps to the same copy name, so an earlier copy is
            // overwritten.
            File compressed = new File(dir, name + "_compressed" + Constants.DocMediaType.PDF);
            document.save(compressed);
            // A copy that is not smaller is deleted, and the source is kept.
            if (compressed.length() >= source.length()) {
                compressed.delete();
                return source.getAbsolutePath();
            }
            return compressed.getAbsolutePath();
        }
    }

    // ------------------------------------------------------------------ upload

    /**
     * Keeps the document in Realm and returns the multipart form for the upload: "file" (the
     * document, application/pdf for a .pdf name, image/jpg otherwise), "docTitle" and "mobile"
     * (Constants.mobile).
     */
    public static RequestBody saveLocalAndStartUpload(SendDocumentsBean bean, String docTitle) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
        } catch (IllegalStateException e) {
            // Realm.init has not run on this screen's path; the upload does not depend on the copy.
            Log.e(TAG, "Document not kept locally", e);
        }
        if (realm != null) {
            // Realm allows writes only inside a transaction.
            realm.beginTransaction();
            realm.copyToRealm(bean);
            realm.commitTransaction();
        }
        File file = new File(bean.getDocumentPath());
        String fileName = bean.getDocumentName() != null ? bean.getDocumentName() : file.getName();
        // Lowercased first, so "CV.PDF" is still sent as a PDF. The name decides the type, not the
        // content.
        MediaType mediaType = fileName.toLowerCase(Locale.US).endsWith(Constants.DocMediaType.PDF)
                ? Constants.DOC_TYPE_PDF : Constants.MEDIA_TYPE_JPG;
        // A null Constants.mobile is sent as an empty field rather than left out.
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(mediaType, file))
                .addFormDataPart("docTitle", docTitle)
                .addFormDataPart("mobile", Constants.mobile != null ? Constants.mobile : "")
                .build();
    }

    // ------------------------------------------------------------------ S3

    /**
     * S3 transfers for Constants.BUCKET_PRIVATE with Cognito guest credentials of
     * Constants.COGNITO_POOL_ID. When the "hrms.server" system property is set, both the Cognito
     * identity service and S3 (path-style) are reached at that address instead.
     */
    public static TransferUtility getTransferUtility(Context context) {
        Context appContext = context.getApplicationContext();
        // The same property as ApiClient, so one setting redirects both REST and S3. Unlike
        // ApiClient, an empty value counts as set here.
        String server = System.getProperty("hrms.server");

        // The identity call itself needs no credentials; Cognito then hands out the guest
        // credentials.
        AmazonCognitoIdentityClient identityClient = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials());
        identityClient.setRegion(Region.getRegion(Regions.fromName(Constants.COGNITO_POOL_REGION)));
        if (server != null) {
            identityClient.setEndpoint(withoutTrailingSlash(server));
        }
        // Credentials are cached on the device between runs.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                appContext, null, Constants.COGNITO_POOL_ID, null, null, identityClient, null);

        AmazonS3Client s3Client = new AmazonS3Client(credentialsProvider,
                Region.getRegion(Regions.fromName(Constants.BUCKET_REGION)));
        if (server != null) {
            s3Client.setEndpoint(withoutTrailingSlash(server));
            // Path-style puts the bucket in the path, so one host serves every bucket.
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        // The service watches the network so that transfers pause and resume with it.
        appContext.startService(new Intent(appContext, TransferService.class));
        // Downloads without a bucket argument go to BUCKET_PRIVATE; the calls below pass it
        // anyway.
        return TransferUtility.builder()
                .context(appContext)
                .s3Client(s3Client)
                .defaultBucket(Constants.BUCKET_PRIVATE)
                .build();
    }

    private static String withoutTrailingSlash(String url) {
        // Only one trailing slash is removed.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * Downloads blank form which (0 declaration, 1 Form2, 2 Form11, 3 guarantor undertaking) into
     * the app's external downloads folder and announces it on layout, with an action to open it.
     */
    public static void downloadFromS3(int which, final Fragment fragment, TransferUtility transferUtility,
                                      final LinearLayout layout) {
        // An index out of range is logged and ignored.
        if (which < 0 || which >= FORM_KEYS.length) {
            Log.e(TAG, "No form " + which);
            return;
        }
        final Context context = fragment.getContext();
        String key = FORM_KEYS[which];
        // Saved under the key's last part, for example "forms/form2.pdf" as "form2.pdf".
        final File file = new File(downloadsDir(context), key.substring(key.lastIndexOf('/') + 1));
        // Any earlier copy is removed before the new download starts.
        file.delete();
        Snackbar.make(layout, "Downloading " + file.getName() + "...", Snackbar.LENGTH_SHORT).show();
        transferUtility.download(Constants.BUCKET_PRIVATE, key, file, new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    reportFile(fragment, file);
                    Snackbar.make(layout, file.getName() + " saved in " + file.getParent(), Snackbar.LENGTH_LONG)
                            .setAction("Open", v -> openFile(context, file, Constants.DocMediaType.DOCTYPE_PDF))
                            .show();
                } else if (state == TransferState.FAILED) {
                    Snackbar.make(layout, "Unable to download " + file.getName(), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                Log.e(TAG, "Download of " + file.getName() + " failed", ex);
            }
        });
    }

    /**
     * Downloads the document of verification row position for the candidate in
     * Constants.sendMobile and opens it in a viewer. Rows 2 to 18 are DocumentsFragment's titles 0
     * to 16.
     */
    public static void showDocFileFromS3(int position, final Fragment fragment, TransferUtility transferUtility) {
        // Row 2 maps to title 0 (Photo), and row 18 to title 16 (Guarantor Undertaking).
        int index = position - FIRST_DOCUMENT_ROW;
        // Also refused when no candidate mobile is set, since every key starts with it.
        if (index < 0 || index >= DOCUMENT_TITLES.length || TextUtils.isEmpty(Constants.sendMobile)) {
            toast(fragment.getContext(), "Document not available");
            return;
        }
        // Titles 2 to 8 are fetched as PDFs and the rest as jpg.
        showFileFromS3(fragment, transferUtility, Constants.sendMobile, DOCUMENT_TITLES[index],
                index >= FIRST_PDF_TITLE && index <= LAST_PDF_TITLE);
    }

    /**
     * Downloads "mobile/title" plus ".pdf" or ".jpg" from the private bucket and opens it in a
     * viewer; "title not available" when the bucket has no such file.
     */
    public static void showFileFromS3(final Fragment fragment, TransferUtility transferUtility, String mobile,
                                      final String title, final boolean pdf) {
        final Context context = fragment.getContext();
        String extension = pdf ? Constants.DocMediaType.PDF : Constants.DocMediaType.PNG_JPG;
        // A folder per candidate keeps files of the same title apart.
        File dir = new File(downloadsDir(context), mobile);
        dir.mkdirs();
        final File file = new File(dir, title + extension);
        // An old copy is removed so it cannot be opened if this download fails.
        file.delete();
        toast(context, "Opening " + title + "...");
        transferUtility.download(Constants.BUCKET_PRIVATE, mobile + "/" + title + extension, file,
                new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        if (state == TransferState.COMPLETED) {
                            reportFile(fragment, file);
                            // Opened only while the fragment is still attached; the file is kept
                            // either way.
                            if (fragment.isAdded()) {
                                openFile(context, file, pdf ? Constants.DocMediaType.DOCTYPE_PDF : "image/jpeg");
                            }
                        } else if (state == TransferState.FAILED) {
                            // A partial download is removed so it is never opened later.
                            file.delete();
                            toast(context, title + " not available");
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        Log.e(TAG, "Download of " + title + " failed", ex);
                    }
                });
    }

    private static void reportFile(Fragment fragment, File file) {
        if (fragment.getActivity() instanceof FilePath) {
            ((FilePath) fragment.getActivity()).path(file);
        }
    }

    private static void openFile(Context context, File file, String mimeType) {
        // The authority must match the FileProvider declared for the app, and the file must lie in
        // a folder it shares, or this throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, Constants.CAPITAL_HRMS_PACKAGE_NAME, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        // Lets the viewer read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast(context, "No application found to open " + file.getName());
        }
    }

    // ------------------------------------------------------------------ file helpers

    private static File picturesDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Null when external storage is unavailable; internal storage takes its place.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return dir;
    }

    private static File downloadsDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * Decodes an image file, sampled down so its longest side stays near PHOTO_MAX_SIDE. Null when
     * the file is not a readable image.
     */
    private static Bitmap decodeImage(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds only: the size is read without allocating pixels. An unreadable file leaves both
        // sizes at -1, so the sample stays 1 and the real decode returns null.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: an 8000x6000 photo gives sample 2 (4000x3000), because 8000/4 = 2000 is below
        // PHOTO_MAX_SIDE. The longest side always ends below twice PHOTO_MAX_SIDE.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= PHOTO_MAX_SIDE) {
            sampleSize *= 2;
        }
        // The same options object is reused, so bounds-only decoding must be switched off or no
        // pixels are decoded.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    private static File saveStacked(List<Bitmap> bitmaps, File dir) {
        int width = 0;
        int height = 0;
        for (Bitmap bitmap : bitmaps) {
            // The widest image sets the width; narrower ones leave space on the right.
            width = Math.max(width, bitmap.getWidth());
            height += bitmap.getHeight();
        }
        // ARGB_8888 takes 4 bytes per pixel: two 2000x3000 images give 2000x6000, about 48 MB.
        Bitmap merged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        // A white fill, since jpg has no transparency and unpainted areas would come out black.
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap bitmap : bitmaps) {
            canvas.drawBitmap(bitmap, 0f, top, null);
            top += bitmap.getHeight();
        }
        try {
            File file = File.createTempFile("merged_", Constants.DocMediaType.PNG_JPG, dir);
            saveJpeg(merged, file, JPEG_QUALITY);
            return file;
        } catch (IOException e) {
            throw new IllegalStateException("Unable to save the merged image", e);
        }
    }

    private static void saveJpeg(Bitmap bitmap, File file, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false; it is turned into an IOException so
            // callers see it.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("Unable to write " + file);
            }
        }
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
