package com.fenlazo.locator.presentation.maintabs.places.search;

import com.fenlazo.ring.common.geo.GeocodeAddress;
import com.fenlazo.ring.commons.base.ConductorContract;

import java.util.List;

/**
 * Search Contract
 */
public interface SearchAddressContract {

    /**
     * Search Contract Presenter Interface
     */
    public interface Presenter extends ConductorContract.Presenter<View> {
        /**
         * Perform search with the given query string
         * @param query the query text
         */
        public void search(String query);
    }

    /**
     * Search Contract View Interface
     */
    public interface View extends ConductorContract.View {
        /**
         * Receives each result list from the presenter's search. Every list replaces the results
         * shown before it.
         */
        public void showAddresses(List<GeocodeAddress> addresses);
    }

    public interface OnAddressClickListener {

    }
}
