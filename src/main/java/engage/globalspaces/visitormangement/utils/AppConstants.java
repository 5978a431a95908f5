/*
 * Holds the app's shared constants: preference keys, intent extras, date patterns, network and
 * HTTP error codes, and groups of small integer codes for the validation results. AppUtils
 * implements this interface so that it can use VisitorPrefs keys and DEFAULT_VALUE by their short
 * names. Its clearPrefs reads and rewrites two of these keys.
 */
package engage.globalspaces.visitormangement.utils;

import java.util.Locale;

public interface AppConstants {
    // App Tag for logging
    String APP_TAG = "Visitor_Management_App";

    String CLEAR_SESSION = "clear session";

    // File extension
    String FILE_EXTENSION = ".png";
    // Common
    String ZERO = "0";
    String NULL_TEXT = "null";
    String SUCCESS = "success";
    String PRINTER_MAC_ADDRESS = "printerMacAddress";

    // Static QR delimiter
    String QR_DELIMITER = "_VISITOR_6969_";

    // Contact less Visitor Management url
    String CONTACT_LESS_VM_URL = "https://visitor-portal.example/vms/";

    interface IntentConstants {
        // Camera capture intent request code
        int REQUEST_CAPTURE = 6969;
        int RESULT_FINISH = 1;

        String ACTION_TYPE = "actionType";

    }

    interface ApiRequestKeyConstants {
        String HEADER_AUTHORIZATION = "ENG-API";
    }

    interface ErrorCodes {
        // Network Error code
        int UNKNOWN = 0;
        int NETWORK_ERROR = 1;
        int TIMEOUT = 2;
        int NO_NETWORK = 3;
    }

    interface PushConstants {
        String PUSH_FROM_INTENT = "pushFromIntent";
    }

    /**
     * Of these keys, AppUtils.clearPrefs carries only LOCATION_ID and DEVICE_REG across a clear,
     * so any other key set in the same store is lost when that method runs.
     */
    interface VisitorPrefs {
        String LOCATION_ID = "locationId";
        String QR_SCANNED_VALUE = "qrScannedValue";
        String IS_COVID_DECLARATION = "isCovidDeclaration";
        String IS_REQUIRED_ID = "isRequiredId";
        String IS_REQUIRED_PHOTO = "isRequiredPhoto";
        String IS_REQUIRED_SIGN = "isRequiredSign";
        String IS_RETURN_VISITOR = "isReturnVisitor";
        String VISITOR_PHOTO_URL = "visitorPhotoUrl";
        String VISITOR_ID_CARD_URL = "visitorIdCardUrl";
        String VISITOR_SIGNATURE_URL = "visitorSignatureUrl";
        String VISITOR_ID = "visitorId";
        String VISITOR_MOBILE_COUNTRY_CODE = "visitorMobileCountryCode";
        String VISITOR_MOBILE_NUMBER = "visitorMobileNumber";
        String VISITOR_FULL_NAME = "visitorFullName";
        String VISITOR_EMAIL_ID = "visitorEmailId";
        String VISITOR_COMPANY_NAME = "visitorCompanyName";
        String VISITOR_FROM_LOCATION = "visitorFromLocation";
        String NOTIFY_EMPLOYEE_ID = "notifyEmployeeId";
        String NOTIFY_EMPLOYEE_COMPANY_ID = "notifyEmployeeCompanyId";
        String NOTIFY_EMPLOYEE_NAME = "notifyEmployeeName";
        String VISITOR_GUEST_COUNT = "visitorGuestCount";
        String PURPOSE_VISIT = "purposeVisit";
        String HOST_NAME = "hostName";
        String APPOINTMENT_ID = "appointmentId";
        String DEVICE_REG = "deviceReg";
        String FLAG_VALUE = "flagValue";
    }

    interface DateFormatterConstants {
        String MMM_DD_YYYY = "MMM dd yyyy";
        /**
         * Lowercase hh is the 1 to 12 hour and goes with the a marker, while the HH in the pattern
         * two lines below runs from 0 to 23.
         */
        String HH_MM_A = "hh:mm a";
        /**
         * Produces fourteen digits with no separators, year first, so strings built from it sort
         * in time order as plain text.
         */
        String PHOTO_CAPTURED_DATE_TIME = "yyyyMMddHHmmss";
        String YYYY_MM_DD_SPACE_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

        /**
         * Evaluated once, when the interface is initialized, so a change of default locale later
         * in the process is not seen here.
         */
        Locale DATE_FORMAT_LOCALE = Locale.getDefault();
    }

    interface HttpErrorCodeConstants {
        int ERROR_UNAUTHORIZED = 401;
        int ERROR_FORBIDDEN = 403;
        int ERROR_APP_UPDATE = 601;
    }

    /**
     * Codes in each validation group start at 1 and are unique only inside their group. The same
     * number means different things in different groups: 2 is an invalid contact number here but a
     * missing company in UserDetailsValidation.
     */
    interface VisitorPhoneValidation {
        int CONTACT_NO_REQ = 1;
        int CONTACT_NO_NOT_VALID = 2;
    }

    interface VNotifyValidation {
        int EMPLOYEE_NAME_REQ = 1;
        int VISIT_PURPOSE_REQ = 2;
    }

    interface VTempValidation {
        int VISITOR_TEMP_REQ = 1;
    }

    interface UserDetailsValidation {
        int FULL_NAME_REQ = 1;
        int COMPANY_REQ = 2;
        int EMAIL_ID_REQ = 3;
        int EMAIL_ID_NOT_VALID = 4;
        int FROM_LOCATION_REQ = 5;
    }

    interface UserPhoneValidation {
        int CONTACT_NO_REQ = 1;
        int CONTACT_NO_NOT_VALID = 2;
    }

    interface EnquiryValidation {
        int FULL_NAME_REQ = 1;
        int COMPANY_REQ = 2;
        int EMAIL_ID_REQ = 3;
        int EMAIL_ID_NOT_VALID = 4;
        int CONTACT_NO_REQ = 5;
        int CONTACT_NO_NOT_VALID = 6;
    }

    /**
     * Neither -1 nor 0 collides with any group code above, since every group starts at 1.
     */
    int VALIDATION_FAILURE = -1;
    int VALIDATION_SUCCESS = 0;
    String MOBILE_NUMBER = "mobileNumber";
    String IS_SELFIE = "isSelfie";
    /**
     * Used as the default for integer preference reads. AppUtils.clearPrefs writes the value it
     * read back after clearing, so an unset LOCATION_ID or DEVICE_REG afterwards exists and reads
     * as -99 rather than being absent.
     */
    int DEFAULT_VALUE = -99;
}
