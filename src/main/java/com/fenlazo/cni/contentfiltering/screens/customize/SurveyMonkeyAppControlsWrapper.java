/*
 * Holds the state needed to open SMFeedbackActivity. launchFeedback passes the activity, the
 * request code, the result of x.a over the name and params, and an html string that callers may
 * give as null.
 */
package com.fenlazo.cni.contentfiltering.screens.customize;

import android.app.Activity;

import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackActivity;

import e.p.a.e.y.x;
import e.x.a.j_2;

import org.json.JSONObject;

public class SurveyMonkeyAppControlsWrapper extends j_2 {
    public Activity activity;
    public String surveyName;
    public JSONObject surveyParams;
    public int requestCode;
    public String surveyHtml;

    public final void launchFeedback(String html) {
        SMFeedbackActivity.a(activity, requestCode, x.a(surveyName, surveyParams), html);
    }
}
