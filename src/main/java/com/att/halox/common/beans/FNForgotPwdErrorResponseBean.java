/*
 * Mutable holder for the error and error_description of a failed forgot-password call. It is
 * filled through the two-argument constructor or through the no-argument constructor and the
 * setters, and toString prints both.
 */
package com.att.halox.common.beans;

/**
 * A failed forgot-password call: its error code and description.
 */
public class FNForgotPwdErrorResponseBean {
    private String error;
    private String error_description;

    /**
     * Both fields stay null until set, which toString shows as error=null, error_description=null.
     */
    public FNForgotPwdErrorResponseBean() {
    }

    public FNForgotPwdErrorResponseBean(String error, String error_description) {
        this.error = error;
        this.error_description = error_description;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError_description() {
        return error_description;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    @Override
    public String toString() {
        return "FNForgotPwdErrorResponseBean{" + "error=" + error + ", error_description=" + error_description + "}";
    }
}
