package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

/**
 * Task for getting account data 
 */
public class GetAccountDataTask extends AbstractGetTask<AccountData> {

    /**
     * @param priority The priority of the task
     * @param accountPersister A Persister for the AccountData
     * @param callback The callback to run after completion or failure
     */
    public GetAccountDataTask(int priority, Persister<AccountData> accountPersister, Callback<AccountData> callback) {
        // The priority and account persister are kept by the base class along with the callback.
        super(priority, accountPersister, callback);
        // name identifies this task to the base class; the account data has just one task name.
        name = "getAccountData";
    }

    @Override
    protected AccountData doAction() throws FinderApiException, FinderAuthorizationException {
        return FinderApiFactory.getApi().getAccountData();
    }
}
