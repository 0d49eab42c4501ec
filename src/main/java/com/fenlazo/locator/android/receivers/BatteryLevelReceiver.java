/*
 * Reads the battery level, pushes it to BatteryService and to Crashlytics keys, and tells
 * BatteryLevelJob whether the battery is okay or low. Broadcasts arrive in onReceive. System
 * low/okay broadcasts go straight to publishBatteryState, while the custom check action and the
 * static pollBatteryStatus go through checkBattery, which first consults the per-instance
 * one-minute throttle in isThrottled. publishBatteryState injects batteryService through the
 * Injector component before using it, so that field stays unset on an instance that has not
 * published yet.
 */
package com.fenlazo.locator.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenlazo.locator.bizlogic.BatteryLevelJob;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.battery.BatteryService;
import com.fenlazo.locator.crash.CrashlyticsInitializer;
import com.fenlazo.ring.common.dagger.AppScope;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.event.BatteryStatus;
import com.fenlazo.util.android.FenlaZoApplication;

import shared.common.helpers.extensions.util.ViewUtils2;

import javax.inject.Inject;

/**
 * A BroadcastReceiver that captures events about battery level.
 *
 *
 * We call {@link BatteryLevelJob} from here.
 */
public class BatteryLevelReceiver extends BroadcastReceiver {
	/**
	 * Component interface implemented by DaggerBatteryLevelReceiver_Injector; publishBatteryState
	 * builds one from SdkProvisions on every call.
	 */
	@AppScope
	public interface Injector {
		void inject(BatteryLevelReceiver batteryLevelReceiver);
	}

    @Inject
    public BatteryService batteryService;

	/**
	 * Epoch milliseconds of the last check that passed the throttle; -1 means there has been none
	 * yet, so the first check on an instance passes.
	 */
	public long lastCheckTime = -1;
	
	public static void pollBatteryStatus() {
		Log.d("Polling Battery Status");
		// Uses a fresh instance, so lastCheckTime starts at -1 and this poll is not throttled by
		// earlier polls.
		new BatteryLevelReceiver().checkBattery(FenlaZoApplication.getAppContext());
	}
	
	/**
	 * Reads and publishes the battery percentage unless throttled,
	 * then updates {@link BatteryLevelJob}.
	 */
	public void checkBattery(Context context) {
		boolean isOkay;

		// check throttled
		if(isThrottled()) {
			// A throttled call reads nothing and falls through to onBatteryLow below.
			isOkay = false;
		}
		// read percentage
		else {
			Integer percentage = getBatteryPercentage(context);
			if(percentage == null) {
				return;
			}
			
			// Only values strictly above 40 count as okay: 41 is okay, 40 is low.
			isOkay = percentage > 40;
			Log.d("battery percentage changed to %d%%", percentage);
			// publish state
			publishBatteryState(context);
		}

		if (isOkay) {
			BatteryLevelJob.Companion.onBatteryOkay();
		} else {
			BatteryLevelJob.Companion.onBatteryLow();
		}
	}

	public void publishBatteryState(Context context) {
		// Fills batteryService on every publish; without this the call below would find the field
		// unset.
		new DaggerBatteryLevelReceiver_Injector.Builder().sdkProvisions(SdkProvisions.Companion.get()).build().inject(this);
		BatteryStatus state = getBatteryStatus(context);
		Integer percentage = getBatteryPercentage(context);
		// publish only if the percentage could be read
		if(percentage != null) {
			Log.d("publish battery info %s %d", state, percentage);
			CrashlyticsInitializer.setBatteryStatus(state.name());
			CrashlyticsInitializer.setBatteryPercentage(percentage);
			// Failures are only logged, and the caller is not told the outcome.
			batteryService.reportBatteryStatus(state, percentage).subscribe(
					() -> Log.d("published battery state completed successfully"),
					e -> Log.e("publish battery state failed. maybe we're not logged in.")
			);
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Log.d("onReceive %s", action);

		// publish the battery state if battery low/ok
		if(Intent.ACTION_BATTERY_LOW.equals(action) || Intent.ACTION_BATTERY_OKAY.equals(action)) {
			// Low/okay broadcasts publish without the throttle and without notifying
			// BatteryLevelJob.
			publishBatteryState(context);
		}

		// check battery state
		if("com.fenlazo.action.ACTION_CHECK_BATTERY".equals(action)) {
			checkBattery(context);
		}
	}

	public int getBatteryPercentage(Context context) {
		return ViewUtils2.getBatteryPercentage(context);
	}
	
	public BatteryStatus getBatteryStatus(Context context) {
		return ViewUtils2.getBatteryStatus(context);
	}
	
	// at most one check per minute
	public boolean isThrottled() {
		boolean throttled = false;
		long now = System.currentTimeMillis();
		// The window counts from the last passing check, not the last call. With lastCheckTime
		// 100000, a call at 150000 is throttled and leaves the field unchanged, one at 160000 is
		// still throttled, and one at 160001 passes and stores 160001.
		if(now - 60000L > lastCheckTime) {
			lastCheckTime = now;
		}
		else {
			throttled = true;
		}
		return throttled;
	}
}
