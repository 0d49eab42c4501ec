/*
 * Callback tied to one SurveyMonkeyAppControlsWrapper that handles a survey JSON response and
 * starts SMFeedbackActivity with the wrapper's activity, request code, survey name and params. It
 * stores the response's html on the wrapper and passes it on while the collector is open. It falls
 * back to launchFeedback(null) when the collector is closed or the response is null.
 */
package com.fenlazo.cni.contentfiltering.screens.customize;

import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackActivity;

import e.p.a.e.y.x;
import e.x.a.k.c_2;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyMonkeyAppControlsWrapper$1 extends c_2 {
    public final SurveyMonkeyAppControlsWrapper wrapper;

    public SurveyMonkeyAppControlsWrapper$1(SurveyMonkeyAppControlsWrapper surveyMonkeyAppControlsWrapper) {
        this.wrapper = surveyMonkeyAppControlsWrapper;
    }

    @Override
    public void onPostExecute(JSONObject response) {
        if (response != null) {
            try {
                JSONObject surveyStatus = response.getJSONObject("survey_status");
                // The html is stored before the status check, so it stays on the wrapper even when
                // the closed branch launches without it.
                this.wrapper.surveyHtml = response.getString("html");
                if (surveyStatus.getBoolean("collector_closed")) {
                    this.wrapper.launchFeedback(null);
                } else {
                    SurveyMonkeyAppControlsWrapper surveyMonkeyAppControlsWrapper = this.wrapper;
                    String html = this.wrapper.surveyHtml;
                    SMFeedbackActivity.a(surveyMonkeyAppControlsWrapper.activity, surveyMonkeyAppControlsWrapper.requestCode, x.a(surveyMonkeyAppControlsWrapper.surveyName, surveyMonkeyAppControlsWrapper.surveyParams), html);
                }
            } catch (JSONException e) {
                // A missing or mistyped survey_status, html or collector_closed key ends here with
                // only a stack trace, and nothing is launched.
                e.printStackTrace();
            }
        } else {
            this.wrapper.launchFeedback(null);
        }
    }
}
