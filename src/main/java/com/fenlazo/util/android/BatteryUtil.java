/*
 * Formats the extras of an ACTION_BATTERY_CHANGED intent into one space-separated line of
 * name=value fields for logging. getBatteryStats checks the intent, then calls one append helper
 * per field in a fixed order. Each helper writes its label, then either the value or ??? when the
 * extra is absent. Status, plugged and health codes pass through further switch helpers. These map
 * BatteryManager constants to names, and for an unlisted code they log a warning and write a name
 * ending in the raw number.
 */
package com.fenlazo.util.android;

import android.Manifest;
import android.content.Intent;
import android.os.BatteryManager;
import android.support.annotation.RequiresPermission;

import com.fenlazo.util.debug.Log;
import com.fenlazo.util.debug.Test;

/**
 * Provides utility methods for battery related functionality.
 * Most of these are mainly for debugging.
 */
public class BatteryUtil {

	/**
	 * Maps a status code to its constant name; an unlisted code such as 7 becomes
	 * UNKNOWN_BATTERY_STATUS_7 and is logged.
	 */
	private static void appendBatteryStatus(StringBuilder sb, int status) {
        switch(status) {
	        case BatteryManager.BATTERY_STATUS_CHARGING:
	            sb.append("CHARGING");
	            break;
	        case BatteryManager.BATTERY_STATUS_DISCHARGING:
	            sb.append("DISCHARGING");
	            break;
	        case BatteryManager.BATTERY_STATUS_FULL:
	            sb.append("FULL");
	            break;
	        case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
	            sb.append("NOT_CHARGING");
	            break;
	        case BatteryManager.BATTERY_STATUS_UNKNOWN:
	            sb.append("UNKNOWN");
	            break;
	        default:
	        	Log.w("Unknown battery status: " + status);
	        	sb.append("UNKNOWN_BATTERY_STATUS_" + status);
	            break;
        }
	}
	
	/**
	 * Zero has no BatteryManager constant here and is written as BATTERY. Any value other than AC,
	 * USB or 0 goes to default; for example, 4 becomes UNKNOWN_BATTERY_PLUGGED_4.
	 */
	private static void appendBatteryPlugged(StringBuilder sb, int plugged) {
        switch(plugged) {
	        case BatteryManager.BATTERY_PLUGGED_AC:
	        	sb.append("AC");
	            break;
	        case BatteryManager.BATTERY_PLUGGED_USB:
	        	sb.append("USB");
	            break;
	        case 0:
	            // Not plugged
	        	sb.append("BATTERY");
	            break;
	        default:
	        	Log.w("Unknown battery plugged: " + plugged);
	        	sb.append("UNKNOWN_BATTERY_PLUGGED_" + plugged);
	            break;
        }
	}
	
	/**
	 * Same mapping pattern as the status helper, with its own UNKNOWN_BATTERY_HEALTH_ prefix for
	 * unlisted codes.
	 */
	private static void appendBatteryHealth(StringBuilder sb, int health) {
        switch(health) {
	        case BatteryManager.BATTERY_HEALTH_DEAD:
	            sb.append("DEAD");
	            break;
	        case BatteryManager.BATTERY_HEALTH_GOOD:
	            sb.append("GOOD");
	            break;
	        case BatteryManager.BATTERY_HEALTH_OVERHEAT:
	        	sb.append("OVERHEAT");
	        	break;
	        case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
	        	sb.append("OVER_VOLTAGE");
	        	break;
	        case BatteryManager.BATTERY_HEALTH_UNKNOWN:
	        	sb.append("UNKNOWN");
	        	break;
	        case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
	        	sb.append("UNSPECIFIED_FAILURE");
	        	break;
            default:
            	Log.w("Unknown battery health: " + health);
	        	sb.append("UNKNOWN_BATTERY_HEALTH_" + health);
	            break;
        }
	}
	
	/**
	 * The hasExtra checks keep the -1 defaults from ever being printed. For example, a missing
	 * level with a scale of 100 gives level/scale=???/100.
	 */
	private static void appendLevelAndScale(StringBuilder sb, Intent intent) {
		sb.append("level/scale=");
        if (intent.hasExtra(BatteryManager.EXTRA_LEVEL)) {
	        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
	        sb.append(level);
	    } else {
	    	sb.append("???");        	
	    }
        sb.append("/");
        if (intent.hasExtra(BatteryManager.EXTRA_SCALE)) {
	        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
	        sb.append(scale);
	    } else {
	    	sb.append("???");        	
	    }
	}
	
