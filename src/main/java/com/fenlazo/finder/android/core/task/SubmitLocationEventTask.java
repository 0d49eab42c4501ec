/*
 * Submits one location event to the API, built from an asset, its LocateData and a date. Unlike
 * its neighbouring tasks, it logs both authorization and API failures with CrashManager before
 * handing them to passError. The task returns null.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.manager.CrashManager;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.util.android.api.ApiTask;
import com.fenlazo.util.android.api.Callback;

import java.util.Date;

public class SubmitLocationEventTask extends ApiTask<Void, Void, Void> {
    private Asset asset;
    private LocateData locateData;
    private Date date;

    public SubmitLocationEventTask(Asset asset, LocateData locateData, Date date, Callback<Void>
            onCompletion) {
        super(onCompletion);
        this.asset = asset;
        this.locateData = locateData;
        this.date = date;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // All three constructor values are passed straight to the API, and the date is
            // whatever the caller supplies.
            FinderApiFactory.getApi().submitLocationEvent(asset, locateData, date);
        } catch (FinderAuthorizationException e) {
            CrashManager.caught(e);
            this.passError(e);
        } catch (FinderApiException e) {
            CrashManager.caught(e);
            this.passError(e);
        }

        return null;
    }
}
