package com.surveymonkey.surveymonkeyandroidsdk.model;

import org.json.JSONObject;

/**
 * Stands in for the SurveyMonkey SDK's respondent (refused by the registry): the completion status
 * read from the response's "response_status" ("completed" or not).
 */
public class SMRespondent {

    public enum SMCompletionStatus {
        SMCompletionStatusPartiallyComplete,
        SMCompletionStatusComplete
    }

    private final SMCompletionStatus completionStatus;

    public SMRespondent(JSONObject response) {
        completionStatus = response != null && "completed".equals(response.optString("response_status"))
                ? SMCompletionStatus.SMCompletionStatusComplete
                : SMCompletionStatus.SMCompletionStatusPartiallyComplete;
    }

    public SMCompletionStatus getCompletionStatus() {
        return completionStatus;
    }
}
