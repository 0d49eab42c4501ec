package com.fenlazo.finder.android.core.manager;

import com.fenlazo.finder.android.core.task.MsisdnInsertionTask;
import com.fenlazo.finder.android.core.task.PhoneNumberPasswordAuthTask;
import com.fenlazo.util.android.api.ApiTaskLimiter;
import com.fenlazo.util.android.api.Callback;

/**
 * Manager for the authentication process.
 *
 */
public class AuthManager {

    /**
     * Limits only MSISDN insertion; auth() runs its task directly.
     */
    public static ApiTaskLimiter taskLimiter = new ApiTaskLimiter();

    /**
     * Authenticates the user with the server
     *
     * @param phoneNumber the phone number to use as a username
     * @param password    corresponding password for this phone number
     * @param result      result of the authentication
     */
    public static void auth(String phoneNumber, String password, Callback<Boolean> result) {
        // Each call starts a new task, so nothing collapses repeated logins.
        new PhoneNumberPasswordAuthTask(phoneNumber, password, result).execute();
    }

    // Do MSISDN insertion in the background
    public static void doMsisdnInsertion(String phoneNumer, Callback<Boolean> callback) {
        MsisdnInsertionTask task = new MsisdnInsertionTask(phoneNumer, callback);

        // Goes through the limiter, so the insertion may not run if the limiter declines it.
        taskLimiter.maybeExecute(task);
    }
}
