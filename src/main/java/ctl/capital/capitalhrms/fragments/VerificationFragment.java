/*
 * Shows one applicant's verification status for each document in a list, lets the reviewer change
 * those statuses, and posts the result back through Provider. onAttach keeps the host as context
 * and listeners. onCreateView then builds the progress dialog, loads the document titles and
 * requests the current status. Every reply arrives in onSuccess or onFailure, and onSuccess picks
 * its branch by the reply's runtime type; the same path also serves the application and Aadhaar
 * detail lookups, which become labelled text shown in dialogs. Status changes accumulate in
 * stringUpdated and updateFlag, which decide whether the button asks for confirmation first or
 * submits at once.
 */
package ctl.capital.capitalhrms.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.adapter.VerificationAdapter;
import ctl.capital.capitalhrms.model.AadhaarDetailModel;
import ctl.capital.capitalhrms.model.ApplicationDetailModel;
import ctl.capital.capitalhrms.model.DocumentVerifyStatusModel;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.presenterimpl.PresenterConfig;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.ApplicationDialog;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.CustomListener;
import ctl.capital.capitalhrms.utils.CustomViewDialog;
import ctl.capital.capitalhrms.utils.UpdatedDialog;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * The host activity must implement both OnFragmentInteractionListener and CustomListener: onAttach
 * throws a RuntimeException when the first is missing, and the cast to CustomListener throws
 * ClassCastException when the second is.
 */
public class VerificationFragment extends Fragment implements Provider.CallbackHandler {

    /**
     * Bundle keys under which newInstance stores its two string arguments and onCreate reads them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    /**
     * Obtained in onCreateView. Each request method sets the header, progress dialog and callback
     * again right before its call, so no request relies on what an earlier one left set.
     */
    private Provider provider = null;
    private RecyclerView recyclerView;
    private VerificationAdapter adapter;
    private Button next;
    /**
     * Set only in onAttach. onCreateView and every toast and dialog use it, which works because
     * onAttach runs before onCreateView in the fragment lifecycle.
     */
    private Context context;
    /**
     * Null until the first status reply arrives; submitStatus posts whatever this holds, so
     * submitting needs that reply to have come in first.
     */
    private DocumentVerifyStatusModel documentVerifyStatusModel;
    /**
     * Header map for the Authorization value, rebuilt by every request method.
     */
    private HashMap<String,String> param;
    private ProgressDialog dialog;
    private CustomListener listener;
    /**
     * Document titles from R.array.doc_title, passed to the adapter and indexed by list position
     * in viewDocument.
     */
    private String[] stringArray;
    /**
     * Run of status entries built by updateARStatus and shown to the reviewer through updateDialog
     * before submitting.
     */
    private String stringUpdated = "";
    /**
     * Turns true on the first updateARStatus call, and nothing here clears it, so from then on the
     * button always goes through updateDialog.
     */
    private boolean updateFlag=false;
    private String filePath;

