/*
 * Sends an msisdn to the API once in the background and returns the API's boolean answer. Each
 * listed exception goes to passError, and each except authorization failures is also reported to
 * CrashManager.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.exception.InvalidAccountTypeException;
import com.fenlazo.finder.android.core.exception.InvalidPAHException;
import com.fenlazo.finder.android.core.exception.NetworkException;
import com.fenlazo.finder.android.core.exception.PAHAlreadyException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class MsisdnInsertionTask extends ApiTask<Void, Void, Boolean> {

    /**
     * Passed to doMsisdnInsertion exactly as given; this class does no checking or formatting.
     */
    private String msisdn;

    public MsisdnInsertionTask(String msisdn, Callback<Boolean> success) {
        super(success);
        this.msisdn = msisdn;
        name = "msisdnInsertionTask";
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean result = false;
        try {
            result = FinderApiFactory.getApi().doMsisdnInsertion(msisdn);
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (FinderAuthorizationException e) {
            // Authorization failures are passed on without a crash report.
            passError(e);
        } catch (InvalidAccountTypeException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (PAHAlreadyException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (InvalidPAHException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (NetworkException e) {
            CrashManager.caught(e);
            passError(e);
        }

        // Stays false whenever an exception was caught, because result keeps its initial value.
        return result;
    }
}
