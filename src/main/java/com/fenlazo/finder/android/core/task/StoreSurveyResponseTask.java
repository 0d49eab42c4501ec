/*
 * Stores one survey answer, identified by survey id and question id, through the API. API errors
 * are logged with CrashManager and then passed to passError, while authorization errors are only
 * passed on. The task returns null.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class StoreSurveyResponseTask extends ApiTask<Void, Void, Void> {

    private String surveyId;
    private int questionId;
    private String response;

    public StoreSurveyResponseTask(String surveyId, int questionId, String
            response, Callback<Void> onCompletion) {
        super(onCompletion);
        this.surveyId = surveyId;
        this.questionId = questionId;
        this.response = response;
    }

    @Override
    protected Void doInBackground(Void... params) {

        try {
            // The three constructor values are passed straight to the API, with no checks made on
            // them here.
            FinderApiFactory.getApi().storeSurveyResponse(surveyId, questionId, response);
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            this.passError(e);
        } catch (FinderAuthorizationException e) {
            this.passError(e);
        }

        return null;
    }
}
