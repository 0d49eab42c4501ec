/*
 * Records a failed certificate or EAP call as four mutable fields, set together by the full
 * constructor or one by one after the empty one. Any of them may stay null, so a reader has to
 * allow for null in each field it uses.
 */
package com.att.halox.common.beans;

/**
 * A failed certificate or EAP call: the raw result, the error and its description, or the exception.
 */
public class CertEapErrorResponseBean {
    private String result;
    private String error;
    private String errorDescription;
    /**
     * Kept as the exception object itself, so its type and stack trace stay available to whoever
     * handles the error.
     */
    private Exception exception;

    public CertEapErrorResponseBean() {
    }

    public CertEapErrorResponseBean(String result, String error, String errorDescription, Exception exception) {
        this.result = result;
        this.error = error;
        this.errorDescription = errorDescription;
        this.exception = exception;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        // Includes the exception through its own toString, which gives its class name and message;
        // unset fields print as null.
        return "CertEapErrorResponseBean{" + "result=" + result + ", error=" + error + ", errorDescription=" + errorDescription + ", exception=" + exception + "}";
    }
}
