package com.surveymonkey.surveymonkeyandroidsdk;

import com.surveymonkey.surveymonkeyandroidsdk.utils.SMError;

import org.json.JSONObject;

/** Stands in for the SurveyMonkey SDK's fragment callback (refused by the registry). */
public interface SMFeedbackFragmentListener {
    void onFetchRespondentSuccess(JSONObject surveyResponse);

    void onFetchRespondentFailure(SMError error);
}
