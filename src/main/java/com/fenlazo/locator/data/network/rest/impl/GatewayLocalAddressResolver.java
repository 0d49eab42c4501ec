package com.fenlazo.locator.data.network.rest.impl;

import android.content.Context;
import com.fenlazo.locator.data.network.rest.local.ScoutLocalAddressResolver;

import javax.inject.Inject;

/**
 * Finds the scout at the address of the Wi-Fi network's gateway.
 */
public class GatewayLocalAddressResolver implements ScoutLocalAddressResolver {

    public final Context context;

    @Inject
    public GatewayLocalAddressResolver(Context context) {
        this.context = context;
    }
}
