/*
 * Keeps the contact sync API and a token validator for a contact sync status client. The class
 * declares no requests, so the injected pair is only stored in final fields.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.bizlogic.contacts.child.sync.ContactSyncStatusNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.ContactSyncApi;

import javax.inject.Inject;

/**
 * Whether a child's contacts are synced, over the contact sync API.
 */
public class ContactSyncStatusNetworkingImpl implements ContactSyncStatusNetworking {

    public final ContactSyncApi contactSyncApi;
    public final AccessTokenValidator accessTokenValidator;

    /**
     * The injector passes the API first and the validator second, which is the reverse of the
     * order used by the other clients here.
     */
    @Inject
    public ContactSyncStatusNetworkingImpl(ContactSyncApi contactSyncApi, AccessTokenValidator accessTokenValidator) {
        this.contactSyncApi = contactSyncApi;
        this.accessTokenValidator = accessTokenValidator;
    }
}
