/*
 * Holds the services the account deactivation screen needs. It hands out the screen's two account
 * calls as Completables, each passed through RxSchedulers.applySchedulers with the same
 * SchedulerProvider.
 */
package com.att.securefamilyplus.activities.settings.deactivate;

import com.att.securefamilyplus.data.service.DeactivationService;
import com.att.securefamilyplus.data.service.DeactivationServiceImpl;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public final class DeactivateDependencies {
  public final PricePlanService pricePlanService;
  public final SchedulerProvider schedulerProvider;
  public final DeactivationService service;

  public DeactivateDependencies(PricePlanService pricePlanService, SchedulerProvider schedulerProvider, DeactivationServiceImpl service) {
    super();
    // Only the price plan service and the scheduler provider are null-checked; the deactivation
    // service is stored as given.
    NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
    NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    this.pricePlanService = pricePlanService;
    this.schedulerProvider = schedulerProvider;
    this.service = service;
  }

  /** Whether this line may cancel the account, on the screen's schedulers. */
  public final io.reactivex.rxjava3.core.Completable isPrimaryAccount() {
    // Each call asks the service for a fresh Completable and wraps it with the held schedulers.
    return RxSchedulers.applySchedulers(service.isPrimaryAccount(), schedulerProvider);
  }

  /** The account's cancellation, on the screen's schedulers. */
  public final io.reactivex.rxjava3.core.Completable deleteAccount() {
    return RxSchedulers.applySchedulers(service.deleteAccount(), schedulerProvider);
  }
}
