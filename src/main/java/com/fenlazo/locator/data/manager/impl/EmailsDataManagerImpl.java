package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.EmailsDataManager;
import com.fenlazo.locator.data.network.rest.impl.EmailsNetworking;
import com.fenlazo.ring.common.locator.data.stores.PendingAuthDataStore;

import javax.inject.Inject;

/**
 * The account's e-mail addresses from the server, with the sign-in that waits for its confirmation.
 */
public class EmailsDataManagerImpl implements EmailsDataManager {

    public final EmailsNetworking networking;
    public final PendingAuthDataStore pendingAuthStore;

    @Inject
    public EmailsDataManagerImpl(EmailsNetworking networking, PendingAuthDataStore pendingAuthStore) {
        this.networking = networking;
        this.pendingAuthStore = pendingAuthStore;
    }
}