    public VerificationFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both arguments in a Bundle so Android can recreate the fragment through the empty
     * constructor and still restore them in onCreate.
     */
    public static VerificationFragment newInstance(String param1, String param2) {
        VerificationFragment fragment = new VerificationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor; in that case
        // both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_verification, container, false);

        // This one dialog is handed to the provider on every request so it can show progress while
        // the call runs.
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");

        provider = Provider.getInstance(context);

        recyclerView =  view.findViewById(R.id.recycler_view_verification);
        next = view.findViewById(R.id.btn_verification);
        // Once a status has been changed, the button first shows the list of changes for
        // confirmation; with no changes it posts the status straight away.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if(updateFlag)
                    updateDialog(stringUpdated);
                else
                submitStatus();
            }
        });

        // Titles are loaded before the request is sent, so they are ready when the reply builds
        // the adapter in onSuccess.
        stringArray = getResources().getStringArray(R.array.doc_title);
        getDocVerificationStatus();

        return view;
    }

    // Get document verification status for the current mobile number
    private void getDocVerificationStatus(){

        // The Authorization value is built from the user id and password held in Constants at call
        // time. Header, progress dialog and this fragment as callback handler are all set before
        // the request, so its reply comes back to onSuccess or onFailure.
        param = new HashMap<>();
        param.put("Authorization", PresenterConfig.encodeParam(Constants.userId, Constants.password));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        // The status is looked up for the number in Constants.sendMobile, which must already be
        // set when this fragment's view is created.
        provider.getDocVerificationStatus(Constants.sendMobile);
    }

    /**
     * Posts the status model from the earlier lookup, with the same header and callback setup; a
     * ResponseBody reply is checked for success in onSuccess.
     */
    public void submitStatus(){

        param = new HashMap<>();
        param.put("Authorization", PresenterConfig.encodeParam(Constants.userId, Constants.password));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.postVerificationStatusData(documentVerifyStatusModel);
    }

    /**
     * Forwards a Uri to the host; after onDetach the listener is null and the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Context is stored only in this branch, so a host that fails the check never reaches
        // onCreateView with a usable context.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            listener = (CustomListener)context;
            this.context = context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the interaction listener is released here; onButtonPressed relies on this null
        // check.
        mListener = null;
    }

    @Override
    public void onSuccess(Object model)
    {
        // Dispatches on the reply's runtime type; a reply of any other type is ignored without a
        // message.
        if(model instanceof DocumentVerifyStatusModel)
        {
            // Kept so that submitStatus can post this same model later.
            documentVerifyStatusModel = (DocumentVerifyStatusModel) model;
            // Copies the two reference contacts and the guarantor contact into static fields of
            // Constants, where other code can read them after this reply.
            Constants.sendMobileFirstRefe = documentVerifyStatusModel.getReferancecontact_1();
            Constants.sendMobileSecondRefe = documentVerifyStatusModel.getReferancecontact_2();
            Constants.sendMobileGRef = documentVerifyStatusModel.getGrauntercontact();

            // A new adapter is built on every status reply. It receives this fragment so its rows
            // can call back into it, as they do with updateARStatus.
            adapter = new VerificationAdapter(context,this,stringArray);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);

            // The model is set before the adapter is attached, so the list's first layout already
            // has its data.
            adapter.setDocumentVerifyStatusModel(documentVerifyStatusModel);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else if(model instanceof ApplicationDetailModel) {

            makeData((ApplicationDetailModel) model);
        }
        else if(model instanceof ResponseBody)
        {
            // Success is a substring search for "ok" in the string form of the body's source; any
            // text without it counts as a failure.
            String resp = ((ResponseBody) model).source().toString();
            if(resp.contains("ok")) {
                Common.toast(context,"Successfully submit document verification status");
                // Moving on to the next screen is left to the host through CustomListener.
                listener.callFragment(4);
            }
            else
                Common.toast(context,"Unable to save document verification status");
        }
        else if(model instanceof AadhaarDetailModel) {

            AadhaarDetailModel adharDetailModel = (AadhaarDetailModel) model;
            // Each field is included only if it is non-null and not the text "null" in any letter
            // case, so "NULL" is dropped, while an empty string passes and gives a label with
            // nothing after it. For example, a gender of "M" gives the line "Gender : M" and a
            // newline.
            String uid="",name="",gender="",yob="",relation="",houseno="",landmark="",town="",postoffice="",district="",state="",pinCode="";

            if(adharDetailModel.getUid() != null && !adharDetailModel.getUid().equalsIgnoreCase("null"))
                uid = "UID : "+ adharDetailModel.getUid()+"\n";
            if(adharDetailModel.getName() != null && !adharDetailModel.getName().equalsIgnoreCase("null"))
                name = "Name : "+ adharDetailModel.getName()+"\n";
            if(adharDetailModel.getGender() != null && !adharDetailModel.getGender().equalsIgnoreCase("null"))
                gender = "Gender : "+ adharDetailModel.getGender()+"\n";
            if(adharDetailModel.getDob() != null && !adharDetailModel.getDob().equalsIgnoreCase("null"))
                yob = "Year Of Birth : "+ adharDetailModel.getDob()+"\n";
            if(adharDetailModel.getRelation() != null && !adharDetailModel.getRelation().equalsIgnoreCase("null"))
                relation = "Care Of : "+ adharDetailModel.getRelation()+"\n";
            if(adharDetailModel.getHouseno() != null && !adharDetailModel.getHouseno().equalsIgnoreCase("null"))
                houseno = "House Number : "+ adharDetailModel.getHouseno()+"\n";
            if(adharDetailModel.getLandmark() != null && !adharDetailModel.getLandmark().equalsIgnoreCase("null"))
                landmark = "LandMark : "+ adharDetailModel.getLandmark()+"\n";
            if(adharDetailModel.getTown() != null && !adharDetailModel.getTown().equalsIgnoreCase("null"))
                town = "Town : "+ adharDetailModel.getTown()+"\n";
            if(adharDetailModel.getPostoffice() != null && !adharDetailModel.getPostoffice().equalsIgnoreCase("null"))
                postoffice = "Post Office : "+ adharDetailModel.getPostoffice()+"\n";
            if(adharDetailModel.getDistrict() != null && !adharDetailModel.getDistrict().equalsIgnoreCase("null"))
                district = "District : "+ adharDetailModel.getDistrict()+"\n";
            if(adharDetailModel.getState() != null && !adharDetailModel.getState().equalsIgnoreCase("null"))
                state = "State : "+ adharDetailModel.getState()+"\n";
            if(adharDetailModel.getPincode() != null && !adharDetailModel.getPincode().equalsIgnoreCase("null"))
                pinCode = "Pin Code : "+ adharDetailModel.getPincode()+"\n";
            // The lines are joined in a fixed order, each already ending in a newline, and shown
            // in a dialog that cannot be cancelled.
            openDialog(uid+name+gender+yob+relation+houseno+landmark+town+postoffice+district+state+pinCode);

        }
    }

    /**
     * Turns an application record into one block of "Label : value" lines for applicationDialog.
     * Text fields are skipped when null or empty, numeric fields only when null, and gender,
     * marital status and the yes/no flags are translated from codes. The order of the final text
     * is set by the concatenation at the end, not by the order in which the pieces are built.
     */
    private void makeData(ApplicationDetailModel applicationDetailModel){

        String name="",gender="",dob="",maritalStatus="",bloodGroup="",religion="",father="",email="",pancard="",highestQualification="",course="",
                specilization="",passingYear="",university="",currentAddress="",landmark="",city="",state="",pincode="",voter="",emergencyName="",
               emergencyRelation="",emergencyContact="",relativeNameInCompany="",relativeCode="",relativeDesignation="",relativeLocation="",
               recruitmentSource="",guaranteeName="",guarantorRelation="",guarantorAddress="",guarantorContact="",referaceName1="",referaceRelation1="",
               referaceAddress1="",referaceContact1="",referaceName2="",referaceRelation2="",referaceAddress2="",referaceContact2="",
                hindi="",english="",bankIfsc="",bankName="",bankBranch="",bankAccount="",workExperience="",others="";


        if(applicationDetailModel.getStaffname() != null && !applicationDetailModel.getStaffname().equalsIgnoreCase(""))
            name = "Name : "+applicationDetailModel.getStaffname()+"\n";
        // The label is set before the check, so it is part of the output even when gender is null
        // or empty. Only "1" maps to Male; any other non-empty value, such as "2" or "F", maps to
        // Female.
        gender = "Gender : ";
        if(applicationDetailModel.getStaffgender() != null && !applicationDetailModel.getStaffgender().equalsIgnoreCase("")) {
            if(applicationDetailModel.getStaffgender().equals("1"))
                gender = gender+ "Male\n";
            else
                gender = gender+ "Female\n";
        }
        if(applicationDetailModel.getDateofbirth() != null && !applicationDetailModel.getDateofbirth().equalsIgnoreCase(""))
            dob = "Date of Birth : "+applicationDetailModel.getDateofbirth()+"\n";

        // Same pattern as gender: the label always appears, 1 gives Single and any other non-null
        // number gives Married.
        maritalStatus = "Marital Status : ";
        if(applicationDetailModel.getMaritalstatus() != null) {
            if(applicationDetailModel.getMaritalstatus() == 1)
                maritalStatus = maritalStatus + "Single\n";
            else
                maritalStatus = maritalStatus + "Married\n";
        }
        if(applicationDetailModel.getBloodgroup() != null && !applicationDetailModel.getBloodgroup().equalsIgnoreCase(""))
            bloodGroup = "Blood Group : "+applicationDetailModel.getBloodgroup()+"\n";
        if(applicationDetailModel.getReligion() != null && !applicationDetailModel.getReligion().equalsIgnoreCase(""))
            religion = "Religion : "+applicationDetailModel.getReligion()+"\n";
        if(applicationDetailModel.getFathername() != null && !applicationDetailModel.getFathername().equalsIgnoreCase(""))
            father = "Father : "+applicationDetailModel.getFathername()+"\n";
        if(applicationDetailModel.getEmailid() != null && !applicationDetailModel.getEmailid().equalsIgnoreCase(""))
            email = "Email : "+applicationDetailModel.getEmailid()+"\n";
        if(applicationDetailModel.getPancard() != null && !applicationDetailModel.getPancard().equalsIgnoreCase(""))
            pancard = "Pan Card : "+applicationDetailModel.getPancard()+"\n";
        if(applicationDetailModel.getEducation() != null && !applicationDetailModel.getEducation().equalsIgnoreCase(""))
            highestQualification = "Highest Qualification : "+applicationDetailModel.getEducation()+"\n";
        if(applicationDetailModel.getCourse() != null && !applicationDetailModel.getCourse().equalsIgnoreCase(""))
            course = "Course : "+applicationDetailModel.getCourse()+"\n";
        if(applicationDetailModel.getSpecialization() != null && !applicationDetailModel.getSpecialization().equalsIgnoreCase(""))
            specilization = "Specialization : "+applicationDetailModel.getSpecialization()+"\n";
        // Passing year, state and pincode are only null-checked, so any non-null value, zero
        // included, is printed.
        if(applicationDetailModel.getPassyear() != null)
            passingYear = "Passing Year : "+applicationDetailModel.getPassyear()+"\n";
        if(applicationDetailModel.getUniversity() != null && !applicationDetailModel.getUniversity().equalsIgnoreCase(""))
            university = "University : "+applicationDetailModel.getUniversity()+"\n";
        if(applicationDetailModel.getCurrentaddress() != null && !applicationDetailModel.getCurrentaddress().equalsIgnoreCase(""))
            currentAddress = "Current Address : "+applicationDetailModel.getCurrentaddress()+"\n";
        if(applicationDetailModel.getLandmark() != null && !applicationDetailModel.getLandmark().equalsIgnoreCase(""))
            landmark = "Landmark : "+applicationDetailModel.getLandmark()+"\n";
        if(applicationDetailModel.getCity() != null && !applicationDetailModel.getCity().equalsIgnoreCase(""))
            city = "City : "+applicationDetailModel.getCity()+"\n";
        // The state line shows the stored state id exactly as it is; no name lookup is done here.
        if(applicationDetailModel.getStateid() != null)
            state = "State : "+applicationDetailModel.getStateid()+"\n";
        if(applicationDetailModel.getPincode() != null)
            pincode = "Pincode : "+applicationDetailModel.getPincode()+"\n";

        // A voter id replaces the whole other-KYC block; only without one are the other KYC id,
        // its dates, authority and place appended in turn. If the other KYC id is missing but a
        // start date is present, the block begins with the date line.
        if(applicationDetailModel.getVoterid() != null && !applicationDetailModel.getVoterid().equalsIgnoreCase(""))
            voter = "Voter Id : "+applicationDetailModel.getVoterid()+"\n";
        else {
            if (applicationDetailModel.getOtherkycid() != null && !applicationDetailModel.getOtherkycid().equalsIgnoreCase(""))
                voter = "Other KYC ID : " + applicationDetailModel.getOtherkycid() + "\n";
            if (applicationDetailModel.getOtherkycstartdate() != null && !applicationDetailModel.getOtherkycstartdate().equalsIgnoreCase(""))
                voter = voter + "Start Date : "+applicationDetailModel.getOtherkycstartdate() + "\n";
            if (applicationDetailModel.getOtherkycenddate() != null && !applicationDetailModel.getOtherkycenddate().equalsIgnoreCase(""))
                voter = voter + "End Date : "+applicationDetailModel.getOtherkycenddate() + "\n";
            if (applicationDetailModel.getOtherkycauthority() != null && !applicationDetailModel.getOtherkycauthority().equalsIgnoreCase(""))
                voter = voter + "Authority : "+applicationDetailModel.getOtherkycauthority() + "\n";
            if (applicationDetailModel.getOtherkycplace() != null && !applicationDetailModel.getOtherkycplace().equalsIgnoreCase(""))
                voter = voter + "Place : "+applicationDetailModel.getOtherkycplace() + "\n";
        }

        // Bank lines are built here and appear right after the KYC text in the final output.
        if(applicationDetailModel.getBankaccount() != null && !applicationDetailModel.getBankaccount().equalsIgnoreCase(""))
            bankAccount = "Bank Account : "+applicationDetailModel.getBankaccount()+"\n";
        if(applicationDetailModel.getBankifsc() != null && !applicationDetailModel.getBankifsc().equalsIgnoreCase(""))
            bankIfsc = "Bank Ifsc : "+applicationDetailModel.getBankifsc()+"\n";
        if(applicationDetailModel.getBankname() != null && !applicationDetailModel.getBankname().equalsIgnoreCase(""))
            bankName = "Bank Name : "+applicationDetailModel.getBankname()+"\n";
        if(applicationDetailModel.getBankbranch() != null && !applicationDetailModel.getBankbranch().equalsIgnoreCase(""))
            bankBranch = "Bank Branch : "+applicationDetailModel.getBankbranch()+"\n";

            // Fresher status and work history share the workExperience text. When isfresher is
            // null, no Yes or No line is added, but the work-history fields below still are.
            if(applicationDetailModel.getIsfresher() != null && applicationDetailModel.getIsfresher() == 1) {
                if (applicationDetailModel.getIsfresher() != null)
                    workExperience = "Is Fresher : Yes\n";
            }
            else {
                // For example, isfresher 0 or 2 gives "Is Fresher : No" followed by each
                // work-history line whose value is present.
                if (applicationDetailModel.getIsfresher() != null)
                    workExperience = "Is Fresher : No\n";
                if (applicationDetailModel.getCompanyname() != null && !applicationDetailModel.getCompanyname().equalsIgnoreCase(""))
                    workExperience = workExperience + "Company Name : " + applicationDetailModel.getCompanyname() + "\n";
                if (applicationDetailModel.getDesignation() != null && !applicationDetailModel.getDesignation().equalsIgnoreCase(""))
                    workExperience = workExperience + "Designation : " + applicationDetailModel.getDesignation() + "\n";
                if (applicationDetailModel.getJobRole() != null && !applicationDetailModel.getJobRole().equalsIgnoreCase(""))
                    workExperience = workExperience + "Job Role : " + applicationDetailModel.getJobRole() + "\n";
                // Last salary is only null-checked and is printed under the label "Annual CTC".
                if (applicationDetailModel.getLastSalary() != null)
                    workExperience = workExperience + "Annual CTC : " + applicationDetailModel.getLastSalary() + "\n";
                if (applicationDetailModel.getLocation() != null && !applicationDetailModel.getLocation().equalsIgnoreCase(""))
                    workExperience = workExperience + "Location : " + applicationDetailModel.getLocation() + "\n";
                if (applicationDetailModel.getIndustrytype() != null && !applicationDetailModel.getIndustrytype().equalsIgnoreCase(""))
                    workExperience = workExperience + "Industry Type : " + applicationDetailModel.getIndustrytype() + "\n";
                // Relevance follows the fresher pattern: 1 adds Yes, any other non-null value adds
                // No, and null adds nothing.
                if (applicationDetailModel.getIsrevant() != null && applicationDetailModel.getIsrevant() == 1) {
                    if (applicationDetailModel.getIsrevant() != null)
                        workExperience = workExperience + "Is Relevant : Yes\n";
                } else {
                    if (applicationDetailModel.getIsrevant() != null)
                        workExperience = workExperience + "Is Relevant : No\n";
                }
                if (applicationDetailModel.getStartDate() != null && !applicationDetailModel.getStartDate().equalsIgnoreCase(""))
                    workExperience = workExperience + "Start Date : " + applicationDetailModel.getStartDate() + "\n";
                if (applicationDetailModel.getEndDate() != null && !applicationDetailModel.getEndDate().equalsIgnoreCase(""))
                    workExperience = workExperience + "End Date : " + applicationDetailModel.getEndDate() + "\n";
                if (applicationDetailModel.getUan() != null && !applicationDetailModel.getUan().equalsIgnoreCase(""))
                    workExperience = workExperience + "UAN : " + applicationDetailModel.getUan() + "\n";
                if (applicationDetailModel.getPfno() != null && !applicationDetailModel.getPfno().equalsIgnoreCase(""))
                    workExperience = workExperience + "PF No : " + applicationDetailModel.getPfno() + "\n";
                if (applicationDetailModel.getEsino() != null && !applicationDetailModel.getEsino().equalsIgnoreCase(""))
                    workExperience = workExperience + "ESI No : " + applicationDetailModel.getEsino() + "\n";
            }

        if(applicationDetailModel.getEmergencyname() != null && !applicationDetailModel.getEmergencyname().equalsIgnoreCase(""))
            emergencyName = "Emergency Name : "+applicationDetailModel.getEmergencyname()+"\n";
        if(applicationDetailModel.getEmergencyrelation() != null && !applicationDetailModel.getEmergencyrelation().equalsIgnoreCase(""))
            emergencyRelation = "Emergency Relation : "+applicationDetailModel.getEmergencyrelation()+"\n";
        if(applicationDetailModel.getEmergencycontact() != null && !applicationDetailModel.getEmergencycontact().equalsIgnoreCase(""))
            emergencyContact = "Emergency Contact : "+applicationDetailModel.getEmergencycontact()+"\n";

        // Language list order: Hindi, English, then one other language
        if(applicationDetailModel.getLanguageList() != null && !applicationDetailModel.getLanguageList().isEmpty()) {
            // For example, an entry with read 1, write 0 and speak 1 gives "Hindi : Read Speak".
            // With only write set, the line reads "Hindi :  Write", since each word after Read
            // carries its own leading space.
            String hRead = "", hWrite = "", hSpeak = "", eRead = "", eWrite = "", eSpeak = "",oRead = "", oWrite = "", oSpeak = "";

            // A non-empty list must hold at least three entries, because indexes 1 and 2 are read
            // without a size check; a shorter list throws IndexOutOfBoundsException.
            if (applicationDetailModel.getLanguageList().get(0).getRead() == 1)
                hRead = "Read";
            if (applicationDetailModel.getLanguageList().get(0).getWrite() == 1)
                hWrite = " Write";
            if (applicationDetailModel.getLanguageList().get(0).getSpeak() == 1)
                hSpeak = " Speak";
            hindi = "Hindi : " + hRead + hWrite + hSpeak + "\n";

            if (applicationDetailModel.getLanguageList().get(1).getRead() == 1)
                eRead = "Read";
            if (applicationDetailModel.getLanguageList().get(1).getWrite() == 1)
                eWrite = " Write";
            if (applicationDetailModel.getLanguageList().get(1).getSpeak() == 1)
                eSpeak = " Speak";
            english = "English : " + eRead + eWrite + eSpeak + "\n";

            // The third entry is shown only when it names its language, and that name becomes the
            // line's label.
            if(applicationDetailModel.getLanguageList().get(2).getType() != null && !applicationDetailModel.getLanguageList().get(2).getType().isEmpty()) {

                if (applicationDetailModel.getLanguageList().get(2).getRead() == 1)
                    oRead = "Read";
                if (applicationDetailModel.getLanguageList().get(2).getWrite() == 1)
                    oWrite = " Write";
                if (applicationDetailModel.getLanguageList().get(2).getSpeak() == 1)
                    oSpeak = " Speak";
                others = applicationDetailModel.getLanguageList().get(2).getType() + " : " + oRead + oWrite + oSpeak + "\n";
            }
        }
        // Relative, recruitment, guarantor and reference fields all follow the same null-or-empty
        // rule as the personal fields above.
        if(applicationDetailModel.getComprelativename() != null && !applicationDetailModel.getComprelativename().equalsIgnoreCase(""))
            relativeNameInCompany = "Relative Name in Company : "+applicationDetailModel.getComprelativename()+"\n";
        if(applicationDetailModel.getComprelativecode() != null && !applicationDetailModel.getComprelativecode().equalsIgnoreCase(""))
            relativeCode = "Relative Code : "+applicationDetailModel.getComprelativecode()+"\n";
        if(applicationDetailModel.getComprelativedesig() != null && !applicationDetailModel.getComprelativedesig().equalsIgnoreCase(""))
            relativeDesignation = "Relative Designation : "+applicationDetailModel.getComprelativedesig()+"\n";
        if(applicationDetailModel.getComprelativelocation() != null && !applicationDetailModel.getComprelativelocation().equalsIgnoreCase(""))
            relativeLocation = "Relative Location : "+applicationDetailModel.getComprelativelocation()+"\n";
        if(applicationDetailModel.getRecruitmentsource() != null && !applicationDetailModel.getRecruitmentsource().equalsIgnoreCase(""))
            recruitmentSource = "Recruitment Source : "+applicationDetailModel.getRecruitmentsource()+"\n";
        if(applicationDetailModel.getGrauntername() != null && !applicationDetailModel.getGrauntername().equalsIgnoreCase(""))
            guaranteeName = "Guarantor Name : "+applicationDetailModel.getGrauntername()+"\n";
        if(applicationDetailModel.getGraunterrelation() != null && !applicationDetailModel.getGraunterrelation().equalsIgnoreCase(""))
            guarantorRelation = "Guarantor Relation : "+applicationDetailModel.getGraunterrelation()+"\n";
        if(applicationDetailModel.getGraunteraddress() != null && !applicationDetailModel.getGraunteraddress().equalsIgnoreCase(""))
            guarantorAddress = "Guarantor Address : "+applicationDetailModel.getGraunteraddress()+"\n";
        if(applicationDetailModel.getGrauntercontact() != null && !applicationDetailModel.getGrauntercontact().equalsIgnoreCase(""))
            guarantorContact = "Guarantor Contact : "+applicationDetailModel.getGrauntercontact()+"\n";
        if(applicationDetailModel.getReferencename1() != null && !applicationDetailModel.getReferencename1().equalsIgnoreCase(""))
            referaceName1 = "First Reference Name : "+applicationDetailModel.getReferencename1()+"\n";
        if(applicationDetailModel.getReferencerelation1() != null && !applicationDetailModel.getReferencerelation1().equalsIgnoreCase(""))
            referaceRelation1 = "First Reference Relation : "+applicationDetailModel.getReferencerelation1()+"\n";
        if(applicationDetailModel.getReferenceaddress1() != null && !applicationDetailModel.getReferenceaddress1().equalsIgnoreCase(""))
            referaceAddress1 = "First Reference Address : "+applicationDetailModel.getReferenceaddress1()+"\n";
        if(applicationDetailModel.getReferancecontact1() != null && !applicationDetailModel.getReferancecontact1().equalsIgnoreCase(""))
            referaceContact1 = "First Reference Contact : "+applicationDetailModel.getReferancecontact1()+"\n";
        if(applicationDetailModel.getReferancename2() != null && !applicationDetailModel.getReferancename2().equalsIgnoreCase(""))
            referaceName2 = "Second Reference Name : "+applicationDetailModel.getReferancename2()+"\n";
        if(applicationDetailModel.getReferencerelation2() != null && !applicationDetailModel.getReferencerelation2().equalsIgnoreCase(""))
            referaceRelation2 = "Second Reference Relation : "+applicationDetailModel.getReferencerelation2()+"\n";
        if(applicationDetailModel.getReferenceaddress2() != null && !applicationDetailModel.getReferenceaddress2().equalsIgnoreCase(""))
            referaceAddress2 = "Second Reference Address : "+applicationDetailModel.getReferenceaddress2()+"\n";
        if(applicationDetailModel.getReferancecontact2() != null && !applicationDetailModel.getReferancecontact2().equalsIgnoreCase(""))
            referaceContact2 = "Second Reference Contact : "+applicationDetailModel.getReferancecontact2()+"\n";

        // Final order: personal details, education, address, KYC, bank, work, emergency contact,
        // languages, relative in company, recruitment source, guarantor, then the two references.
        applicationDialog(name+gender+dob+maritalStatus+bloodGroup+religion+father+email+pancard+
                highestQualification+course+specilization+passingYear+university+currentAddress+landmark+city+state+pincode+voter+
                bankAccount+bankIfsc+bankName+bankBranch+workExperience+emergencyName+emergencyRelation+emergencyContact+
                hindi+english+others+relativeNameInCompany+relativeCode+relativeDesignation+relativeLocation+recruitmentSource+guaranteeName+guarantorRelation+guarantorAddress+guarantorContact+
                referaceName1+referaceRelation1+referaceAddress1+referaceContact1+referaceName2+referaceRelation2+referaceAddress2+referaceContact2);
    }

    /**
     * Only positions 0 to 18 show a toast with the title at that index; any other position does
     * nothing. stringArray must hold at least as many titles as the highest position passed in.
     */
    public void viewDocument(int position) {
        switch (position){
            case 0: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 1: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 2: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 3: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 4: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 5: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 6: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 7: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 8: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 9: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 10: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 11: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 12: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 13: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 14: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 15: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 16: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 17: Common.toast(context,"Title :"+stringArray[position]);
                break;
            case 18: Common.toast(context,"Title :"+stringArray[position]);
                break;
        }
    }

    /**
     * Requests the application record with the same header and callback setup as the status
     * lookup; onSuccess hands an ApplicationDetailModel reply to makeData.
     */
    public void viewApplicationDetailOnline(){
        param = new HashMap<>();
        param.put("Authorization", PresenterConfig.encodeParam(Constants.userId, Constants.password));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.getApplicationDetail();
    }

    /**
     * Same setup for the Aadhaar lookup; an AadhaarDetailModel reply is formatted in onSuccess and
     * shown through openDialog.
     */
    public void viewAadhaarDetailOnline(){
        param = new HashMap<>();
        param.put("Authorization", PresenterConfig.encodeParam(Constants.userId, Constants.password));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.getAadhaarDetail();
    }

    /**
     * The window background is made transparent, and since the dialog is not cancellable, neither
     * the back button nor a touch outside it closes it.
     */
    public void openDialog(String str){
        CustomViewDialog customViewDialog =new CustomViewDialog(context,str);
        customViewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customViewDialog.setCancelable(false);
        customViewDialog.show();
    }

    /**
     * Same dialog setup as openDialog; UpdatedDialog also receives this fragment along with the
     * change text from stringUpdated.
     */
    public void updateDialog(String str){
        UpdatedDialog updatedDialog =new UpdatedDialog(context,this, str);
        updatedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updatedDialog.setCancelable(false);
        updatedDialog.show();
    }

    /**
     * Used only by makeData, with the same non-cancellable, transparent setup as openDialog.
     */
    private void applicationDialog(String str){
        ApplicationDialog applicationDialog =new ApplicationDialog(context,str);
        applicationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        applicationDialog.setCancelable(false);
        applicationDialog.show();
    }

    // Replaces an earlier status entry for this label, or appends a new one
    public void updateARStatus(String label,int action){

        // Builds the entry for this label, for example label "\nResume Status --> " with action 1
        // gives "\nResume Status --> 1". The status string is a run of these entries joined with no separator.
        String entry = label + action;
        // Regex that matches either earlier entry for this label, with action 0 or 1. replaceAll
        // treats it as a pattern, so the later change replaces whichever action was stored before.
        String earlierEntries = label + 0 + "|" + label + 1;
        // This is a substring test on the joined string. VerificationAdapter passes whole labels,
        // each unique and starting with a newline, so it finds only this label's entry.
        if(stringUpdated.contains(label))
            stringUpdated = stringUpdated.replaceAll(earlierEntries,entry);
        else
        stringUpdated = stringUpdated.concat(entry);
        // Set on both paths, so even a change back to the earlier action still counts as an
        // update.
        updateFlag = true;
    }

    /**
     * A failed request shows its error; the provider has already closed the progress dialog.
     */
    @Override
    public void onFailure(ErrorUtil errorUtil) {
        // Errors are only shown. documentVerifyStatusModel and the pending changes stay as they
        // were, and the button remains active for another try.
        Common.toast(context, errorUtil.getErrorMessage());
    }

    /**
     * Host contract checked in onAttach; its single method receives the Uri passed to
     * onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
