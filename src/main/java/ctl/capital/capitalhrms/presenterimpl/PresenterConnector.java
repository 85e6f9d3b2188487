/*
 * Holds the settings for one request, namely path, params, header map, body string and a host
 * flag, along with the Context and the BaseProvider that receives results. Each *Service method
 * creates a fresh UserPresenter (StaffListPresenter for the staff list), hands it this connector
 * and starts one call. The presenter does not persist between calls, so shared state lives only in
 * this connector. Most service methods need the header map set first, or they report ErrorUtil
 * code 402 "Missing parameter" to the provider without creating a presenter. Some methods force
 * the remote host with setLocalhost(false), while others pass isLocalHostEnabled through.
 */
package ctl.capital.capitalhrms.presenterimpl;

import android.content.Context;
import android.util.Log;

import ctl.capital.capitalhrms.model.ApplicationFormModel;
import ctl.capital.capitalhrms.model.ChangePassModel;
import ctl.capital.capitalhrms.model.DocumentVerifyStatusModel;
import ctl.capital.capitalhrms.model.OfferLetterModel;
import ctl.capital.capitalhrms.model.StaffAadharBean;
import ctl.capital.capitalhrms.model.StaffLoginModel;
import ctl.capital.capitalhrms.model.VerificationCreationModel;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.presenter.BaseProvider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * @Summary:Intermediator b/w front-end interface & apicall.
 * @Usage : If u wanna to consider any service call, init an object of this class as a  connector &
 * using that obj. call that service that u need to move forward, accordingly.
 */

public class PresenterConnector {
    // url param for every api call.
    private String mParamPath;
    // needed for post data /put data
    private HashMap<String, String> mParams;
    // request header parameters
    private HashMap<String, String> mHeaderParams;

    /**
     * A body string set from outside, for example the output of convertToJsonObject; this class
     * only stores it and returns it.
     */
    private String mBodyparam;

    /**
     * Fixed at construction; every "Missing parameter" failure raised here is sent to it.
     */
    private BaseProvider mBaseprovider;
    private Context context;
    /**
     * Defaults to true, so methods that pass this flag through use the local host unless
     * setLocalhost(false) was called. It is public because PresenterConfig.init reads it directly.
     */
    public boolean isLocalHostEnabled = true;
    private static final String TAG = "PresenterConnector";

    /**
     * The path, params and header map all start out null. Every header-guarded service method
     * fails until setHeaderParams is given a non-null map.
     */
    public PresenterConnector(Context context,BaseProvider mBaseprovider) {

        this.mBaseprovider = mBaseprovider;
        this.context = context;
    }



    public void setParamPath(String mParamPath) {
        this.mParamPath = mParamPath;
    }

    public void setLocalhost(boolean localhost) {
        isLocalHostEnabled = localhost;
    }

    public void setBodyparam(String mBodyparam) {
        this.mBodyparam = mBodyparam;
    }

    public String getBodyparam() {
        return mBodyparam;
    }

    public void setParams(HashMap<String, String> mParams) {
        this.mParams = mParams;
    }

    /**
     * Stores the given map itself. Only null counts as missing, so an empty map passes every
     * header check.
     */
    public void setHeaderParams(HashMap<String, String> mHeaderParams) {
        this.mHeaderParams = mHeaderParams;
    }

    public String getApiPath() {
        return mParamPath;
    }

    public HashMap<String, String> getParams() {
        return mParams;
    }

    public HashMap<String, String> getHeaderParams() {
        return mHeaderParams;
    }

    /**
     * Copies each entry into a JSONObject and returns its text. Entries with a null value are
     * dropped, because JSONObject.put removes the key for null. Key order follows the HashMap, so
     * it is not fixed. For example, {id=7} gives {"id":"7"}. If an exception is caught, for
     * instance from a null map, the log gets the message and the text of the entries added so far
     * is returned, which is "{}" when none were added.
     */
    public String convertToJsonObject(HashMap<String,String> jsonMap ){
        JSONObject obj = new JSONObject();
        try {
            for (Map.Entry<String,String> jsonVal :jsonMap.entrySet()) {
                obj.put(jsonVal.getKey(), jsonVal.getValue());
            }
        }catch (Exception ex){
            Log.e(TAG,String.valueOf(ex.getMessage()));
        }

        return obj.toString();
    }
    public Context getContext() {
        return context;
    }

    public BaseProvider getBaseprovider() {
        return mBaseprovider;
    }

