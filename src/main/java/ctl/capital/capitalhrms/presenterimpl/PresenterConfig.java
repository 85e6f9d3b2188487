/*
 * Runs one HTTP request per call type against one of two base addresses and reports the outcome to
 * a BaseProvider. The constructor copies the result receiver and host setting from a
 * PresenterConnector and passes its header map to ApiClient. makeaCall checks connectivity, builds
 * Retrofit and the ApiInterface for the chosen base, then lets getServiceCall pick the request.
 * getServiceCall combines the base URL with api_url and, for some call types, one of the public
 * model fields or requestBody. Subclass code must therefore set api_url and the matching body
 * field before calling makeaCall. Each request ends in exactly one onSuccess or onFailure, except
 * that an exception thrown inside onSuccess also leads to onFailure.
 */
package ctl.capital.capitalhrms.presenterimpl;

import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import ctl.capital.capitalhrms.model.ApplicationFormModel;
import ctl.capital.capitalhrms.model.ChangePassModel;
import ctl.capital.capitalhrms.model.DocumentStatusModel;
import ctl.capital.capitalhrms.model.DocumentVerifyStatusModel;
import ctl.capital.capitalhrms.model.OfferLetterModel;
import ctl.capital.capitalhrms.model.StaffAadharBean;
import ctl.capital.capitalhrms.model.StaffLoginModel;
import ctl.capital.capitalhrms.model.VerificationCreationModel;
import ctl.capital.capitalhrms.network.ApiClient;
import ctl.capital.capitalhrms.network.ApiInterface;
import ctl.capital.capitalhrms.network.ErrorUtil;
import ctl.capital.capitalhrms.presenter.BaseProvider;
import ctl.capital.capitalhrms.utils.Common;

