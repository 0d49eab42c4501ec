/*
 * Builds a single DevicePasscodeData when the view model is created, combining the passcode in
 * shared preferences with whether any profile is monitored. The final field is never reassigned,
 * so later preference changes are not seen.
 */
package com.dallenia.safepath.family.core.activity.devicepasscode;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class DevicePasscodeViewModel extends ViewModel {

    public final DevicePasscodeData passcodeData;

    public DevicePasscodeViewModel(final PricePlanService pricePlanService, final SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");

        // Blocks the constructing thread until the check emits, and an error counts as false. The
        // price plan service must also be a DeviceService3, or the cast throws ClassCastException.
        Boolean screenTimeAllowed = (Boolean) ((DeviceService3) pricePlanService).hasAnyProfileMonitored().onErrorReturnItem(Boolean.FALSE).blockingGet();
        // Null when the key has never been written.
        String code = sharedPreferences.getString("DEVICE_PASSCODE", null);
        NullChecks.checkNotNull(screenTimeAllowed);
        passcodeData = new DevicePasscodeData(
                code,
                screenTimeAllowed
        );
    }
}
