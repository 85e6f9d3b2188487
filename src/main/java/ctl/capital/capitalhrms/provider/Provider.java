/*
 * A single static instance that views use to start server requests and receive their results. Each
 * request method shows the progress indicator, reapplies the saved authorization headers and
 * delegates to a lazily built PresenterConnector, which receives this object. onSuccess and
 * onFailure then hide the progress indicator and forward to the registered CallbackHandler.
 * Callers set the callback handler, progress views and headers on the instance returned by
 * getInstance before making a request.
 */
package ctl.capital.capitalhrms.provider;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import ctl.capital.capitalhrms.R;
import ctl.capital.capitalhrms.model.ApplicationFormModel;
import ctl.capital.capitalhrms.model.ChangePassModel;
import ctl.capital.capitalhrms.model.DocumentVerifyStatusModel;
import ctl.capital.capitalhrms.model.OfferLetterModel;
import ctl.capital.capitalhrms.model.StaffAadharBean;
import ctl.capital.capitalhrms.model.StaffLoginModel;
import ctl.capital.capitalhrms.model.VerificationCreationModel;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.photo.CamScannerImageViewActivity;
import ctl.capital.capitalhrms.presenter.BaseProvider;
import ctl.capital.capitalhrms.presenter.ViewProvider;
import ctl.capital.capitalhrms.presenterimpl.PresenterConnector;
import ctl.capital.capitalhrms.utils.Common;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

public class Provider implements ViewProvider, BaseProvider {

    /**
     * The one shared instance keeps its handler, headers and progress views across getInstance
     * calls. A screen that does not reset them inherits the previous screen's.
     */
    private static Provider mProvider;
    private Context mContext;
    private PresenterConnector mPresenterController;
    private CallbackHandler mCallbackHandler;
    private View mDialogProgress;
    private CropImageProvider mCropImageProvider;
    private HashMap<String, String> mParams;
    private HashMap<String, String> authParam;
    private ProgressDialog mProgressDialog;
    private Activity activity;
    private String requestBodyParam;
    private String TAG = "Provider";

