package com.att.halox.common.beans;

/**
 * A failed auth service reply as its JSON body gives it: the error and its description.
 */
public class DefaultFailObject {

    private String error;
    private String error_description;

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }

    @Override
    public String toString() {
        return "DefaultFailObject{error=" + error + ", error_description=" + error_description + "}";
    }
}
