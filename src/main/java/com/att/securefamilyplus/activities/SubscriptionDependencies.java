/*
 * Holder that bundles the two account services, the scheduler provider and the price plan service
 * into final fields, all set once at construction.
 */
package com.att.securefamilyplus.activities;

import com.att.securefamilyplus.data.service.CarrierAccountService;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

/** Activity Dependency Container */
public final class SubscriptionDependencies {

    /**
     * Declared as the app's own AccountService type, separate from the core AccountService held in
     * accountService.
     */
    public final com.att.securefamilyplus.data.service.AccountService appDataService;

    public final AccountService accountService;

    public final SchedulerProvider schedulerProvider;

    public final PricePlanService pricePlanService;

    /**
     * The parameter for appDataService is typed as the carrier's account service and stored through
     * its AccountService interface.
     */
    public SubscriptionDependencies(
            CarrierAccountService appDataService,
            AccountService accountService,
            SchedulerProvider schedulerProvider,
            PricePlanService pricePlanService) {
        // Only schedulerProvider and pricePlanService are null-checked; appDataService and
        // accountService are stored as given, so a null there goes unnoticed until it is used.
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        this.appDataService = appDataService;
        this.accountService = accountService;
        this.schedulerProvider = schedulerProvider;
        this.pricePlanService = pricePlanService;
    }
}
