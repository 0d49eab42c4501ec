package com.fenlazo.locator.data.stores.impl;

import javax.inject.Inject;

/**
 * The child dashboard's preferences of this device.
 */
public class ChildDashboardPreferencesStoreImpl {

    @Inject
    public ChildDashboardPreferencesStoreImpl() {
    }
}
