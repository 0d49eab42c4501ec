package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

/**
 * Verifies that a phone number is eligible
 * 
 */
public class CheckPhoneNumberEligibilityTask extends ApiTask<Void, Void, Void> {

    String phoneNumber;

    /**
     * @param phoneNumber Phone number of the user
     * @param callback The callback to run after the check or failure
     */
    public CheckPhoneNumberEligibilityTask(String phoneNumber, Callback<Void> callback) {
        super(callback);
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // A failed check arrives as an exception; when the call returns normally the number is
            // eligible and the result is null.
            FinderApiFactory.getApi().checkPhoneNumberEligibility(phoneNumber);
        } catch (FinderApiException e) {
            // Only API errors are reported to CrashManager; authorization errors go straight to
            // the callback.
            CrashManager.caught(e);
            passError(e);
        } catch (FinderAuthorizationException e) {
            passError(e);
        }

        return null;
    }
}
