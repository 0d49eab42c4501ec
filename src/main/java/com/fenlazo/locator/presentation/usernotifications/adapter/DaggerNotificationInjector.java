/*
 * Fills a notification row view holder's four service fields from an SdkProvisions component. The
 * Builder must be given a non-null SdkProvisions, and build() rejects a builder whose setter was
 * never called. The resulting injector then asks that component for each service on every
 * injectMembers call and checks the result is not null before assigning it to the row.
 */
package com.fenlazo.locator.presentation.usernotifications.adapter;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.internal.Preconditions;

public final class DaggerNotificationInjector implements NotificationInjector {
    public final SdkProvisions sdkProvisions;

    private DaggerNotificationInjector(SdkProvisions sdkProvisions) {
        this.sdkProvisions = sdkProvisions;
    }

    /**
     * Each lookup is repeated for every row, so the component's own scoping decides whether rows
     * share service instances. A null from the component throws partway through, leaving the
     * fields assigned before it already set.
     */
    @Override
    public void injectMembers(UserNotificationsAdapter.RowVH rowVH) {
        ProfileImageGetter profileImageGetter = this.sdkProvisions.profileImageGetter();
        Preconditions.checkNotNullFromComponent(profileImageGetter);
        rowVH.profileImageGetter = profileImageGetter;
        UserFinderService userFinderService = this.sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        rowVH.userFinderService = userFinderService;
        DeviceIconGetter deviceIconGetter = this.sdkProvisions.deviceIconGetter();
        Preconditions.checkNotNullFromComponent(deviceIconGetter);
        rowVH.deviceIconGetter = deviceIconGetter;
        MultiDeviceService multiDeviceService = this.sdkProvisions.multiDeviceService();
        Preconditions.checkNotNullFromComponent(multiDeviceService);
        rowVH.multiDeviceService = multiDeviceService;
    }

    public static final class Builder {
        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            // Nulls are rejected here when the value is set, while build() separately catches a
            // builder that never received a value.
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }

        public NotificationInjector build() {
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerNotificationInjector(this.sdkProvisions);
        }
    }
}
