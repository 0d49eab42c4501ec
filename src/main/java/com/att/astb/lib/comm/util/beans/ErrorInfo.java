/*
 * Mutable error-display record keyed by an error code, with text fields for description, icon,
 * title, message, footer and action, plus an integer type.
 */
package com.att.astb.lib.comm.util.beans;

public class ErrorInfo {

    /**
     * Set only by the constructor or setErrorCode, so unlike the text fields below it can be null.
     */
    private String errorCode;
    /**
     * Text fields start as empty strings and errorType as 0, so their getters return non-null
     * values unless a setter is given null.
     */
    private String errorDesc = "";
    private int errorType = 0;
    private String errorIcon = "";
    private String errorTitle = "";
    private String errorMessage = "";
    private String errorFooter = "";
    private String errorAction = "";

    public ErrorInfo(String errorcode) {
        this.errorCode = errorcode;
    }

    public String getErrorAction() {
        return errorAction;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getErrorFooter() {
        return errorFooter;
    }

    public String getErrorIcon() {
        return errorIcon;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorAction(String errorAction) {
        this.errorAction = errorAction;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setErrorFooter(String errorFooter) {
        this.errorFooter = errorFooter;
    }

    public void setErrorIcon(String errorIcon) {
        this.errorIcon = errorIcon;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

}
