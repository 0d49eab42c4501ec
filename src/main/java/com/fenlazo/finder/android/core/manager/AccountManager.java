/*
 * Static entry points for account operations. Each method builds one task from its arguments and
 * the caller's callback, then starts it at once with execute(), so results arrive later through
 * the callback rather than as return values. None of these methods goes through an ApiTaskLimiter,
 * so repeated calls start separate tasks. Two persisters are shared with tasks.
 * parentZipcodeLocationPersister is given to GetParentZipcodeLocationTask and is read back
 * synchronously by cachedParentZipcodeLocation. changeEmail hands its task
 * AccountDataManager.persister. Only cachedParentZipcodeLocation returns a value directly.
 */
package com.fenlazo.finder.android.core.manager;

import com.fenlazo.finder.android.core.model.Contact;
import com.fenlazo.finder.android.core.model.DeliveryResult;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.model.persister.LongLatPersister;
import com.fenlazo.finder.android.core.task.CancelAccountTask;
import com.fenlazo.finder.android.core.task.ChangeAccountNameTask;
import com.fenlazo.finder.android.core.task.ChangeEmailTask;
import com.fenlazo.finder.android.core.task.ChangePasswordTask;
import com.fenlazo.finder.android.core.task.GetCheckInUrlTask;
import com.fenlazo.finder.android.core.task.GetParentZipcodeLocationTask;
import com.fenlazo.finder.android.core.task.GetTermsOfServiceTask;
import com.fenlazo.finder.android.core.task.IsEmailValidTask;
import com.fenlazo.finder.android.core.task.IsPasswordValidTask;
import com.fenlazo.finder.android.core.task.IsTrialAccountTask;
import com.fenlazo.finder.android.core.task.RequestNewPasswordTask;
import com.fenlazo.finder.android.core.task.ResetPasswordTask;
import com.fenlazo.finder.android.core.task.SuspendAccountTask;
import com.fenlazo.finder.android.core.task.UnsuspendAccountTask;
import com.fenlazo.finder.android.core.util.WMCache;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Callback;

import java.util.HashMap;
import java.util.List;

public class AccountManager {

    /**
     * Disk-region cache entry under the key "zip_code", and the trailing braces declare an
     * anonymous subclass of WMCache.Key. Because the field is public and static, the whole process
     * shares one instance.
     */
    public static LongLatPersister parentZipcodeLocationPersister =
            new LongLatPersister(new WMCache.Key<Cached<LongLat>, Cached<HashMap>>("zip_code", WMCache.Region.DISK) {
            });

    public static void changePassword(String oldPassword, String newPassword, Callback<Void> violationCallback) {
        ChangePasswordTask task = new ChangePasswordTask(oldPassword, newPassword, violationCallback);
        task.execute();
    }

    public static void resetPassword(String phoneNumber, String tempPassword, String password,
                                     Callback<Void> callback) {
        ResetPasswordTask task = new ResetPasswordTask(phoneNumber, tempPassword, password, callback);
        task.execute();
    }

    public static void changeEmail(String newEmail, Callback<Void> violationCallback) {
        // The task gets the same persister that AccountDataManager loads its cached account data
        // from.
        ChangeEmailTask task = new ChangeEmailTask(newEmail, AccountDataManager.persister, violationCallback);
        task.execute();
    }

    public static void changeAccountName(String name, Callback<Void> callback) {
        ChangeAccountNameTask task = new ChangeAccountNameTask(name, callback);
        task.execute();
    }

    public static void isEmailValid(String email, Callback<Boolean> callback) {
        IsEmailValidTask task = new IsEmailValidTask(email, callback);
        task.execute();
    }

    public static void isPasswordValid(String password, Callback<Void> callback) {
        IsPasswordValidTask task = new IsPasswordValidTask(password, callback);
        task.execute();
    }

    public static void getTermsOfService(Callback<String> callback) {
        GetTermsOfServiceTask task = new GetTermsOfServiceTask(callback);
        task.execute();
    }

    public static void isTrialAccount(Callback<Boolean> callback) {
        IsTrialAccountTask task = new IsTrialAccountTask(callback);
        task.execute();
    }

    public static void getParentZipcodeLocation(Callback<LongLat> callback) {
        // The task receives the shared persister, the same store that cachedParentZipcodeLocation
        // loads from.
        GetParentZipcodeLocationTask task = new GetParentZipcodeLocationTask(
            parentZipcodeLocationPersister, callback);
        task.execute();
    }

    /**
     * Returns the cached parent zip code location (or null if none).
     *
     * @return the parent's zip code location
     */
    public static LongLat cachedParentZipcodeLocation() {
        // Reads only the local store and starts no task. No age check is made here, so any stored
        // record is returned however old it is.
        Cached<LongLat> cachedLocation = parentZipcodeLocationPersister.load();

        // A null load, meaning nothing is stored, maps to null. Unlike
        // AccountDataManager.cachedAccountData, the record itself is not checked here.
        return (cachedLocation == null) ? null : cachedLocation.record;
    }

    public static void requestNewPassword(String account, Callback<DeliveryResult> callback) {
        RequestNewPasswordTask task = new RequestNewPasswordTask(account, callback);
        task.execute();
    }

    public static void unsuspendAccount(Callback<Void> callback) {
        new UnsuspendAccountTask(callback).execute();
    }

    /**
     * Suspends the current users account
     * @param cancelReasonId The reason the account is being suspended
     * @param done Callback
     */
    public static void suspendAccount(String cancelReasonId, Callback<Void> done) {
        // The fixed text and 0 are passed ahead of the reason id, so callers choose only
        // cancelReasonId, and every suspension shares the other two values.
        SuspendAccountTask account = new SuspendAccountTask("Cancellation Feedback",
                                                            0,
                                                            cancelReasonId,
                                                            done);
        account.execute();
    }

    public static void getCheckInUrl(LocateData locateData, List<Contact> contacts, final String name,
                                     final String context, Callback<String> callback) {
        // The contacts list is handed to the task as given, and no copy is made here.
        GetCheckInUrlTask task = new GetCheckInUrlTask(locateData, contacts, name, context, callback);
        task.execute();
    }

    /**
     * Cancels the users account.
     * @param callback callback
     */
    public static void cancelAccount(Callback<Void> callback) {
        new CancelAccountTask(callback).execute();
    }
}
