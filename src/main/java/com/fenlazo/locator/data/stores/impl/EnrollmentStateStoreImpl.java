package com.fenlazo.locator.data.stores.impl;

import javax.inject.Inject;

/**
 * The enrollment states last shown to the user, kept on this device.
 */
public class EnrollmentStateStoreImpl {

    @Inject
    public EnrollmentStateStoreImpl() {
    }
}
