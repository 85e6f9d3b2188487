/*
 * Retrofit service for the HRMS server, with one method per endpoint. Requests pass through the
 * client built by ApiClient, so the headers set through ApiClient.intercept are added to each call
 * and the Gson converter maps JSON replies onto the model classes. ResponseBody replies and
 * RequestBody bodies go through Retrofit's built-in converters instead of Gson, so text replies
 * and multipart forms pass through unchanged.
 */
package ctl.capital.capitalhrms.network;

import ctl.capital.capitalhrms.model.AadhaarDetailModel;
import ctl.capital.capitalhrms.model.AppointmentLettersModel;
import ctl.capital.capitalhrms.model.ApplicationDetailModel;
import ctl.capital.capitalhrms.model.ApplicationFormModel;
import ctl.capital.capitalhrms.model.BranchDeptDesigModel;
import ctl.capital.capitalhrms.model.ChangePassModel;
import ctl.capital.capitalhrms.model.DocumentStatusModel;
import ctl.capital.capitalhrms.model.DocumentVerifyStatusModel;
import ctl.capital.capitalhrms.model.ExistingStaffLoginModel;
import ctl.capital.capitalhrms.model.OfferLetterModel;
import ctl.capital.capitalhrms.model.StaffAadharBean;
import ctl.capital.capitalhrms.model.StaffLoginModel;
import ctl.capital.capitalhrms.model.StaffModel;
import ctl.capital.capitalhrms.model.StaffVerifyModel;
import ctl.capital.capitalhrms.model.StateModel;
import ctl.capital.capitalhrms.model.VerificationCreationModel;
import ctl.capital.capitalhrms.model.VerificationListModel;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Every call takes the absolute URL (base URL + path) as its first argument. Text replies come
 * back as ResponseBody.
 */
public interface ApiInterface {

    /**
     * Typed with a Gson model: the token is read from the Authorization response header, and a
     * 200 with an empty body (bad credentials) fails with EOFException.
     */
    @POST
    Call<StaffModel> getLoginStaff(@Url String url, @Body StaffLoginModel body);

    /**
     * Only the roles list is mapped from the reply, and Gson ignores any other JSON fields.
     */
    @GET
    Call<StaffVerifyModel> getLoginStaffData(@Url String url);

    /**
     * Counterpart of getLoginStaffData for HR staff; the name it returns goes into the URL passed
     * to getExistingStaffDetail.
     */
    @GET
    Call<ExistingStaffLoginModel> getExistingStaffLogin(@Url String url);

    @GET
    Call<StaffModel> getExistingStaffDetail(@Url String url);

    /**
     * The reply is a bare JSON boolean.
     */
    @GET
    Call<Boolean> forgotPass(@Url String url);

    /**
     * The reply is a bare JSON number, mapped to Integer.
     */
    @POST
    Call<Integer> changePass(@Url String url, @Body ChangePassModel body);

    @POST
    Call<ResponseBody> getOfferLetterApi(@Url String url, @Body OfferLetterModel body);

    /**
     * The body is the multipart form from Common.saveLocalAndStartUpload, sent exactly as built.
     */
    @POST
    Call<ResponseBody> uploadDocApi(@Url String url, @Body RequestBody body);

    @POST
    Call<ResponseBody> postAadharDataApi(@Url String url, @Body StaffAadharBean body);

    @POST
    Call<ResponseBody> postApplicationDataApi(@Url String url, @Body ApplicationFormModel body);

    @GET
    Call<DocumentStatusModel> getStatusApi(@Url String url);

    /**
     * The reply is a JSON array with one VerificationListModel per element.
     */
    @GET
    Call<List<VerificationListModel>> getVerificationApi(@Url String url);

    @GET
    Call<DocumentVerifyStatusModel> getDocVerificationStatusApi(@Url String url);

    /**
     * Sends back the same model type that getDocVerificationStatusApi reads.
     */
    @POST
    Call<ResponseBody> postVerificationStatusApi(@Url String url, @Body DocumentVerifyStatusModel body);

    @GET
    Call<BranchDeptDesigModel> getAllDataListApi(@Url String url);

    @POST
    Call<ResponseBody> postVerificationCreationApi(@Url String url, @Body VerificationCreationModel body);

    /**
     * Sent with an empty body.
     */
    @POST
    Call<ResponseBody> postSMS(@Url String url);

    @GET
    Call<List<AppointmentLettersModel>> getAppointmentLetterApi(@Url String url);

    @GET
    Call<AadhaarDetailModel> getAadhaarDetailApi(@Url String url);

    @GET
    Call<List<StateModel>> getStateApi(@Url String url);

    @GET
    Call<ApplicationDetailModel> getApplicationDetailApi(@Url String url);
}
