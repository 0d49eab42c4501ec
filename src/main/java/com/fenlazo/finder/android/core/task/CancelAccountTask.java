/*
 * Asks the finder API to cancel the account in a background task that takes no input and returns
 * no result. API failures are reported to CrashManager and then passed on, while authorization
 * failures are only passed on.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class CancelAccountTask extends ApiTask<Void, Void, Void> {

    /**
     * @param callback The callback
     */
    public CancelAccountTask(Callback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            FinderApiFactory.getApi().cancelAccount();
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (FinderAuthorizationException e) {
            passError(e);
        }

        // The result is always null, so errors are signalled only through passError.
        return null;
    }
}
