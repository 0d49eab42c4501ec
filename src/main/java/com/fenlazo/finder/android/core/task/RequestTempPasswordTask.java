/*
 * Asks the API for a temporary password using the given sign-up info, in the background. The three
 * listed exceptions go to passError, and API and corporate-liable errors are also reported to
 * CrashManager.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.AlreadyRegisteredAccountException;
import com.fenlazo.finder.android.core.exception.CorporateLiableException;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class RequestTempPasswordTask extends ApiTask<Void, Void, Void> {

    /**
     * Passed to requestTempPassword unchanged.
     */
    SignUpInfo signUpInfo;

    public RequestTempPasswordTask(SignUpInfo signUpInfo, Callback<Void> success) {
        super(success);
        this.signUpInfo = signUpInfo;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        try {
            FinderApiFactory.getApi().requestTempPassword(signUpInfo);
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (AlreadyRegisteredAccountException e) {
            // An already-registered account is passed on without a crash report.
            passError(e);
        } catch (CorporateLiableException e) {
            CrashManager.caught(e);
            passError(e);
        }
        // Returns null in every case; only passError marks a failure.
        return null;
    }

}
