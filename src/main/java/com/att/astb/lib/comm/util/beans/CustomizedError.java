/*
 * Error record with six string fields that converts to and from JSON text under fixed key names.
 * The string constructor parses JSON through getStringFromJSON, which turns a missing or
 * unreadable key into an empty string. toJSONString writes the fields back under the same keys.
 * Parse and build failures are logged through LogUtil rather than thrown. equals compares all six
 * fields by value, and the setters let callers fill an object made with the empty constructor.
 */
package com.att.astb.lib.comm.util.beans;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.att.astb.lib.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object for customized error structure of the errors and the information that SDK assigns to those errors.
 */
public class CustomizedError {

    /**
     * JSON key names shared by the parsing constructor and toJSONString, so both directions use
     * the same names; renaming one constant changes the key on read and on write.
     */
    private static final String keyErrorType = "errorType";
    private static final String keyErrorCodeIn = "errorCodeIn";
    private static final String keyErrorCodeOut = "errorCodeOut";
    private static final String keyErrorFrom = "errorFrom";
    private static final String keyErrorMessage = "errorMessage";
    private static final String keyErrorMessage_sp = "errorMessage_SP";
    private String errorType;
    private String errorCodeIn;
    private String errorCodeOut;
    private String errorMessage;

    private String errorMessage_SP;
    private String errorFrom;

    public CustomizedError() {

    }

    public CustomizedError(String errorFrom, String errorType, String errorCodeIn, String errorCodeOut, String errorMessage, String errorMessage_SP) {
        this.errorFrom = errorFrom;
        this.errorType = errorType;
        this.errorCodeIn = errorCodeIn;
        this.errorCodeOut = errorCodeOut;
        this.errorMessage = errorMessage;
        this.errorMessage_SP = errorMessage_SP;
    }

    /**
     * Parses a JSON object string. For {"errorType":"E1"}, errorType becomes E1 and the other five
     * fields become empty strings. If the text is not valid JSON, the exception is logged and
     * every field stays null, so a failed parse differs from a missing key only in null versus
     * empty values.
     */
    public CustomizedError(String errorInfo) {

        try {
            JSONObject json = new JSONObject(errorInfo);
            String errorType = getStringFromJSON(keyErrorType, json, "");
            String errorCodeIn = getStringFromJSON(keyErrorCodeIn, json, "");
            String errorCodeOut = getStringFromJSON(keyErrorCodeOut, json, "");
            String errorFrom = getStringFromJSON(keyErrorFrom, json, "");
            String errorMessage = getStringFromJSON(keyErrorMessage, json, "");
            String errorMessage_SP = getStringFromJSON(keyErrorMessage_sp, json, "");
            this.setErrorType(errorType);
            this.setErrorCodeIn(errorCodeIn);
            this.setErrorCodeOut(errorCodeOut);
            this.setErrorFrom(errorFrom);
            this.setErrorMessage(errorMessage);
            this.setErrorMessage_SP(errorMessage_SP);
        } catch (JSONException je) {
            LogUtil.LogMe("Failed to make customized error object : " + je.getMessage());
        }
    }

    /**
     * Reads Key as a string and returns defValue when object is null or getString throws, which
     * org.json does for an absent key; the failure is logged and not propagated.
     */
    private static String getStringFromJSON(String Key, JSONObject object, String defValue) {
        if (object != null) {
            try {
                return (object.getString(Key) != null) ? object.getString(Key) : defValue;
            } catch (JSONException je) {
                LogUtil.LogMe("CustomizedError : Unable to get JSON for " + Key + " Reason : " + je.getMessage());
            }
        }
        return defValue;
    }

    /**
     * Equal only to another CustomizedError whose six fields all match; TextUtils.equals counts
     * two nulls as equal, and any other type, including null, yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CustomizedError) {
            CustomizedError errorObj = (CustomizedError) obj;
            return TextUtils.equals(this.errorCodeOut, errorObj.getErrorCodeOut()) && TextUtils.equals(this.errorCodeIn, errorObj.getErrorCodeIn())
                    && TextUtils.equals(this.errorFrom, errorObj.getErrorFrom()) && TextUtils.equals(this.errorMessage, errorObj.getErrorMessage())
                    && TextUtils.equals(this.errorMessage_SP, errorObj.getErrorMessage_SP()) && TextUtils.equals(this.errorType, errorObj.getErrorType());
        }
        return false;
    }


    public String getErrorCodeIn() {
        return errorCodeIn;
    }

    public String getErrorCodeOut() {
        return errorCodeOut;
    }

    public String getErrorFrom() {
        return errorFrom;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorMessage_SP() {
        return errorMessage_SP;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorCodeIn(String errorCodeIn) {
        this.errorCodeIn = errorCodeIn;
    }

    public void setErrorCodeOut(String errorCodeOut) {
        this.errorCodeOut = errorCodeOut;
    }

    public void setErrorFrom(String errorFrom) {
        this.errorFrom = errorFrom;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorMessage_SP(String errorMessage_SP) {
        this.errorMessage_SP = errorMessage_SP;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    /**
     * retrieves data from error object and convert it into string (JSON obj) type
     *
     * @return String
     */
    public String toJSONString() {

        // Fields are written with put, which in org.json removes the key when the value is null. A
        // null field is therefore absent from the output and becomes an empty string when the text
        // is read back through the string constructor.
        try {

            JSONObject errorJSON = new JSONObject();

            errorJSON.put(keyErrorType, this.getErrorType());
            errorJSON.put(keyErrorMessage, this.getErrorMessage());
            errorJSON.put(keyErrorCodeOut, this.getErrorCodeOut());
            errorJSON.put(keyErrorMessage_sp, this.getErrorMessage_SP());
            errorJSON.put(keyErrorCodeIn, this.getErrorCodeIn());
            errorJSON.put(keyErrorFrom, this.getErrorFrom());

            return errorJSON.toString();

        } catch (JSONException je) {
            LogUtil.LogMe("Failed to convert to String : " + je.getMessage());
        }

        // Reached only after a JSONException is caught above, so callers must allow for a null
        // result.
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        // Debug text built from the fields; errorFrom is not part of it.
        return "CustomizedError{" +
                "errorType='" + errorType + '\'' +
                ", errorCodeIn='" + errorCodeIn + '\'' +
                ", errorCodeOut='" + errorCodeOut + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", errorMessage_SP ='" + errorMessage_SP + '\'' +
                '}';
    }


}
