/*
 * Dagger factory for CheckinAcknowledgeServiceImpl holding providers for the current group and
 * user service, the me service and the event publisher. None of them is resolved until get() runs.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.data.network.pubsub.EventPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinAcknowledgeServiceImpl_Factory implements Factory<CheckinAcknowledgeServiceImpl> {
  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<MeService> meServiceProvider;

  public final Provider<EventPublisher> eventPublisherProvider;

  public CheckinAcknowledgeServiceImpl_Factory(
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<MeService> meServiceProvider, Provider<EventPublisher> eventPublisherProvider) {
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.meServiceProvider = meServiceProvider;
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public CheckinAcknowledgeServiceImpl get() {
    // Each call resolves the three providers in constructor order and builds a new service; a
    // change to the constructor's parameter order requires the same change to this call.
    return new CheckinAcknowledgeServiceImpl(currentGroupAndUserServiceProvider.get(), meServiceProvider.get(), eventPublisherProvider.get());
  }
}
