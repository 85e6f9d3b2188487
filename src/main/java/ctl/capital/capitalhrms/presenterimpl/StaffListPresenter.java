/*
 * Fetches the staff detail record over the network and reports the outcome to the BaseProvider
 * taken from the connector at construction. getStaffList first checks connectivity, then starts an
 * asynchronous Retrofit call. Each outcome reaches that provider as onSuccess or onFailure,
 * including the offline case and exceptions. Failures are carried as an ErrorUtil holding a code
 * and a message.
 */
package ctl.capital.capitalhrms.presenterimpl;

import android.util.Log;

import ctl.capital.capitalhrms.model.StaffModel;
import ctl.capital.capitalhrms.network.ApiClient;
import ctl.capital.capitalhrms.network.ApiInterface;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.presenter.BaseProvider;
import ctl.capital.capitalhrms.utils.Common;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StaffListPresenter extends PresenterConfig {

    private BaseProvider<StaffModel> mStaffListProvider;
    private final String TAG = "StaffListPresenter";

    // initialize
    StaffListPresenter(PresenterConnector mPresenterConnector) {
        super(mPresenterConnector);
        this.mPresenterConnector = mPresenterConnector;
        // Cached once here, and every callback below reports through this provider, so the
        // connector must already hold it when the presenter is built.
        mStaffListProvider = this.mPresenterConnector.getBaseprovider();
    }

    void getStaffList() {
        try {
            if (Common.isNetworkAvailable(mPresenterConnector.getContext())) {

                // enqueue returns at once and Retrofit runs the callback later, so getStaffList
                // finishes before any result arrives. The outer catch only sees exceptions raised
                // while building or queuing the call.
                ApiClient.getClient("http://hrms-api.example/").create(ApiInterface.class).getExistingStaffDetail("http://hrms-api.example/hrms/staff/staffDetail/").enqueue(new Callback<StaffModel>() {
                    @Override
                    public void onResponse(Call<StaffModel> call, final Response<StaffModel> response) {
                        try {
                            // Retrofit leaves the body null for non-2xx replies and for empty
                            // bodies. A 204 with no content therefore falls through to the generic
                            // branch with code 204.
                            if (response.body() != null) {
                                mStaffListProvider.onSuccess(response.body());
                            } else if (401 == response.code()) {
                                mStaffListProvider.onFailure(new ErrorUtil(response.code(), "Authentication failure"));
                            } else if (500 == response.code()) {
                                mStaffListProvider.onFailure(new ErrorUtil(response.code(), "Internal server error"));
                            } else {
                                mStaffListProvider.onFailure(new ErrorUtil(response.code(), "Error Occurred"));
                            }
                        } catch (Exception e) {
                            // An exception thrown from the provider's own onSuccess handler also
                            // lands here, so onFailure can follow a partly run onSuccess.
                            mStaffListProvider.onFailure(new ErrorUtil(response.code(), response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<StaffModel> call, Throwable t) {
                        if (t instanceof SocketTimeoutException) {
                            mStaffListProvider.onFailure(new ErrorUtil(CONNECTION_TIMEOUT, "Connection Timeout"));
                        } else if (t instanceof ConnectException) {
                            mStaffListProvider.onFailure(new ErrorUtil(NO_CONNECTION, "No Internet Connection"));
                        } else {
                            // Any other transport error is reported with the fixed code 402 and
                            // the throwable's message, which may be null.
                            mStaffListProvider.onFailure(new ErrorUtil(402, t.getMessage()));
                        }
                    }
                });
            } else {
                mStaffListProvider.onFailure(new ErrorUtil(NO_CONNECTION, "No Internet Connection"));
            }
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
            mStaffListProvider.onFailure(new ErrorUtil(402, e.getMessage()));
        }
    }

}
