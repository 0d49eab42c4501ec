/*
 * Suspends the account through the API, first storing a survey answer when one was given. API
 * errors from either call are logged with CrashManager before passError, while authorization
 * errors only go to passError.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class SuspendAccountTask extends ApiTask<Void, Void, Void> {

    private String surveyId;
    private int questionId;
    private String response;

    public SuspendAccountTask(String surveyId, int questionId, String response, Callback<Void>
            onCompletion) {
        super(onCompletion);
        this.surveyId = surveyId;
        this.questionId = questionId;
        this.response = response;
    }

    @Override
    protected Void doInBackground(Void... params) {

        try {
            // An empty response skips the survey call but still suspends the account.
            if (response.length() > 0) {
                FinderApiFactory.getApi().storeSurveyResponse(surveyId, questionId, response);
            }
            // Runs only after the survey call returns, so a failed survey store also means no
            // suspension is attempted.
            FinderApiFactory.getApi().suspendAccount();
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            this.passError(e);
        } catch (FinderAuthorizationException e) {
            this.passError(e);
        }

        return null;
    }
}
