/*
 * Groups the services and permission helpers that other code needs, passed in together as one
 * value. The device service, location permission handler, accessibility helper and usage-access
 * helper are required. The permission manager is optional. All five are set once in the
 * constructor and exposed as public final fields.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.location.LocationPermissionHandler;
import com.dallenia.safepath.family.core.managers.PermissionManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceHolder {

    @NotNull
    public final DeviceService2 deviceService;

    @Nullable
    public final PermissionManager appManager;

    @NotNull
    public final LocationPermissionHandler locationPermissionHandler;

    @NotNull
    public final AccessibilityPermissionHelper accessibilityHelper;

    @NotNull
    public final UsageAccessHelper usageAccessHelper;

    public ServiceHolder(@NotNull DeviceService2 deviceService, @Nullable PermissionManager appManager, @NotNull LocationPermissionHandler locationPermissionHandler, @NotNull AccessibilityPermissionHelper accessibilityHelper, @NotNull UsageAccessHelper usageAccessHelper) {
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(locationPermissionHandler, "locationPermissionHandler");
        NullChecks.checkNotNullParameter(accessibilityHelper, "accessibilityHelper");
        NullChecks.checkNotNullParameter(usageAccessHelper, "usageAccessHelper");
        this.deviceService = deviceService;
        this.appManager = appManager;
        this.locationPermissionHandler = locationPermissionHandler;
        this.accessibilityHelper = accessibilityHelper;
        this.usageAccessHelper = usageAccessHelper;
    }

}
