/*
 * Provides PickMeUpActiveLocationService with a NotificationChannels built from SdkProvisions. A
 * Builder requires the SdkProvisions, defaults the NotificationModule, and hands both to the
 * private constructor. On each inject call, a NotificationManager from the module's factory and
 * the provisions' resource provider are combined into a new NotificationChannels. Unlike the two
 * sibling injectors, this one passes the value through setNotificationChannels instead of
 * assigning a field.
 */
package com.fenlazo.locator.bizlogic.location.impl.service;

import android.app.NotificationManager;
import android.content.Context;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.presentation.notification.NotificationChannels;
import com.fenlazo.locator.presentation.notification.NotificationModule;
import com.fenlazo.locator.presentation.notification.NotificationModule_NotificationManagerFactory;

import dagger.internal.Preconditions;

public final class DaggerPickMeUpActiveLocationService_Injector implements PickMeUpActiveLocationService.Injector {
  public final SdkProvisions getSdkProvisions;

  public final NotificationModule notificationModule;

  private NotificationManager getNotificationManager() {
    Context context = getSdkProvisions.context();
    // A missing context triggers NullPointerException before the NotificationModule factory is
    // called.
    Preconditions.checkNotNullFromComponent(context);
    return NotificationModule_NotificationManagerFactory.provideNotificationManager(
            notificationModule,
            context);
  }

  private NotificationChannels getNotificationChannels() {
    ResourceProvider resourceProvider = getSdkProvisions.resourceProvider();
    // The resource provider is validated first, and only then is the notification manager built.
    Preconditions.checkNotNullFromComponent(resourceProvider);
    return new NotificationChannels(
            resourceProvider,
            getNotificationManager());
  }

  private DaggerPickMeUpActiveLocationService_Injector(
          NotificationModule notificationModule, SdkProvisions sdkProvisions) {
    this.getSdkProvisions = sdkProvisions;
    this.notificationModule = notificationModule;
  }

  @Override
  public void inject(PickMeUpActiveLocationService pickMeUpActiveLocationService) {
    // The value is handed over through the setter, not written to the field as
    // PickMeUpActiveLocationService_MembersInjector does.
    pickMeUpActiveLocationService.setNotificationChannels(getNotificationChannels());
  }

  public static final class Builder {
    public NotificationModule notificationModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public PickMeUpActiveLocationService.Injector build() {
      // With no module set, a new NotificationModule is used.
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      // build fails with IllegalStateException if setSdkProvisions was skipped.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerPickMeUpActiveLocationService_Injector(notificationModule, sdkProvisions);
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      // A null argument is refused right away with NullPointerException.
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }
  }
}
