/*
 * Collects every condition that currently stops trip recording as a list of NonStartReasons, by
 * querying the configuration, the user state, device settings and several helper managers. A
 * single shared instance is created on the first get call from the CoreEnv passed then; later
 * calls return it and ignore their argument. Recording counts as enabled only when the list comes
 * back empty.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.NonStartReasons;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.TagUtils;

import java.util.ArrayList;
import java.util.List;

public class NonStartManager {

    @Nullable
    private static NonStartManager instance;

    private final CoreEnv env;

    private final BatteryMonitor batteryMonitor;

    private final StandbyModeManager standbyModeManager;

    private final LocationEnvironment airplaneModeChecker;

    private final FleetScheduleManager fleetScheduleManager;

    private final CountryChecker countryValidator;

    public NonStartManager(@NonNull CoreEnv env) {
        this.env = env;

        batteryMonitor = BatteryMonitor.get(env.getContext());
        standbyModeManager = StandbyModeManager.get(env.getContext());
        airplaneModeChecker = new LocationEnvironment(env.getContext());
        fleetScheduleManager = FleetScheduleManager.get(env.getContext());
        countryValidator = CountryChecker.get(env);
    }

    /**
     * Synchronized so two threads calling get at once cannot build two instances.
     */
    public static synchronized NonStartManager get(CoreEnv env) {
        if (instance == null) {
            instance = new NonStartManager(env);
        }
        return instance;
    }

    @NonNull
    public List<NonStartReasons> getNonStartReasons() {
        // Each check below is independent, so several reasons can be reported together; the list
        // is rebuilt on every call and never cached.
        Configuration configuration = env.getConfiguration();
        UserManager userManager = env.getUserManager();
        List<NonStartReasons> nonStartReasonsList = new ArrayList<NonStartReasons>();

        // Airplane mode is checked whatever the active detector is.
        boolean isAirplaneMode = airplaneModeChecker.isAirplaneModeOn();
        if (isAirplaneMode) {
            nonStartReasonsList.add(NonStartReasons.AIRPLANE_MODE);
        }
        if (!countryValidator.isValidCountry()) {
            nonStartReasonsList.add(NonStartReasons.INVALID_COUNTRY);
        }
        if (!userManager.isAfterStartRecordingDate()) {
            nonStartReasonsList.add(NonStartReasons.USER_BEFORE_START_RECORDING_DATE);
        }

        // A value of 1 passes, while 0 or a negative count adds the expired reason.
        if (userManager.getDaysRemainingInTrial() <= 0) {
            nonStartReasonsList.add(NonStartReasons.USER_AFTER_EXPIRED_DATE);
        }
        if (!configuration.isDriveDetectionAllowedByServer()) {
            nonStartReasonsList.add(NonStartReasons.REMOTE_DRIVE_DETECTOR_DISABLED);
        }
        if (!configuration.isDriveDetectionAllowedByClient()) {
            nonStartReasonsList.add(NonStartReasons.USER_DRIVE_DETECTION_DISABLED);
        }
        // Off-duty hours only matter for fleet users.
        if (configuration.isFleetUser() && fleetScheduleManager.isOffDuty()) {
            nonStartReasonsList.add(NonStartReasons.FLEET_OFF_DUTY);
        }
        // Device checks depend on the active detector: TAG needs Bluetooth on and permitted,
        // PHONE_ONLY needs no standby, enough battery and no power-save mode, and any other
        // detector skips both groups.
        switch (configuration.getActiveDriveDetector()) {
            case TAG:
                boolean isBtEnabled = TagUtils.isBtEnabled(env.getContext());
                if (!isBtEnabled) {
                    nonStartReasonsList.add(NonStartReasons.BT_DISABLED);
                }
                boolean isBtPermissionGranted = TagUtils.hasTagBluetoothPermissions(env.getContext());
                if (!isBtPermissionGranted) {
                    nonStartReasonsList.add(NonStartReasons.BT_PERMISSION);
                }
                break;
            case PHONE_ONLY:
                boolean isInStandby = standbyModeManager.isInStandby();
                if (isInStandby) {
                    nonStartReasonsList.add(NonStartReasons.STANDBY_ENABLED);
                }
                boolean isBatteryLevelSufficient = batteryMonitor.updateBatteryOk(true);
                if (!isBatteryLevelSufficient) {
                    nonStartReasonsList.add(NonStartReasons.LOW_BATTERY);
                }
                boolean isInPowerSave = BatteryOptimizationUtils.isInPowerSave(env.getContext());
                if (isInPowerSave) {
                    nonStartReasonsList.add(NonStartReasons.POWER_SAVE);
                }
                break;
            default:
                break;
        }
        // The restriction check can return null, which is treated as not restricted.
        Boolean isRestricted = BatteryOptimizationUtils.isBackgroundRestricted(env.getContext());
        if (isRestricted != null && isRestricted) {
            nonStartReasonsList.add(NonStartReasons.BACKGROUND_RESTRICTED);
        }

        // Authentication is checked last, so NOAUTH, when present, is always the final entry.
        if (!userManager.isAuthenticated()) {
            nonStartReasonsList.add(NonStartReasons.NOAUTH);
        }
        return nonStartReasonsList;
    }

    /**
     * Trip recording is enabled when there is no reason preventing it.
     */
    public boolean isTripRecordingEnabled() {
        // Builds the full reason list each time, so every check runs even though only emptiness is
        // used.
        List<NonStartReasons> nonStartReasonsList = getNonStartReasons();
        return nonStartReasonsList.isEmpty();
    }

}
