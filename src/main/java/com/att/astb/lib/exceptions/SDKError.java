/*
 * Holds the details of one SDK error (code, message, description, source, owning user ID and a
 * numeric type) as a mutable bean, and stamps each instance with its creation time in
 * milliseconds. Each constructor fills a different subset of the fields, and any field it skips
 * stays null until its setter is called.
 */
package com.att.astb.lib.exceptions;

import androidx.annotation.NonNull;

import com.att.astb.lib.comm.util.json.JsonModelBase;

public class SDKError {
    private String error_code;
    private String error_description;
    private String error_msg;
    private String error_from;
    private String userID_ErrorBelongTo;

    /**
     * Boxed, so it stays null until setErrorType is called, since no constructor sets it.
     */
    private Integer errorType;

    /**
     * Leaves every string field null, and only the timestamp is set.
     */
    public SDKError() {
        this.OnError_TimeStamp = System.currentTimeMillis();
    }

    public SDKError(String error_code, String error_msg, String error_description) {
        this.error_code = error_code;
        this.error_msg = error_msg;
        this.error_description = error_description;
        this.OnError_TimeStamp = System.currentTimeMillis();
    }

    public SDKError(String error_code, String error_msg) {
        this.error_code = error_code;
        this.error_msg = error_msg;
        this.OnError_TimeStamp = System.currentTimeMillis();
    }

    /**
     * The numeric code is stored as text through String.valueOf(double), so a code of 2004 becomes
     * "2004.0", not "2004", and code comparisons on strings must expect the decimal.
     */
    public SDKError(double error_code, String error_msg, String error_description) {
        this.error_code = String.valueOf(error_code);
        this.error_msg = error_msg;
        this.error_description = error_description;
        this.OnError_TimeStamp = System.currentTimeMillis();
    }

    /**
     * Fills the source, code and message, while the description stays null.
     */
    public SDKError(String error_from, String error_code, String error_msg, JsonModelBase original_response) {
        this.error_from = error_from;
        this.error_code = error_code;
        this.error_msg = error_msg;
        this.OnError_TimeStamp = System.currentTimeMillis();
    }

    public Integer getErrorType() {
        return errorType;
    }

    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_description() {
        return error_description;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    public String getError_from() {
        return error_from;
    }

    public void setError_from(String error_from) {
        this.error_from = error_from;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    // TimeStamp on each time an error is created
    private long OnError_TimeStamp;

    public long getOnError_TimeStamp() {
        return OnError_TimeStamp;
    }

    /**
     * Overwrites the stamp that the constructors fix at creation time.
     */
    public void setOnError_TimeStamp(long onError_TimeStamp) {
        this.OnError_TimeStamp = onError_TimeStamp;
    }

    private JsonModelBase original_response;

    public JsonModelBase getOriginal_response() {
        return null;
    }

    public void setOriginal_response(JsonModelBase original_response) {
    }


    // SET THE USER_ID THE ISSUE BELONGS TO

    public String getUserID_ErrorBelongTo() {
        return userID_ErrorBelongTo;
    }

    public void setUserID_ErrorBelongTo(String userID_ErrorBelongTo) {
        this.userID_ErrorBelongTo = userID_ErrorBelongTo;
    }

    /**
     * The label reads MyError and the text covers source, code, description, message and
     * timestamp, but not errorType or the owning user ID.
     */
    @NonNull
    @Override
    public String toString() {
        return "MyError{" +
                "error_from='" + error_from + '\'' +
                ", error_code='" + error_code + '\'' +
                ", error_description='" + error_description + '\'' +
                ", error_msg='" + error_msg + '\'' +
                ", OnError_TimeStamp=" + OnError_TimeStamp +
                '}';
    }
}
