/*
 * Decides whether the location permission screen may be shown for a phone, and shows a disclosure
 * dialog that reports the user's choice through two callbacks. The decision first requires the
 * price plan check for SmartPhone to emit true. It then uses a Once tag, the current permission
 * level and, before Android 11, a configured interval and the rationale flag. Both methods work
 * against the activity given at construction.
 */
package com.dallenia.safepath.family.core.managers;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.util.concurrent.TimeUnit;

import jonathanfinerty.once.Once;

public final class LocationPermissionHelper {
    public final FragmentActivity activity;
    public final ClientConfigurationService clientConfiguration;
    public final PermissionManager permissionState;
    public final PricePlanService pricePlanService;

    public LocationPermissionHelper(FragmentActivity fragmentActivity, ClientConfigurationService clientConfigurationService, PermissionManager permissionManager, PricePlanService pricePlanService) {
        NullChecks.checkNotNullParameter(fragmentActivity, "activity");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        this.activity = fragmentActivity;
        this.clientConfiguration = clientConfigurationService;
        this.permissionState = permissionManager;
        this.pricePlanService = pricePlanService;
    }

    /**
     * blockingGet waits on the calling thread for the result, and the cast requires the injected
     * PricePlanService to be a DeviceService3; a false result ends the check.
     */
    public final boolean canShowLocationPermissionView() {
        DeviceType deviceType = DeviceType.SmartPhone;
        Object allowed = ((DeviceService3) this.pricePlanService).isDeviceTypeBlocked(deviceType).blockingGet();
        NullChecks.checkNotNullExpressionValue(allowed, "blockingGet(...)");
        if (!((Boolean) allowed).booleanValue()) {
            return false;
        }
        timber.log.Timber.d("canShowLocationPermissionView: true", new Object[0]);
        // From Android 11 (API 30), the tag counts if it was ever marked done, with no time
        // window, and the rationale is not consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Once.beenDone("ONCE_REMEMBER_LAST_SEEN_LOCATION_PERMISSION_VIEW")) {
                return false;
            }
            if (this.permissionState.getLocationPermission() == LocationPermission.Always) {
                return false;
            }
            return true;
        } else if (Once.beenDone(TimeUnit.SECONDS, ((ClientConfigAccessor) this.clientConfiguration).getRuntimePermissionsInterval2(), "ONCE_REMEMBER_LAST_SEEN_LOCATION_PERMISSION_VIEW") || this.permissionState.getLocationPermission() == LocationPermission.Always) {
            return false;
        } else {
            return this.permissionState.shouldShowLocationRationale(this.activity);
        }
    }

    public final void showLocationDisclosure(kotlin.jvm.functions.Function0 acceptedCallback, kotlin.jvm.functions.Function0 deniedCallback, boolean isCancelable) {
        FragmentActivity fragmentActivity = this.activity;
        // A finishing activity gets no dialog, and neither callback runs.
        if (!fragmentActivity.isFinishing()) {
            // The description resource is formatted with the app name as its argument.
            String string = fragmentActivity.getString(StringResourceIds.location_disclosure_dialog_description, fragmentActivity.getString(StringResourceIds.app_name_resource));
            NullChecks.checkNotNullExpressionValue(string, "getString(...)");
            com.afollestad.materialdialogs.MaterialDialog dialog = com.google.android.material.shape.e.y(fragmentActivity);
            dialog.title(StringResourceIds.location_disclosure_dialog_title, null);
            dialog.message(null, string, null);
            // isCancelable controls whether the dialog can be dismissed without pressing a button.
            dialog.cancelable(isCancelable);
            dialog.positiveButton(StringResourceIds.location_disclosure_dialog_allow, null, new LocationDisclosureAllowCallback(acceptedCallback));
            dialog.negativeButton(StringResourceIds.location_disclosure_dialog_deny, null, new LocationDisclosureDenyCallback(deniedCallback));
            dialog.show();
        }
    }
}
