/*
 * Sends a Crash to the API as the map returned by its getMap method. When that call fails with an
 * API error, the failure is logged with CrashManager before passError. Authorization errors are
 * only passed on.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.Crash;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class SubmitCrashTask extends ApiTask<Void, Void, Void> {
    private Crash crash;

    public SubmitCrashTask(Crash crash, Callback<Void> onCompletion) {
        super(onCompletion);
        this.crash = crash;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // crash must be non-null, because getMap is called on it before the request.
            FinderApiFactory.getApi().logCrash(
                    crash.getMap());
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            this.passError(e);
        }
        catch (FinderAuthorizationException e) {
            this.passError(e);
        }

        return null;
    }
}