	/**
	 * Voltage is printed as the raw integer from the intent, with no unit conversion.
	 */
	private static void appendVoltage(StringBuilder sb, Intent intent) {
		sb.append("voltage=");
        if (intent.hasExtra(BatteryManager.EXTRA_VOLTAGE)) {
	        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
	        sb.append(voltage);
	    } else {
	    	sb.append("???");        	
	    }
	}
	
	/**
	 * Temperature is likewise printed as the raw integer, without scaling.
	 */
	private static void appendTemperature(StringBuilder sb, Intent intent) {
		sb.append("temperature=");
        if (intent.hasExtra(BatteryManager.EXTRA_TEMPERATURE)) {
	        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
	        sb.append(temperature);
	    } else {
	    	sb.append("???");        	
	    }
	}
	
	/**
	 * The -1 default cannot reach appendBatteryStatus because the extra is checked for first.
	 */
	private static void appendStatus(StringBuilder sb, Intent intent) {
		sb.append("status=");
        if (intent.hasExtra(BatteryManager.EXTRA_STATUS)) {
	        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
	        appendBatteryStatus(sb, status);
	    } else {
	    	sb.append("???");        	
	    }
	}
	
	private static void appendPlugged(StringBuilder sb, Intent intent) {
		sb.append("plugged=");
        if (intent.hasExtra(BatteryManager.EXTRA_PLUGGED)) {
	        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
	        appendBatteryPlugged(sb, plugged);
	    } else {
	    	sb.append("???");        	
	    }
	}
	
	private static void appendHealth(StringBuilder sb, Intent intent) {
		sb.append("health=");
        if (intent.hasExtra(BatteryManager.EXTRA_HEALTH)) {
	        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
	        appendBatteryHealth(sb, health);
	    } else {
	    	sb.append("???");        	
	    }
	}
	
	/**
	 * If the extra is present but holds null, getStringExtra yields null and StringBuilder appends
	 * the text null.
	 */
	private static void appendTechnology(StringBuilder sb, Intent intent) {
		sb.append("technology=");
        if (intent.hasExtra(BatteryManager.EXTRA_TECHNOLOGY)) {
	        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
	        sb.append(technology);
	    } else {
	    	sb.append("???");        	
	    }
	}
	
	private static void appendPresent(StringBuilder sb, Intent intent) {
		sb.append("present=");
        if (intent.hasExtra(BatteryManager.EXTRA_PRESENT)) {
	        boolean present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
	        sb.append(present);
	    } else {
	    	sb.append("???");        	
	    }
	}
	
	/**
	 * Reads interesting battery stats settings from an intent created to notify of battery changes via the ACTION_BATTERY_CHANGED intent.
	 * @return A String consisting of the interesting battery stats in this format
	 * level/scale voltage temperature status plugged health technology present
	 */
	@RequiresPermission(Manifest.permission.GET_ACCOUNTS)
	public static String getBatteryStats(Intent batteryStatus) {
		// The precondition checked here is that the intent is non-null and carries
		// ACTION_BATTERY_CHANGED; every helper below dereferences the intent.
		Test.avouch(batteryStatus != null && Intent.ACTION_BATTERY_CHANGED.equals(batteryStatus.getAction()), "Can only get battery stats from an Intnet ACTION_BATTERY_CHANGED)");
		StringBuilder sb = new StringBuilder();

		// Fields are appended in a fixed order, separated by single spaces, for example:
		// level/scale=85/100 voltage=4100 temperature=250 status=CHARGING plugged=USB health=GOOD
		// technology=Li-ion present=true.
		appendLevelAndScale(sb, batteryStatus);
        sb.append(" ");
        appendVoltage(sb, batteryStatus);
        sb.append(" ");
        appendTemperature(sb, batteryStatus);
        sb.append(" ");
        appendStatus(sb, batteryStatus);
        sb.append(" ");
        appendPlugged(sb, batteryStatus);
        sb.append(" ");
        appendHealth(sb, batteryStatus);
        sb.append(" ");
        appendTechnology(sb, batteryStatus);
        sb.append(" ");
        appendPresent(sb, batteryStatus);
        
        return sb.toString();
	}
}
