package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.DnsActivityDataProvider;
import com.fenlazo.locator.data.network.rest.DnsActivityNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;

import javax.inject.Inject;

/**
 * The web (DNS) activity from the server, converted by the converter factory and kept in the data store.
 */
public class DnsActivityDataProviderImpl implements DnsActivityDataProvider {

    public final ConverterFactory converterFactory;
    public final DnsActivityNetworking networking;
    public final IDataStore dataStore;

    @Inject
    public DnsActivityDataProviderImpl(ConverterFactory converterFactory, DnsActivityNetworking networking, IDataStore dataStore) {
        this.converterFactory = converterFactory;
        this.networking = networking;
        this.dataStore = dataStore;
    }
}
