/*
 * Shows a pull-to-refresh list of appointment-letter records fetched from the server through
 * Provider, and uploads a PDF letter after a row is picked. onAttach stores the host context, and
 * onCreateView needs it to build the Realm, progress dialog, provider, refresh layout and adapter
 * before it starts the first getListOnline. Replies arrive asynchronously in onSuccess or
 * onFailure. A List reply replaces arrayList, and a ResponseBody reply is the result of an upload.
 * Tapping a row puts its mobile number in Constants.mobile and opens CustomDialog. uploadPdfFile
 * creates imageOpreations, whose callback leads through saveLocalAndStartUpload and uploadDocS3 to
 * the upload request.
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.adapter.AppointmentLettersAdapter;
import ctl.capital.capitalhrms.model.AppointmentLettersModel;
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

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * List requests and uploads both register this fragment as the provider's handler, so onSuccess
 * tells their replies apart by the type of object it receives.
 */
public class AppointmentLettersFragment extends Fragment implements Provider.CallbackHandler {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Set only in onAttach and never cleared; every view, dialog and toast here is built with it.
     */
    private Context context;
    private Realm realm;
    private ProgressDialog dialog;
    private RecyclerView recyclerView;
    private AppointmentLettersAdapter adapter;
    /**
     * The adapter gets this list at construction, and onSuccess later swaps in the received list.
     * The refresh listener and the item click handler read this field on each call, so they always
     * index into the current rows.
     */
    private ArrayList<AppointmentLettersModel> arrayList = new ArrayList<>();
    private SwipeRefreshLayout refreshLayout;
    private SendDocumentsBean sendDocBean;
    private boolean camScannerFinished;
    private ImageOperationImplement imageOpreations;
    /**
     * Rebuilt before every request, so each request carries the credentials held in Constants at
     * that moment.
     */
    private HashMap<String, String> param;
    /**
     * The header, progress dialog and callback handler are set again before each request, so each
     * reply returns to this fragment.
     */
    private Provider provider = null;

    private OnFragmentInteractionListener mListener;

    public AppointmentLettersFragment() {
    }

