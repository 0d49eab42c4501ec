/*
 * Gives the in-app feedback's networking contract an implementation that has no state and is built
 * by the injector with no arguments.
 */
package com.fenlazo.locator.data.manager.apptentive.impl;

import com.fenlazo.locator.data.network.apptentive.ApptentiveNetworking;
import javax.inject.Inject;

/**
 * The in-app feedback's server calls.
 */
public class ApptentiveNetworkingImpl implements ApptentiveNetworking {

    @Inject
    public ApptentiveNetworkingImpl() {
    }
}
