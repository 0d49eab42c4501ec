package com.talvario.sdk.types;

/**
 * An error body of the app server: its code, details and message, with the HTTP code of the
 * answer that carried it. Read from JSON with the SDK's Gson (lower case with underscores).
 */
public class AppServerResponseException extends NetworkException {
    public AppServerErrorCode errorCode;
    public AppServerErrorInfo errorInfo;
    public String errorMessage;
    public String errorDescription;

    public AppServerResponseException(int httpCode, AppServerErrorCode errorCode, AppServerErrorInfo errorInfo,
                                      String errorMessage, String errorDescription) {
        super(httpCode);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.errorMessage = errorMessage;
        this.errorDescription = errorDescription;
    }

    @Override
    public String getMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "AppServerResponseException [httpCode=" + httpCode + ", errorCode=" + errorCode
                + ", errorMessage=" + errorMessage + ", errorDescription=" + errorDescription + "]";
    }
}
