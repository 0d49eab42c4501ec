/*
 * Asks the API for the maximum number of children per account. It uses the configured
 * MAX_ASSET_LIMIT when the answer is zero or negative, and stores the final value in DataStore.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.java.Conf;

public class GetMaxNumberOfChildrenPerAccountTask extends
        ApiTask<Void, Void, Integer> {
    public GetMaxNumberOfChildrenPerAccountTask(Callback<Integer> callback) {
        super(callback);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        int value = 0;
        try {
            value = FinderApiFactory.getApi().getMaxNumberOfChildrenPerAccount();
            // A server value of 0 or below counts as unset, e.g. -1 is replaced by the configured
            // limit.
            if (value <= 0) {
                value = Conf.getInt("MAX_ASSET_LIMIT");
            }
            DataStore.putMaxNumberOfChildren(value);
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            passError(e);
        }
        return value;
    }
}
