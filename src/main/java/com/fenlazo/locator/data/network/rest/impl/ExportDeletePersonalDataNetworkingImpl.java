package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.ExportDeletePersonalDataNetworking;
import com.fenlazo.ring.common.locator.data.stores.TokensStore;
import com.fenlazo.ring.gateway.api.DataExportApi;

import javax.inject.Inject;

/**
 * The personal data export and delete requests over the data export API, with the tokens of the store.
 */
public class ExportDeletePersonalDataNetworkingImpl implements ExportDeletePersonalDataNetworking {

    public final DataExportApi dataExportApi;
    public final TokensStore tokensStore;

    @Inject
    public ExportDeletePersonalDataNetworkingImpl(DataExportApi dataExportApi, TokensStore tokensStore) {
        this.dataExportApi = dataExportApi;
        this.tokensStore = tokensStore;
    }
}
