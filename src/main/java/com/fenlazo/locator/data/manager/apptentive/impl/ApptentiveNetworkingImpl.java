package com.fenlazo.locator.data.manager.apptentive.impl;

import javax.inject.Inject;

/**
 * The in-app feedback's server calls.
 */
public class ApptentiveNetworkingImpl {

    @Inject
    public ApptentiveNetworkingImpl() {
    }
}
