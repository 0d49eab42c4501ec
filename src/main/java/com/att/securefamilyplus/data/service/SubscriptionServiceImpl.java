package com.att.securefamilyplus.data.service;

import com.att.securefamilyplus.data.remote.RemoteService;

/**
 * The carrier-billed subscription: the request that adds the subscription to the carrier
 * account, over the carrier's REST API.
 */
public final class SubscriptionServiceImpl implements SubscriptionService {
    public final RemoteService api;

    public SubscriptionServiceImpl(RemoteService api) {
        this.api = api;
    }
}
