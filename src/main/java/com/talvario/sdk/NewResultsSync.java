/*
 * Pairs a FetchNewResultsModel with an event-bus listener, and the job ends when a TripListChange
 * event is posted on the bus.
 */
package com.talvario.sdk;

import com.talvario.sdk.types.TripListChange;
import com.squareup.otto.Subscribe;

/**
 * Push sync that fetches new results from the server.
 */
public class NewResultsSync extends PushSync {
    public class TripChangeSubscriber {
        @Subscribe
        public void onTripsChanged(TripListChange change) {
            CLog.i("NewResultsSync", "onTripsChanged " + change);
            // Any trip-list change, whatever its contents, finishes the current job.
            endJob();
        }
    }
    @Override
    public Model createModel() {
        return new FetchNewResultsModel(this);
    }

    @Override
    public Object createBusSubscriber() {
        return new TripChangeSubscriber();
    }
}
