package com.fenlazo.locator.data.network.rest.impl;

import android.content.Context;
import com.fenlazo.locator.data.network.rest.local.ScoutLocalAddressResolver;

import javax.inject.Inject;

/**
 * The scout's address resolver over the Wi-Fi network's gateway; nothing asks it for an address yet.
 */
public class GatewayLocalAddressResolver implements ScoutLocalAddressResolver {

    public final Context context;

    @Inject
    public GatewayLocalAddressResolver(Context context) {
        this.context = context;
    }
}
