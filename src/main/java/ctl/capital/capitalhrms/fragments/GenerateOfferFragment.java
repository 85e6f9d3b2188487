/*
 * Requests an offer letter for a typed name and 10-digit mobile number, and uploads an
 * offer-letter file as a photo or a PDF. The generate button checks the fields and calls
 * generateOfferLetter, which sends an OfferLetterModel through Provider; the reply text is shown
 * in offerLetterNo. The upload button opens CustomDialog. A camera or gallery image is prepared
 * for cropping, and ACTION_CROP_PHOTO compresses the cropped result. A PDF goes through
 * imageOpreations from uploadPdfFile. Every route ends in saveLocalAndStartUpload and uploadDocS3,
 * and both generate and upload replies come back to the same onSuccess. The host must implement
 * OnFragmentInteractionListener and CustomListener before onCreateView runs.
 */
package ctl.capital.capitalhrms.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.model.OfferLetterModel;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.photo.ImageOperationImplement;
import ctl.capital.capitalhrms.photo.ImageProcessModel;
import ctl.capital.capitalhrms.photo.SendDocumentsBean;
import ctl.capital.capitalhrms.presenter.BaseProvider;
import ctl.capital.capitalhrms.presenterimpl.PresenterConfig;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.CustomDialog;
import ctl.capital.capitalhrms.utils.CustomListener;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Both generate and upload replies return to this fragment as the provider handler, so onSuccess
 * can tell them apart only by the reply text.
 */
public class GenerateOfferFragment extends Fragment implements Provider.CallbackHandler {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Context context;
    private EditText nameET, mobileET;
    private Button generate;
    private TextView offerLetterNo;
    private Button uploadofferLetter;
    private ImageOperationImplement imageOpreations;
    /**
     * Cast from the host in onAttach. A host that implements OnFragmentInteractionListener but not
     * CustomListener fails there with a ClassCastException.
     */
    private CustomListener customListener;
    private ProgressDialog dialog;
    /**
     * Rebuilt before each request from the credentials currently held in Constants.
     */
    private HashMap<String, String> param;
    private Provider provider = null;

    private OnFragmentInteractionListener mListener;

    public GenerateOfferFragment() {
    }

    public static GenerateOfferFragment newInstance(String param1, String param2) {
        GenerateOfferFragment fragment = new GenerateOfferFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_generate_offer, container, false);

        // context comes from onAttach, so onAttach must have run first.
        dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        provider = Provider.getInstance(context);

        nameET = view.findViewById(R.id.offer_letter_name_et);
        mobileET = view.findViewById(R.id.offer_letter_phone_et);
        mobileET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The field is cleared when its whole text is exactly "0" or "+", so a number
                // cannot start with either character. The clear triggers this method again with
                // empty text, which matches neither check.
                if (charSequence.toString().contentEquals("0") || charSequence.toString().contentEquals("+")) {
                    mobileET.setText("");
                    Common.toast(context, "Enter Valid Phone Number");
                }

                // When the tenth character is typed, the soft keyboard is hidden. The context is
                // cast to Activity, so the host must be an Activity.
                if (!charSequence.equals("") && charSequence.length() == 10) {
                    View focusedView = ((Activity) context).getCurrentFocus();
                    if (focusedView != null) {
                        // requireNonNull throws if the input method service is unavailable,
                        // instead of failing later on null.
                        InputMethodManager imm = Objects.requireNonNull(
                                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
                        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        generate = view.findViewById(R.id.offer_letter_generate_bt);
        generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = nameET.getText().toString();
                String mobile = mobileET.getText().toString();
                // The typed number goes into the shared static field on every click, before the
                // checks, so a rejected number is stored as well.
                Constants.mobile = mobile;

                // A name of 0 to 2 characters is rejected. For example, "Al" (2 characters) is
                // refused and "Ali" (3) is accepted.
                if (name.isEmpty() || name.length() <= 2) {
                    Common.toast(context, "Please Enter Name !!");
                } else {

                    // Only exactly 10 characters pass: a 9-digit or 11-digit entry gets the toast,
                    // and a 10-digit one is sent.
                    if (mobile.isEmpty() || mobile.length() != 10) {
                        Common.toast(context, "Please Enter Mobile !!");
                    } else {
                        generateOfferLetter(name, mobile);
                    }
                }
            }
        });

        offerLetterNo = view.findViewById(R.id.offer_letter_get_tv);

