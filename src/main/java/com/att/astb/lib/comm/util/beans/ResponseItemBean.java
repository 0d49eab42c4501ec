/*
 * Mutable key/value pair of strings, filled through the two-argument constructor or through the
 * empty one plus setters.
 */
package com.att.astb.lib.comm.util.beans;

import androidx.annotation.NonNull;

public class ResponseItemBean {

    private String responseKey;
    private String responseValue;

    public ResponseItemBean(String responseKey, String responseValue) {
        this.responseKey = responseKey;
        this.responseValue = responseValue;
    }

    public ResponseItemBean() {
    }

    public String getResponseKey() {
        return responseKey;
    }

    public String getResponseValue() {
        return responseValue;
    }

    public void setResponseKey(String responseKey) {
        this.responseKey = responseKey;
    }

    public void setResponseValue(String responseValue) {
        this.responseValue = responseValue;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only responseKey; responseValue is left out, so the value never appears in this
        // text.
        return "ResponseItemBean{" + "responseKey='" + responseKey + '\'' + "" + '}';
    }
}
