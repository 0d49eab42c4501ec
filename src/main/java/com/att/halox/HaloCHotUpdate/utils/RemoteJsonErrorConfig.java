/*
 * Holds one RemoteErrors row as filled by RemoteConfigLoader.LoadValueFromNumber: an id, an error
 * code and description, a numeric type, an icon, and English and Spanish variants of the title,
 * message, footer and action text. Every field is plain state behind a getter and a setter with no
 * validation. Values are whatever the stored config held, including empty strings for keys that
 * were missing from the JSON.
 */
package com.att.halox.HaloCHotUpdate.utils;

public class RemoteJsonErrorConfig {

    /**
     * Row id, read from the table's _id column.
     */
    private int id;
    private String error;
    /**
     * The value LoadValueFromNumber matches against, so it serves as the lookup key.
     */
    private String errorDescription;
    /**
     * Stored as text by the importer and converted when read, so non-numeric text gives 0.
     */
    private int errorType;
    private String errorIcon;
    /**
     * LoadValueFromNumber does not set this field, so it stays null on loaded objects unless a
     * caller sets it.
     */
    private String errorStyle;
    private String errorTitleEnglish;
    private String errorTitleSpanish;
    private String errorMessageEnglish;
    private String errorMessageSpanish;
    private String errorFooterEnglish;
    private String errorFooterSpanish;
    private String errorActionEnglish;
    private String errorActionSpanish;

    public String getError() {
        return error;
    }
    public String getErrorActionEnglish() {
        return errorActionEnglish;
    }
    public String getErrorActionSpanish() {
        return errorActionSpanish;
    }
    public String getErrorDescription() {
        return errorDescription;
    }
    public String getErrorFooterEnglish() {
        return errorFooterEnglish;
    }
    public String getErrorFooterSpanish() {
        return errorFooterSpanish;
    }
    public String getErrorIcon() {
        return errorIcon;
    }
    public String getErrorMessageEnglish() {
        return errorMessageEnglish;
    }
    public String getErrorMessageSpanish() {
        return errorMessageSpanish;
    }
    public String getErrorStyle() {
        return errorStyle;
    }
    public String getErrorTitleEnglish() {
        return errorTitleEnglish;
    }
    public String getErrorTitleSpanish() {
        return errorTitleSpanish;
    }
    public int getErrorType() {
        return errorType;
    }
    public int getID() {
        return id;
    }

    public void setError(String error) {
        this.error = error;
    }
    public void setErrorActionEnglish(String errorActionEnglish) {
        this.errorActionEnglish = errorActionEnglish;
    }
    public void setErrorActionSpanish(String errorActionSpanish) {
        this.errorActionSpanish = errorActionSpanish;
    }
    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
    public void setErrorFooterEnglish(String errorFooterEnglish) {
        this.errorFooterEnglish = errorFooterEnglish;
    }
    public void setErrorFooterSpanish(String errorFooterSpanish) {
        this.errorFooterSpanish = errorFooterSpanish;
    }
    public void setErrorIcon(String errorIcon) {
        this.errorIcon = errorIcon;
    }
    public void setErrorMessageEnglish(String errorMessageEnglish) {
        this.errorMessageEnglish = errorMessageEnglish;
    }
    public void setErrorMessageSpanish(String errorMessageSpanish) {
        this.errorMessageSpanish = errorMessageSpanish;
    }
    public void setErrorStyle(String errorStyle) {
        this.errorStyle = errorStyle;
    }
    public void setErrorTitleEnglish(String errorTitleEnglish) {
        this.errorTitleEnglish = errorTitleEnglish;
    }
    public void setErrorTitleSpanish(String errorTitleSpanish) {
        this.errorTitleSpanish = errorTitleSpanish;
    }
    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }
    public void setID(int id) {
        this.id = id;
    }

}
