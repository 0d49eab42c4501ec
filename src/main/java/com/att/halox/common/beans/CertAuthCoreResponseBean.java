/*
 * Holds the three common fields of a certificate auth response as final values set once in the
 * constructor. There are no setters, so a bean never changes after it is built.
 */
package com.att.halox.common.beans;

/**
 * The status, message and error code that every certificate auth response carries.
 */
public class CertAuthCoreResponseBean {

    private final String status;
    private final String message;
    private final String errorCode;

    public CertAuthCoreResponseBean(String status, String message, String errorCode) {
        this.status = status;
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // Prints the three fields without a class name; null ones appear as "null".
        return "status=" + status + ", message=" + message + ", errorCode=" + errorCode;
    }
}
