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

    void getLogin() {
        Log.e("TAG","getLogin :");
        api_url = "user";
        makeaCall(3);
    }
   void getDetail(String url) {
       Log.e("TAG","getDetail :");
        api_url = "hrms/staff/staffDetail/" +url;
        makeaCall(4);
    }
    void getOfferLetter(OfferLetterModel model) {
        Log.e("TAG","getOfferLetter :");
        offerLetterModel = model;
        api_url = "hrms/staff/staffOfferLetterSave";
        makeaCall(9);
    }
    void getStaffLogin(StaffLoginModel model) {
        Log.e("TAG","getStaffLogin :");
        loginModel = model;
        api_url = "login";
        makeaCall(0);
    }
    void getStaffLoginData() {
        Log.e("TAG","getStaffLoginData :");
        api_url = "user";
        makeaCall(1);
    }
    void forgotPass(String url) {
        Log.e("TAG","forgotPass :");
        api_url = "newusers/forgetPassword/"+url;
        makeaCall(5);
    }
    void changePass(ChangePassModel model) {
        Log.e("TAG","changePass :");
        changePassModel = model;
        api_url = "newusers/changePassword";
        makeaCall(6);
    }

    void postAadharData(StaffAadharBean model) {
        Log.e("TAG","postAadharData :");
        staffAadharBean = model;
        api_url = "api/candiateAadharCardDetail1";
        makeaCall(10);
    }
  void postApplicationData(ApplicationFormModel model) {
        Log.e("TAG","postApplicationData :");
        applicationFormModel = model;
        api_url = "api/saveApllicationForm";
        makeaCall(11);
    }

    void uploadFile(RequestBody docMultipart) {
        Log.e("TAG","uploadFile :");
        requestBody = docMultipart;
        api_url = "api/s3/upload/docs/";
        makeaCall(7);
    }
    void uploadOfferLetter(RequestBody docMultipart) {
        Log.e("TAG","uploadOfferLetter :");
        requestBody = docMultipart;
        api_url = "hrms/api/s3/uploadOfferLetter";
        makeaCall(7);
    }
    void getDocStatus() {
        Log.e("TAG","uploadOfferLetter :");
        requestBody = requestBody;
        api_url = "api/s3/uploadDocumetStatus";
        makeaCall(12);
    }
    void getVerificationList() {
        Log.e("TAG","getVerificationList :");
        api_url = "hrms/staffOnBording/candiateList";
        makeaCall(13);
    }
   void getDocVerificationStatus(String appId) {
        Log.e("TAG","getDocVerificationStatus :");
        api_url = "hrms/staffOnBording/uploadDocumetStatus/"+appId;
        makeaCall(14);
    }
   void postVerificationStatusData(DocumentVerifyStatusModel model) {
        Log.e("TAG","postVerificationStatusData :");
        documentVerifyStatusModel = model;
        api_url = "hrms/staffOnBording/saveVerificationStatus/"+ Constants.sendMobile;
        makeaCall(15);
    }
    void getAllDataList() {
        Log.e("TAG","postVerificationStatusData :");
        api_url = "hrms/staffOnBording/BranchListAndDip";
        makeaCall(16);
    }
   void postVCData(VerificationCreationModel model) {
        Log.e("TAG","postVCData :");
        creationModel = model;
        api_url = "hrms/staffOnBording/saveCandidateDetail/"+ Constants.sendMobile;
        makeaCall(17);
    }
 void postSMS() {
        Log.e("TAG","postSMS :");
        api_url = "hrms/staffOnBording/sendStaffIdAndPassword/"+ Constants.sendMobile;
        makeaCall(18);
    }

    void getAppointmentLetterList() {
        Log.e("TAG","postAppointmentLetterList :");
        api_url = "hrms/staffOnBording/finalCandidateList";
        makeaCall(19);
    }
  void getApplicationDetail() {
        Log.e("TAG","postAppointmentLetterList :");
        api_url = "hrms/staffOnBording/getApplicationDetail/"+ Constants.sendMobile;
        makeaCall(22);
    }
  void getAadhaarDetail() {
        Log.e("TAG","postAppointmentLetterList :");
        api_url = "hrms/staffOnBording/getAadhaarDetail/"+ Constants.sendMobile;
        makeaCall(20);
    }
   void getStateDetail() {
       Log.e("TAG","getStateDetail :");
        api_url = "api/state/list";
       makeaCall(21);
    }
}
