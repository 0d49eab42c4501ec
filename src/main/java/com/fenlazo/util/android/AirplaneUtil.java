/*
 * Reads and changes the device airplane-mode setting. getAirplaneMode reads the setting through
 * Settings.System as an integer, where 1 means on. setAirplaneMode writes it through
 * Settings.Global from API 17 on, or through Settings.System before that, and then broadcasts
 * ACTION_AIRPLANE_MODE_CHANGED with the new state.
 */
package com.fenlazo.util.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

public class AirplaneUtil {
	public static final String AIRPLANE_MODE_STATE = "state";
    @SuppressLint("NewApi")
	public static final String ON = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) ? Settings.Global.AIRPLANE_MODE_ON : Settings.System.AIRPLANE_MODE_ON;

	public static boolean getAirplaneMode(Context context) {
        return Settings.System.getInt(context.getContentResolver(), ON, 0) == 1;
    }
	 	 
	@SuppressLint("NewApi")
	public static void setAirplaneMode(Context context, boolean bool) {
		// Nothing is written or broadcast when the requested state already matches the current
		// one, so such a call has no effect.
		if(bool != getAirplaneMode(context)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				Settings.Global.putInt(context.getContentResolver(), ON, bool ? 1 : 0);
			} else {
				Settings.System.putInt(context.getContentResolver(), ON, bool ? 1 : 0);
			}
			Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
			intent.putExtra(AIRPLANE_MODE_STATE, bool);
			context.sendBroadcast(intent);
		}
	}
}
