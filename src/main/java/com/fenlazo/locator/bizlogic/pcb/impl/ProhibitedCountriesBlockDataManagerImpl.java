package com.fenlazo.locator.bizlogic.pcb.impl;

import com.fenlazo.locator.bizlogic.pcb.ProhibitedCountriesBlockDataManager;
import com.fenlazo.locator.data.network.rest.ProhibitedCountriesBlockNetworking;

import javax.inject.Inject;

/**
 * Whether the app is blocked in the country it runs in, from the server.
 */
public class ProhibitedCountriesBlockDataManagerImpl implements ProhibitedCountriesBlockDataManager {

    public final ProhibitedCountriesBlockNetworking networking;

    @Inject
    public ProhibitedCountriesBlockDataManagerImpl(ProhibitedCountriesBlockNetworking networking) {
        this.networking = networking;
    }
}
