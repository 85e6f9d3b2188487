/*
 * Shows a swipe-to-refresh list of verification entries fetched through Provider; tapping an entry
 * stores its mobile number in Constants.sendMobile and asks the host to open screen 3. onAttach
 * keeps the host as context and listeners, and onCreateView relies on that context to open Realm
 * and to build the dialog, provider and adapter. onCreateView then starts a network load. Results
 * come back through onSuccess or onFailure, which replace the shared list or show a toast.
 * getListOffline reads this user's rows from Realm and falls back to the network when there are
 * none.
 */
package ctl.capital.capitalhrms.fragments;

import android.app.ProgressDialog;
import android.content.Context;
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
import ctl.capital.capitalhrms.adapter.VerificationListAdapter;
import ctl.capital.capitalhrms.model.VerificationListModel;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.presenterimpl.PresenterConfig;
import ctl.capital.capitalhrms.provider.Provider;
import ctl.capital.capitalhrms.utils.Common;
import ctl.capital.capitalhrms.utils.Constants;
import ctl.capital.capitalhrms.utils.CustomListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VerificationListFragment extends Fragment implements Provider.CallbackHandler {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private CustomListener customListener;
    private ProgressDialog dialog;
    private Realm realm;
    private Context context;
    private RecyclerView recyclerView;
    private VerificationListAdapter adapter;
    /**
     * Backing list for the adapter. onSuccess swaps in a new list object, so the adapter must be
     * handed the new reference each time, or clicks and the display would read different lists.
     */
    private ArrayList<VerificationListModel> arrayList = new ArrayList<>();
    private HashMap<String, String> param;
    private Provider provider = null;
    private SwipeRefreshLayout refreshLayout;

    public VerificationListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment VerificationListFragment.
     */
    public static VerificationListFragment newInstance(String param1, String param2) {
        VerificationListFragment fragment = new VerificationListFragment();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_verification_list, container, false);
        // context is set in onAttach, which runs before onCreateView, so it is non-null here.
        Realm.init(context);
        realm = Common.beginRealm();

        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        // Provider.getInstance(context) supplies the object that sends the request; getListOnline
        // configures it before each call.
        provider = Provider.getInstance(context);

        refreshLayout = view.findViewById(R.id.swipe_refresh_verification_list);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied, and the adapter told so, before the request. A refresh that
                // ends empty, or that fails, leaves an empty list behind.
                arrayList.clear();
                adapter.notifyDataSetChanged();
                getListOnline();
            }
        });
        // Set the colors used in the progress animation
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        recyclerView = view.findViewById(R.id.recycler_view_verification_list);
        adapter = new VerificationListAdapter(context, arrayList);

        adapter.setOnItemClickListener(new VerificationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes arrayList, which the adapter also renders after each
                // setArrayList, so the row and the data agree.
                Log.e("TAG", "position : " + position + " onItemClick: data " + arrayList.get(position).getStaffname());
                // The number is written to the static field before callFragment(3), so it is
                // already set when the host switches screens.
                Constants.sendMobile = arrayList.get(position).getMobileno();
                customListener.callFragment(3);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // Each new view loads from the network, not from Realm.
        getListOnline();

        return view;
    }

    /**
     * Copies each stored row for Constants.userId into a new model stamped with that user id,
     * replacing the list contents. When the query finds no rows, it calls getListOnline instead,
     * so the screen never stays empty without a request.
     */
    private void getListOffline() {
        RealmResults<VerificationListModel> list = realm.where(VerificationListModel.class)
                .equalTo("staffId", Constants.userId).findAll();
        if (list != null && !list.isEmpty()) {
            arrayList.clear();
            for (VerificationListModel model : list) {
                arrayList.add(new VerificationListModel(Constants.userId, model.getStaffname(), model.getMobileno(),
                        model.getVerificationstatus()));
            }
            adapter.setArrayList(arrayList);
            adapter.notifyDataSetChanged();
        } else {
            getListOnline();
        }
    }

    private void getListOnline() {
        // The Authorization header is rebuilt on every call from the current Constants.userId and
        // Constants.password. The header, dialog and callback are all set on the provider before
        // getVerificationList, so the request uses them.
        param = new HashMap<>();
        param.put("Authorization", PresenterConfig.encodeParam(Constants.userId, Constants.password));
        provider.setHeaderAuth(param);
        provider.setDialogProgress(dialog);
        provider.callbackHandler(this);
        provider.getVerificationList();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only OnFragmentInteractionListener is checked. The cast to CustomListener throws
        // ClassCastException if the host lacks it, so hosts must implement both.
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
        mListener = null;
    }

    @Override
    public void onSuccess(Object o) {
        // Results that are not a List are ignored.
        if (o instanceof List) {
            // An empty result stops the spinner and leaves the current list as it is, for example
            // the list a refresh has just cleared.
            if (((List) o).isEmpty() || o.equals("[]")) {
                refreshLayout.setRefreshing(false);
                Common.toast(context, "No data available");
            } else {
                refreshLayout.setRefreshing(false);
                arrayList.clear();
                // The cast expects the provider to deliver an ArrayList of VerificationListModel.
                // The old list is cleared first, and then the field points at the new list.
                arrayList = (ArrayList<VerificationListModel>) o;
                adapter.setArrayList(arrayList);
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onFailure(ErrorUtil errorUtil) {
        // A failure stops the spinner and shows the error's message. The list keeps whatever it
        // held, which is empty after a refresh.
        refreshLayout.setRefreshing(false);
        Common.toast(context, errorUtil.getErrorMessage());
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
