/*
 * Routes the outcome of a location search to the searcher's current listener: kind 0 passes a
 * GeocodeState's addresses and completion flag, and any other kind passes the value on as an
 * error.
 */
package com.dallenia.safepath.family.core.location;

import io.reactivex.rxjava3.functions.Consumer;

public final class LocationConsumer implements Consumer {

    public final int kind;
    public final LocationSearcher searcher;

    public LocationConsumer(LocationSearcher searcher, int kind) {
        this.kind = kind;
        this.searcher = searcher;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                GeocodeState state = (GeocodeState) o;
                SearchListener listener = searcher.listener;
                // A null listener drops the event silently, for results and errors alike.
                if (listener != null) {
                    listener.onSearchResults(state.addresses, state.complete);
                }
                return;
            default:
                if (searcher.listener != null) {
                    searcher.listener.onSearchError((Throwable) o);
                }
        }
    }
}
