package com.fenlazo.finder.android.core.manager;

import android.support.annotation.Nullable;

import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.persister.AccountDataPersister;
import com.fenlazo.finder.android.core.task.GetAccountDataTask;
import com.fenlazo.util.android.api.ApiTaskLimiter;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Callback;

import java.util.concurrent.TimeUnit;

public class AccountDataManager {
    /**
     * One minute, 60 seconds; cached account data older than this is fetched again.
     */
    public static final int MAX_CACHE_AGE_SEC = (int) TimeUnit.MINUTES.toSeconds(1);

    /**
     * Shared by every caller, so fetches and cached reads use the same store.
     */
    public static AccountDataPersister persister = new AccountDataPersister();
    public static ApiTaskLimiter taskLimiter = new ApiTaskLimiter();

    /**
     * Get the account data for the current account.
     *
     * @param callback to get the fetched data
     */
    public static void getAccountData(Callback<AccountData> callback) {
        GetAccountDataTask task = new GetAccountDataTask(MAX_CACHE_AGE_SEC, persister, callback);
        // Goes through the limiter, so the task may not run if the limiter declines it.
        taskLimiter.maybeExecute(task);
    }

    /**
     * Returns the cached account data for the current account (or null if none).
     *
     * @return the account data
     */
    public static @Nullable AccountData cachedAccountData() {
        Cached<AccountData> cachedAccountData = persister.load();

        // A cached record without an id is treated the same as no cache and yields null.
        return (cachedAccountData != null && cachedAccountData.record.getId() != null) ?
               cachedAccountData.record :
               null;
    }
}
