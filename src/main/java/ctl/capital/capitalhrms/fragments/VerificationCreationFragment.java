/*
 * Drives a screen where a user records the outcome of two reference checks and a guarantor check,
 * sets a joining date, and picks designation, grade, department and branch before submitting. On
 * view creation it fills four spinners from a per-user record cached in Realm. When no such record
 * exists it fetches the lists through Provider, stores them, and rebuilds the spinners. Radio
 * groups, spinner selections, the date callback and the remark dialogs all write into one shared
 * VerificationCreationModel, which submit posts through the same Provider. Every request registers
 * this fragment as its callback, so onSuccess tells list downloads from submit replies by the
 * response's runtime type.
 */
package ctl.capital.capitalhrms.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.model.Branch;
import ctl.capital.capitalhrms.model.BranchDeptDesigModel;
import ctl.capital.capitalhrms.model.Dept;
import ctl.capital.capitalhrms.model.StaffGrade;
import ctl.capital.capitalhrms.model.StaffType;
import ctl.capital.capitalhrms.model.VerificationCreationModel;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.presenterimpl.PresenterConfig;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.CallbackDate;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.CustomListener;
import ctl.capital.capitalhrms.utils.CustomRemarkDialog;
import ctl.capital.capitalhrms.utils.StaffCreationDialog;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VerificationCreationFragment extends Fragment implements View.OnClickListener, Provider.CallbackHandler, CallbackDate, AdapterView.OnItemSelectedListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set from the host activity in onAttach and cleared in onDetach, so onButtonPressed does
     * nothing while detached.
     */
    private OnFragmentInteractionListener mListener;
    private Provider provider = null;
    private View view;

    /**
     * The three reference labels dial their numbers on click, and the three remark labels open a
     * remark dialog for cases 1 to 3.
     */
    private TextView firstReference, secondReference, guarantor, remark1, remark2, remarkg, dojTV;
    private RadioGroup radioGroup_1, radioGroup_2, radioGroup_3, radioGroup_4;
    private RadioButton approveReject_1, approveReject_2, approveReject_3, finalApprovePending;
    private ImageView dojIM;
    private AppCompatSpinner desinationS, gradeS, levelS, departmentS, branchS;
    private Context context;
    private Button submit;
    private ProgressDialog dialog;
    private BranchDeptDesigModel branchDeptDesigModel;
    /**
     * The same host object as mListener, cast in onAttach; callFragment(0) is invoked after a
     * successful send and after any failure.
     */
    private CustomListener customListener;
    private Realm realm;

    /**
     * Hold 1 for approve and 0 for reject or pending, mirroring what the radio listeners push into
     * creationModel; they stay 0 until a button is checked.
     */
    private int valueRB1, valueRB2, valueRB3, valueFinalRB;

    // -------- Array list ---------
    private ArrayList<String> desi, grade, level;
    private ArrayList<String> dept, branch;
    /**
     * Parallel lists: the label at index i in desi, grade, dept or branch matches the id at index
     * i here, so a spinner position maps directly to an id.
     */
    private ArrayList<Integer> gradeId, desiId, deptId, levelId, branchId;

    //---------- Realm List --------
    private RealmList<StaffType> designationList;
    /**
     * Realm-managed lists read from the cached record; each one feeds a matching label list and id
     * list.
     */
    private RealmList<Dept> deptList;
    private RealmList<Branch> branchList;
    private RealmList<StaffGrade> gradeList;

    /**
     * Rebuilt on every request to carry the Authorization header.
     */
    private HashMap<String, String> param;

    /**
     * Shared state: the radio, spinner, date and remark paths fill it, and submitDataToServer
     * posts it.
     */
    private VerificationCreationModel creationModel;

    public VerificationCreationFragment() {
    }

    /**
     * Keeps both strings in the arguments Bundle, so onCreate can read them back when the system
     * recreates the fragment.
     */
    public static VerificationCreationFragment newInstance(String param1, String param2) {
        VerificationCreationFragment fragment = new VerificationCreationFragment();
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
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_verification_creation, container, false);
        // context is the host set in onAttach, which runs before onCreateView, so it is non-null
        // here.
        Realm.init(context);
        realm = Common.beginRealm();
        creationModel = new VerificationCreationModel();
        // One progress dialog is handed to Provider for every request this fragment makes.
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        provider = Provider.getInstance(context);
        Log.e("VerificationCreation", "sendMobileFirstRefe: " + Constants.sendMobileFirstRefe + " sendMobileSecondRefe" + Constants.sendMobileSecondRefe + " sendMobileGRef" + Constants.sendMobileGRef);

        // Views must be found before getDataOffline sets spinner adapters and before the listeners
        // below are attached.
        initializeView(view);
        getDataOffline();

        // The fragment handles all of these clicks itself; onClick dispatches by view id.
        firstReference.setOnClickListener(VerificationCreationFragment.this);
        secondReference.setOnClickListener(VerificationCreationFragment.this);
        guarantor.setOnClickListener(VerificationCreationFragment.this);
        remark1.setOnClickListener(VerificationCreationFragment.this);
        remark2.setOnClickListener(VerificationCreationFragment.this);
        remarkg.setOnClickListener(VerificationCreationFragment.this);
        dojIM.setOnClickListener(VerificationCreationFragment.this);
        submit.setOnClickListener(VerificationCreationFragment.this);
        // Spinner selections route to onItemSelected, which stores the id at the chosen position.
        desinationS.setOnItemSelectedListener(VerificationCreationFragment.this);
        gradeS.setOnItemSelectedListener(VerificationCreationFragment.this);
        departmentS.setOnItemSelectedListener(VerificationCreationFragment.this);
        branchS.setOnItemSelectedListener(VerificationCreationFragment.this);

        // Approve stores 1 and reject stores 0, both in the field and in the model; any other
        // checkedId leaves both unchanged.
        radioGroup_1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.verification_creation_approve1:
                        valueRB1 = 1;
                        creationModel.setVerificationstatusRefrence1(valueRB1);
                        break;
                    case R.id.verification_creation_reject1:
                        valueRB1 = 0;
                        creationModel.setVerificationstatusRefrence1(valueRB1);
                        break;
                }
            }
        });

        radioGroup_2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.verification_creation_approve2:
                        valueRB2 = 1;
                        creationModel.setVerificationstatusRefrence2(valueRB2);
                        break;
                    case R.id.verification_creation_reject2:
                        valueRB2 = 0;
                        creationModel.setVerificationstatusRefrence2(valueRB2);
                        break;
                }
            }
        });

        radioGroup_3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.verification_creation_approve3:
                        valueRB3 = 1;
                        creationModel.setVerificationstatusRefrence3(valueRB3);
                        break;
                    case R.id.verification_creation_reject3:
                        valueRB3 = 0;
                        creationModel.setVerificationstatusRefrence3(valueRB3);
                        break;
                }
            }
        });

        // Final status: 1 means final approve and 0 means pending. Submit refuses to post while no
        // button in this group is checked.
        radioGroup_4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.verification_creation_final_approve:
                        valueFinalRB = 1;
                        creationModel.setVerificationstatus(valueFinalRB);
                        break;
                    case R.id.verification_creation_pending:
                        valueFinalRB = 0;
                        creationModel.setVerificationstatus(valueFinalRB);
                        break;
                }
            }
        });

        return view;
    }

    // initialize view
    private void initializeView(View view) {

        // Labels show a "Ref-" or "G-" prefix before the phone numbers held in Constants, which
        // onClick later dials.
        firstReference = view.findViewById(R.id.verification_creation_ref1);
        firstReference.setText("Ref-" + Constants.sendMobileFirstRefe);
        radioGroup_1 = view.findViewById(R.id.verification_creation_radio_group1);
        remark1 = view.findViewById(R.id.verification_creation_remark1);

        secondReference = view.findViewById(R.id.verification_creation_ref2);
        secondReference.setText("Ref-" + Constants.sendMobileSecondRefe);
        radioGroup_2 = view.findViewById(R.id.verification_creation_radio_group2);
        remark2 = view.findViewById(R.id.verification_creation_remark2);

        guarantor = view.findViewById(R.id.verification_creation_guarantor);
        guarantor.setText("G-" + Constants.sendMobileGRef);
        radioGroup_3 = view.findViewById(R.id.verification_creation_radio_group3);
        remarkg = view.findViewById(R.id.verification_creation_remark3);

        dojIM = view.findViewById(R.id.verification_creation_dojiv);
        dojTV = view.findViewById(R.id.verification_creation_dojtv);

        desinationS = view.findViewById(R.id.verification_creation_desi);
        gradeS = view.findViewById(R.id.verification_creation_grade);
        levelS = view.findViewById(R.id.verification_creation_level);
        departmentS = view.findViewById(R.id.verification_creation_depart);
        branchS = view.findViewById(R.id.verification_creation_branch);

        radioGroup_4 = view.findViewById(R.id.verification_creation_radio_group4);
        submit = view.findViewById(R.id.verification_creation_submit);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {
            case R.id.verification_creation_branch:
                creationModel.setBranchid(branchId.get(position));
                break;
            case R.id.verification_creation_depart:
                creationModel.setDepartmentId(deptId.get(position));
                break;
            case R.id.verification_creation_desi:
                creationModel.setDesignationId(desiId.get(position));
                break;
            case R.id.verification_creation_grade:
                creationModel.setGradeid(gradeId.get(position));
                break;
            case R.id.verification_creation_level:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View view) {

        // Reference labels dial through Common.calling, and remark labels pass case 1, 2 or 3 to
        // openRemarkDialog.
        switch (view.getId()) {
            case R.id.verification_creation_ref1:
                Common.calling(context, Constants.sendMobileFirstRefe);
                break;
            case R.id.verification_creation_ref2:
                Common.calling(context, Constants.sendMobileSecondRefe);
                break;
            case R.id.verification_creation_guarantor:
                Common.calling(context, Constants.sendMobileGRef);
                break;
            case R.id.verification_creation_remark1:
                openRemarkDialog(1);
                break;
            case R.id.verification_creation_remark2:
                openRemarkDialog(2);
                break;
            case R.id.verification_creation_remark3:
                openRemarkDialog(3);
                break;
            case R.id.verification_creation_dojiv:
                // The picker is given this fragment as its CallbackDate, so the chosen value comes
                // back through date().
                Common.datePicker(this, dojTV);
                break;
            case R.id.verification_creation_submit:
                // -1 is RadioGroup's value for no checked button. Only the final-status group is
                // required, so the reference groups may stay unchecked and leave their model
                // fields unset.
                if(radioGroup_4.getCheckedRadioButtonId()==-1){
                    Common.toast(context, "Nothing selected");
                }else
                submitDataToServer();
                break;
        }
    }


    /**
     * Forwards the uri to the host only while it is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener or a RuntimeException is thrown.
        // It is also cast to CustomListener, so it must implement that too, or a
        // ClassCastException follows.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            customListener = (CustomListener) context;
            this.context = context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only mListener is cleared; customListener and context keep their references.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    // ----------------- Verification Submit data ---------------------

    private void submitDataToServer() {

        // The header comes from PresenterConfig.encodeParam over the stored user id and password.
        // The header, progress dialog and this callback are handed to Provider before postVCData,
        // and the reply returns to onSuccess or onFailure.
        param = new HashMap<String, String>();
        param.put("Authorization", PresenterConfig.encodeParam(Constants.userId, Constants.password));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.postVCData(creationModel);

    }

    // ---------------- Offline designation, branch, grade, dept data -----------------

    private void getDataOffline() {

        // Looks up the record cached for the current user id. findFirst yields null when none
        // exists, which sends control to getDataOnline.
        BranchDeptDesigModel branchDeptDesigModel = realm.where(BranchDeptDesigModel.class).equalTo("userId", Constants.userId).findFirst();

        if (branchDeptDesigModel != null) {

            designationList = branchDeptDesigModel.getStaffType();

            desi = new ArrayList<String>();
            desiId = new ArrayList<Integer>();

            // Each loop fills a label list and an id list in the same order, which keeps the index
            // pairing that onItemSelected relies on.
            for (int i = 0; i < designationList.size(); i++) {

                desi.add(designationList.get(i).getStafftypedetail());
                desiId.add(designationList.get(i).getStafftype());
            }

            gradeList = branchDeptDesigModel.getStaffGrades();

            grade = new ArrayList<String>();
            gradeId = new ArrayList<Integer>();

            for (int i = 0; i < gradeList.size(); i++) {

                grade.add(gradeList.get(i).getName());
                gradeId.add(gradeList.get(i).getId());
            }

            deptList = branchDeptDesigModel.getDept();

            dept = new ArrayList<String>();
            deptId = new ArrayList<Integer>();

            for (int i = 0; i < deptList.size(); i++) {

                dept.add(deptList.get(i).getDeptName());
                deptId.add(deptList.get(i).getDeptId());
            }

            branchList = branchDeptDesigModel.getBranch();

            branch = new ArrayList<String>();
            branchId = new ArrayList<Integer>();

            for (int i = 0; i < branchList.size(); i++) {

                branch.add(branchList.get(i).getBranchname());
                branchId.add(branchList.get(i).getBranchid());
            }

            // Each spinner shows the label list in the platform's simple item layouts; levelS gets
            // no adapter here.
            ArrayAdapter<String> adapter_desi = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, desi);
            ArrayAdapter<String> adapter_grade = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, grade);
            ArrayAdapter<String> adapter_dept = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, dept);
            ArrayAdapter<String> adapter_branch = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, branch);

            adapter_desi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter_grade.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter_dept.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter_branch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            desinationS.setAdapter(adapter_desi);
            gradeS.setAdapter(adapter_grade);
            departmentS.setAdapter(adapter_dept);
            branchS.setAdapter(adapter_branch);

            // Seeds the model with the first entry of each list, matching each spinner's starting
            // position, so a submit without touching a spinner still carries ids. get(0) requires
            // every list to be non-empty, otherwise an IndexOutOfBoundsException is thrown.
            creationModel.setDesignationId(desiId.get(0));
            creationModel.setGradeid(gradeId.get(0));
            creationModel.setDepartmentId(deptId.get(0));
            creationModel.setBranchid(branchId.get(0));

            Log.e("VerificationCreation", "desiId: " + creationModel.getDesignationId() + "\ngradeId: " + creationModel.getGradeid() + "\nlevelId: " + "\ndeptId: " + creationModel.getDepartmentId() + "\nbranchId: " + creationModel.getBranchid());

        } else {

            // Falls back to the network; the reply arrives in onSuccess, which caches it and calls
            // getDataOffline again.
            getDataOnline();
        }
    }

    // ------------------ Online Designation, Branch, Dept, Grade data ---------

    private void getDataOnline() {

        // Uses the same header setup as submit, then requests every list at once through
        // getAllDataList.
        param = new HashMap<String, String>();
        param.put("Authorization", PresenterConfig.encodeParam(Constants.userId, Constants.password));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.getAllDataList();
    }

    @Override
    public void onSuccess(Object response) {

        // A BranchDeptDesigModel reply comes from the list download; a ResponseBody reply comes
        // from a post.
        if (response instanceof BranchDeptDesigModel) {

            branchDeptDesigModel = (BranchDeptDesigModel) response;
            // Serialized with Gson and reparsed into a JSONObject so Realm can build a managed
            // copy with createObjectFromJson.
            Gson gson = new Gson();
            String json = gson.toJson(branchDeptDesigModel);

            JSONObject object = null;
            try {
                object = new JSONObject(json);
            } catch (
                    JSONException e)

            {
                e.printStackTrace();
            }

            try {
                // The old record's delete and the new record's insert happen inside one
                // transaction and commit together. If no old record exists, the
                // NullPointerException is caught and the open transaction still takes the insert.
                realm.beginTransaction();

                BranchDeptDesigModel storedModel = realm.where(BranchDeptDesigModel.class).equalTo("userId", Constants.userId).findFirst();
                storedModel.deleteFromRealm();

            } catch (NullPointerException e) {

                e.printStackTrace();
            }

            realm.createObjectFromJson(BranchDeptDesigModel.class, object);

            realm.commitTransaction();

            // Re-reads the record just stored so the spinners and default ids are filled from it.
            getDataOffline();

        } else if (response instanceof ResponseBody) {

            ResponseBody responseBody = (ResponseBody) response;


            // A reply whose text contains "ok" or "not" counts as sent: a toast is shown and the
            // host switches to fragment 0.
            if (responseBody.source().toString().contains("ok") || responseBody.source().toString().contains("not")) {

                Common.toast(context, "Message sent successfully");


                customListener.callFragment(0);

            } else {
                if (responseBody.source().toString().contains("Pending") && creationModel.getVerificationstatus() != null && creationModel.getVerificationstatus()==0) {
                    // The shown message drops the first six characters and the last one. For
                    // example, a 20-character text yields substring(6,19), which keeps characters
                    // 6 through 18.
                    int length =responseBody.source().toString().length()-1;
                    openDialog(responseBody.source().toString().substring(6,length));

                } else {

                    int length =responseBody.source().toString().length()-1;
                    openDialog(responseBody.source().toString().substring(6,length));
                }
            }
        }

    }

    @Override
    public void onFailure(ErrorUtil error) {

        // Any failure shows a toast and returns the host to fragment 0, so nothing entered on this
        // screen remains visible.
        Common.toast(context, "Exception");

        customListener.callFragment(0);

    }

    @Override
    public void date(String date) {

        // Called by the date picker started from onClick; the string is stored unchanged as the
        // joining date in the shared model.
        creationModel.setDtofjoin(date);

        Log.e("TAG", "date: " + creationModel.getDtofjoin());

    }

    //------------- OpenRemark Dialog --------------------

    public void openRemarkDialog(int caseValue) {

        // The dialog receives the shared model and the case number (1, 2 or 3, as chosen in
        // onClick), along with this fragment. It is made non-cancelable with a transparent window
        // background.
        CustomRemarkDialog customRemarkDialog = new CustomRemarkDialog(context, VerificationCreationFragment.this, caseValue, creationModel);
        customRemarkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customRemarkDialog.setCancelable(false);
        customRemarkDialog.show();
    }


    //-------------- Open Final Status Dialog --------------

    public void openDialog(String message) {

        // Shows the server text from onSuccess in a non-cancelable dialog with a transparent
        // window background. This local dialog shadows the progress dialog field.
        StaffCreationDialog dialog = new StaffCreationDialog(context, VerificationCreationFragment.this,message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
    }

    public void postSMSData(){

        // Uses the same header and callback setup as the other requests before calling postSMS. A
        // ResponseBody reply goes through the same text checks in onSuccess as a submit reply.
        param = new HashMap<String, String>();
        param.put("Authorization", PresenterConfig.encodeParam(Constants.userId, Constants.password));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.postSMS();

    }

}
