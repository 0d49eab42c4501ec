/*
 * Authenticates with a temporary password through the API, passing along the given SignUpInfo, and
 * returns that same SignUpInfo as its result. API errors are logged with CrashManager before
 * passError, while an expired password is only passed on.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.PasswordExpiredException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class TempPasswordAuthTask extends ApiTask<Void, Void, SignUpInfo> {
    SignUpInfo signUpInfo;
    String password;

    public TempPasswordAuthTask(SignUpInfo signUpInfo, String password, Callback<SignUpInfo>
            onCompletion) {
        super(onCompletion);
        this.signUpInfo = signUpInfo;
        this.password = password;
    }

    @Override
    protected SignUpInfo doInBackground(Void... params) {

        try {
            FinderApiFactory.getApi().tempPasswordAuth(this.signUpInfo, this.password);
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            this.passError(e);
        } catch (PasswordExpiredException e) {
            this.passError(e);
        }

        // Returned even when the call failed.
        return this.signUpInfo;
    }
}
