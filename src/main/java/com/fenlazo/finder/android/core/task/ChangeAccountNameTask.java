/*
 * Sends a new account name to the finder API in a background task with no result. The name is
 * fixed when the task is built. API errors are reported to CrashManager and then passed on, while
 * authorization errors are only passed on.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

/**
 * Changes the name of the account
 */
public class ChangeAccountNameTask extends ApiTask<Void, Void, Void> {

    /**
     * This is package-private and not checked, so a null or empty name goes to the API as it is.
     */
    String accountName;

    /**
     * @param accountName the new name for the account
     * @param callback The callback
     */
    public ChangeAccountNameTask(String accountName, Callback<Void> callback) {
        super(callback);
        this.accountName = accountName;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            FinderApiFactory.getApi().changeAccountName(accountName);
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            passError(e);
        } catch (FinderAuthorizationException e) {
            passError(e);
        }

        return null;
    }
}
