/*
 * Mutable request carrying survey answers as a single string, plus a survey type and a version.
 * Version is a boxed Integer, so an unset null version stays distinct from zero.
 */
package com.fenlazo.finder.core.lv2.dto;

public class TStoreSurveyResponseRequest {
	
    private String answers;
    private String surveyType;
    private Integer version;

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(String surveyType) {
        this.surveyType = surveyType;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

}