    /**
     * Puts both strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2; onCreate reads
     * them back.
     */
    public static AppointmentLettersFragment newInstance(String param1, String param2) {
        AppointmentLettersFragment fragment = new AppointmentLettersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null when the fragment is built with the plain constructor, and then
        // both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_appointment_letters, container, false);

        // Realm is initialised and opened before anything reads the realm field, which
        // getListOffline and saveLocalAndStartUpload do. context is only non-null here if onAttach
        // has already run.
        Realm.init(context);
        realm = Common.beginRealm();
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        provider = Provider.getInstance(context);

        refreshLayout = view.findViewById(R.id.swipe_refresh_appointment_letter_list);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The old rows are dropped, and the adapter told so, before the refetch. The new
                // rows arrive later in onSuccess, which stops the refresh spinner (onFailure too).
                arrayList.clear();
                adapter.notifyDataSetChanged();
                getListOnline();
            }
        });
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);


        recyclerView = view.findViewById(R.id.recycler_view_appointment_letter_list);
        adapter = new AppointmentLettersAdapter(context, arrayList);
        adapter.setOnItemClickListener(new AppointmentLettersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.e("TAG", "position :" + position + " Name :" + arrayList.get(position).getStaffname() +
                        " Mobile :" + arrayList.get(position).getMobileno());

                // The chosen row's number is stored in the shared static field before the dialog
                // opens. It overwrites any value set earlier, for example by
                // GenerateOfferFragment.
                Constants.mobile = arrayList.get(position).getMobileno();
                openDialog();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // The first load always comes from the server. The Realm copy is read only by
        // getListOffline.
        getListOnline();


        return view;
    }

    /**
     * Loads the rows whose staffId equals Constants.userId. With no match it falls back to
     * getListOnline; otherwise it replaces arrayList with copies of those rows.
     */
    private void getListOffline() {

        RealmResults<AppointmentLettersModel> infoModelRealmResults = realm.
                where(AppointmentLettersModel.class).equalTo("staffId", Constants.userId).findAll();

        if (infoModelRealmResults == null || infoModelRealmResults.isEmpty()) {
            getListOnline();

        } else {
            arrayList.clear();
            for (AppointmentLettersModel infoModel : infoModelRealmResults) {

                // Builds new plain objects from the stored fields, so the list holds none of the
                // query's result objects. The staff id comes from Constants.userId.
                AppointmentLettersModel letter = new AppointmentLettersModel(infoModel.getStaffname(),
                        infoModel.getMobileno(), infoModel.getVerificationstatus(), Constants.userId);

                arrayList.add(letter);
            }

            adapter.setArrayList(arrayList);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Encodes Constants.userId and Constants.password with PresenterConfig.encodeParam into an
     * Authorization header. It hands the provider that header, the progress dialog and this
     * handler, then asks for the list. The result comes later through onSuccess or onFailure.
     */
    private void getListOnline() {

        param = new HashMap<>();
        param.put("Authorization", PresenterConfig.encodeParam(Constants.userId, Constants.password));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.getAppointmentLetterList();


    }


    /**
     * Forwards the uri to the host listener. After onDetach the listener is null and the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnFragmentInteractionListener makes attach throw, and
        // context stays unset.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            this.context = context;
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
    public void onSuccess(Object o) {
        // A List is a reply from getListOnline. A ResponseBody is the reply to an upload started
        // by uploadDocS3.
        if (o instanceof List) {

            if (!((List) o).isEmpty() && !o.equals("[]")) {
                refreshLayout.setRefreshing(false);
                arrayList.clear();
                // arrayList is first cleared, then pointed at the received list, which is also
                // handed to the adapter. Item clicks therefore index into the new rows.
                arrayList = (ArrayList<AppointmentLettersModel>) o;
                adapter.setArrayList(arrayList);
                adapter.notifyDataSetChanged();
            } else {
                // An empty reply keeps whatever rows are showing. After a pull-to-refresh those
                // rows were already cleared, so the list stays empty.
                refreshLayout.setRefreshing(false);
                Common.toast(context, "No data available");
            }

        } else if (o instanceof ResponseBody) {
            // The upload counts as successful when the text from source().toString() contains
            // "appointment letter", the same label saveLocalAndStartUpload attaches to the
            // document.
            if (((ResponseBody) o).source().toString().contains("appointment letter")) {
                Common.toast(context, "Successfully sent appointment letter to new staff");
            } else {
                Common.toast(context, "Unable to sent appointment letter");
            }
        }

    }

    /**
     * Builds imageOpreations with a callback, registers this fragment with it and starts
     * pickImageSelection. An ImageProcessModel sent to the callback goes straight to upload. Any
     * other object sets the camScanner flag and shows the PDF selection instead.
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
                    imageOpreations.alertToSelectPdfDoc(AppointmentLettersFragment.this);
                }
            }

            @Override
            public void onFailure(ErrorUtil error) {

            }
        });
        imageOpreations.setFragment(AppointmentLettersFragment.this);
        imageOpreations.pickImageSelection();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. ACTION_PICK_PDF is the PDF pick and needs
        // imageOpreations, which only uploadPdfFile creates.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // PDF document picked
                case Constants.ACTION_PICK_PDF:
                    // The picked document is always named "doc.pdf" before imageOpreations
                    // processes the result.
                    imageOpreations.setImageFileName("doc.pdf");
                    imageOpreations.takeActionOnImage(requestCode, data, this);
                    break;
            }
        }
    }

    /**
     * Labels the document "appointment letter", gets the multipart body from Common and starts the
     * upload. It returns the first SendDocumentsBean stored in Realm, which need not be this one;
     * the shown callers ignore the return value.
     */
    private SendDocumentsBean saveLocalAndStartUpload(String pic_url, String imageName) {

        Log.e("pic_url : ", "" + pic_url);
        Log.e("imageName : ", "" + imageName);

        SendDocumentsBean sendDocBean = new SendDocumentsBean("appointment letter", pic_url, imageName);

        RequestBody multiPart = Common.saveLocalAndStartUpload(sendDocBean, "appointment letter");
        uploadDocS3(sendDocBean, multiPart);

        return realm.where(SendDocumentsBean.class).findFirst();
    }

    /**
     * Keeps the bean in sendDocBean, then uses the same header, dialog and handler setup as
     * getListOnline before uploadOfferLetter sends the body. The reply lands in the ResponseBody
     * branch of onSuccess.
     */
    private void uploadDocS3(SendDocumentsBean sendDocumentsBean, RequestBody requestBody) {

        sendDocBean = sendDocumentsBean;

        param = new HashMap<>();
        param.put("Authorization", PresenterConfig.encodeParam(Constants.userId, Constants.password));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.uploadOfferLetter(requestBody);

    }

    /**
     * The window background is made transparent so only the dialog's own layout shows. Because the
     * dialog cannot be cancelled, it has to be closed from its own controls.
     */
    public void openDialog() {
        CustomDialog dialog_menu = new CustomDialog(context, this, 2);
        dialog_menu.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_menu.setCancelable(false);
        dialog_menu.show();
    }

    /**
     * Handles failures of both list and upload requests. It stops any refresh spinner and shows
     * the provider's error message.
     */
    @Override
    public void onFailure(ErrorUtil error) {
        refreshLayout.setRefreshing(false);
        Common.toast(context, error.getErrorMessage());
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
