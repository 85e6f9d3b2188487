/*
 * Holds app-wide settings and shared state as static fields: server bases, storage and
 * identity-pool settings, relative API paths, HTTP header names, the password rule, media types,
 * request codes and size limits. Fields that are not final act as global variables. TOKEN is read
 * by CustomForgotDialog for its Authorization header, and mobile is written by CustomDialog before
 * an upload starts. Key holds per-document status codes, and DocMediaType holds file extensions
 * and MIME strings.
 */
package ctl.capital.capitalhrms.utils;

import okhttp3.MediaType;

public class Constants {

    /**
     * The API paths below carry no host, so they need one of these bases in front of them.
     */
    public static final String BASEURL = "https://hrms-api.example/";
    public static final String LOCALHOST = "http://203.0.113.10:8080/";

    /********************  Configuration S3  ***********************/
    public static final String CAPITAL_HRMS_PACKAGE_NAME = "ctl.capital.capitalhrms";
    public static final String BUCKET_REGION = "ap-south-1"; //keeping mumbai
    public static final String COGNITO_POOL_ID = "YOUR_COGNITO_POOL_ID";
    /**
     * Not final, unlike the other storage settings, so it can be reassigned at run time.
     */
    public static String BUCKET_PRIVATE = "ctl-private";
    public static final String COGNITO_POOL_REGION = "ap-south-1"; //keeping mumbai
    /***************************************************************/

    public static final String POST_ALL_VC_DATA_API = "hrms/staffOnBording/saveCandidateDetail/";
    public static final String GET_VERIFICATION_LIST_API = "hrms/staffOnBording/candiateList";
    public static final String POST_DOC_VERIFICATION_STATUS_API = "hrms/staffOnBording/saveVerificationStatus/";
    public static final String GET_DOC_VERIFICATION_STATUS_API = "hrms/staffOnBording/uploadDocumetStatus/";
    public static final String POST_SMS_API = "hrms/staffOnBording/sendStaffIdAndPassword/";
    public static final String GET_ALL_DATA_LIST_API = "hrms/staffOnBording/BranchListAndDip";
    public static final String GET_AADHAAR_API = "hrms/staffOnBording/getAadhaarDetail/";
    public static final String UPLOAD_AADHAR_API = "api/candiateAadharCardDetail1";
    public static final String GET_APPLICATION_API = "hrms/staffOnBording/getApplicationDetail/";
    public static final String UPLOAD_APPLICATION_API = "api/saveApllicationForm";

    //APPOINTMENT LETTER API
    public static final String GET_APPOINTMENT_LETTER_API = "hrms/staffOnBording/finalCandidateList";
    public static final String UPLOAD_APPOINTMENT_OFFER_LETTER_API = "hrms/api/s3/uploadOfferLetter";
    public static final String GET_STATE_API = "api/state/list";
    public static final String GET_DOC_STATUS_API = "api/s3/uploadDocumetStatus";
    /**
     * STAFF_LOGIN_DATA_API, EXISTING_STAFF_LOGIN_API and USER all hold the same value.
     */
    public static final String STAFF_LOGIN_API = "login";
    public static final String STAFF_LOGIN_DATA_API = "user";
    public static final String STAFF_LOGOUT_API = "logout";
    public static final String EXISTING_STAFF_LOGIN_API = "user";
    public static final String USER = "user";
    public static final String OFFER_LETTER_API = "hrms/staff/staffOfferLetterSave";
    public static final String CHANGE_PASS_API = "newusers/changePassword";
    public static final String FORGOT_PASS_API = "newusers/forgetPassword/";
    public static final String EXISTING_STAFF_DETAIL_API = "hrms/staff/staffDetail/";
    public static final String UPLOAD_FILE_API = "api/s3/upload/docs/";

