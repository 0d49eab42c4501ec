/*
 * Session-aware base activity that keeps the device's stored permission state in step with the
 * phone. On create, a user who is not logged in is forced out; on resume, a logged-in user's
 * SmartPhoneData is compared field by field with the live permission checks. A changed location
 * permission is written into the data and reported to the location permission handler, while any
 * other change starts PatchDataWorker. On start, if a PIN is set, the stored background timestamp
 * decides whether the PIN screen opens, and the timestamp is then cleared.
 */
package com.dallenia.safepath.family.core.activity.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.di.entrypoints.EntryPoints;
import com.dallenia.safepath.family.core.helpers.ServiceHolder;
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.location.LocationPermissionHandler;
import com.dallenia.safepath.family.core.location.LocationUtils;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.managers.BackgroundTimeStore;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.navigation.settings.PinCodeAction;
import com.dallenia.safepath.family.core.util.AlarmPermissionChecker;
import com.dallenia.safepath.family.core.workers.status.PatchDataWorker;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class BaseSessionActivity extends BaseActivity {
	/**
	 * Minutes in the background after which {@link PinCodeAction} is opened.
	 */
	private static final long EXPIRING_TIMEOUT = 5;

	/**
	 * This object is cast to ApplicationComponent wherever a session manager, service or
	 * preferences manager is needed.
	 */
	private final EntryPoints mEntryPoints = (EntryPoints) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0();

	public SessionManager getSessionManager() {
		return ((ApplicationComponent) mEntryPoints).getSessionManager();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SessionManager sessionManager = getSessionManager();
		// Logout is forced here at creation; onResume then does its permission checks only while
		// the session is still logged in.
		if (!sessionManager.isLoggedIn()) {
			sessionManager.forceLogout();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (getSessionManager().isLoggedIn()) {
			final ApplicationComponent component = (ApplicationComponent) mEntryPoints;
			final ServiceHolder serviceHolder = new ServiceHolder((DeviceService2) component.deviceService2Provider.get(),
					component.getPermissionManager(),
					(LocationPermissionHandler) component.locationPermissionHandlerProvider.get(),
					(AccessibilityPermissionHelper) component.accessibilityPermissionHelperProvider.get(),
					(UsageAccessHelper) component.usageAccessHelperProvider.get());
			// blockingGet holds onResume until the current device is available, so the comparison
			// below always sees a loaded device.
			Device device = ((DeviceServiceImpl) serviceHolder.deviceService).getCurrentDevice().blockingGet();
			SmartPhoneData data = device.getData(SmartPhoneData.class);
			PermissionManager permissionManager = serviceHolder.appManager;

			// Compare the state stored on the device with the current permission state
			boolean permissionsChanged;
			// permissionsChanged ends false only when every check in this chain matches the stored
			// value; the first mismatch sets it true.
			if (data.getPushNotificationsEnabled() == permissionManager.hasEnabledNotificationChannels()) {
				Context context = permissionManager.context;
				// The battery test counts as matching when the stored value and
				// isIgnoringBatteryOptimizations differ. For alarms, before S the live side is
				// null, so it matches only when the stored value is also null.
				if (data.getBlockCallsPermissionGranted() == (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED)
						&& Objects.equals(data.getPhysicalActivityEnabled(), permissionManager.isActivityRecognitionGranted())
						&& !Objects.equals(data.getBatteryOptimizationEnabled(), permissionManager.isIgnoringBatteryOptimizations())
						&& Objects.equals(data.getPreciseLocationEnabled(), permissionManager.isFineLocationGranted())
						&& data.getLocationServicesEnabled() == LocationUtils.isLocationEnabled(this)
						&& Objects.equals(data.getAlarmsAndRemindersEnabled(),
						((AlarmPermissionChecker) permissionManager.capabilities).isSOrLater()
								? Boolean.valueOf(CheckUtils.getAlarmManager(context).canScheduleExactAlarms()) : null)) {
					AccessibilityPermissionHelper accessibilityHelper = serviceHolder.accessibilityHelper;
					// Accessibility counts as on only when the service is both supported and
					// running; usage access must also match.
					permissionsChanged = !(data.getAccessibilityEnabled() == (accessibilityHelper.getAccessibilityManager().isSupported(this)
							&& accessibilityHelper.getAccessibilityManager().isServiceRunning(this))
							&& Objects.equals(data.getUsageAccessEnabled(), serviceHolder.usageAccessHelper.isUsageAccessGranted(this)));
				} else {
					permissionsChanged = true;
				}
			} else {
				permissionsChanged = true;
			}

			LocationPermission permission = permissionManager.getLocationPermission();
			boolean locationPermissionChanged;
			// The new permission is stored in the data before the handler calls below, and it
			// marks the permissions as changed as well.
			if (data.getLocationPermission() != permission) {
				data.setLocationPermission(permission);
				locationPermissionChanged = true;
				permissionsChanged = true;
			} else {
				locationPermissionChanged = false;
			}

			if (permissionsChanged) {
				timber.log.Timber.d("Permissions have changed. Check location permission and send status accordingly");
				// Example: foreground granted but background denied calls
				// onLocationPermissionGranted and then onBackgroundLocationPermissionDenied with
				// the rationale flag. PatchDataWorker starts only when other permissions changed
				// and location did not.
				if (locationPermissionChanged) {
					LocationPermissionHandler locationPermissionHandler = serviceHolder.locationPermissionHandler;
					if (permission.isForegroundLocationGranted()) {
						locationPermissionHandler.onLocationPermissionGranted();
					} else {
						locationPermissionHandler.onLocationPermissionDenied();
					}
					if (permission.isBackgroundLocationGranted()) {
						locationPermissionHandler.onBackgroundLocationPermissionGranted();
					} else {
						locationPermissionHandler.onBackgroundLocationPermissionDenied(permissionManager.shouldShowLocationRationale(this));
					}
				} else {
					PatchDataWorker.start(this);
				}
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		BackgroundTimeStore preferencesManager = ((ApplicationComponent) mEntryPoints).createPreferencesManager();
		if (preferencesManager.hasPinCode()) {
			SharedPreferences sharedPreferences = preferencesManager.preferences;
			// 0 is the default and means no background time was recorded, so nothing opens.
			long pinEmptyTimestamp = sharedPreferences.getLong("PREFS_APPLICATION_BACKGROUND_TIME_STAMP", 0);
			if (pinEmptyTimestamp == 0) {
				// Do nothing
			} else if ((System.currentTimeMillis() - pinEmptyTimestamp) >= TimeUnit.MINUTES.toMillis(EXPIRING_TIMEOUT)) {
				navigate(new PinCodeAction(true));
			}
			// The timestamp is removed after every check, so a later onStart cannot reuse the same
			// background period.
			sharedPreferences.edit().remove("PREFS_APPLICATION_BACKGROUND_TIME_STAMP").apply();
		}
	}
}
