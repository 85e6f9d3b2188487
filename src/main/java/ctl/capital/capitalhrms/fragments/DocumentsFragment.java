/*
 * Lets a user upload files into seventeen document slots, download four forms and read help text
 * for each slot. Tapping an upload icon stores the slot index in posValue and builds a new
 * ImageOperationImplement that picks an image or a PDF. Picker, crop and scan results reach
 * onActivityResult, which hands them back to that helper. When a file comes back it is wrapped in
 * a SendDocumentsBean labelled doc[posValue], turned into a request body by Common and sent
 * through the shared Provider. The Provider reports to this fragment's onSuccess, which marks the
 * matching slot done in both the static Constants.Key flags and its icon, while onResume and the
 * scan branch of onActivityResult share the camScannerFinished flag.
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
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.photo.CamScannerImageSelectionModel;
import ctl.capital.capitalhrms.photo.CamScannerImageViewActivity;
import ctl.capital.capitalhrms.photo.ImageOperationImplement;
import ctl.capital.capitalhrms.photo.ImageProcessModel;
import ctl.capital.capitalhrms.photo.SendDocumentsBean;
import ctl.capital.capitalhrms.presenter.BaseProvider;
import ctl.capital.capitalhrms.presenterimpl.PresenterConfig;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.CustomHelpDialog;
import ctl.capital.capitalhrms.utils.ViewTooltip;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Serves as the click listener for every help, upload and download icon and as the Provider
 * callback for upload results, so each upload started here reports back to this same instance.
 */
