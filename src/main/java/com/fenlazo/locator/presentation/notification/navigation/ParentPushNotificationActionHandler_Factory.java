/*
 * Creates ParentPushNotificationActionHandler objects, each built with the PickMeUpEvents value
 * obtained from the stored Provider at the moment get() is called.
 */
package com.fenlazo.locator.presentation.notification.navigation;

import com.fenlazo.locator.analytics.PickMeUpEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentPushNotificationActionHandler_Factory implements Factory<ParentPushNotificationActionHandler> {
  public final Provider<PickMeUpEvents> pickMeUpEvents;

  public ParentPushNotificationActionHandler_Factory(Provider<PickMeUpEvents> pickMeUpEvents) {
    this.pickMeUpEvents = pickMeUpEvents;
  }

  @Override
  public ParentPushNotificationActionHandler get() {
    // A new handler per call; whether handlers share one PickMeUpEvents depends on what the
    // Provider returns.
    return new ParentPushNotificationActionHandler(pickMeUpEvents.get());
  }
}
