/*
 * Sends the sign-up details to the API and, once that call returns, clears stored account data
 * with a new AccountDataPersister. API failures go to CrashManager and then to passError, while
 * authorization failures go only to passError. The result is null either way.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.model.persister.AccountDataPersister;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class SignupTask extends ApiTask<Void, Void, Void> {
    SignUpInfo signUpInfo;

    public SignupTask(SignUpInfo signUpInfo, Callback<Void> onCompletion) {
        super(onCompletion);
        this.signUpInfo = signUpInfo;
    }

    @Override
    protected Void doInBackground(Void... params) {

        try {
            // A failed sign-up throws here, so the clear below is skipped and existing account
            // data stays as it was.
            FinderApiFactory.getApi().signUp(this.signUpInfo);
            // clear old data
            new AccountDataPersister().clear();

        } catch (FinderApiException e) {
            CrashManager.caught(e);
            this.passError(e);
        } catch (FinderAuthorizationException e) {
            this.passError(e);
        }

        return null;
    }
}
