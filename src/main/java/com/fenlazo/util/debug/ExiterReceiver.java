/*
 * Schedules and carries out repeated process exits. scheduleExit first cancels any earlier exit
 * alarm. It then sets a repeating elapsed-realtime wakeup alarm that broadcasts
 * ACTION_STOP_PROCESS, and a one-shot alarm that opens Exiter with its stop action. onReceive
 * answers that broadcast with System.exit. register adds an instance with a matching filter at
 * runtime.
 */
package com.fenlazo.util.debug;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

public class ExiterReceiver extends BroadcastReceiver {
	public static final String ACTION_STOP_PROCESS = "com.fenlazo.debug.STOP_PROCESS";

	public static void register(Context context) {
		IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_STOP_PROCESS);

        BroadcastReceiver receiver = new ExiterReceiver();
        context.registerReceiver(receiver, intentFilter);
	}

	/**
	 * delayMs is the time to the first exit and interval the time between exits, both in ms. loop
	 * only sets when the stop alarm fires.
	 */
	public static void scheduleExit(Context context, long delayMs, int loop, long interval) {
		// Cleanup any pending alerts
		PendingIntent existingExiterIntent = createExitIntent(context);
		AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(existingExiterIntent);
		// The token is cancelled as well, so the next createExitIntent call makes a fresh
		// PendingIntent instead of reusing the cancelled one.
		existingExiterIntent.cancel();

		// Set repeating exit alarm
		PendingIntent exiterIntent = createExitIntent(context);

		// Set alarm
		alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
				SystemClock.elapsedRealtime() + delayMs, interval, exiterIntent);

		// Clean-up any existing exit alarms
		Intent exiterExitIntent = new Intent(Exiter.ACTION_STOP_IT);
		exiterExitIntent.setComponent(new ComponentName(context, Exiter.class));
		// The same action, component and request code 0 match a stop alarm set earlier, so that
		// alarm is cleared before the new one is set.
		PendingIntent exiterEntentIntent = PendingIntent.getActivity(context, 0, exiterExitIntent, 0);
		alarmManager.cancel(exiterEntentIntent);
		// Stop time is wait plus (2*loop-1)*interval/2; for example wait 10 s, loop 2, period 10 s
		// gives 10 + 15 = 25 s.
		alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
				SystemClock.elapsedRealtime() + delayMs + (2 * loop - 1) * interval / 2, exiterEntentIntent);
	}

	public static void cancelExit(Context context) {
		AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent existingExiterIntent = createExitIntent(context);
		alarmManager.cancel(existingExiterIntent);
		existingExiterIntent.cancel();
	}

	/**
	 * Every call uses the same action, request code 0 and flags 0, so the result matches earlier
	 * exit intents. This lets cancel find an alarm set before.
	 */
	private static PendingIntent createExitIntent(Context context) {
		Intent intent = new Intent(ACTION_STOP_PROCESS);
		return PendingIntent.getBroadcast(context, 0, intent, 0);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if( ACTION_STOP_PROCESS.equals(action) ) {
			Log.i("ACTION_EXIT calling System.exit(-1)");
			// This ends the whole process. The repeating alarm is held by AlarmManager, so it
			// keeps firing until cancelExit runs.
			System.exit(-1);
		}
	}
}
