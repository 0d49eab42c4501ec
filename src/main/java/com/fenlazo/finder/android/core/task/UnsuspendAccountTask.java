/*
 * Lifts an account suspension through a single API call that takes no arguments. API errors are
 * logged with CrashManager and passed to passError, while authorization errors only go to
 * passError. The result is always null.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class UnsuspendAccountTask extends ApiTask<Void, Void, Void> {

    public UnsuspendAccountTask(Callback<Void> onCompletion) {
        super(onCompletion);
    }

    @Override
    protected Void doInBackground(Void... params) {

        try {
            FinderApiFactory.getApi().unsuspendAccount();
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            this.passError(e);
        } catch (FinderAuthorizationException e) {
            this.passError(e);
        }

        return null;
    }
}
