/*
 * Asks the API whether the current account is a trial and returns that Boolean, which defaults to
 * false when either exception is caught.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class IsTrialAccountTask extends ApiTask<Void, Void, Boolean>{

    public IsTrialAccountTask(Callback<Boolean> callback) {
        super(callback);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Because of this default, a failed call reads as "not a trial" unless the callback's
        // error is checked.
        Boolean isTrial = false;
        try {
            isTrial = FinderApiFactory.getApi().isTrialAccount();
        } catch (FinderApiException apiException) {
            CrashManager.caught(apiException);
            passError(apiException);
        } catch (FinderAuthorizationException finderAuthorizationException) {
            // Authorization errors are passed on but, unlike API errors, not reported to
            // CrashManager.
            passError(finderAuthorizationException);
        }
        return isTrial;
    }

}