    /**
     * Header names used as keys of a header map, as CustomForgotDialog does with
     * AUTHORIZATION_KEY.
     */
    public static final String ACCEPT_KEY = "Accept";
    public static final String AUTHORIZATION_KEY = "Authorization";
    public static final String CONTENT_TYPE_KEY = "Content-type";
    /**
     * Requires a digit, a lowercase letter and one of the listed symbols, with no whitespace and
     * at least 6 characters, in any position: "1aB!xy" and "xa1!yz" both pass.
     */
    public static final String PASSWORD_PATTERN = "((?=.*[0-9])(?=.*[a-z])(?=.*[*!@()#$%?/_+-])(?=\\S+$).{6,})";
    /**
     * Starts null; CustomForgotDialog passes it to PresenterConfig.encodeParamWithToken when
     * requesting a password change.
     */
    public static String TOKEN;

    public static String appointmentLetterOfMobile;

    /**
     * MediaType.parse returns null for a string it cannot parse; both strings here are well-formed
     * types.
     */
    public static final MediaType DOC_TYPE_PDF = MediaType.parse("application/pdf");
    public static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");
    /**
     * Request codes for activity results: take, pick and crop a photo, pick and view a PDF, and
     * scanning.
     */
    public static final int ACTION_TAKE_PHOTO = 1;
    public static final int ACTION_PICK_PHOTO = 2;
    public static final int ACTION_CROP_PHOTO = 22;
    public static final int ACTION_PICK_PDF = 3;
    public static String documentPath;
    public static final int ACTION_VIEW_PDF = 100;
    public static final int ACTION_CAM_SCANNER = 101;   //request code for cam scanner

    public static final String STAFFID = "staffid";
    public static final String IMAGE_PATH = "imgpath";
    /**
     * Non-final, so any code can change these limits for the whole app; the code states no unit
     * for them.
     */
    public static int _1MB_SIZE_LIMIT = 1024;
    public static int IMAGEMERGER_SIZE_LIMIT = 5120;
    public static int DEFAULTIMAGE_SIZE_LIMIT = 2048;
    /**
     * Request codes for runtime permission prompts.
     */
    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 100;
    public static final int CAMERA_EXTERNAL_STORAGE_REQUEST_CODE = 200;
    public static final int ACCESS_COARSE_LOCATION_EXTERNAL_STORAGE_REQUEST_CODE = 300;

    /**
     * Shared mutable strings; CustomDialog stores the entered number in mobile when it is exactly
     * 10 characters long.
     */
    public static String userId, mobile, password;
    public static String sendMobile, sendMobileGRef, sendMobileFirstRefe, sendMobileSecondRefe;

    //for document name
    public static String DOCUMENT_NAME = "";

    /**
     * Only aadharStatus gets -1 here; panCardStatus has no initializer and starts null, so
     * unboxing it before it is assigned throws NullPointerException.
     */
    public static Integer panCardStatus,aadharStatus = -1;
    public static String panCard;
    public static Integer aadharPhotoStatus = -1;

    public static boolean DOC_DIALOG_IS_OPEN = false;

    /**************** ALL DOCS STATUS *******************************/

    public static class Key {

        /**
         * Each status starts at 0, and aadhaarCardNumber at null, until assigned.
         */
        public static int status_application;
        public static int status_all_doc;
        public static int status_pan;
        public static int status_adhar_detail;
        public static String aadhaarCardNumber;
        public static int status_adhar_photo;
        public static int status_declr;
        public static int status_cancel_cheque;
        public static int status_dl;
        public static int status_rc;
        public static int status_resume;
        public static int signature;
        public static int status_form11;
        public static int status_form2;
        public static int status_6month_bank;
        public static int status_photo;
        public static int status_3month_slip;
        public static int status_family_photo;
        public static int status_noc;
        public static int status_guarantor_cheque;
        public static int status_guarantor_undertaking;

    }

    public static class DocMediaType {

        /**
         * PNG_JPG gives the .jpg extension for both image kinds, and DOCTYPE_IMGPNG is a wildcard
         * that matches any image type.
         */
        public static final String PNG_JPG = ".jpg";
        public static final String PDF = ".pdf";
        public static final String DOCTYPE_PDF = "application/pdf";
        public static final String DOCTYPE_IMGPNG = "image/*";
    }

}
