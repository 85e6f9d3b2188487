/*
 * Maps each staff, login, onboarding and upload operation to a server path and a request-type
 * constant, then hands both to makeaCall inherited from PresenterConfig. Every method writes its
 * path into the shared api_url field. Operations that send data first store their payload in the
 * matching inherited field. The values in place when makeaCall runs are therefore those of the
 * latest call. Several paths end with Constants.sendMobile, read at call time.
 */
package ctl.capital.capitalhrms.presenterimpl;

import android.util.Log;

import ctl.capital.capitalhrms.model.ApplicationFormModel;
import ctl.capital.capitalhrms.model.ChangePassModel;
import ctl.capital.capitalhrms.model.DocumentVerifyStatusModel;
import ctl.capital.capitalhrms.model.OfferLetterModel;
import ctl.capital.capitalhrms.model.StaffAadharBean;
import ctl.capital.capitalhrms.model.StaffLoginModel;
import ctl.capital.capitalhrms.model.VerificationCreationModel;
import ctl.capital.capitalhrms.utils.Constants;

import okhttp3.RequestBody;

import retrofit2.Call;

public class UserPresenter extends PresenterConfig {

    private final String TAG = "UserPresenter";
    private Call call;

    UserPresenter(PresenterConnector mPresenterConnector) {
        super(mPresenterConnector);
        this.mPresenterConnector = mPresenterConnector;
    }

    /**
     * Uses the same user path as getStaffLoginData; only the request-type constant differs, so any
     * difference in handling comes from that constant.
     */
    void getLogin() {
        Log.e("TAG","getLogin :");
        api_url = "user";
        makeaCall(EXISTING_LOGIN);
    }
   /**
    * staffId is concatenated as is, so a null id yields the path hrms/staff/staffDetail/null.
    */
   void getDetail(String staffId) {
       Log.e("TAG","getDetail :");
        api_url = "hrms/staff/staffDetail/" +staffId;
        makeaCall(EXISTING_STAFF_DETAIL);
    }
    /**
     * Payload methods store their model before calling makeaCall, so the request type and its data
     * are set together.
     */
    void getOfferLetter(OfferLetterModel model) {
        Log.e("TAG","getOfferLetter :");
        offerLetterModel = model;
        api_url = "hrms/staff/staffOfferLetterSave";
        makeaCall(OFFER_LETTER);
    }
    void getStaffLogin(StaffLoginModel model) {
        Log.e("TAG","getStaffLogin :");
        loginModel = model;
        api_url = "login";
        makeaCall(LOGIN);
    }
    void getStaffLoginData() {
        Log.e("TAG","getStaffLoginData :");
        api_url = "user";
        makeaCall(LOGIN_DATA);
    }
    /**
     * userId is concatenated as is, so an id of 42 gives newusers/forgetPassword/42.
     */
    void forgotPass(String userId) {
        Log.e("TAG","forgotPass :");
        api_url = "newusers/forgetPassword/"+userId;
        makeaCall(FORGOT_PASS);
    }
    void changePass(ChangePassModel model) {
        Log.e("TAG","changePass :");
        changePassModel = model;
        api_url = "newusers/changePassword";
        makeaCall(CHANGE_PASS);
    }

    void postAadharData(StaffAadharBean model) {
        Log.e("TAG","postAadharData :");
        staffAadharBean = model;
        api_url = "api/candiateAadharCardDetail1";
        makeaCall(AADHAAR_DATA);
    }
  void postApplicationData(ApplicationFormModel model) {
        Log.e("TAG","postApplicationData :");
        applicationFormModel = model;
        api_url = "api/saveApllicationForm";
        makeaCall(APPLICATION_DATA);
    }

    /**
     * Shares the requestBody field and the UPLOAD_FILE type with uploadOfferLetter; the two differ
     * only in the path.
     */
    void uploadFile(RequestBody docMultipart) {
        Log.e("TAG","uploadFile :");
        requestBody = docMultipart;
        api_url = "api/s3/upload/docs/";
        makeaCall(UPLOAD_FILE);
    }
    void uploadOfferLetter(RequestBody docMultipart) {
        Log.e("TAG","uploadOfferLetter :");
        requestBody = docMultipart;
        api_url = "hrms/api/s3/uploadOfferLetter";
        makeaCall(UPLOAD_FILE);
    }
    void getDocStatus() {
        Log.e("TAG","uploadOfferLetter :");
        api_url = "api/s3/uploadDocumetStatus";
        makeaCall(DOC_STATUS);
    }
    void getVerificationList() {
        Log.e("TAG","getVerificationList :");
        api_url = "hrms/staffOnBording/candiateList";
        makeaCall(VERIFICATION_LIST);
    }
   /**
    * appId is concatenated as is, so appId 7 yields hrms/staffOnBording/uploadDocumetStatus/7.
    */
   void getDocVerificationStatus(String appId) {
        Log.e("TAG","getDocVerificationStatus :");
        api_url = "hrms/staffOnBording/uploadDocumetStatus/"+appId;
        makeaCall(DOC_VERIFI_STATUS);
    }
   void postVerificationStatusData(DocumentVerifyStatusModel model) {
        Log.e("TAG","postVerificationStatusData :");
        documentVerifyStatusModel = model;
        // Constants.sendMobile is read now, not when the reply arrives. If it is null, Java string
        // concatenation appends the text null to the path.
        api_url = "hrms/staffOnBording/saveVerificationStatus/"+ Constants.sendMobile;
        makeaCall(DOC_VERIFI_SEND_STATUS);
    }
    void getAllDataList() {
        Log.e("TAG","postVerificationStatusData :");
        api_url = "hrms/staffOnBording/BranchListAndDip";
        makeaCall(ALL_DATA_LIST);
    }
   void postVCData(VerificationCreationModel model) {
        Log.e("TAG","postVCData :");
        creationModel = model;
        api_url = "hrms/staffOnBording/saveCandidateDetail/"+ Constants.sendMobile;
        makeaCall(VERIFI_CREATION_DATA);
    }
 /**
  * Sends no body; the only input is the sendMobile value in the path.
  */
 void postSMS() {
        Log.e("TAG","postSMS :");
        api_url = "hrms/staffOnBording/sendStaffIdAndPassword/"+ Constants.sendMobile;
        makeaCall(SEND_SMS);
    }

    void getAppointmentLetterList() {
        Log.e("TAG","postAppointmentLetterList :");
        api_url = "hrms/staffOnBording/finalCandidateList";
        makeaCall(APPOINTMENT_LETTER);
    }
  /**
   * As with postSMS, the target record is chosen solely by Constants.sendMobile, so it must be set
   * before this runs.
   */
  void getApplicationDetail() {
        Log.e("TAG","postAppointmentLetterList :");
        api_url = "hrms/staffOnBording/getApplicationDetail/"+ Constants.sendMobile;
        makeaCall(GET_APPLICATION_DETAIL);
    }
  void getAadhaarDetail() {
        Log.e("TAG","postAppointmentLetterList :");
        api_url = "hrms/staffOnBording/getAadhaarDetail/"+ Constants.sendMobile;
        makeaCall(GET_AADHAAR_DETAIL);
    }
   void getStateDetail() {
       Log.e("TAG","getStateDetail :");
        api_url = "api/state/list";
       makeaCall(STATE_DATA);
    }
}