    /**
     * Unlike the other service methods, this one has no header check and does not set the host
     * flag.
     */
    public void staffListService() {
        new StaffListPresenter(this).getStaffList();
    }

    /**
     * Always uses the remote host and ignores isLocalHostEnabled.
     */
    public void getStaffLoginService() {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(false);
            presenter.getLogin();
        }else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    /**
     * staff_id is forwarded unchanged to the presenter; the remote host is forced.
     */
    public void getStaffLoginDetailService(String staff_id) {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(false);
            presenter.getDetail(staff_id);
        }else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    /**
     * Starts the login call whether or not the header map is set, with the host taken from
     * isLocalHostEnabled.
     */
    public void getLoginStaffService(StaffLoginModel staffLoginModel) {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(isLocalHostEnabled);
            presenter.getStaffLogin(staffLoginModel);
        }else if(mHeaderParams == null){
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(isLocalHostEnabled);
            presenter.getStaffLogin(staffLoginModel);
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    public void getLoginStaffDataService() {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(isLocalHostEnabled);
            presenter.getStaffLoginData();
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    // Runs only when no header params are set.
    public void forgotPassService(String userId) {
        if (mHeaderParams == null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(isLocalHostEnabled);
            presenter.forgotPass(userId);
        } else {
            // Reached when the header map is set; this path reports the same 402 "Missing
            // parameter" failure as the other methods.
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    /**
     * Host follows isLocalHostEnabled; the model is passed through to the presenter.
     */
    public void changePassService(ChangePassModel changePassModel) {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(isLocalHostEnabled);
            presenter.changePass(changePassModel);
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    /**
     * Remote host forced, as in every service method below that calls setLocalhost(false).
     */
    public void getOfferLetterService(OfferLetterModel offerLetterModel) {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(false);
            presenter.getOfferLetter(offerLetterModel);
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    /**
     * Host follows isLocalHostEnabled, as in the postApplicationData, uploadFile, getDocStatus and
     * getStateDetail service methods.
     */
    public void postAadharDataService(StaffAadharBean staffAadharBean) {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(isLocalHostEnabled);
            presenter.postAadharData(staffAadharBean);
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    public void postApplicationDataService(ApplicationFormModel applicationFormModel) {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(isLocalHostEnabled);
            presenter.postApplicationData(applicationFormModel);
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    /**
     * requestBody goes to the presenter unchanged; here the host follows the flag.
     */
    public void uploadFileService( RequestBody requestBody) {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(isLocalHostEnabled);
            presenter.uploadFile(requestBody);
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    /**
     * Same guard as uploadFileService, but the remote host is forced.
     */
    public void uploadOfferLetterService( RequestBody requestBody) {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(false);
            presenter.uploadOfferLetter(requestBody);
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    public void getDocStatusService() {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(isLocalHostEnabled);
            presenter.getDocStatus();
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    public void getVerificationListService() {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(false);
            presenter.getVerificationList();
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    /**
     * staff_id is passed through unchanged to the presenter.
     */
    public void getDocVerificationStatusService(String staff_id) {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(false);
            presenter.getDocVerificationStatus(staff_id);
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    public void postVerificationStatusDataService(DocumentVerifyStatusModel documentVerifyStatusModel) {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(false);
            presenter.postVerificationStatusData(documentVerifyStatusModel);
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    public void getAllDataListService() {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(false);
            presenter.getAllDataList();
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    public void postVCDataService(VerificationCreationModel verificationCreationModel) {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(false);
            presenter.postVCData(verificationCreationModel);
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    /**
     * No body argument: everything the request needs comes from the connector's stored settings.
     */
    public void postSMSService() {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(false);
            presenter.postSMS();
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    public void getAppointmentLetterListService() {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(false);
            presenter.getAppointmentLetterList();
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

    public void getApplicationDetailService() {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(false);
            presenter.getApplicationDetail();
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }
    public void getAadhaarDetailService() {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(false);
            presenter.getAadhaarDetail();
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }
    /**
     * This is one of the few getters whose host depends on isLocalHostEnabled rather than being
     * forced to remote.
     */
    public void getStateDetailService() {
        if (mHeaderParams != null) {
            UserPresenter presenter = new UserPresenter(this);
            presenter.setLocalhost(isLocalHostEnabled);
            presenter.getStateDetail();
        } else {
            mBaseprovider.onFailure(new ErrorUtil(402, "Missing parameter"));
        }
    }

}
