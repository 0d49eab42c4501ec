/*
 * Sends sign-up info for authentication in the background and returns the same SignUpInfo object
 * it was given. Each listed exception, including already-registered, corporate-liable and
 * password-expired, is reported to CrashManager and passed to passError.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.AlreadyRegisteredAccountException;
import com.fenlazo.finder.android.core.exception.CorporateLiableException;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.PasswordExpiredException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class SignupAuthTask extends ApiTask<Void, Void, SignUpInfo> {

    SignUpInfo signUpInfo;

    public SignupAuthTask(SignUpInfo signUpInfo, Callback<SignUpInfo> success) {
        super(success);
        this.signUpInfo = signUpInfo;
    }

    @Override
    protected SignUpInfo doInBackground(Void... arg0) {
        try {
            // The API's return value, if any, is not used; only the outcome of the call matters.
            FinderApiFactory.getApi().signupAuth(signUpInfo);
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (AlreadyRegisteredAccountException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (CorporateLiableException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (PasswordExpiredException e) {
            CrashManager.caught(e);
            passError(e);
        }
        // The same instance is returned after success and after failure alike, so only passError
        // tells the two apart.
        return signUpInfo;
    }
}
