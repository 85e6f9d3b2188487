/*
 * Runs the photo and PDF intake flow for a screen. It asks for camera permission, offers a gallery
 * or camera choice, and then handles each activity result in takeActionOnImage by its request
 * code. Captured and picked images are renamed and handed to Common for cropping. Cropped results
 * are compressed and then either reported through baseProvider or merged onto earlier photos.
 * lastDocumentPathForMerging and mergingEnabled hold the merge state, and documentPath carries the
 * camera output path from the launch to the ACTION_TAKE_PHOTO result.
 */
package ctl.capital.capitalhrms.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.itextpdf.text.DocumentException;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.network.Dialoghandler;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.presenter.BaseProvider;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class ImageOperationImplement implements ImageOperation {
    private static final String TAG = "ImageOperationImplement";
    /**
     * Receives the success and failure callbacks from this class. Failures are sent as ErrorUtil
     * with code 402.
     */
    private BaseProvider baseProvider;
    private Provider provider;
    private Realm realm;
    /**
     * Path of the image built up so far in a multi-photo merge. It is null when no merge is
     * running, is replaced by each merged file, and is cleared by continueMerging.
     */
    private   String lastDocumentPathForMerging;
    /**
     * When a cropped photo arrives with no merge base, this flag decides whether the user is asked
     * to add another photo. continueMerging also reads it to choose between asking for another
     * photo and reporting the result.
     */
    private boolean mergingEnabled;
    /**
     * Name given to camera captures. Gallery picks get it behind a seconds timestamp in compress.
     */
    private String imageFileName;
    /**
     * When this is non-empty, it replaces the image name that the crop result carries.
     */
    private String imageTypeFileName;
    /**
     * Set through setEnableImageCrop. It decides whether gallery picks are cropped or reported as
     * they are.
     */
    private boolean isEnableImageCrop;

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    private Fragment fragment;
    private boolean enableImageCompression;
    private boolean enableImageCrop;
    private boolean enableImageMerging;
    private boolean isGalleryPick;
    private boolean isPicturePick;
    private boolean camScannerRequired;
    /**
     * Set only by pickImageSelection's callback. Until it is true, alertToSelectOrCapturePhoto
     * fails instead of showing the chooser.
     */
    private boolean permissionGranted;

    public boolean isMergingEnabled() {
        return mergingEnabled;
    }

    public void setMergingEnabled(boolean mergingEnabled) {
        this.mergingEnabled = mergingEnabled;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public void setImageTypeFileName(String imageTypeFileName) {
        this.imageTypeFileName = imageTypeFileName;
    }

    public void setEnableImageCrop(boolean enableImageCrop) {
        isEnableImageCrop = enableImageCrop;
    }

    public void setCamScannerRequired(boolean camScannerRequired) {
        this.camScannerRequired = camScannerRequired;
    }

    public boolean isCamScannerAvailable() {
        return isCamScannerAvailable;
    }

    public void setCamScannerAvailable(boolean camScannerAvailable) {
        isCamScannerAvailable = camScannerAvailable;
    }

    /**
     * Set true when the Camera button opens the external scanner app instead of the camera intent.
     */
    private boolean isCamScannerAvailable;
    private File sourceFile;
    private Context context;
    /**
     * Absolute path of the file created as the camera's EXTRA_OUTPUT target.
     */
    private String documentPath;
    /**
     * pickImageSelection, startCamScanner's caller and fragment-less camera launches cast context
     * to Activity, so those paths need an Activity here.
     */
    public ImageOperationImplement(Context context, BaseProvider baseProvider) {
        this.context = context;
        this.baseProvider = baseProvider;
        provider  = Provider.getInstance(context);
    }


    public void setGalleryPick(boolean galleryPick) {
        isGalleryPick = galleryPick;
    }

    public void setPicturePick(boolean picturePick) {
        isPicturePick = picturePick;
    }

    /**
     * The request codes match those used when launching: ACTION_TAKE_PHOTO for the camera capture,
     * ACTION_PICK_PHOTO for the gallery, ACTION_PICK_PDF for a PDF pick and ACTION_CROP_PHOTO for the crop result.
     */
    public void takeActionOnImage(int requestCode, Intent data,Fragment fragment) {
        switch (requestCode) {
            case Constants.ACTION_TAKE_PHOTO:
                try {
                    // Rebuilds the capture from documentPath, so this case relies on
                    // alertToSelectOrCapturePhoto having set it for the same capture.
                    File sourceFile = new File(documentPath);
                    File f = Common.takePhotoAction(context, sourceFile);
                    Log.e(TAG,"parent= "+f.getParent());
                    // The result is renamed to imageFileName in its own folder, and the rename
                    // runs only when f exists. Camera captures always go to the crop step,
                    // whatever isEnableImageCrop is set to.
                    File f1 = new File(f.getParent(), imageFileName);
                    if (f.exists()) {
                        f.renameTo(f1);
                    }

                    Common.convertCropDefault1MB(context, fragment, f1);
                } catch (Exception e) {
                    Log.e("2", e.toString());
                    baseProvider.onFailure(new ErrorUtil(402, e.getMessage()));
                }

                break;
            case Constants.ACTION_PICK_PHOTO:
                if (data != null) {
                    String imgPath;

                    try {
                        // If building a File from the returned URI's path throws, the path is
                        // resolved through Common's helpers. The second helper is tried only when
                        // the first returns null.
                        File file1 = new File(new URI(data.getData().getPath()));
                        imgPath = file1.getAbsolutePath();
                    } catch (Exception e) {
                        imgPath = Common.getImageRealPathFromURI(context, data.getData());
                        if (imgPath == null) {
                            imgPath = Common.getRealPathFromURI_API19(context, data.getData());
                        }
                    }
                    try {
                        // The gallery image is copied under a timestamped name. When cropping is
                        // off, it is reported directly with that file's path and name.
                        File file = compress(imageFileName, imgPath);
                        if (isEnableImageCrop)
                        {
                            crop(file);
                        }
                        else
                        {
                            baseProvider.onSuccess(new ImageProcessModel(file.getAbsolutePath(), file.getName()));
                        }
                    } catch (Exception e) {
                        Log.e("2", e.toString());
                        baseProvider.onFailure(new ErrorUtil(402, e.getMessage()));
                    }
                }
                break;
            case Constants.ACTION_PICK_PDF:
                // Unlike the gallery case, this case does not check data for null.
                String pdfPath = Common.getPdfRealPathFromURI(context, data.getData());
                String result=null ;
                try {

                    result =Common.compressPdf(pdfPath);


                } catch (DocumentException | IOException e) {
                    e.printStackTrace();
                    baseProvider.onFailure(new ErrorUtil(402, e.getMessage()));
                    // Leaving the switch here skips the success report once compression has
                    // failed.
                    break;
                }
                File pdfFile = null;

                try {
                    pdfFile  =new File(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reports the compressed PDF's path together with its file name.
                baseProvider.onSuccess(new ImageProcessModel(result, pdfFile.getName()));
                break;

            case Constants.ACTION_CROP_PHOTO:
               if(data!=null){
                   Common.toast(context,"Cropped");

                   // A crop has arrived, so the original camera capture at documentPath is
                   // deleted.
                   Common.deleteFileFromStorage(documentPath);
                   String imgPath = data.getExtras().getString(Constants.IMAGE_PATH);
                   String documentName = data.getExtras().getString("imageName");
                   if(imageTypeFileName!=null && !imageTypeFileName.equals("")){
                       documentName = imageTypeFileName;
                   }
                   File file = new File(imgPath);
                   // The cropped image is compressed into a temp location beside it, and only the
                   // compressed path is used from here on.
                   File compressedFile = Common.compressFile(context, file.getParent()+"/temp", file);
                   String imagePath = compressedFile.getAbsolutePath();
                   // A merge already in progress takes precedence. Otherwise mergingEnabled leads
                   // to the add-another prompt, and if neither applies the image is reported
                   // directly.
                   if (lastDocumentPathForMerging != null)
                   {
                       documentMergingCode(imagePath, documentName, fragment);
                   }
                   else if (mergingEnabled)
                   {
                       alertToMergeNextPhoto(imagePath, documentName, fragment);
                   } else
                   {
                       baseProvider.onSuccess(new ImageProcessModel(imagePath, documentName));
                   }
               }

               break;
        }
    }

    /**
     * Asks whether to add another photo. Yes makes this image the merge base and reopens the
     * chooser, so the next crop result takes the lastDocumentPathForMerging branch. No turns
     * merging off and reports the image only when Common.checkDefaultImageSize returns false.
     * Because the dialog cannot be cancelled, one of the two buttons must be chosen.
     */
    private void alertToMergeNextPhoto(String imagePath, String imageName, Fragment fragment) {
        Log.e("alertToMerge : ","alertToMergeNextPhoto");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Do you want to add one more photo ?")

                .setPositiveButton("Yes", (dialog, which) -> {
                    dialog.dismiss();
                    // This photo becomes the base that the next one is merged onto.
                    lastDocumentPathForMerging = imagePath;
                    mergingEnabled = true;
                    alertToSelectOrCapturePhoto(fragment);
                })
                .setNegativeButton("No", (dialog, which) -> {
                    dialog.dismiss();
                    setMergingEnabled(false);
                    if (mergingEnabled) {
                        mergingEnabled = false;
                        documentMergingCode(imagePath, imageName, fragment);
                    } else {
                        if (!Common.checkDefaultImageSize(context, imagePath)) {
                            baseProvider.onSuccess(new ImageProcessModel(
                                    imagePath, imageName));
                        }


                    }

                })
                .setCancelable(false)
                .show();

    }
    /**
     * This method merges imagePath onto lastDocumentPathForMerging. Its size limit is in KB,
     * because the length is divided by 1024 (for example, 2,150,400 bytes gives 2100).
     */
    private void documentMergingCode(String imagePath, String documentName, Fragment fragment) {
        try{
            // Merges the new image onto the current base. sourceFile keeps the old base so it can
            // be deleted if the merged file is kept.
            final File generatedFile = Common.mergeImages(context, lastDocumentPathForMerging, imagePath );
            sourceFile = new File(lastDocumentPathForMerging);
            // If the merged file is within the limit, the old base file is deleted and the merged
            // file becomes the new base before merging continues.
            if(generatedFile!=null && ((generatedFile.length()/1024<= Constants.IMAGEMERGER_SIZE_LIMIT))){
                Common.deleteFileFromStorage(sourceFile.getAbsolutePath());
                Log.e("generatedFile size : ", String.valueOf(generatedFile.length()/1024));
                lastDocumentPathForMerging = generatedFile.getAbsolutePath();
                Log.e("lastDocumentPath 2 : ", ""+lastDocumentPathForMerging);
                continueMerging(lastDocumentPathForMerging,documentName,fragment);
            }else {
                // If the merged file is over the limit (or is null), it is deleted once the user
                // dismisses the alert, and the previous base stays. The new photo is left out of
                // the merge. onFailure does nothing.
                Common.showAlertDialog(context, context.getString(R.string.size_limit_exceeded), false, new Dialoghandler() {
                    @Override
                    public void onSuccess(Object response) {
                        Log.e("merge file path ", generatedFile.getAbsolutePath());
                        Common.deleteFileFromStorage(generatedFile.getAbsolutePath());
                        continueMerging(lastDocumentPathForMerging, documentName,fragment);

                    }

                    @Override
                    public void onFailure(ErrorUtil error) {

                    }
                });
            }

        }catch (Exception e){
            e.printStackTrace();
            // Any exception is reported as 402, and the merge state is left as it was.
            baseProvider.onFailure(new ErrorUtil(402, e.getMessage()));
        }

    }

    /**
     * While mergingEnabled is true, the chooser reopens and the base path is kept. In this class
     * only the No button and setMergingEnabled clear the flag, so after a Yes the loop continues
     * until the setter is called.
     */
    private void continueMerging(String imagePath, String documentName, Fragment fragment) {
        if (mergingEnabled) {
            alertToSelectOrCapturePhoto(fragment);
        } else {
            // The merge is over once its result is reported.
            lastDocumentPathForMerging = null;
            baseProvider.onSuccess(new ImageProcessModel(
                    imagePath, documentName));
        }
    }

    /**
     * Requests the camera permission on the Activity and records the outcome in permissionGranted
     * before forwarding it. baseProvider therefore receives both the permission result and the
     * later image results.
     */
    public void pickImageSelection() {
        Common.locationRuntimePermission((Activity) context, Manifest.permission.CAMERA, new BaseProvider() {
            @Override
            public void onSuccess(Object response) {
                permissionGranted = true;
                baseProvider.onSuccess(response);
            }

            @Override
            public void onFailure(ErrorUtil error) {
                permissionGranted = false;
                baseProvider.onFailure(error);
            }
        });
    }

    /**
     * Opens the external scanner app by its package name, without awaiting a result. Its images
     * are read back through getImagesFromCamScanner.
     */
    private void startCamScanner() {
        PackageManager pm = context.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage("com.intsig.camscanner");
        context.startActivity(launchIntent);

    }

    public void alertToSelectPdfDoc(Fragment fragment) {
        Common.pickPdfDocument(fragment);
    }

    /**
     * Offers Gallery only when isGalleryPick is set and Camera only when isPicturePick is set.
     * With neither set, the dialog shows just its title. Results go to the fragment when one is
     * given, and to the Activity otherwise.
     */
    public void alertToSelectOrCapturePhoto(Fragment fragment) {
        if (!permissionGranted) {
        if (baseProvider != null) {
            baseProvider.onFailure(new ErrorUtil(402, "Camera permission required"));
        } else
            Common.toast(context, "Implement callback baseprovider");
            return;
        }
        Log.e("alertToMerge : ", "alertToMergeNextPhoto");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Select your option ");

        if(isGalleryPick){
            builder.setPositiveButton("Gallery", (dialog, which) -> {
                if(fragment!=null){
                    Common.pickFromGallery(fragment, Constants.ACTION_PICK_PHOTO);

                }else {
                    Common.pickFromGallery(context, Constants.ACTION_PICK_PHOTO);
                }
            });
        }

        if(isPicturePick){
            builder.setNegativeButton("Camera", (dialog, which) -> {
                // When the scanner is required and installed, the Camera button opens it instead
                // of the capture intent and returns early.
                if (camScannerRequired && Common.isPackageInstalled("com.intsig.camscanner",context.getPackageManager())) {
                    startCamScanner();
                    isCamScannerAvailable = true;
                    return;
                }
                File photoFile = null;
                Intent camera_intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // Ensure that there's a camera activity to handle the intent
                if (camera_intent.resolveActivity(context.getPackageManager()) != null) {
                    // Create the File where the photo should go
                    try {
                        photoFile = Common.createImageFile(context);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // This path is remembered so that the ACTION_TAKE_PHOTO result can find the full-size
                        // capture, since EXTRA_OUTPUT photos come back without data.
                        documentPath = photoFile.getAbsolutePath();
                        // The FileProvider authority used here is the app's package name, so the
                        // manifest provider must declare that authority.
                        Uri photoURI = FileProvider.getUriForFile(context,
                                context.getPackageName(),
                                photoFile);

                        // Grants read and write on the output URI to each app that can handle the
                        // capture intent, so whichever camera app runs can write the photo.
                        List<ResolveInfo> resolvedIntentActivities = context.getPackageManager().queryIntentActivities(camera_intent, PackageManager.MATCH_DEFAULT_ONLY);
                        for (ResolveInfo resolvedIntentInfo : resolvedIntentActivities) {
                            String packageName = resolvedIntentInfo.activityInfo.packageName;

                            context.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        camera_intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        if (fragment != null) {
                            fragment.startActivityForResult(camera_intent, Constants.ACTION_TAKE_PHOTO);
                        } else {
                            ((Activity) context).startActivityForResult(camera_intent, Constants.ACTION_TAKE_PHOTO);
                        }
                    }
                }
            });
            }
        builder.setCancelable(true)
                .show();
    }

    public ArrayList<String> getImagesFromCamScanner() {
        return Common.getImagesFromCamScanner();
    }


    @Override
    public File compress(String filename,String imgPath) {
        final String newFileName = System.currentTimeMillis() / 1000 + "_" + filename;
        File sourceFile = new File(imgPath);
        File f = Common.takePhotoAction(context, sourceFile);
        File f1 = new File(f.getParent(), newFileName);
        if (f.exists()) {
            f.renameTo(f1);
        }
        return f1;
    }

    @Override
    public File crop(File file) {
     Common.convertCropDefault1MB(context, fragment, file);
     return null;

    }


}
