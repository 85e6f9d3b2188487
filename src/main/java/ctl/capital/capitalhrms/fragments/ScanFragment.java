/*
 * Shows a four-step onboarding checklist with a fifth row for the offer letter. Each row is a
 * clickable layout: the first starts NewStaffEntryActivity, and the others ask the hosting
 * activity, through CustomListener.callFragment, to switch to a numbered screen. The first four
 * labels get a colored "Step.N" prefix from changeTextColor. Tick markers for the first three
 * steps come from static flags in Constants.Key, read 1.5 seconds after the view is built. The
 * host context is captured in onAttach, which runs before onCreateView, and onCreateView relies on
 * it for dialogs, colors and intents.
 */
package ctl.capital.capitalhrms.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.activity.NewStaffEntryActivity;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.CustomDialog;
import ctl.capital.capitalhrms.utils.CustomListener;

import java.util.HashMap;

public class ScanFragment extends Fragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = ScanFragment.class.getName();
    private String mParam1;
    private String mParam2;
    /**
     * Set in onAttach and stays null before then, so the ProgressDialog, color lookup and Intent
     * in onCreateView depend on attach having run first.
     */
    private Context context;
    private CustomDialog customDialog;
    private OnFragmentInteractionListener mListener;
    private HashMap<String, String> param;
    private ProgressDialog dialog;
    private Provider provider = null;
    private LinearLayout aadharLL, applicationFormLL, uploadDocsLL, submitDocsLL;
    private LinearLayout viewOfferLetterLL;
    private LinearLayout equifaxIV;
    private TextView aadharTV, applicationFormTV, uploadDocsTV, submitDocsTV;
    private TextView equifaxTV, VviewOfferLetterTV;
    private ImageView adhar_scan_status, application_status, upload_doc_status;
    /**
     * Created in onCreate on the thread that runs lifecycle callbacks, so the delayed runnable in
     * updateView runs on the UI thread and may touch views.
     */
    private Handler handler;
    private SpannableStringBuilder builder;
    private CustomListener customListener;

    public ScanFragment() {
    }

    /**
     * Arguments placed in the fragment's Bundle are restored when the system recreates the
     * fragment, unlike values passed to a constructor.
     */
    public static ScanFragment newInstance(String param1, String param2) {
        ScanFragment fragment = new ScanFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No arguments are set, so getArguments() is null in onCreate and mParam1 and mParam2 stay
     * null.
     */
    public static ScanFragment getInstance() {
        ScanFragment scanFragment = new ScanFragment();
        return scanFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate: calling");
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Must exist before onCreateView calls updateView, which posts to this handler.
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView: calling");

        View root = inflater.inflate(R.layout.fragment_scan, container, false);
        // Configured here with a message but not shown anywhere in this class.
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");

        provider = Provider.getInstance(context);
        adhar_scan_status = root.findViewById(R.id.adhar_scan_status);
        application_status = root.findViewById(R.id.application_status);
        upload_doc_status = root.findViewById(R.id.upload_doc__status);
        // Runs after the three status images are looked up, because the delayed runnable reads
        // those fields.
        updateView();
        viewOfferLetterLL = root.findViewById(R.id.view_offer_letter_ll);
        viewOfferLetterLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The offer letter row goes to screen 2, the same number the application form row
                // does not use.
                customListener.callFragment(2);
            }
        });
        aadharLL = root.findViewById(R.id.aadhar_scan_ll);
        aadharTV = root.findViewById(R.id.aadhar_scan_tv);
        // Gives "Step.1" plus a space and the label. SPANNABLE keeps the color span in the stored
        // text.
        aadharTV.setText(changeTextColor("Step.1", getString(R.string.aadhar_card)), TextView.BufferType.SPANNABLE);
        applicationFormLL = root.findViewById(R.id.application_form_ll);

        applicationFormTV = root.findViewById(R.id.application_form_tv);
        applicationFormTV.setText(changeTextColor("Step.2", getString(R.string.application_form)), TextView.BufferType.SPANNABLE);
        applicationFormLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Screens 1, 2, 3 and 4 are chosen by the host's callFragment. The aadhar row is
                // the only one that starts an activity directly.
                customListener.callFragment(1);
                Common.showLog("fragment call");
            }
        });
        uploadDocsLL = root.findViewById(R.id.upload_docs_ll);
        uploadDocsTV = root.findViewById(R.id.upload_docs_tv);
        uploadDocsTV.setText(changeTextColor("Step.3", getString(R.string.upload_docs)), TextView.BufferType.SPANNABLE);
        submitDocsLL = root.findViewById(R.id.submit_docs_ll);
        submitDocsTV = root.findViewById(R.id.submit_docs_tv);
        submitDocsTV.setText(changeTextColor("Step.4", getString(R.string.submit_docs)), TextView.BufferType.SPANNABLE);
        submitDocsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customListener.callFragment(4);
            }
        });
        uploadDocsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload row reaches screen 3 through openDialog rather than calling
                // callFragment inline.
                openDialog();
            }
        });
        aadharLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens NewStaffEntryActivity with an empty intent, so that screen gets no extras
                // from here.
                Intent intent = new Intent(context,NewStaffEntryActivity.class);
                startActivity(intent);
            }
        });

        return root;
    }

    /**
     * Each status marker shows only when its static flag equals exactly 1. Any other value,
     * including 0, makes it INVISIBLE, which keeps its layout space so rows do not shift. The 1500
     * ms delay means a flag changed within that window is still picked up by this one read.
     */
    public void updateView(){
        // Refresh the step completion markers after a short delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flags are shared static state, so whatever code sets them determines what
                // this screen shows on its next updateView call.
                if (Constants.Key.status_adhar_detail==1){
                    adhar_scan_status.setVisibility(View.VISIBLE);
                }else {
                    adhar_scan_status.setVisibility(View.INVISIBLE);
                }
                if (Constants.Key.status_application==1){
                    application_status.setVisibility(View.VISIBLE);
                }else {
                    application_status.setVisibility(View.INVISIBLE);
                }
                if (Constants.Key.status_all_doc==1){
                    upload_doc_status.setVisibility(View.VISIBLE);
                }else {
                    upload_doc_status.setVisibility(View.INVISIBLE);
                }
            }
        }, 1500);
    }

    /**
     * Builds "<prefix> <label>" with only prefix in the primary color. For example, ("Step.1",
     * "Aadhar") colors characters 0 to 5 and leaves " Aadhar" plain. An empty prefix gives a
     * zero-length span, so nothing is colored.
     */
    private SpannableStringBuilder changeTextColor(String prefix, String label) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString coloredPrefix = new SpannableString(prefix);
        // The span covers only the prefix range; flags 0 give the default inclusive-exclusive
        // behavior.
        coloredPrefix.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, prefix.length(), 0);
        builder.append(coloredPrefix);
        builder.append(" " + label);
        return builder;
    }

    /**
     * Forwards to the host only while attached; after onDetach clears mListener this does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The type check covers only OnFragmentInteractionListener. A host that is not also a
        // CustomListener makes the next cast throw ClassCastException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            customListener= (CustomListener) context;
            // Stored here so that onCreateView and changeTextColor, which run later, can use the
            // host as their Context.
            this.context=context;
        } else {
            // Failing at attach stops a host without the interface from reaching onCreateView.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        Log.e(TAG, "onAttach: calling");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only mListener is cleared here. customListener and context keep pointing at the old
        // host.
        mListener = null;
        Log.e(TAG, "onDetach: calling");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart: calling");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: calling");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: calling");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: calling");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: calling");
    }

    /**
     * The contract onAttach checks the host for; onButtonPressed is its only caller here.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Shows no dialog itself; it only asks the host for screen 3, the same route the other rows
     * use.
     */
    public void openDialog(){
        customListener.callFragment(3);
    }


}
