package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

/**
 * Changes the mail address for sign on on the account and persists the change in the persisted account
 */
public class ChangeEmailTask extends ApiTask<Void, Void, Void> {

    String email;
    Persister<AccountData> accountPersister;

    /**
     * @param email email address to change to
     * @param accountPersister Persister for the account
     * @param callback The callback
     */
    public ChangeEmailTask(String email, Persister<AccountData> accountPersister, Callback<Void> callback) {
        super(callback);
        this.email = email;
        this.accountPersister = accountPersister;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            FinderApiFactory.getApi().changeAccountEmail(email);

            // The stored account is updated only after the server accepts the new email, so a
            // failure leaves it unchanged.
            Cached<AccountData> cached = accountPersister.load();
            // With no cached account there is nothing to update, and the task still counts as
            // successful.
            if (cached != null) {
                cached.record.setEmail(email);
                accountPersister.persist(cached.record);
            }
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (FinderAuthorizationException e) {
            passError(e);
        }
        return null;
    }
}
