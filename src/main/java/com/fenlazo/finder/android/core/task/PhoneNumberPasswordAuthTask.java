/*
 * Signs in with a phone number and password in the background and returns the API's boolean
 * answer. The local DataStore is cleared first when the number differs from the stored one, and
 * the login is recorded only when the API answers true.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.RegistrationAccountException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

public class PhoneNumberPasswordAuthTask extends ApiTask<Void, Void, Boolean> {

    private String phoneNumber;
    private String password;

    public PhoneNumberPasswordAuthTask(String phoneNumber, String password, Callback<Boolean> callback) {
        super(callback);
        this.phoneNumber = phoneNumber;
        this.password = password;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean isPostEnabled = false;

        try {
            String oldPhoneNumber = DataStore.getPhoneNumber();
            // Clearing happens before the auth call, so a failed sign-in with a new number still
            // leaves the store cleared.
            if (!phoneNumber.equals(oldPhoneNumber)) DataStore.clear();

            isPostEnabled = FinderApiFactory.getApi().auth(phoneNumber, password);

            // Credentials are stored only after auth returns true; after a false answer or an
            // exception, nothing is recorded.
            if (isPostEnabled) DataStore.recordLogin(phoneNumber, password);
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (RegistrationAccountException e) {
            // Registration account errors are passed on without a crash report, and the method
            // returns false.
            passError(e);
        }

        return isPostEnabled;
    }
}
