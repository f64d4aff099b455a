/*
 * Lists the error codes reported to callers, each paired with a message that a string resource in
 * the app can override. Each message is resolved once, through getErrMsg, when the enum class is
 * first initialized, and the app context is read at that moment. valueOf(int) maps a numeric code
 * back to its constant, and YJYZException copies code and message from a constant.
 */
package com.veldevia.proxy.yjyz.exception;

import app.http.AppContext;

import app.storage.ResourceUtils;

public enum  YJYZErr {
    C_UNSUPPORTED_OPERATOR(1001, "Unsupported operator"),
    C_PHONE_INVALID(1002, "Invalid phone"),
    C_NO_SIM(1003, "No sim"),
    C_LACK_OF_PERMISSIONS(1004, "Lack of necessary permissions"),
    C_CELLULAR_DISABLED(1005, "Cellular disabled"),
    C_PRIVACY_NOT_ACCEPTED_ERROR(1006, "privacy Not accepted error"),
    C_INIT_TIMEOUT(1007, "yjyz init time out"),
    C_PREVERIFY_TIMEOUT(1008, "yjyz preverify time out"),
    C_AUTHPAGE_TIMEOUT(1009, "yjyz open authpage time out"),
    C_VERIFY_TIMEOUT(1010, "yjyz verify time out"),
    C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR(1011, "Obtain operator config error"),
    /**
     * valueOf(1012) still returns this constant.
     */
    @Deprecated
    C_ONE_KEY_LOGIN_ERR(1012, "login error"),
    C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR(1013, "Obtain access code from operator error"),
    C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR(1014, "Obtain access token from operator error"),
    C_ONE_KEY_OBTAIN_SERVER_TOKEN_ERR(1015, "Obtain server token error"),
    C_MISSING_REQUIRED_PARAMS(1105,"Missing required parameters"),
    C_ILLEGAL_PARAMS(1106,"Illegal parameters"),
    C_RESPONSE_DATA_ABNORMAL(1107,"Response data from server abnormal"),
    C_NETWORK_ERROR(1108,"Network error"),
    C_UNKNOWN_ERROR(1109,"Unknown error");
    
    private int code;
    private String message;

    /**
     * The message is fixed here, so a resource that becomes available after class initialization
     * is never picked up.
     */
    YJYZErr(int code, String defaultMessage) {
        this.code = code;
        this.message = getErrMsg(code, defaultMessage);
    }

    /**
     * Looks up a resource named yjyz_error_msg_ plus the code. For example, code 1003 looks up
     * yjyz_error_msg_1003. When the returned id is not positive, the given default text is used
     * instead.
     */
    public static String getErrMsg(int code, String defaultMsg) {
        int resId = ResourceUtils.getResourceId(AppContext.getContext(), "yjyz_error_msg_" + code);
        if (resId > 0) {
            return AppContext.getContext().getString(resId);
        } else {
            return defaultMsg;
        }
    }

    /**
     * Overloads the enum's name-based valueOf. Codes 1001 to 1015 and 1105 to 1109 return their
     * own constants. Any other code, such as 0 or 1016, returns C_UNKNOWN_ERROR, so the result is
     * never null.
     */
    public static YJYZErr valueOf(int code) {
        switch (code) {
            case 1011:
                return C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR;
            case 1012:
                return C_ONE_KEY_LOGIN_ERR;
            case 1013:
                return C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR;
            case 1014:
                return C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR;
            case 1015:
                return C_ONE_KEY_OBTAIN_SERVER_TOKEN_ERR;
            case 1001:
                return C_UNSUPPORTED_OPERATOR;
            case 1002:
                return C_PHONE_INVALID;
            case 1003:
                return C_NO_SIM;
            case 1004:
                return C_LACK_OF_PERMISSIONS;
            case 1005:
                return C_CELLULAR_DISABLED;
            case 1006:
                return C_PRIVACY_NOT_ACCEPTED_ERROR;
            case 1007:
                return C_INIT_TIMEOUT;
            case 1008:
                return C_PREVERIFY_TIMEOUT;
            case 1009:
                return C_AUTHPAGE_TIMEOUT;
            case 1010:
                return C_VERIFY_TIMEOUT;
            case 1105:
                return C_MISSING_REQUIRED_PARAMS;
            case 1106:
                return C_ILLEGAL_PARAMS;
            case 1107:
                return C_RESPONSE_DATA_ABNORMAL;
            case 1108:
                return C_NETWORK_ERROR;
            case 1109:
                return C_UNKNOWN_ERROR;
            default:
                return C_UNKNOWN_ERROR;
        }
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
