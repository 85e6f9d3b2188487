/*
 * Drives one long job application form. It binds dozens of input views, copies their values into a
 * single ApplicationFormModel, checks the required ones on submit and posts the model through
 * Provider. Spinner, radio and date callbacks write into the model as the user edits. The submit
 * handler then reads the text fields, shows a toast for each missing or invalid entry, and sends
 * the model only when every required check passes. All date pickers share one flag field that
 * tells date() where the returned date belongs, and a birth date must pass checkAge before it is
 * kept. Added family members live in a list that is shown in a RecyclerView and attached to the
 * model, and the upload result comes back through onSuccess or onFailure.
 */
package ctl.capital.capitalhrms.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.adapter.ApplicationAddMemberAdapter;
import ctl.capital.capitalhrms.model.AddMemberModel;
import ctl.capital.capitalhrms.model.ApplicationFormModel;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.presenterimpl.PresenterConfig;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.AddMemberDialog;
import ctl.capital.capitalhrms.utils.AlertDeleteDialog;
import ctl.capital.capitalhrms.utils.CallbackDate;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.CustomListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ApplicationFormFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ApplicationFormFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ApplicationFormFragment extends Fragment implements Provider.CallbackHandler, CallbackDate {
    /**
     * Bundle keys under which newInstance stores its two string arguments, so that onCreate can
     * read them back after the fragment is created or recreated.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the argument bundle in onCreate when arguments exist; without arguments both
     * stay null.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Set to the host in onAttach and cleared in onDetach, so onButtonPressed forwards events only
     * while the fragment is attached.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Host context captured in onAttach. onCreateView, the toasts, the dialogs and the member
     * adapter all use it, so it must be set before the view is built. The fragment lifecycle
     * guarantees that order, because onAttach runs before onCreateView.
     */
    private Context context;

    private RecyclerView recyclerView;
    private RadioGroup radioGroupGender, radioGroupMaritalStatus, radioGroupIsRelevant;
    private TextView addMemberTV, dobTV, startDateTV, endDateTV;
    private Spinner qualification,
            relationship,
            religion, state;
    private ImageView dob, startDate, endDate;
    private Button submit;
    /**
     * The single form model, created once in onCreate and filled in steps. Listeners write
     * spinner, radio and date values into it as the user picks them, and the submit handler writes
     * the text fields just before sending. Values written by an earlier failed submit stay in it.
     */
    private ApplicationFormModel model;
    /**
     * 1 for the relevant-yes radio button and 0 for the no button; the field starts at 0 and is
     * written to the model only when a button is checked.
     */
    private int isRelevant;
    /**
     * Family members added through the member dialog. The same list object is passed to the model
     * and to each new RecyclerView adapter.
     */
    private ArrayList<AddMemberModel> arrayList;
    private ApplicationAddMemberAdapter adapter;

    private AppCompatEditText fNameET, lNameET,
            aadhaarET, universityET, panET, specializationET, courseET, landmarkET, currentAddressET, cityET,
            voterIdET, otherKYCIDET, otherKYCAuthorityET, otherKYCPlaceET, bankAccountET, bankIfscET,
            nameEmpET, desigEmpET, jobRoleEmpET, salaryET, locationEmpET, industryTypeEmpET,
            uanET, pfNoET, esiNoET, emergencyNameET, emergencyRelationET, emergencyContactET,
            relativeCNameET, relativeCCodeET, relativeCDesigET,
            relativeCLocationET, recruitmentSourceET, guarantorNameET, guarantorAddressET,
            guarantorContactET, nameR1ET, relationR1ET, addressR1ET, contactR1ET, nameR2ET, relationR2ET,
            addressR2ET, contactR2ET, bankBranchET, bankNameET, fatherNameET, emailET, mobileET, pincodeET;
    private int salary;
    /**
     * Obtained in onCreateView through Provider.getInstance and configured again with header,
     * dialog and callback on every submit.
     */
    private Provider provider;
    /**
     * Only one of these two KYC containers is visible at a time, chosen by the position of the KYC
     * spinner; position 0 hides both.
     */
    private TextInputLayout kycTIL;
    private LinearLayout kycLL;
    /**
     * Progress dialog created in onCreateView and handed to the provider when the form is
     * submitted.
     */
    private ProgressDialog dialog;
    /**
     * Codes written to the model by the radio listeners: 1 for the single or male button, 2 for
     * the married or female button. Both stay 0 until a button is checked.
     */
    private int maritalStatus;
    private int gender;
    private Spinner bloodGroup, kyc, fresher, passYear;
    private TextView otherKYCStartDateTV, otherKYCEndDateTV;
    private ImageView otherKYCStartDateIV, otherKYCEndDateIV;
    /**
     * Container of the previous-employment fields. Its visibility decides whether the employer
     * name is required on submit.
     */
    private LinearLayout isFresherLL;
    /**
     * dateString holds the last value passed to date(), since that method assigns it first. dobStr
     * is set only after checkAge accepts a birth date, and the submit handler requires it to be
     * non-empty.
     */
    private String aadhaar, pan, dateString, startDateStr, endDateStr, otherKycStartDateStr, otherKycEndDateStr,dobStr;
    /**
     * Header map rebuilt on every submit; it carries only the Authorization entry.
     */
    private HashMap<String, String> param;
    private String qualificationStr, relationshipStr;
    /**
     * flag records which date picker was opened last (1 birth date, 2 start date, 3 end date, 4
     * other KYC start, 5 other KYC end), and date() switches on it. declarationInt is 1 when the
     * declaration box is checked, else 0.
     */
    private int declarationInt, flag;
    private EditText otherLanguageET;

    private CheckBox declaration, readH, writeH, speakH, readE, writeE, speakE,
            readO, writeO, speakO;

    /**
     * Maps a state id to its display name; key 0 is the "Select" placeholder.
     */
    private SparseArray<String> stateData;
    /**
     * The host cast in onAttach. onSuccess calls its callFragment(-1) after a successful upload.
     */
    private CustomListener customListener;
    private String desigEmp, jobroleEmp;
    /**
     * Spinner items in the key order of stateData, so a spinner position equals the SparseArray
     * index of the same state.
     */
    private List<String> stateArray;

    private String fName,lName,fatherName,email,mobile,addressR1,addressR2,contactR1,contactR2,relationR1,relationR2,nameR1,nameR2,guarantorName,guarantorContact,guarantorAddress,nameEmp,bankIfsc,bankAccount,bankName,bankBranch;


    public ApplicationFormFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ApplicationFormFragment.
     */
    public static ApplicationFormFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle set on the fragment, not into constructor fields, so the
        // system can restore them when it recreates the fragment through the empty constructor.
        ApplicationFormFragment fragment = new ApplicationFormFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; a fragment built without newInstance simply has null params.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The model and the lists are created here, once per fragment instance, before
        // onCreateView registers listeners that write into them. A recreated view therefore keeps
        // filling the same model.
        model = new ApplicationFormModel();
        arrayList = new ArrayList<>();
        stateArray = new ArrayList<>();

        //Set State Name
        stateData = new SparseArray<>();
        // Position 0 is the placeholder. The state listener ignores it, so no state id reaches the
        // model until a real state is chosen.
        stateData.put(0, "Select");
        stateData.put(1, "Andhra Pradesh");
        stateData.put(2, "Arunachal Pradesh");
        stateData.put(3, "Assam");
        stateData.put(4, "Bihar");
        stateData.put(5, "Chhattisgarh");
        stateData.put(6, "Delhi");
        stateData.put(7, "Goa");
        stateData.put(8, "Gujarat");
        stateData.put(9, "Haryana");
        stateData.put(10, "Himachal Pradesh");
        stateData.put(11, "Jammu and Kashmir");
        stateData.put(12, "Jharkhand");
        stateData.put(13, "Karnataka");
        stateData.put(14, "Kerala");
        stateData.put(15, "Madhya Pradesh");
        stateData.put(16, "Maharashtra");
        stateData.put(17, "Manipur");
        stateData.put(18, "Meghalaya");
        stateData.put(19, "Mizoram");
        stateData.put(20, "Nagaland");
        stateData.put(21, "Odisha");
        stateData.put(22, "Punjab");
        stateData.put(23, "Rajasthan");
        stateData.put(24, "Sikkim");
        stateData.put(25, "Tamil Nadu");
        stateData.put(26, "Telangana");
        stateData.put(27, "Tripura");
        stateData.put(28, "Uttar Pradesh");
        stateData.put(29, "Uttarakhand");
        stateData.put(30, "West Bengal");

        // SparseArray keeps its keys in ascending order, so valueAt(i) walks ids 0 to 30 in order.
        // As a result, stateArray.get(i) names the state whose id is keyAt(i); for example, entry
        // 6 is Delhi with id 6.
        for (int i = 0; i < stateData.size(); i++) {
            stateArray.add(stateData.valueAt(i));
        }

    }

    List<String> stateName = new ArrayList<>();
    List<String> stateId = new ArrayList<>();

    private void getStateName() {
    }


    /**
     * Inflates the form, looks up every view, creates the progress dialog and provider, registers
     * all listeners, and finally gives the qualification, relationship and state spinners their
     * adapters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_application_form, container, false);
        // Views must be looked up before any listener is attached below; otherwise the fields used
        // here would still be null.
        initializeView(v);
        dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        // The provider is fetched here but gets its header, dialog and callback only in
        // submitApplicationFormData.
        provider = Provider.getInstance(context);

        // Each radio group writes its code into the model as soon as a button changes. The model
        // therefore already holds gender, marital status and relevance when submit runs, and the
        // submit checks do not test any of them.
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // An id matching neither case leaves gender at its previous value, and that value
                // is still written back to the model.
                switch (i) {
                    case R.id.applic_form_fgender:
                        gender = 2;
                        break;
                    case R.id.applic_form_mgender:
                        gender = 1;
                        break;
                }
                model.setStaffgender(gender);
            }
        });

        radioGroupMaritalStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Same scheme as gender: the married button gives 2, the single button gives 1,
                // and any other id rewrites the previous value.
                switch (i) {
                    case R.id.applic_form_married:
                        maritalStatus = 2;
                        break;
                    case R.id.applic_form_single:
                        maritalStatus = 1;
                        break;
                }
                model.setMaritalstatus(maritalStatus);
            }
        });

        radioGroupIsRelevant.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The yes button gives 1 and the no button gives 0; the result goes to the model's
                // relevance setter at once.
                switch (i) {
                    case R.id.applic_form_relevant_y:
                        isRelevant = 1;
                        break;
                    case R.id.applic_form_relevant_n:
                        isRelevant = 0;
                        break;
                }
                model.setIsrevant(isRelevant);
            }
        });

        // Each date icon stores its flag first and then opens the shared picker for its text view.
        // This fragment is passed as the CallbackDate, and date() uses the flag to decide which
        // field receives the chosen value, so the flag must be set before the picker opens.
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 1;
                Common.datePicker(ApplicationFormFragment.this, dobTV);
            }
        });
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 2;
                Common.datePicker(ApplicationFormFragment.this, startDateTV);
                // This copies dateString as it stands when the picker opens. The model's start
                // date is set separately in date() under flag 2.
                startDateStr = dateString;

            }
        });
        otherKYCStartDateIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 4;
                Common.datePicker(ApplicationFormFragment.this, otherKYCStartDateTV);
                otherKycStartDateStr = dateString;

            }
        });
        otherKYCEndDateIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 5;
                Common.datePicker(ApplicationFormFragment.this, otherKYCEndDateTV);
                otherKycEndDateStr = dateString;

            }
        });
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 3;
                Common.datePicker(ApplicationFormFragment.this, endDateTV);
                endDateStr = dateString;

            }
        });

        // Position 0 of these spinners is a placeholder, so the guards skip it. A spinner also
        // reports its initial selection once it is laid out, and the guard keeps that first
        // callback from storing the placeholder text.
        bloodGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    model.setBloodgroup(adapterView.getItemAtPosition(i).toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        religion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    model.setReligion(adapterView.getItemAtPosition(i).toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        passYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    // Pass-year items past position 0 must be plain integers; Integer.parseInt
                    // throws NumberFormatException for any other text.
                    model.setPassyear(Integer.parseInt(adapterView.getItemAtPosition(i).toString()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // The same qualification text is written again from getSelectedItem on submit, where it is
        // also checked, so both paths store the same value.
        qualification.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    model.setEducation(adapterView.getItemAtPosition(i).toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Fills the guarantor relation in the model. The submit handler does not require it, so
        // with the placeholder left selected the model gets no relation.
        relationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    model.setGuarantorrelation(adapterView.getItemAtPosition(i).toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        kyc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 hides both KYC inputs, position 1 shows the single text input, and
                // any later position shows the layout of other-KYC fields. Unlike the other
                // spinners, the item name is stored in the model even for position 0.
                if (i == 0) {
                    kycTIL.setVisibility(View.GONE);
                    kycLL.setVisibility(View.GONE);
                } else if (i == 1) {
                    kycTIL.setVisibility(View.VISIBLE);
                    kycLL.setVisibility(View.GONE);
                } else {
                    kycLL.setVisibility(View.VISIBLE);
                    kycTIL.setVisibility(View.GONE);

                }
                model.setKycname(adapterView.getItemAtPosition(i).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        fresher.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only position 2 reveals the previous-employment fields; positions 0 and 1 hide
                // them, and that in turn decides whether submit demands an employer name.
                if (i == 0) {
                    isFresherLL.setVisibility(View.GONE);
                } else if (i == 2) {
                    isFresherLL.setVisibility(View.VISIBLE);
                } else {
                    isFresherLL.setVisibility(View.GONE);
                }

                // The fresher flag comes from the item text rather than its position: only the
                // exact item "Yes" gives 1, and everything else, including the placeholder, gives
                // 0.
                if (adapterView.getItemAtPosition(i).toString().equals("Yes")) {
                    model.setIsfresher(1);
                } else {
                    model.setIsfresher(0);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    // keyAt(i) turns the spinner position into the state id. Because ids 0 to 30
                    // are stored consecutively, the two are equal; for example, position 13 stores
                    // id 13.
                    model.setStateid(stateData.keyAt(i));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        addMemberTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens AddMemberDialog with this fragment as its owner; addDataToUI is the entry
                // point that appends members to the list.
                openDialog();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every check below runs whatever the result of earlier ones, so one tap can raise
                // several toasts. The model is sent only if every flag here ends up true.
                boolean dobValid = false,fNameValid=false,lNameValid=false,fatherNameValid=false,emailValid=false,mobileValid=false,panValid=false,
                        qualificationValid=false,nameR1Valid=false,relationR1Valid=false,addressR1Valid=false,contactR1Valid=false,
                        nameR2Valid=false,relationR2Valid=false,addressR2Valid=false,contactR2Valid=false,bankAccountValid=false,
                        bankIfscValid=false,bankNameValid=false,bankBranchValid=false,employerNameValid=false,declarationValid=false;

                //Validating date of birth
                if (dobStr != null && !dobStr.isEmpty()) {
                    // dobStr is set only when checkAge has accepted a birth date, so a date that
                    // was never picked or was rejected fails this check.
                    dobValid = true;
                } else {
                    Common.toast(context, "Please select date of birth");
                }

                //Validating applicant name
                if (!fNameET.getText().toString().isEmpty()) {
                    // The staff name is first set to the first name alone, then overwritten by the
                    // first and last names joined with one space whenever the last-name text
                    // exists.
                    model.setStaffname(fNameET.getText().toString());
                    fNameValid = true;
                    if (lNameET.getText()!=null) {
                        model.setStaffname(fNameET.getText().toString()+" "+lNameET.getText().toString());
                        lNameValid = true;
                    }
                } else {
                    Common.toast(context, "Please enter first name");
                }

                //Validating father name
                if (!fatherNameET.getText().toString().isEmpty()) {
                    model.setFathername(fatherNameET.getText().toString());
                    fatherNameValid = true;
                } else {
                    Common.toast(context, "Please enter father name");
                }

                //Validating email
                if (!emailET.getText().toString().isEmpty()) {
                    model.setEmailid(emailET.getText().toString());
                    emailValid = true;
                } else {
                    Common.toast(context, "Please enter email");
                }

                //Validating mobile
                if (!mobileET.getText().toString().isEmpty()) {
                    model.setMobileno(mobileET.getText().toString());
                    mobileValid = true;
                } else {
                    Common.toast(context, "Please enter mobile number");
                }

                //Reading aadhaar
                aadhaar = aadhaarET.getText().toString();

                //Validating Pan
                if (panET.getText()!=null) {
                    // Common.isValidPAN decides the format. Only a passing value is written to the
                    // model; a failing one leaves any PAN stored by an earlier attempt in place.
                    if (Common.isValidPAN(panET.getText().toString())) {
                        model.setPancard(panET.getText().toString());
                        panValid = true;
                    } else {
                        Common.toast(context, "Please enter valid pan number");
                    }
                } else {
                    Common.toast(context, "Please enter pan number");
                }

                //Validating Qualification
                if (qualification.getSelectedItem()!=null && !qualification.getSelectedItem().equals("Select")) {
                    model.setEducation(qualification.getSelectedItem().toString());
                    qualificationValid = true;
                } else {
                    Common.toast(context, "Please select qualification");
                }

                // Course, specialization, university and address parts are copied whenever their
                // text exists. They never affect whether the form is sent.
                if (courseET.getText()!=null) {
                    model.setCourse(courseET.getText().toString());
                } else {
                    Common.toast(context, "Please enter course detail");
                }

                if (specializationET.getText()!=null) {
                    model.setSpecialization(specializationET.getText().toString());
                } else {
                    Common.toast(context, "Please enter specialization detail");
                }

                if (universityET.getText()!=null) {
                    model.setUniversity(universityET.getText().toString());
                } else {
                    Common.toast(context, "Please enter university detail");
                }

                if (currentAddressET.getText()!=null) {
                    model.setCurrentaddress(currentAddressET.getText().toString());
                } else {
                    Common.toast(context, "Please enter currentAddress detail");
                }

                if (landmarkET.getText()!=null) {
                    model.setLandmark(landmarkET.getText().toString());
                } else {
                    Common.toast(context, "Please enter landmark detail");
                }

                if (cityET.getText()!=null) {
                    model.setCity(cityET.getText().toString());
                } else {
                    Common.toast(context, "Please enter city detail");
                }

                // The pin code must be non-empty before it is parsed. parseInt needs a plain
                // integer within int range, and any other text throws NumberFormatException.
                if (pincodeET.getText()!=null && !pincodeET.getText().toString().isEmpty()) {
                    model.setPincode(Integer.parseInt(pincodeET.getText().toString()));
                } else {
                    Common.toast(context, "Please enter city detail");
                }

                // Optional KYC and guarantor fields are copied exactly as typed, empty text
                // included; they have no validity flag.
                if (voterIdET.getText()!=null) {
                    model.setVoterid(voterIdET.getText().toString());
                }
                if (otherKYCIDET.getText()!=null) {
                    model.setOtherkycid(otherKYCIDET.getText().toString());
                }
                if (otherKYCAuthorityET.getText()!=null) {
                    model.setOtherkycauthority(otherKYCAuthorityET.getText().toString());
                }
                if (otherKYCPlaceET.getText()!=null) {
                    model.setOtherkycplace(otherKYCPlaceET.getText().toString());
                }
                if (guarantorNameET.getText()!=null) {
                    model.setGuarantorname(guarantorNameET.getText().toString());
                }
                if (guarantorAddressET.getText()!=null) {
                    model.setGuarantoraddress(guarantorAddressET.getText().toString());
                }
                if (guarantorContactET.getText()!=null) {
                    model.setGuarantorcontact(guarantorContactET.getText().toString());
                }

                //Validating reference R1
                if (!nameR1ET.getText().toString().isEmpty()) {
                    model.setReferencename_1(nameR1ET.getText().toString());
                    nameR1Valid = true;
                } else {
                    Common.toast(context, "Please enter name");
                }
                if (!relationR1ET.getText().toString().isEmpty()) {
                    model.setReferencerelation_1(relationR1ET.getText().toString());
                    relationR1Valid = true;
                } else {
                    Common.toast(context, "Please enter relation");
                }
                if (!addressR1ET.getText().toString().isEmpty()) {
                    model.setReferenceaddress_1(addressR1ET.getText().toString());
                    addressR1Valid = true;
                } else {
                    Common.toast(context, "Please enter address");
                }
                if (!contactR1ET.getText().toString().isEmpty()) {
                    model.setReferancecontact_1(contactR1ET.getText().toString());
                    contactR1Valid = true;
                } else {
                    Common.toast(context, "Please enter contact");
                }

                //Validating reference R2
                if (!nameR2ET.getText().toString().isEmpty()) {
                    model.setReferancename_2(nameR2ET.getText().toString());
                    nameR2Valid = true;
                } else {
                    Common.toast(context, "Please enter name");
                }
                if (!relationR2ET.getText().toString().isEmpty()) {
                    model.setReferencerelation_2(relationR2ET.getText().toString());
                    relationR2Valid = true;
                } else {
                    Common.toast(context, "Please enter relation");
                }
                if (!addressR2ET.getText().toString().isEmpty()) {
                    model.setReferenceaddress_2(addressR2ET.getText().toString());
                    addressR2Valid = true;
                } else {
                    Common.toast(context, "Please enter address");
                }
                if (!contactR2ET.getText().toString().isEmpty()) {
                    model.setReferancecontact_2(contactR2ET.getText().toString());
                    contactR2Valid = true;
                } else {
                    Common.toast(context, "Please enter contact");
                }


                //Validating Bank Account
                bankAccount = bankAccountET.getText().toString();
                if (!bankAccount.isEmpty()) {
                    model.setBankaccount(bankAccount);
                    bankAccountValid = true;
                } else {
                    Common.toast(context, "Please enter bank account");
                }
                //Validating Bank Ifsc
                bankIfsc = bankIfscET.getText().toString();
                if (!bankIfsc.isEmpty()) {
                    model.setBankifsc(bankIfsc);
                    bankIfscValid = true;
                } else {
                    Common.toast(context, "Please enter bank ifsc");
                }

                //Validating Bank Name
                bankName = bankNameET.getText().toString();
                if (!bankName.isEmpty()) {
                    model.setBankname(bankName);
                    bankNameValid = true;
                } else {
                    Common.toast(context, "Please enter bank name");
                }
                //Validating Bank Branch
                bankBranch = bankBranchET.getText().toString();
                if (!bankBranch.isEmpty()) {
                    model.setBankbranch(bankBranch);
                    bankBranchValid = true;
                } else {
                    Common.toast(context, "Please enter bank branch");
                }

                //Validating previous employer name
                if (isFresherLL.getVisibility() != View.VISIBLE || !nameEmpET.getText().toString().isEmpty()) {
                    model.setCompanyname(nameEmpET.getText().toString());
                    employerNameValid = true;
                } else {
                    Common.toast(context, "Please enter employer name");
                }

                if (desigEmpET.getText()!=null) {
                    model.setDesignation(desigEmpET.getText().toString());
                }
                if (jobRoleEmpET.getText()!=null) {
                    model.setJobRole(jobRoleEmpET.getText().toString());
                }
                // Salary is parsed only when non-empty. Text that is not an integer within int
                // range makes parseInt throw NumberFormatException.
                if (salaryET.getText()!=null) {
                    if (!salaryET.getText().toString().equals("")) {
                        model.setLastSalary(Integer.parseInt(salaryET.getText().toString()));
                    }
                }
                if (locationEmpET.getText()!=null) {
                    model.setLocation(locationEmpET.getText().toString());
                }
                if (industryTypeEmpET.getText()!=null) {
                    model.setIndustrytype(industryTypeEmpET.getText().toString());
                }
                if (uanET.getText()!=null) {
                    model.setUan(uanET.getText().toString());
                }
                if (pfNoET.getText()!=null) {
                    model.setPfno(pfNoET.getText().toString());
                }
                if (esiNoET.getText()!=null) {
                    model.setEsino(esiNoET.getText().toString());
                }

                // Emergency contact fields are optional and copied as typed.
                if (emergencyNameET.getText()!=null) {
                    model.setEmergencyname(emergencyNameET.getText().toString());
                }
                if (emergencyRelationET.getText()!=null) {
                    model.setEmergencyrelation(emergencyRelationET.getText().toString());
                }
                if (emergencyContactET.getText()!=null) {
                    model.setEmergencycontact(emergencyContactET.getText().toString());
                }

                // Each language checkbox becomes 1 when checked and 0 when not, so unchecked boxes
                // also overwrite values stored by an earlier attempt.
                if (readH.getText()!=null) {
                    if (readH.isChecked()) {
                        model.setHindiread(1);
                    } else {
                        model.setHindiread(0);
                    }
                }
                if (writeH.getText()!=null) {
                    if (writeH.isChecked()) {
                        model.setHindiwrite(1);
                    } else {
                        model.setHindiwrite(0);
                    }
                }
                if (speakH.getText()!=null) {
                    if (speakH.isChecked()) {
                        model.setHindispeak(1);
                    } else {
                        model.setHindispeak(0);
                    }
                }
                if (readE.getText()!=null) {
                    if (readE.isChecked()) {
                        model.setEnglishread(1);
                    } else {
                        model.setEnglishread(0);
                    }
                }
                if (writeE.getText()!=null) {
                    if (writeE.isChecked()) {
                        model.setEnglishwrite(1);
                    } else {
                        model.setEnglishwrite(0);
                    }
                }
                if (speakE.getText()!=null) {
                    if (speakE.isChecked()) {
                        model.setEnglishspeak(1);
                    } else {
                        model.setEnglishspeak(0);
                    }
                }

                if (otherLanguageET.getText()!=null) {
                    model.setOtherlanguagename(otherLanguageET.getText().toString());
                }
                if (readO.getText()!=null) {
                    if (readO.isChecked()) {
                        model.setOtherread(1);
                    } else {
                        model.setOtherread(0);
                    }
                }
                if (writeO.getText()!=null) {
                    if (writeO.isChecked()) {
                        model.setOtherwrite(1);
                    } else {
                        model.setOtherwrite(0);
                    }
                }
                if (speakO.getText()!=null) {
                    if (speakO.isChecked()) {
                        model.setOtherspeak(1);
                    } else {
                        model.setOtherspeak(0);
                    }
                }

                // The relative-in-company fields and the recruitment source are optional and
                // copied as typed.
                if (relativeCNameET.getText()!=null) {
                    model.setComprelativename(relativeCNameET.getText().toString());
                }
                if (relativeCCodeET.getText()!=null) {
                    model.setComprelativecode(relativeCCodeET.getText().toString());
                }
                if (relativeCDesigET.getText()!=null) {
                    model.setComprelativedesig(relativeCDesigET.getText().toString());
                }
                if (relativeCLocationET.getText()!=null) {
                    model.setComprelativelocation(relativeCLocationET.getText().toString());
                }

                if (recruitmentSourceET.getText()!=null) {
                    model.setRecruitmentsource(recruitmentSourceET.getText().toString());
                }

                // The declaration is both recorded in the model as 1 or 0 and required for
                // sending.
                if (declaration.isChecked()) {
                    declarationInt = 1;
                    declarationValid = true;
                } else {
                    declarationInt = 0;
                    Common.toast(context, "Please check declaration");
                }

                model.setDeclaration(declarationInt);

                // Only when every required check passed does the model go to the server. Otherwise
                // the toasts above are the only feedback, and the model keeps the values written
                // so far.
                if (fNameValid && lNameValid && fatherNameValid && emailValid &&
                        mobileValid && panValid &&
                        qualificationValid && nameR1Valid &&
                        relationR1Valid && addressR1Valid && contactR1Valid &&
                        nameR2Valid && relationR2Valid && addressR2Valid && contactR2Valid &&
                        bankAccountValid && bankIfscValid &&
                        bankNameValid && bankBranchValid && employerNameValid && declarationValid
                        && dobValid) {

                    submitApplicationFormData(model);
                }



            }
        });

        // Adapters are attached after the listeners. The spinners then report position 0, which
        // the guarded listeners skip.
        List<String> qualificationSpinner = Arrays.asList(getResources().getStringArray(R.array.highest_qualification));
        ArrayAdapter qualificationAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, qualificationSpinner);
        qualification.setAdapter(qualificationAdapter);

        List<String> relationSpinner = Arrays.asList(getResources().getStringArray(R.array.relation));
        ArrayAdapter relationAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, relationSpinner);
        relationship.setAdapter(relationAdapter);

        // The state spinner shows stateArray, whose order matches the key order of stateData that
        // the state listener relies on.
        ArrayAdapter stateNameAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, stateArray);
        state.setAdapter(stateNameAdapter);
        return v;
    }


    /**
     * Looks up every input by id in the inflated view and seeds the mobile and Aadhaar fields from
     * values held in Constants. It must run before onCreateView attaches listeners.
     */
    private void initializeView(View v) {
        kycTIL = v.findViewById(R.id.kyc_textip);
        kycLL = v.findViewById(R.id.kyc_ll);
        isFresherLL = v.findViewById(R.id.isfresher_ll);
        radioGroupGender = v.findViewById(R.id.applic_form_radio_group_gender);
        radioGroupMaritalStatus = v.findViewById(R.id.applic_form_radio_group_marital_status);
        radioGroupIsRelevant = v.findViewById(R.id.applic_form_radio_group_is_relevant);
        recyclerView = v.findViewById(R.id.applic_form_recycler_vew);
        addMemberTV = v.findViewById(R.id.applic_form_add_member);

        dobTV = v.findViewById(R.id.applic_form_dobtv);
        startDateTV = v.findViewById(R.id.applic_form_start_datetv);
        endDateTV = v.findViewById(R.id.applic_form_end_datetv);

        dob = v.findViewById(R.id.applic_form_dob);
        startDate = v.findViewById(R.id.applic_form_start_date);
        endDate = v.findViewById(R.id.applic_form_end_date);

        qualification = v.findViewById(R.id.applic_form_spinner1);
        relationship = v.findViewById(R.id.applic_form_spinner2);
        bloodGroup = v.findViewById(R.id.applic_form_bg_spinner);
        religion = v.findViewById(R.id.applic_form_religion_spinner);
        kyc = v.findViewById(R.id.applic_form_kyc_spinner);
        fresher = v.findViewById(R.id.applic_form_isfresher_spinner);
        passYear = v.findViewById(R.id.applic_form_pass_year_spinner);
        state = v.findViewById(R.id.applic_form_state_spinner);

        qualification = v.findViewById(R.id.applic_form_spinner1);

        fNameET = v.findViewById(R.id.applic_form_fname);
        lNameET = v.findViewById(R.id.applic_form_lname);

        fatherNameET = v.findViewById(R.id.applic_form_father_name);
        emailET = v.findViewById(R.id.applic_form_email);
        mobileET = v.findViewById(R.id.applic_form_mobile);
        // The mobile field starts with Constants.mobile, so the mobile check on submit passes
        // unless the user clears the field.
        mobileET.setText(Constants.mobile);


        aadhaarET = v.findViewById(R.id.applic_form_adhar);
        // The Aadhaar field is prefilled only when Constants.Key holds a number.
        if (Constants.Key.aadhaarCardNumber != null) {
            aadhaarET.setText(Constants.Key.aadhaarCardNumber);
        }
        panET = v.findViewById(R.id.applic_form_pan);


        panET = v.findViewById(R.id.applic_form_pan);
        courseET = v.findViewById(R.id.applic_form_course);
        specializationET = v.findViewById(R.id.applic_form_specialization);
        universityET = v.findViewById(R.id.applic_form_university);

        currentAddressET = v.findViewById(R.id.applic_form_current_address);
        landmarkET = v.findViewById(R.id.applic_form_current_address_landmark);
        cityET = v.findViewById(R.id.applic_form_current_address_city);
        pincodeET = v.findViewById(R.id.applic_form_current_address_pin);

        voterIdET = v.findViewById(R.id.applic_form_voterid);
        otherKYCIDET = v.findViewById(R.id.applic_form_other_kyc_id);

        otherKYCStartDateIV = v.findViewById(R.id.applic_form_vfrom_date);
        otherKYCEndDateIV = v.findViewById(R.id.applic_form_vend_date);
        otherKYCStartDateTV = v.findViewById(R.id.applic_form_vfrom_datetv);
        otherKYCEndDateTV = v.findViewById(R.id.applic_form_vend_datetv);

        otherKYCAuthorityET = v.findViewById(R.id.applic_form_other_kyc_authority);
        otherKYCPlaceET = v.findViewById(R.id.applic_form_other_kyc_place);

        bankAccountET = v.findViewById(R.id.applic_form_bank_acc);
        bankIfscET = v.findViewById(R.id.applic_form_bank_ifsc);
        bankNameET = v.findViewById(R.id.applic_form_bank_name);
        bankBranchET = v.findViewById(R.id.applic_form_bank_branch);

        nameEmpET = v.findViewById(R.id.applic_form_employer_name);
        desigEmpET = v.findViewById(R.id.applic_form_desig);
        jobRoleEmpET = v.findViewById(R.id.applic_form_job_role);
        salaryET = v.findViewById(R.id.applic_form_salary);
        locationEmpET = v.findViewById(R.id.applic_form_work_location);
        industryTypeEmpET = v.findViewById(R.id.applic_form_industry_type);
        uanET = v.findViewById(R.id.applic_form_uan);
        pfNoET = v.findViewById(R.id.applic_form_pf_no);
        esiNoET = v.findViewById(R.id.applic_form_esi_no);

        emergencyNameET = v.findViewById(R.id.applic_form_name_emergency);
        emergencyRelationET = v.findViewById(R.id.applic_form_relation_emergency);
        emergencyContactET = v.findViewById(R.id.applic_form_contact_emergency);

        otherLanguageET = v.findViewById(R.id.applic_form_other_lang_name);

        relativeCNameET = v.findViewById(R.id.applic_form_company_relative_name);
        relativeCCodeET = v.findViewById(R.id.applic_form_company_relative_code);
        relativeCDesigET = v.findViewById(R.id.applic_form_company_relative_desig);
        relativeCLocationET = v.findViewById(R.id.applic_form_company_relative_location);
        recruitmentSourceET = v.findViewById(R.id.applic_form_recruitment_source);

        guarantorNameET = v.findViewById(R.id.applic_form_guaranter_name);
        relationship = v.findViewById(R.id.applic_form_spinner2);
        guarantorAddressET = v.findViewById(R.id.applic_form_guaranter_address);
        guarantorContactET = v.findViewById(R.id.applic_form_guaranter_contact);

        nameR1ET = v.findViewById(R.id.applic_form_nameR1);
        relationR1ET = v.findViewById(R.id.applic_form_relationR1);
        addressR1ET = v.findViewById(R.id.applic_form_addressR1);
        contactR1ET = v.findViewById(R.id.applic_form_contactR1);

        nameR2ET = v.findViewById(R.id.applic_form_nameR2);
        relationR2ET = v.findViewById(R.id.applic_form_relationR2);
        addressR2ET = v.findViewById(R.id.applic_form_addressR2);
        contactR2ET = v.findViewById(R.id.applic_form_contactR2);

        declaration = v.findViewById(R.id.applic_form_declaration);

        readH = v.findViewById(R.id.applic_form_read_h);
        writeH = v.findViewById(R.id.applic_form_write_h);
        speakH = v.findViewById(R.id.applic_form_speak_h);
        readE = v.findViewById(R.id.applic_form_read_e);
        writeE = v.findViewById(R.id.applic_form_write_e);
        speakE = v.findViewById(R.id.applic_form_speak_e);
        readO = v.findViewById(R.id.applic_form_read_other);
        writeO = v.findViewById(R.id.applic_form_write_other);
        speakO = v.findViewById(R.id.applic_form_speak_other);

        submit = v.findViewById(R.id.applic_form_submit);


    }


    /**
     * Builds the Authorization header from Constants.TOKEN through
     * PresenterConfig.encodeParamWithToken. It then gives the provider the header, the progress
     * dialog and this fragment as callback before posting, so that onSuccess or onFailure receives
     * the result of this request.
     */
    private void submitApplicationFormData(ApplicationFormModel model) {
        param = new HashMap<>();
        param.put("Authorization", PresenterConfig.encodeParamWithToken(Constants.TOKEN));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.postApplicationData(model);

    }


    /**
     * Forwards a Uri to the host activity while attached; it does nothing once onDetach has
     * cleared mListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener, or attachment fails with a
        // RuntimeException. It is also cast to CustomListener, so a host lacking that interface
        // fails with a ClassCastException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        customListener = (CustomListener) context;
        // Stored here because onCreateView runs after onAttach and needs the context for dialogs,
        // adapters and the provider.
        this.context = context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the interaction listener is cleared; context and customListener keep their
        // references.
        mListener = null;
    }

    @Override
    public void onSuccess(Object object) {
        // Only a ResponseBody result counts as success. The host is told through callFragment(-1)
        // and a toast confirms the upload, while any other object is ignored.
        if (object instanceof ResponseBody) {
            customListener.callFragment(-1);
            Common.toast(context, "Application form upload successfully");
        }
    }

    @Override
    public void onFailure(ErrorUtil error) {
        // Every failure shows the same message; the ErrorUtil details are not shown to the user.
        Common.toast(context, "Unable to upload application form");
    }

    @Override
    public void date(String date) {
        // Stored first so that checkAge and the later cases all read the same value. The picked
        // string must be day, month and year separated by dashes, because the parts are read by
        // position.
        dateString = date;
        switch (flag) {
            case 1:
                // Today's date is formatted as dd-MM-yyyy, like the picked date, so both split
                // into day, month and year at the same indexes.
                Date today = Calendar.getInstance().getTime();

                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                String formattedDate = df.format(today);

                // In both arrays, index 0 is the day, 1 the month and 2 the year.
                String[] currentArray = formattedDate.split("-");
                int currentMonth = Integer.parseInt(currentArray[1]);
                int currentYear = Integer.parseInt(currentArray[2]);


                String[] enteredArray = dateString.split("-");
                int enteredMonth = Integer.parseInt(enteredArray[1]);
                int enteredYear = Integer.parseInt(enteredArray[2]);


                Log.e("TAG1","currentM: "+currentMonth+" currentY :"+currentYear);
                Log.e("TAG2","inputM: "+enteredMonth+" inputY :"+enteredYear);

                // A month not yet complete (the day of month not yet reached) is not counted. For
                // example, a current date of 05-03-2024 and a birth date of 20-07-2006 give a month
                // difference of 3-7-1 = -5 and a year difference of 2024-2006 = 18.
                int monthDiff = currentMonth-enteredMonth;
                if (Integer.parseInt(currentArray[0]) < Integer.parseInt(enteredArray[0])) {
                    monthDiff--;
                }

                // The year difference is a plain subtraction; checkAge takes off one year when the
                // month difference is negative.
                int yearDiff = currentYear-enteredYear;

                checkAge(monthDiff, yearDiff);
                break;
            case 2:
                // Cases 2 to 5 store the picked date in their own string field and straight into
                // the model, with no range checks.
                startDateStr = dateString;
                model.setStartDate(startDateStr);
                break;
            case 3:
                endDateStr = dateString;
                model.setEndDate(endDateStr);
                break;
            case 4:
                otherKycStartDateStr = dateString;
                model.setOtherkycstartdate(otherKycStartDateStr);
                break;
            case 5:
                otherKycEndDateStr = dateString;
                model.setOtherkycenddate(otherKycEndDateStr);
        }
    }


    /**
     * The age rule works in years with a month borrow. In the example above, 18 years and -5
     * months become 17, which is rejected. 18 years and 0 months pass.
     */
    private void checkAge(int monthDiff, int yearDiff) {
        // An age below 18 in plain years is rejected outright. At 18 or more, a negative month
        // difference first takes one year off. For example, 19 years and -2 months becomes 18,
        // which passes.
        if (yearDiff >= 18) {

            if (monthDiff<0) {
                int updatedY = yearDiff - 1;
                if (updatedY < 18) {
                    // On rejection dobStr keeps its earlier value, so a birth date accepted before
                    // remains the one used.
                    Common.toast(context, "Age below 18, please select correct age");
                }else {
                    dobStr = dateString;
                }
            } else {
                dobStr = dateString;
            }

        } else {
            Common.toast(context, "Age below 18, please select correct age");

        }
        // The model receives dobStr after the check in every path, whether the new date was
        // accepted or not.
        model.setDateofbirth(dobStr);

    }


    public void openDialog() {
        // The dialog receives this fragment. Its window background is made transparent so the
        // dialog's own layout shapes it, and setCancelable(false) stops the back key and outside
        // taps from closing it.
        AddMemberDialog dialog = new AddMemberDialog(context, this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
    }

    public void addDataToUI(ArrayList<AddMemberModel> data) {
        // New members are appended, never replaced, so repeated dialog results accumulate. The
        // model is handed the same list object each time.
        arrayList.addAll(data);
        model.setMemberModel(arrayList);
        updateUI(arrayList);

    }


    public void alertDeleteDialog(int index) {
        // Confirmation dialog for removing the member at index. It receives this fragment and that
        // index, and like the member dialog it cannot be cancelled by back or outside taps.
        AlertDeleteDialog dialog = new AlertDeleteDialog(context, this, index);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
    }

    public void deleteRecord(int index) {
        // ArrayList.remove shifts later members down one place, so the positions shown in the list
        // must be refreshed; updateUI does this by rebuilding the adapter. An index outside the
        // list throws IndexOutOfBoundsException.
        arrayList.remove(index);
        updateUI(arrayList);
    }

    private void updateUI(ArrayList<AddMemberModel> data) {
        // A new adapter and layout manager are built on every change rather than updating the
        // existing adapter. The list becomes visible the first time it is updated.
        adapter = new ApplicationAddMemberAdapter(context, ApplicationFormFragment.this, data);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