        uploadofferLetter = view.findViewById(R.id.offer_letter_upload_bt);
        uploadofferLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog();
            }
        });

        return view;
    }

    /**
     * Builds the Authorization header from Constants.userId and Constants.password and a model
     * holding the name and mobile number. After setting the header, dialog and handler it asks the
     * provider for the offer letter; the reply arrives in onSuccess.
     */
    private void generateOfferLetter(String name, String mobile) {

        param = new HashMap<>();
        param.put("Authorization", PresenterConfig.encodeParam(Constants.userId, Constants.password));

        OfferLetterModel model = new OfferLetterModel();
        model.setStaffname(name);
        model.setMobileno(mobile);

        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.getOfferLetter(model);

    }

    /**
     * Forwards the uri to the host listener, and does nothing after onDetach has cleared it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context, customListener and mListener are set only for a host implementing
        // OnFragmentInteractionListener; any other host makes attach throw.
        if (context instanceof OnFragmentInteractionListener) {
            this.context = context;
            customListener = (CustomListener) context;
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored. Each case starts a different route that ends at
        // the crop step or the upload.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // camera photo
                case Constants.ACTION_TAKE_PHOTO:
                    try {

                        File dst = new File(Constants.documentPath);

                        File file = Common.takePhotoAction(context, dst);
                        File rename = new File(file.getParent(), "image.jpg");

                        if (file.exists()) {
                            file.renameTo(rename);
                        }


                        Common.convertCropDefault1MB(context, this, rename);


                    } catch (Exception ex) {
                        Log.e("2", ex.toString());
                        ex.printStackTrace();

                    }
                    break;
                // gallery image
                case Constants.ACTION_PICK_PHOTO:
                    if (null != data) {
                        String imgPath = Common.getImageRealPathFromURI(context, data.getData());
                        try {
                            // The name uses whole seconds of the current time: 123456789012 ms
                            // becomes 123456789, giving "123456789_image.jpg".
                            String imageName = System.currentTimeMillis() / 1000 + "_image.jpg";
                            File src = new File(imgPath);
                            File file = Common.takePhotoAction(context, src);
                            File rename = new File(file.getParent(), imageName);

                            if (file.exists()) {
                                file.renameTo(rename);
                            }

                            Common.convertCropDefault1MB(context, this, rename);


                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                // PDF document picked
                case Constants.ACTION_PICK_PDF:
                    // imageOpreations exists only after uploadPdfFile has created it. The picked
                    // document is always named "doc.pdf".
                    imageOpreations.setImageFileName("doc.pdf");
                    imageOpreations.takeActionOnImage(requestCode, data, this);
                    break;

                // cropped image returned
                case Constants.ACTION_CROP_PHOTO:
                    if (data != null) {
                        Common.toast(context, "Cropped");

                        String imagepath = data.getExtras().getString(Constants.IMAGE_PATH);
                        String imageName = "image~" + data.getExtras().getString("imageName");

                        File file = new File(imagepath);
                        File newFile = Common.compressFile(context, file.getParent() + "/temp", file);
                        String pic_url = newFile.getAbsolutePath();

                        if (newFile.exists()) {
                            saveLocalAndStartUpload(pic_url, imageName);
                        }

                    }
                    break;
            }
        }
    }

    /**
     * Labels the document "offer letter". onSuccess looks for that same text to recognise a
     * finished upload.
     */
    private void saveLocalAndStartUpload(String pic_url, String imageName) {

        Log.e("pic_url : ", "" + pic_url);
        Log.e("imageName : ", "" + imageName);

        SendDocumentsBean sendDocBean = new SendDocumentsBean("offer letter", pic_url, imageName);

        RequestBody multiPart = Common.saveLocalAndStartUpload(sendDocBean, "offer letter");
        uploadDocS3(sendDocBean, multiPart);
    }

    /**
     * Uses the same header, dialog and handler setup as generateOfferLetter, then sends the
     * multipart body with uploadOfferLetter.
     */
    private void uploadDocS3(SendDocumentsBean sendDocumentsBean, RequestBody requestBody) {

        param = new HashMap<>();
        param.put("Authorization", PresenterConfig.encodeParam(Constants.userId, Constants.password));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.uploadOfferLetter(requestBody);

    }

    /**
     * The text checks run in order, and the first match wins: "notSent", then "exist", then "offer
     * letter". Any other text takes the last branch, which shows a slice of the reply.
     */
    @Override
    public void onSuccess(Object o) {

        if (o instanceof ResponseBody) {
            if (((ResponseBody) o).source().toString().contains("notSent")) {

                // Shows the 10 characters at positions 13 to 22, so the text must be at least 23
                // characters long or substring throws.
                offerLetterNo.setText(((ResponseBody) o).source().toString().substring(13, 23));
            } else if (((ResponseBody) o).source().toString().contains("exist")) {

                offerLetterNo.setText(((ResponseBody) o).source().toString());
            } else if (((ResponseBody) o).source().toString().contains("offer letter")) {

                Common.toast(context, "Successfully upload offer letter");
            } else {

                // Shows the 10 characters at positions 6 to 15, which needs at least 16 characters
                // of text.
                offerLetterNo.setText(((ResponseBody) o).source().toString().substring(6, 16));
            }

        } else {
            // Any reply that is not a ResponseBody is shown only as this generic error.
            Common.toast(context, "Error Getting Response");
        }
    }

    /**
     * A non-cancellable CustomDialog with a transparent window background, built with this
     * fragment and mode 1.
     */
    public void openDialog() {
        CustomDialog dialog_menu = new CustomDialog(context, this, 1);
        dialog_menu.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_menu.setCancelable(false);
        dialog_menu.show();
    }

    /**
     * Builds imageOpreations, registers this fragment with it and starts pickImageSelection. An
     * ImageProcessModel sent to the callback goes straight to upload; any other object sets the
     * camScanner flag and shows the PDF selection.
     */
    public void uploadPdfFile(boolean camScanner) {

        imageOpreations = new ImageOperationImplement(context, new BaseProvider() {

            @Override
            public void onSuccess(Object obj) {

                if (obj instanceof ImageProcessModel) {
                    ImageProcessModel model = (ImageProcessModel) obj;
                    String pic_url = model.getImagePath();
                    String imageName = model.getImageName();
                    saveLocalAndStartUpload(pic_url, imageName);
                } else {
                    imageOpreations.setCamScannerRequired(camScanner);
                    imageOpreations.alertToSelectPdfDoc(GenerateOfferFragment.this);
                }
            }

            @Override
            public void onFailure(ErrorUtil error) {

            }
        });
        imageOpreations.setFragment(GenerateOfferFragment.this);
        imageOpreations.pickImageSelection();
    }

    /**
     * The error's own message is not used; every failure shows the same fixed text.
     */
    @Override
    public void onFailure(ErrorUtil error) {
        Common.toast(context, "Error Getting Response");
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
