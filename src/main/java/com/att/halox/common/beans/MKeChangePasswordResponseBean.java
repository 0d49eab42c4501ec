/*
 * Mutable holder for the status, code and message that a change-password call answers with. It is
 * filled by the three-argument constructor or by the setters, and toString prints all three
 * values.
 */
package com.att.halox.common.beans;

/**
 * The answer of a change-password call: status, code and message.
 */
public class MKeChangePasswordResponseBean {
    private String status;
    private String code;
    private String message;

    public MKeChangePasswordResponseBean() {
    }

    /**
     * Takes status, code and message in that order; all three are Strings, so arguments passed out
     * of order are stored in the wrong fields without any error.
     */
    public MKeChangePasswordResponseBean(String status, String code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Fields that were never set print as null, for example status=null.
     */
    @Override
    public String toString() {
        return "MKeChangePasswordResponseBean{" + "status=" + status + ", code=" + code + ", message=" + message + "}";
    }
}