    private Provider(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * On first use the instance is built here. On reuse the method swaps in the new context and
     * drops the presenter connector, so the next request builds a connector bound to that context.
     * Other fields, such as the callback handler, are left as they were.
     */
    public static Provider getInstance(Context mContext) {
        if (mProvider != null) {
            mProvider.mContext = mContext;
            mProvider.mPresenterController = null;
            return mProvider;
        }
        mProvider = new Provider(mContext);
        return mProvider;
    }

    /**
     * A connector is created here only when none exists: on first use, after getInstance and after
     * onDispose. Headers set on an earlier connector are not carried over by this code, which is
     * why each request method reapplies authParam.
     */
    private PresenterConnector getPresenterController() {
        if (mPresenterController == null) {
            mPresenterController = new PresenterConnector(mContext, this);
        }
        return mPresenterController;
    }

    public void callbackHandler(CallbackHandler mCallbackHandler) {
        this.mCallbackHandler = mCallbackHandler;
    }

    /**
     * Stores the header map, passes it to the current connector and persists its Authorization
     * value in shared preferences. A null map still reaches the connector but leaves the stored
     * preference untouched. A map without an Authorization key writes a null value, which
     * SharedPreferences treats as removing the key.
     */
    public void setHeaderAuth(HashMap<String, String> param) {
        authParam = param;
        getPresenterController().setHeaderParams(param);
        if (param != null) {
            Common.getPreferences(mContext).edit().putString(mContext.getString(R.string.header_auth_key), param.get("Authorization")).apply();
        }
    }
    public void setRequestBodyParam(String param) {
        requestBodyParam = param;

    }
    public void setParams(HashMap<String, String> param) {
        mParams = param;
    }

    public void setDialogProgress(View mDialogProgress) {
        this.mDialogProgress = mDialogProgress;
    }

    public void setDialogProgress(ProgressDialog mProgressDialog) {
        this.mProgressDialog = mProgressDialog;
    }

    /**
     * Returns the map last given to setHeaderAuth, or null if none was set.
     */
    public HashMap<String, String> getHeaderAuthEncoding() {
        return authParam;
    }

    /**
     * Each call replaces the previous crop provider with a new one for the given context.
     */
    public void getCropImageProvider(Context mContext) {
        mCropImageProvider = new CropImageProvider(mContext);
    }

    public void getCropImageFragmentProvider(Context mContext, Fragment mFragment) {
        mCropImageProvider = new CropImageProvider(mContext, mFragment);
    }

    /**
     * The path list travels as a Serializable under the key array inside a Bundle, which is stored
     * as the extra bundle. The scanner activity's result comes back to this activity's
     * onActivityResult with request code SCAN_SUCCESS.
     */
    public void startGridViewActivity(Activity mActivity, ArrayList<String> array) {
        Intent imageIntent = new Intent(mActivity, CamScannerImageViewActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("array", array);
        imageIntent.putExtra("bundle", b);
        mActivity.startActivityForResult(imageIntent, CamScannerImageViewActivity.SCAN_SUCCESS);
    }

    /**
     * Starting through the fragment delivers the result to the fragment's own onActivityResult.
     */
    public void startGridViewActivity(Fragment fragment, ArrayList<String> array) {
        Intent imageIntent = new Intent(fragment.getContext(), CamScannerImageViewActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("array", array);
        imageIntent.putExtra("bundle", b);
        fragment.startActivityForResult(imageIntent, CamScannerImageViewActivity.SCAN_SUCCESS);
    }

    /**
     * Each request method follows the same order. It shows progress first, then reapplies
     * authParam because getInstance may have discarded the connector that held the headers, then
     * starts the service call.
     */
    public void getStaffLoginStaff() {
        onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().getStaffLoginService();
    }

    public  void getStaffLoginDetail(String staffId) {
        onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().getStaffLoginDetailService(staffId);
    }

    public  void getOfferLetter(OfferLetterModel model) {
        onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().getOfferLetterService( model);
    }
    public  void getLoginStaff(StaffLoginModel model) {
        onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().getLoginStaffService( model);
    }
    public  void getLoginStaffData() {
        onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().getLoginStaffDataService();
    }
    public void forgotPass(String userId) {
        onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().forgotPassService(userId);
    }
    public void changePass(ChangePassModel model) {
        onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().changePassService(model);
    }
    public void postAadharData(StaffAadharBean staffAadharBean) {
        onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().postAadharDataService(staffAadharBean);
    }
    public void postApplicationData(ApplicationFormModel applicationFormModel) {
        onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().postApplicationDataService(applicationFormModel);
    }
    public void uploadFile(RequestBody docMultipart) {
        onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().uploadFileService(docMultipart);
    }
    public void uploadOfferLetter(RequestBody docMultipart) {
        onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().uploadOfferLetterService(docMultipart);
    }
    /**
     * Unlike the other request methods, this one skips onAttachView, so no progress indicator is
     * shown. If its result comes back through onSuccess or onFailure, onDetachView still runs and
     * hides any indicator left visible.
     */
    public void getDocStatus( ) {
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().getDocStatusService( );
    }
    public void getVerificationList() {
    onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().getVerificationListService();
    }
   public void getDocVerificationStatus(String appId) {
    onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().getDocVerificationStatusService(appId);
    }
    public void postVerificationStatusData(DocumentVerifyStatusModel model) {
        onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().postVerificationStatusDataService(model);
    }
    public void getAllDataList() {
       onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().getAllDataListService();
    }
    public void postVCData(VerificationCreationModel model) {
        onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().postVCDataService(model);
    }
  public void postSMS() {
       onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().postSMSService();
    }
    public void getAppointmentLetterList() {
       onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().getAppointmentLetterListService();
    }
    public void getApplicationDetail() {
       onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().getApplicationDetailService();
    }
    public void getAadhaarDetail() {
       onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().getAadhaarDetailService();
    }
   public void getStateDetail() {
       onAttachView();
        if (authParam != null) {
            getPresenterController().setHeaderParams(authParam);
        }
        getPresenterController().getStateDetailService();
    }
    public void setActivity(Activity mActivity) {
        this.activity = mActivity;
    }

    /**
     * The setting is made on the current connector, creating one if needed, and getInstance
     * replaces that connector on its next call.
     */
    public void setLocalhost(boolean isLocalhost) {
        getPresenterController().setLocalhost(isLocalhost);
    }

    @Override
    public void onAttachView() {
        try {
            if (mDialogProgress != null) {
                mDialogProgress.setVisibility(View.VISIBLE);
            }
            if (mProgressDialog != null) {
                if (mContext != null && mContext instanceof Activity) {
                    if (!((Activity) mContext).isFinishing()) {
                        mProgressDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachView() {
        if (mDialogProgress != null) {
            mDialogProgress.setVisibility(View.GONE);
        }
        if (mProgressDialog != null) {
            if (mContext != null && mContext instanceof Activity) {
                if (!((Activity) mContext).isFinishing()) {
                    mProgressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onDispose() {
        this.mPresenterController = null;
        this.mDialogProgress = null;
        this.mCallbackHandler = null;
        this.mCropImageProvider = null;
        this.mProgressDialog = null;
    }

    @Override
    public void onSuccess(Object data) {
        onDetachView();
        if (mCallbackHandler != null && mContext != null) {
            mCallbackHandler.onSuccess(data);
        } else {
            Log.e(TAG, "callback or context not found");
        }
    }

    @Override
    public void onFailure(ErrorUtil data) {
        onDetachView();
        if (mCallbackHandler != null) {
            mCallbackHandler.onFailure(data);
        }
    }

    /**
     * Implemented by the screen that made the request. Data arrives as an Object, and the receiver
     * must cast it to the model type its request returns.
     */
    public interface CallbackHandler {
        void onSuccess(Object data);

        void onFailure(ErrorUtil data);
    }

}