public class DocumentsFragment extends Fragment implements View.OnClickListener,
        Provider.CallbackHandler {
    /**
     * Bundle keys written by newInstance(String, String) and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Copied from the arguments in onCreate; both stay null when the fragment is built with the
     * no-argument newInstance.
     */
    private String mParam1;
    private String mParam2;
    private int staffid;

    private String postStaffActivityData;

    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Bean of the upload most recently handed to the provider; each call to uploadDocS3 overwrites
     * it.
     */
    private SendDocumentsBean sendDocBean;
    /**
     * Opened in onCreateView and queried by saveLocalAndStartUpload for logging and its return
     * value.
     */
    private Realm realm;
    private Provider provider = null;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the dialog,
     * provider and transfer utility built there receive a non-null context.
     */
    private Context context;

    private TextView name1, name2, name3, name4, name5, name6, name7, name8, name9, name10, name11, name12, name13, name14, name15, name16, name17;
    /**
     * Help icons; slots 1, 2 and 10 to 16 open a dialog, while slots 3 to 9 and 17 show a tooltip,
     * as chosen in onClick.
     */
    private ImageView quesMark01, quesMark02, quesMark03, quesMark04, quesMark05, quesMark06, quesMark07, quesMark08, quesMark09, quesMark10, quesMark11, quesMark12, quesMark13, quesMark14, quesMark15, quesMark16, quesMark17;
    /**
     * Upload icons for slots 1 to 17; each shows ic_ok once its slot is marked uploaded, either
     * from the static flags when the view is built or from onSuccess.
     */
    private ImageView uploadDoc01, uploadDoc02, uploadDoc03, uploadDoc04, uploadDoc05, uploadDoc06, uploadDoc07, uploadDoc08, uploadDoc09, uploadDoc10, uploadDoc11, uploadDoc12, uploadDoc13, uploadDoc14, uploadDoc15, uploadDoc16, uploadDoc17;
    /**
     * Slot labels indexed by posValue 0 to 16; position N-1 belongs to uploadDocN and to the
     * Constants.Key flag set for it in onSuccess, so reordering this array changes which slot an
     * upload is labelled with and which slot a server response marks.
     */
    private String[] doc = {"Photo", "Picture with family", "Resume", "NOC previous job", "Declaration form", "3months salary slip", "Form2", "Form11", "6months bank statement",
            "Aadhaar card", "Pan Card", "Signature", "Driving Licence", "RC", "Cancel Cheque", "Guarantor Cheque", "Guarantor Undertaking"};
    /**
     * Replaced by every upload click, so onActivityResult and onResume always act on the helper of
     * the latest click; it is null until the first upload click.
     */
    private ImageOperationImplement imageOpreations;
    /**
     * Slot index chosen in onClick before the picker opens and read again when the file comes
     * back, so it has to keep its value until that upload has started.
     */
    private int posValue;

    /**
     * Passed with the transfer utility to Common.downloadFromS3.
     */
    private LinearLayout linearLayout;
    /**
     * Download icons; onClick maps them to indices 0 to 3 for Common.downloadFromS3.
     */
    private ImageView down_declr, down_form2, down_form11, down_g_undertaking;
    private TransferUtility transferUtility;
    /**
     * Progress dialog handed to the Provider on every upload; the same object is reused each time.
     */
    private ProgressDialog dialog;
    /**
     * Header map rebuilt on every upload, holding only the Authorization entry.
     */
    private HashMap<String, String> param;

    public DocumentsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DocumentsFragment.
     */
    public static DocumentsFragment newInstance(String param1, String param2) {
        DocumentsFragment fragment = new DocumentsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments set through setArguments are kept by the framework across recreation and read
        // back in onCreate.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment without arguments, so getArguments() is null in onCreate and mParam1 and
     * mParam2 stay null.
     */
    public static DocumentsFragment newInstance() {
        DocumentsFragment documentsFragment = new DocumentsFragment();
        return documentsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against the no-argument factory, which sets no Bundle.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_documents, container, false);

        // Realm is initialised with the activity before Common.beginRealm is asked for the
        // instance that saveLocalAndStartUpload queries.
        Realm.init(getActivity());
        realm = Common.beginRealm();
        // Uses the context saved in onAttach; this one dialog serves every upload made from this
        // view.
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        // The provider is fetched once per view; the callback target is attached later, per
        // upload, in uploadDocS3.
        provider = Provider.getInstance(context);
        transferUtility = Common.getTransferUtility(context);

        // The views are looked up before the listeners below are attached, since each
        // setOnClickListener call needs its field already assigned.
        initializeUploadView(view);

        // Every help, upload and download icon shares this fragment as listener and is told apart
        // by view id in onClick.
        quesMark01.setOnClickListener(this);
        quesMark02.setOnClickListener(this);
        quesMark03.setOnClickListener(this);
        quesMark04.setOnClickListener(this);
        quesMark05.setOnClickListener(this);
        quesMark06.setOnClickListener(this);
        quesMark07.setOnClickListener(this);
        quesMark08.setOnClickListener(this);
        quesMark09.setOnClickListener(this);
        quesMark10.setOnClickListener(this);
        quesMark11.setOnClickListener(this);
        quesMark12.setOnClickListener(this);
        quesMark13.setOnClickListener(this);
        quesMark14.setOnClickListener(this);
        quesMark15.setOnClickListener(this);
        quesMark16.setOnClickListener(this);
        quesMark17.setOnClickListener(this);

        uploadDoc01.setOnClickListener(this);
        uploadDoc02.setOnClickListener(this);
        uploadDoc03.setOnClickListener(this);
        uploadDoc04.setOnClickListener(this);
        uploadDoc05.setOnClickListener(this);
        uploadDoc06.setOnClickListener(this);
        uploadDoc07.setOnClickListener(this);
        uploadDoc08.setOnClickListener(this);
        uploadDoc09.setOnClickListener(this);
        uploadDoc10.setOnClickListener(this);
        uploadDoc11.setOnClickListener(this);
        uploadDoc12.setOnClickListener(this);
        uploadDoc13.setOnClickListener(this);
        uploadDoc14.setOnClickListener(this);
        uploadDoc15.setOnClickListener(this);
        uploadDoc16.setOnClickListener(this);
        uploadDoc17.setOnClickListener(this);
        down_declr.setOnClickListener(this);
        down_form2.setOnClickListener(this);
        down_form11.setOnClickListener(this);
        down_g_undertaking.setOnClickListener(this);
        // Sets the shared static flag each time the view is created; nothing in this class sets it
        // back to false.
        Constants.DOC_DIALOG_IS_OPEN = true;
        return view;
    }

    /**
     * Finds every slot's views and paints the slots already uploaded with ic_ok from the static
     * Constants.Key flags, so a view recreated after earlier uploads in the same process still
     * shows them as done.
     */
    private void initializeUploadView(View view) {
        linearLayout = view.findViewById(R.id.linear_ll_for_sanckbar);

        name1 = view.findViewById(R.id.up_doc_name_1);
        name2 = view.findViewById(R.id.up_doc_name_2);
        name3 = view.findViewById(R.id.up_doc_name_3);
        name4 = view.findViewById(R.id.up_doc_name_4);
        name5 = view.findViewById(R.id.up_doc_name_5);
        name6 = view.findViewById(R.id.up_doc_name_6);
        name7 = view.findViewById(R.id.up_doc_name_7);
        name8 = view.findViewById(R.id.up_doc_name_8);
        name9 = view.findViewById(R.id.up_doc_name_9);
        name10 = view.findViewById(R.id.up_doc_name_10);
        name11 = view.findViewById(R.id.up_doc_name_11);
        name12 = view.findViewById(R.id.up_doc_name_12);
        name13 = view.findViewById(R.id.up_doc_name_13);
        name14 = view.findViewById(R.id.up_doc_name_14);
        name15 = view.findViewById(R.id.up_doc_name_15);
        name16 = view.findViewById(R.id.up_doc_name_16);
        name17 = view.findViewById(R.id.up_doc_name_17);

        quesMark01 = view.findViewById(R.id.up_doc_ques_mark_1);
        quesMark02 = view.findViewById(R.id.up_doc_ques_mark_2);
        quesMark03 = view.findViewById(R.id.up_doc_ques_mark_3);
        quesMark04 = view.findViewById(R.id.up_doc_ques_mark_4);
        quesMark05 = view.findViewById(R.id.up_doc_ques_mark_5);
        quesMark06 = view.findViewById(R.id.up_doc_ques_mark_6);
        quesMark07 = view.findViewById(R.id.up_doc_ques_mark_7);
        quesMark08 = view.findViewById(R.id.up_doc_ques_mark_8);
        quesMark09 = view.findViewById(R.id.up_doc_ques_mark_9);
        quesMark10 = view.findViewById(R.id.up_doc_ques_mark_10);
        quesMark11 = view.findViewById(R.id.up_doc_ques_mark_11);
        quesMark12 = view.findViewById(R.id.up_doc_ques_mark_12);
        quesMark13 = view.findViewById(R.id.up_doc_ques_mark_13);
        quesMark14 = view.findViewById(R.id.up_doc_ques_mark_14);
        quesMark15 = view.findViewById(R.id.up_doc_ques_mark_15);
        quesMark16 = view.findViewById(R.id.up_doc_ques_mark_16);
        quesMark17 = view.findViewById(R.id.up_doc_ques_mark_17);

        uploadDoc01 = view.findViewById(R.id.up_doc_1);
        uploadDoc02 = view.findViewById(R.id.up_doc_2);
        uploadDoc03 = view.findViewById(R.id.up_doc_3);
        uploadDoc04 = view.findViewById(R.id.up_doc_4);
        uploadDoc05 = view.findViewById(R.id.up_doc_5);
        uploadDoc06 = view.findViewById(R.id.up_doc_6);
        uploadDoc07 = view.findViewById(R.id.up_doc_7);
        uploadDoc08 = view.findViewById(R.id.up_doc_8);
        uploadDoc09 = view.findViewById(R.id.up_doc_9);
        uploadDoc10 = view.findViewById(R.id.up_doc_10);
        uploadDoc11 = view.findViewById(R.id.up_doc_11);
        uploadDoc12 = view.findViewById(R.id.up_doc_12);
        uploadDoc13 = view.findViewById(R.id.up_doc_13);
        uploadDoc14 = view.findViewById(R.id.up_doc_14);
        uploadDoc15 = view.findViewById(R.id.up_doc_15);
        uploadDoc16 = view.findViewById(R.id.up_doc_16);
        uploadDoc17 = view.findViewById(R.id.up_doc_17);

        // A flag equal to 1 means uploaded; any other value leaves the icon the layout defines.
        // Because the flags are static, they outlive this fragment instance.
        if (Constants.Key.status_photo == 1) {
            uploadDoc01.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_family_photo == 1) {
            uploadDoc02.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_resume == 1) {
            uploadDoc03.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_noc == 1) {
            uploadDoc04.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_declr == 1) {
            uploadDoc05.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_3month_slip == 1) {
            uploadDoc06.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_form2 == 1) {
            uploadDoc07.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_form11 == 1) {
            uploadDoc08.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_6month_bank == 1) {
            uploadDoc09.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_adhar_photo == 1) {
            uploadDoc10.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_pan == 1) {
            uploadDoc11.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.signature == 1) {
            uploadDoc12.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_dl == 1) {
            uploadDoc13.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_rc == 1) {
            uploadDoc14.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_cancel_cheque == 1) {
            uploadDoc15.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_guarantor_cheque == 1) {
            uploadDoc16.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }
        if (Constants.Key.status_guarantor_undertaking == 1) {
            uploadDoc17.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
        }

        // These download icons are looked up last; onCreateView attaches their listeners only
        // after this method returns.
        down_declr = view.findViewById(R.id.down_declr);
        down_form2 = view.findViewById(R.id.down_form2);
        down_form11 = view.findViewById(R.id.down_form11);
        down_g_undertaking = view.findViewById(R.id.down_g_undertaking);
    }

    /**
     * Dispatches by view id: help icons show text, upload icons store a slot index and open a
     * picker, and download icons fetch a form; any id not listed does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The first argument of openHelperDialog is passed unchanged to CustomHelpDialog;
            // across this switch the values 0 to 8 are each used once.
            case R.id.up_doc_ques_mark_1:
                openHelperDialog(0, "Upload passport size photo");
                break;
            case R.id.up_doc_ques_mark_2:
                openHelperDialog(1, "Upload photo with family members including you in front of your house entrance");
                break;
            case R.id.up_doc_ques_mark_3:
                // Tooltips anchor to the help icon that was tapped, so each case passes its own
                // quesMark view.
                openToolTip(quesMark03, "Upload your resume. file size less than 1 MB");
                break;
            case R.id.up_doc_ques_mark_4:
                openToolTip(quesMark04, "No Objection certificate provided to you from previous company. Applicable only if you have previous work experience.");
                break;
            case R.id.up_doc_ques_mark_5:
                openToolTip(quesMark05, "Please read all terms and conditions of our company before joining and take printout of the same, sign it and upload scan copy. file size less than 1 MB");
                break;
            case R.id.up_doc_ques_mark_6:
                openToolTip(quesMark06, "Provide last 3 months salary slip of your previous company. Applicable only if you have worked previously. file size less than 1 MB");
                break;
            case R.id.up_doc_ques_mark_7:
                openToolTip(quesMark07, "To be filled for employee state insurance corporation. Applicable only if your gross salary is less than or equal to Rs. 21000/-. file size less than 1 MB");
                break;
            case R.id.up_doc_ques_mark_8:
                openToolTip(quesMark08, "To be filled for provident fund. file size less than 1 MB");
                break;
            case R.id.up_doc_ques_mark_9:
                openToolTip(quesMark09, "Provide 6 month's bank statement. file size less than 1 MB");
                break;
            case R.id.up_doc_ques_mark_10:
                openHelperDialog(2, "Upload clear photo of Aadhaar Card of both side");
                break;
            case R.id.up_doc_ques_mark_11:
                openHelperDialog(3, "Upload clear photo PAN Card");
                break;
            case R.id.up_doc_ques_mark_12:
                openHelperDialog(8, "Upload clear photo of your Signature");
                break;
            case R.id.up_doc_ques_mark_13:
                openHelperDialog(4, "Upload clear photo of front side of your Driving Licence. Only applicable for Center Manager, Branch Manager, Credit Verification Officer & Audit Executive.");
                break;
            case R.id.up_doc_ques_mark_14:
                openHelperDialog(5, "Upload clear photo of front side of your RC. Only applicable for Center Manager, Branch Manager, Credit Verification Officer & Audit Executive.");
                break;
            case R.id.up_doc_ques_mark_15:
                openHelperDialog(6, "Upload clear photo of a cancel cheque of your salary account");
                break;
            case R.id.up_doc_ques_mark_16:
                openHelperDialog(7, "Upload clear photo of guarantor cheque. This is needed as a security against any possible frauds in future. It is mandatory for all candidates upto District manager level & below.");
                break;
            case R.id.up_doc_ques_mark_17:
                openToolTip(quesMark17, "Upload clear photo of guarantor undertaking.");
                break;
            // posValue is set before the picker starts because the upload path reads doc[posValue]
            // only after the result returns; for example tapping up_doc_10 sets 9, so the file is
            // labelled Aadhaar card.
            case R.id.up_doc_1:
                posValue = 0;
                uploadFile(false,false);
                break;
            case R.id.up_doc_2:
                posValue = 1;
                uploadFile(false,false);
                break;
            // Slots 3 to 9, posValue 2 to 8, go through the PDF picker; the other ten slots go
            // through the image picker.
            case R.id.up_doc_3:
                posValue = 2;
                uploadPdfFile(false);
                break;
            case R.id.up_doc_4:
                posValue = 3;
                uploadPdfFile(false);
                break;
            case R.id.up_doc_5:
                posValue = 4;
                uploadPdfFile(false);
                break;
            case R.id.up_doc_6:
                posValue = 5;
                uploadPdfFile(false);
                break;
            case R.id.up_doc_7:
                posValue = 6;
                uploadPdfFile(false);
                break;
            case R.id.up_doc_8:
                posValue = 7;
                uploadPdfFile(false);
                break;
            case R.id.up_doc_9:
                posValue = 8;
                uploadPdfFile(false);
                break;
            case R.id.up_doc_10:
                posValue = 9;
                uploadFile(false,false);
                break;
            case R.id.up_doc_11:
                posValue = 10;
                uploadFile(false,false);
                break;
            case R.id.up_doc_12:
                posValue = 11;
                uploadFile(false,false);
                break;
            case R.id.up_doc_13:
                posValue = 12;
                uploadFile(false,false);
                break;
            case R.id.up_doc_14:
                posValue = 13;
                uploadFile(false,false);
                break;
            case R.id.up_doc_15:
                posValue = 14;
                uploadFile(false,false);
                break;
            case R.id.up_doc_16:
                posValue = 15;
                uploadFile(false,false);
                break;
            case R.id.up_doc_17:
                posValue = 16;
                uploadFile(false,false);
                break;
            case R.id.down_declr:
                // The index tells Common.downloadFromS3 which file to fetch: 0 for the declaration
                // icon, 1 for form 2, 2 for form 11 and 3 for the guarantor undertaking.
                Common.downloadFromS3(0, this, transferUtility, linearLayout);
                break;
            case R.id.down_form2:
                Common.downloadFromS3(1, this, transferUtility, linearLayout);
                break;
            case R.id.down_form11:
                Common.downloadFromS3(2, this, transferUtility, linearLayout);
                break;
            case R.id.down_g_undertaking:
                Common.downloadFromS3(3, this, transferUtility, linearLayout);
                break;
        }
    }

    /**
     * Each call from onClick passes false for both flags. Builds a fresh helper whose callback
     * uploads the file it returns, then sets crop, camera, gallery and merging options before
     * pickImageSelection so they are in place when selection begins.
     */
    private void uploadFile(boolean camScannerRequired, boolean enablePhotoMerging) {
        imageOpreations = new ImageOperationImplement(context, new BaseProvider() {
            @Override
            public void onSuccess(Object response) {
                // An ImageProcessModel carries the processed file's path and name, which go
                // straight to upload; any other response sets the cam scanner flag from this
                // method's argument and shows the select-or-capture alert again.
                if (response instanceof ImageProcessModel) {
                    ImageProcessModel bean = (ImageProcessModel) response;
                    String picUrl = bean.getImagePath();
                    String imgName = bean.getImageName();
                    saveLocalAndStartUpload(picUrl, imgName);
                } else
                {
                    imageOpreations.setCamScannerRequired(camScannerRequired);
                    imageOpreations.alertToSelectOrCapturePhoto(DocumentsFragment.this);
                }

            }

            // Errors from the image helper end here without a message, so a failed pick leaves the
            // slot and its icon unchanged.
            @Override
            public void onFailure(ErrorUtil error) {

            }
        });
        imageOpreations.setFragment(this);
        imageOpreations.setEnableImageCrop(true);
        imageOpreations.setPicturePick(true);
        imageOpreations.setGalleryPick(true);
        imageOpreations.setMergingEnabled(enablePhotoMerging);
        imageOpreations.pickImageSelection();
    }

    /**
     * Same flow as uploadFile, except that a non-model response leads to alertToSelectPdfDoc and
     * none of the crop, camera, gallery or merging setters are called before pickImageSelection.
     */
    private void uploadPdfFile(boolean camScannerRequired) {
        imageOpreations = new ImageOperationImplement(context, new BaseProvider() {
            @Override
            public void onSuccess(Object response) {
                if (response instanceof ImageProcessModel) {
                    ImageProcessModel bean = (ImageProcessModel) response;
                    String picUrl = bean.getImagePath();
                    String imgName = bean.getImageName();
                    saveLocalAndStartUpload(picUrl, imgName);
                }
                else
                {
                    imageOpreations.setCamScannerRequired(camScannerRequired);
                    imageOpreations.alertToSelectPdfDoc(DocumentsFragment.this);
                }
            }

            @Override
            public void onFailure(ErrorUtil error) {

            }
        });
        imageOpreations.setFragment(this);
        imageOpreations.pickImageSelection();
    }


    /**
     * Shows info in a white bubble with a primary-colour border above the given view; it closes on
     * tap or after 6000 ms.
     */
    public void openToolTip(View viewToShow, String info) {
        ViewTooltip.on(viewToShow)
                .position(ViewTooltip.Position.TOP)
                .arrowSourceMargin(0)
                .arrowTargetMargin(0)
                .corner(30)
                .border(ContextCompat.getColor(context, R.color.colorPrimary), 3f)
                .textColor(Color.BLACK)
                .color(Color.WHITE)
                .text(info)
                .clickToHide(true)
                .autoHide(true, 6000)
                .show();
    }


    /**
     * Opens a cancelable help dialog; the transparent window background leaves only the dialog's
     * own content visible.
     */
    public void openHelperDialog(int logoIndex, String info) {
        CustomHelpDialog customHelpDialog = new CustomHelpDialog(context, logoIndex, info);

        customHelpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customHelpDialog.setCancelable(true);
        customHelpDialog.show();
    }

    /**
     * Forwards the uri to the host only while attached, because mListener is null before onAttach
     * and after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Throws RuntimeException when the host does not implement OnFragmentInteractionListener, so
     * the cast below always succeeds; the context stored at the end is what onCreateView later
     * uses.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so a detached fragment cannot call into the activity.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Handles only RESULT_OK; a cancelled camera, picker, crop or scan returns without touching
     * any state. The photo and PDF branches rely on imageOpreations having been created by the
     * upload click that launched the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.ACTION_TAKE_PHOTO:
                    // Camera results always get the fixed name image.jpg, so each new capture
                    // reuses that name.
                    imageOpreations.setImageFileName("image.jpg");
                    imageOpreations.takeActionOnImage(requestCode, data, this);
                    break;
                case Constants.ACTION_PICK_PHOTO:
                    // Seconds since epoch keep successive captures from overwriting each other,
                    // e.g. 1700000000_image.jpg, unlike the fixed names used for the camera and PDF results.
                    String imageFileName = (System.currentTimeMillis() / 1000) + "_image.jpg";
                    imageOpreations.setImageFileName(imageFileName);
                    imageOpreations.takeActionOnImage(requestCode, data, this);
                    break;
                case Constants.ACTION_PICK_PDF:
                    // PDF picks always get the fixed name doc.pdf.
                    imageOpreations.setImageFileName("doc.pdf");
                    imageOpreations.takeActionOnImage(requestCode, data, this);
                    break;
                case Constants.ACTION_CROP_PHOTO:
                    // Assumes the intent has extras; a null data or missing extras throws here
                    // because this case does not check data.
                    imageFileTypeName = data.getExtras().getString("imageName");
                    imageOpreations.setImageTypeFileName(imageFileTypeName);
                    imageOpreations.takeActionOnImage(requestCode, data, this);
                    break;
                case CamScannerImageViewActivity.SCAN_SUCCESS:
                    // Result of the cam scanner image selection
                    camScannerFinished = true;
                    if (data != null) {
                        // The scanned images arrive as a serializable ArrayList stored under the
                        // Images key inside the camscanner_images bundle.
                        Bundle extras = data.getBundleExtra("camscanner_images");
                        ArrayList<CamScannerImageSelectionModel> allImages = (ArrayList<CamScannerImageSelectionModel>)
                        extras.getSerializable("Images");
                        Log.e("array size= ",allImages.size()+"");
                        ArrayList<CamScannerImageSelectionModel> selectedImages = new ArrayList<>();

                        // Keeps only images marked selected, in their original order; three images
                        // with the second unselected leave two to merge.
                        for (CamScannerImageSelectionModel eachImageModel : allImages) {
                            if (eachImageModel.isSelected()) {
                                selectedImages.add(eachImageModel);
                            }

                        }
                        // The selected images are combined by Common.mergePhotos into one cached
                        // file, which becomes the single file uploaded for the slot.
                        File mergedBitmapCacheFile =
                                Common.mergePhotos(context,
                                        selectedImages);

                        // A non-null imageFileTypeName is only set by the crop result (ACTION_CROP_PHOTO), so the
                        // merged file is moved to temp only when that path ran earlier in this
                        // fragment's life.
                        if (null != imageFileTypeName) {
                            mergedBitmapCacheFile = Common.moveFileToTemp(context,
                                    mergedBitmapCacheFile,
                                    "", null);
                        }
                        // The merged file is uploaded once, as the document of the chosen slot.
                        SendDocumentsBean sendDocumentsBean = new SendDocumentsBean(doc[posValue], mergedBitmapCacheFile.getAbsolutePath(), mergedBitmapCacheFile.getName());
                        RequestBody fileRequestBody = Common.saveLocalAndStartUpload(sendDocumentsBean, doc[posValue]);
                        uploadDocS3(sendDocumentsBean,fileRequestBody);

                    }
                    break;
            }
        }
    }


    /**
     * Labels the file with doc[posValue], lets Common build the request body and starts the
     * upload, then logs how many SendDocumentsBean rows Realm holds and returns the first one the
     * query yields.
     */
    private SendDocumentsBean saveLocalAndStartUpload(String picUrl, String imgName) {
        Log.e("pic_url : ", picUrl + "");
        Log.e("imageName : ", imgName + "");
        SendDocumentsBean newDocBean = new SendDocumentsBean(doc[posValue], picUrl, imgName);
        RequestBody fileRequestBody = Common.saveLocalAndStartUpload(newDocBean, doc[posValue]);
        uploadDocS3(newDocBean,fileRequestBody);
        Log.e("size : ", realm.where(SendDocumentsBean.class).findAll().size() + "");

        return realm.where(SendDocumentsBean.class).findFirst();
    }

    private void uploadDocS3(SendDocumentsBean sendDocumentsBean,RequestBody fileRequestBody) {
        // Stores the bean of the upload now starting; a later upload overwrites it.
        this.sendDocBean = sendDocumentsBean;

        // A new map on each call carries the token-encoded Authorization header that is set on the
        // shared provider.
        param = new HashMap<>();
        param.put("Authorization", PresenterConfig.encodeParamWithToken(Constants.TOKEN));
        provider.setHeaderAuth(param); // Auth param
        provider.setDialogProgress(dialog);
        // The callback, dialog and headers are registered before uploadFile so this upload's
        // result reaches this fragment's onSuccess or onFailure.
        provider.callbackHandler(this);
        provider.uploadFile(fileRequestBody);

    }

    /**
     * Marks the slot whose label appears in the response's source text: labels are tested in doc
     * order and only the first match is marked, after which Common.updateAllDocStatus runs for any
     * ResponseBody, matched or not. Text containing Resume, for example, sets status_resume and
     * the third icon; other response types are ignored.
     */
    @Override
    public void onSuccess(Object response) {
        if (response instanceof ResponseBody) {
            ResponseBody responseBody = (ResponseBody) response;
            // contains is case sensitive, so a label only matches when it appears exactly as
            // spelled in doc.
            if (responseBody.source().toString().contains(doc[0])) {
                Constants.Key.status_photo = 1;
                uploadDoc01.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[1])) {
                Constants.Key.status_family_photo = 1;
                uploadDoc02.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[2])) {
                Constants.Key.status_resume = 1;
                uploadDoc03.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[3])) {
                Constants.Key.status_noc = 1;
                uploadDoc04.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[4])) {
                Constants.Key.status_declr = 1;
                uploadDoc05.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[5])) {
                Constants.Key.status_3month_slip = 1;
                uploadDoc06.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[6])) {
                Constants.Key.status_form2 = 1;
                uploadDoc07.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[7])) {
                Constants.Key.status_form11 = 1;
                uploadDoc08.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[8])) {
                Constants.Key.status_6month_bank = 1;
                uploadDoc09.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[9])) {
                Constants.Key.status_adhar_photo = 1;
                uploadDoc10.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[10])) {
                Constants.Key.status_pan = 1;
                uploadDoc11.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[11])) {
                Constants.Key.signature = 1;
                uploadDoc12.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[12])) {
                Constants.Key.status_dl = 1;
                uploadDoc13.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[13])) {
                Constants.Key.status_rc = 1;
                uploadDoc14.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[14])) {
                Constants.Key.status_cancel_cheque = 1;
                uploadDoc15.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[15])) {
                Constants.Key.status_guarantor_cheque = 1;
                uploadDoc16.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            } else if (responseBody.source().toString().contains(doc[16])) {
                Constants.Key.status_guarantor_undertaking = 1;
                uploadDoc17.setImageDrawable(getResources().getDrawable(R.drawable.ic_ok));
            }
            Common.updateAllDocStatus();
        }
    }

    /**
     * Assigned only by the crop branch of onActivityResult and never cleared, so once a crop has
     * run it stays non-null for the rest of this fragment's life.
     */
    private String imageFileTypeName;
    /**
     * True only between a scan result and the next onResume, which resets it; while true, onResume
     * does not reopen the scanner grid.
     */
    private boolean camScannerFinished;
    @Override
    public void onFailure(ErrorUtil error) {
        // Failures are logged and shown; the slot's icon stays unchanged so the user can retry.
        Log.e("DocumentsFragment", error.getErrorMessage());
        Common.toast(context, error.getErrorMessage());
    }

    /**
     * Opens the scanner grid when the latest helper reports cam scanner images and no scan result
     * arrived just before; the flag is cleared on every resume, so only the resume directly after
     * a scan result is skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(null != imageOpreations) {
            if (imageOpreations.isCamScannerAvailable()) {
                if(!camScannerFinished) {
                    // Availability is switched off on the helper before the grid activity is
                    // started with the helper's images.
                    imageOpreations.setCamScannerAvailable(false);
                    provider.startGridViewActivity(this,imageOpreations.getImagesFromCamScanner());
                }
            }
        }

        camScannerFinished = false;
    }
}
