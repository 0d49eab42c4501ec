/*
 * Keeps the mobile billing data manager, the resource provider and the current group and user
 * service that the injector passes to its @Inject constructor. Each sits in a public final field
 * assigned once and never replaced.
 */
package com.fenlazo.locator.bizlogic.billing;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.data.manager.MobileBillingDataManager;

import javax.inject.Inject;

/**
 * The account's mobile billing in the current group, with the app's texts.
 */
public class MobileBillingServiceImpl {

    public final MobileBillingDataManager mobileBillingDataManager;
    public final ResourceProvider resource;
    public final CurrentGroupAndUserService currentGroupAndUserService;

    @Inject
    public MobileBillingServiceImpl(MobileBillingDataManager mobileBillingDataManager, ResourceProvider resource, CurrentGroupAndUserService currentGroupAndUserService) {
        this.mobileBillingDataManager = mobileBillingDataManager;
        this.resource = resource;
        this.currentGroupAndUserService = currentGroupAndUserService;
    }
}