import java.io.EOFException;
import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class PresenterConfig{

    /**
     * retrofit, apiService and call are replaced on every makeaCall, so they describe only the
     * latest request. getServiceCall depends on makeaCall having set retrofit and apiService
     * first.
     */
    private   ApiInterface apiService;
    private   Retrofit retrofit;
    private Call call;
    /**
     * Used as the request body only by the UPLOAD_FILE case, so it must be assigned before
     * makeaCall(UPLOAD_FILE).
     */
    public RequestBody requestBody;
    /**
     * Call-type codes are matched in getServiceCall, so each value must stay unique; as switch
     * labels, a duplicate would not compile. NO_CONNECTION and CONNECTION_TIMEOUT are not call
     * types: makeaCall passes them as error codes to ErrorUtil.
     */
    protected static final int LOGIN = 0,LOGIN_DATA =1,STAFF_DETAIL=2,EXISTING_LOGIN=3,EXISTING_STAFF_DETAIL=4,
                                FORGOT_PASS=5,CHANGE_PASS=6,UPLOAD_FILE=7,UPLOADDOC_API = 8,OFFER_LETTER=9,AADHAAR_DATA=10,
                                DOC_STATUS=12,APPLICATION_DATA = 11,VERIFICATION_LIST=13,DOC_VERIFI_STATUS = 14,
                                DOC_VERIFI_SEND_STATUS = 15,ALL_DATA_LIST = 16,VERIFI_CREATION_DATA = 17,SEND_SMS = 18,APPOINTMENT_LETTER = 19,
                                GET_AADHAAR_DETAIL = 20,STATE_DATA = 21,GET_APPLICATION_DETAIL = 22,StaffTripHistory=100,NO_CONNECTION=101,CONNECTION_TIMEOUT=102;

    private static TransferUtility transferUtility;
    private String TAG = PresenterConfig.class.getName();
    /**
     * Picks the base address in makeaCall. init seeds it from the connector, and a later
     * setLocalhost call replaces that value.
     */
    protected boolean isLocalhost;
    /**
     * Relative path appended unchanged to the base URL string. If it is left null, the built URL
     * ends in the text "null".
     */
    protected String api_url= null;
    protected JSONObject jsonObjectBody = null;

    protected PresenterConnector mPresenterConnector;
    /**
     * Taken once from the connector in the constructor; every result and failure of makeaCall goes
     * here.
     */
    private BaseProvider baseProvider;
    public File finalOutputFile;
    /**
     * Request bodies read by getServiceCall: loginModel for LOGIN, changePassModel for
     * CHANGE_PASS, offerLetterModel for OFFER_LETTER, staffAadharBean for AADHAAR_DATA,
     * applicationFormModel for APPLICATION_DATA, documentVerifyStatusModel for
     * DOC_VERIFI_SEND_STATUS and creationModel for VERIFI_CREATION_DATA.
     */
    public OfferLetterModel offerLetterModel;
    public ChangePassModel changePassModel;
    public StaffLoginModel loginModel;
    public StaffAadharBean staffAadharBean;
    public ApplicationFormModel applicationFormModel;
    public DocumentVerifyStatusModel documentVerifyStatusModel;
    public DocumentStatusModel documentStatusModel;
    public VerificationCreationModel creationModel;


    /**
     * baseProvider is read before init runs. init has to finish before any makeaCall, because it
     * hands the header map to ApiClient and sets isLocalhost.
     */
    public PresenterConfig(PresenterConnector mPresenterConnector) {
        this.mPresenterConnector = mPresenterConnector;
        this.baseProvider = mPresenterConnector.getBaseprovider();
        init();

    }

    /**
     * Registers the connector's current header map, which may be null, with ApiClient and copies
     * its isLocalHostEnabled flag.
     */
    private void init(){
        ApiClient.intercept(mPresenterConnector.getHeaderParams());
        setLocalhost(mPresenterConnector.isLocalHostEnabled);


    }

    /**
     * Joins the two values with a colon and Base64-encodes the result without line breaks, so the
     * header value stays on one line. For example, "a" and "b" become "a:b", then "Basic YTpi".
     */
    public static String encodeParam(String username, String password) {
        String authorization  = username + ":" + password;
        return "Basic " + Base64.encodeToString(authorization.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Returns the token unchanged, with no prefix added.
     */
    public static String encodeParamWithToken(String authorization) {
       return authorization;
    }

    public void setLocalhost(boolean isLocalhost) {
        this.isLocalhost = isLocalhost;
    }

    /**
     * Reports a missing network at once through onFailure(NO_CONNECTION) without building any
     * request. Otherwise the request is queued asynchronously, and makeaCall returns before the
     * result arrives. Any exception during setup, including one from getServiceCall, is caught
     * below and reported as code 402.
     */
    protected void makeaCall(int call_type){
        try {
            if (Common.isNetworkAvailable(mPresenterConnector.getContext())) {

            // false selects the fixed remote gateway and true selects the fixed local-network
            // address; both end in a slash, which api_url is appended after.
            if (!isLocalhost) {
                retrofit = ApiClient.getClient("https://hrms-gateway.example/");
            } else {
                retrofit = ApiClient.getClient("http://203.0.113.10:8080/");
            }

                apiService = retrofit.create(ApiInterface.class);
                Log.e(TAG,retrofit.baseUrl().toString());
                // Must run before enqueue, because it assigns the call being queued. A call_type
                // with no matching case leaves call unchanged, and a null call then throws on
                // enqueue, which the outer catch reports as 402.
                getServiceCall(call_type);
                // Retrofit on Android runs these callbacks on the main thread. The no-network and
                // setup-failure paths instead call baseProvider on the caller's thread.
                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                          try {
                        // Retrofit gives a null body for non-2xx responses, so those reach
                        // onFailure with the HTTP status code and message.
                        if (response.body() != null) {
                        Log.e(TAG,"onResponse: "+response.body());
                            // A non-empty Authorization response header takes priority: its string
                            // is passed to onSuccess instead of the parsed body. Checking for null
                            // first avoids calling isEmpty on a missing header.
                            if (response.headers().get("Authorization")!=null && !response.headers().get("Authorization").isEmpty()){
                                baseProvider.onSuccess(response.headers().get("Authorization"));
                            }else {
                                baseProvider.onSuccess(response.body());
                            }
                       }else{
                            Log.e(TAG,"onResponse: "+response.body());
                        baseProvider.onFailure(new ErrorUtil(response.code(), response.message()));
                        }
                              } catch (Exception ex) {
                            baseProvider.onFailure(new ErrorUtil(402, ex.getMessage()));
                        }
                        }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // Socket timeouts map to CONNECTION_TIMEOUT (102) and refused connections
                        // to NO_CONNECTION (101). All other throwables fall through to the version
                        // check below.
                        if (t instanceof SocketTimeoutException)
                            baseProvider.onFailure(new ErrorUtil(CONNECTION_TIMEOUT, "Connection Timeout"));
                        else if (t instanceof ConnectException)
                            baseProvider.onFailure(new ErrorUtil(NO_CONNECTION, "No Internet Connection"));
                        else {
                            // On API 23 (M) and above, an EOFException is reported as 401
                            // "Authentication failure". On older versions, and for any other
                            // throwable, the code is 402 with the throwable's message.
                            if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M) {
                                if (t instanceof EOFException)
                            baseProvider.onFailure(new ErrorUtil(401, "Authentication failure"));
                                else
                            baseProvider.onFailure(new ErrorUtil(402, t.getMessage()));
                        }else{
                        baseProvider.onFailure(new ErrorUtil(402, t.getMessage()));
                    }
                }
                    }

                });
            } else {
                baseProvider.onFailure(new ErrorUtil(NO_CONNECTION, "No Internet Connection"));
            }
        }catch (Exception ex){
            // String.valueOf turns a null exception message into the text "null" for the log.
            Log.e(TAG,String.valueOf(ex.getMessage()));
            baseProvider.onFailure(new ErrorUtil(402, ex.getMessage()));

        }
    }

    /**
     * Every case builds the full URL as the base URL string plus api_url. For example, a base
     * ending in "/" with api_url "staff/login" gives base + "staff/login", and a leading slash on
     * api_url would double the slash. There is no default branch, so codes without a case leave
     * call untouched.
     */
    private void getServiceCall(int call_type){
        switch (call_type){
            case LOGIN:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.getLoginStaff(retrofit.baseUrl().toString()+api_url,loginModel);
                break;

            case LOGIN_DATA:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.getLoginStaffData(retrofit.baseUrl().toString()+api_url);
                break;
            case EXISTING_LOGIN:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.getExistingStaffLogin(retrofit.baseUrl().toString()+api_url);
                break;
            case EXISTING_STAFF_DETAIL:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.getExistingStaffDetail(retrofit.baseUrl().toString()+api_url);
                break;
            case FORGOT_PASS:
                    Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                    call = apiService.forgotPass(retrofit.baseUrl().toString()+api_url);
                    break;
            case CHANGE_PASS:
                    Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                    call = apiService.changePass(retrofit.baseUrl().toString()+api_url,changePassModel);
                    break;
            case OFFER_LETTER:
                    Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                    call = apiService.getOfferLetterApi(retrofit.baseUrl().toString()+api_url,offerLetterModel);
                    break;
           //upload api
            case UPLOAD_FILE:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.uploadDocApi(retrofit.baseUrl().toString()+api_url,requestBody);
                break;
            case AADHAAR_DATA:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.postAadharDataApi(retrofit.baseUrl().toString()+api_url,staffAadharBean);
                break;
            case APPLICATION_DATA:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.postApplicationDataApi(retrofit.baseUrl().toString()+api_url,applicationFormModel);
                break;
            case DOC_STATUS:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.getStatusApi(retrofit.baseUrl().toString()+api_url);
                break;

            case VERIFICATION_LIST:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.getVerificationApi(retrofit.baseUrl().toString()+api_url);
                break;
            case DOC_VERIFI_STATUS:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.getDocVerificationStatusApi(retrofit.baseUrl().toString()+api_url);
                break;
            case DOC_VERIFI_SEND_STATUS:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.postVerificationStatusApi(retrofit.baseUrl().toString()+api_url,documentVerifyStatusModel);
                break;
            case ALL_DATA_LIST:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.getAllDataListApi(retrofit.baseUrl().toString()+api_url);
                break;
            case VERIFI_CREATION_DATA:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.postVerificationCreationApi(retrofit.baseUrl().toString()+api_url,creationModel);
                break;
            case SEND_SMS:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.postSMS(retrofit.baseUrl().toString()+api_url);
                break;
            case APPOINTMENT_LETTER:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.getAppointmentLetterApi(retrofit.baseUrl().toString()+api_url);
                break;
            case GET_AADHAAR_DETAIL:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.getAadhaarDetailApi(retrofit.baseUrl().toString()+api_url);
                break;
            case STATE_DATA:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.getStateApi(retrofit.baseUrl().toString()+api_url);
                break;
            case GET_APPLICATION_DETAIL:
                Log.e(TAG,"url :"+retrofit.baseUrl().toString()+api_url);
                call = apiService.getApplicationDetailApi(retrofit.baseUrl().toString()+api_url);
                break;

        }

    }
}
