/*
 * Holds the collaborators injected for device setup and offers two entry points. getDeviceSingle
 * wraps a Device in an RxJava Single whose map step is a DispatchFunction built from this instance
 * and the code 29. onDevicesReceived responds to a device list only by refreshing widgets through
 * NullChecks with the stored context. The fields are public and final, set once by the
 * constructor.
 */
package com.dallenia.safepath.family.core.helpers;

import android.content.Context;

import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.managers.PreferencesHolder;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public final class DeviceInitializer {
    public final Context context;
    public final PricePlanService pricePlanService;
    public final LocationCache locationManager;
    public final PermissionManager deviceManager;
    public final DeviceInfoHelper deviceHelper;
    public final ParentalControlVpnManager vpnManager;
    /**
     * dagger.Lazy defers creating its instance until the first get() and then returns that same
     * instance.
     */
    public final dagger.Lazy driveManager;
    public final PreferencesHolder multiUserManager;
    public final PreferencesHolder devModeManager;
    public final dagger.hilt.android.internal.modules.ApplicationContextModule actionModeHelper;
    public final AccessibilityPermissionHelper accessibilityHelper;
    public final UsageAccessHelper usageAccessHelper;

    /**
     * All dependencies except context, deviceManager and actionModeHelper are null-checked; those
     * three may be stored as null.
     */
    public DeviceInitializer(Context context, PricePlanService pricePlanService, LocationCache locationManager,
            PermissionManager deviceManager, DeviceInfoHelper deviceHelper, ParentalControlVpnManager vpnManager,
            dagger.Lazy driveManager, PreferencesHolder multiUserManager,
            PreferencesHolder devModeManager, dagger.hilt.android.internal.modules.ApplicationContextModule actionModeHelper, AccessibilityPermissionHelper accessibilityHelper,
            UsageAccessHelper usageAccessHelper) {
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(locationManager, "locationManager");
        NullChecks.checkNotNullParameter(deviceHelper, "deviceHelper");
        NullChecks.checkNotNullParameter(vpnManager, "vpnManager");
        NullChecks.checkNotNullParameter(driveManager, "driveManager");
        NullChecks.checkNotNullParameter(multiUserManager, "multiUserManager");
        NullChecks.checkNotNullParameter(devModeManager, "devModeManager");
        NullChecks.checkNotNullParameter(accessibilityHelper, "accessibilityHelper");
        NullChecks.checkNotNullParameter(usageAccessHelper, "usageAccessHelper");
        this.context = context;
        this.pricePlanService = pricePlanService;
        this.locationManager = locationManager;
        this.deviceManager = deviceManager;
        this.deviceHelper = deviceHelper;
        this.vpnManager = vpnManager;
        this.driveManager = driveManager;
        this.multiUserManager = multiUserManager;
        this.devModeManager = devModeManager;
        this.actionModeHelper = actionModeHelper;
        this.accessibilityHelper = accessibilityHelper;
        this.usageAccessHelper = usageAccessHelper;
    }

    public final io.reactivex.rxjava3.core.Single getDeviceSingle(Device device) {
        NullChecks.checkNotNullParameter(device, "device");
        // Single.just captures the device at once, but the DispatchFunction map runs only when a
        // subscriber arrives, once for each subscription.
        return io.reactivex.rxjava3.core.Single.just(device).map(new DispatchFunction(this, 29));
    }

    /** The account's devices came from the server: the home screen widgets draw them again. */
    public final void onDevicesReceived(java.util.List devices) {
        // The list must be non-null, but its contents are not read; only the stored context
        // reaches refreshWidgets.
        NullChecks.checkNotNullParameter(devices, "devices");
        NullChecks.refreshWidgets(context);
    }
}
