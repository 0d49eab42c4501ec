package com.surveymonkey.surveymonkeyandroidsdk;

import android.app.Activity;

/**
 * Stands in for the SurveyMonkey SDK's survey activity (refused by the registry). The survey is a
 * web page of SurveyMonkey's servers, which can't be reached here, so no survey is opened and no
 * result comes back to the activity.
 */
public class SMFeedbackActivity extends Activity {

    /**
     * Would open the survey at the url (or the html already fetched) for a result with the request
     * code.
     */
    public static void a(Activity activity, int requestCode, String url, String html) {
    }
}
