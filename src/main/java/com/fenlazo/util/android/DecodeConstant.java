/*
 * Turns raw battery plugged, health and status integers into readable names, using literal codes
 * rather than BatteryManager constants. Any code not listed becomes UNKNOWN followed by the
 * number; for example, 9 gives UNKNOWN9.
 */
package com.fenlazo.util.android;

public class DecodeConstant {


	public static String battery_plugged(int value){
		String ret ;
		switch(value) {
		case 1: ret = "AC"; break;
		case 2: ret = "USB";break;
		case 0: ret = "BATTERY"; break;
		default: 
			ret= "UNKNOWN"+value;
			break;
		}
		return ret;
	}

	public static String battery_health(int value){
		String ret ;
		switch (value) {

		case 3: ret = "OVERHEAT"; break;
		case 4: ret = "DEAD"; break;
		case 2: ret = "GOOD"; break;
		case 5: ret = "OVER_VOLTAGE"; break;
		case 6: ret = "UNSPECIFIED_FAILURE"; break;
		// Code 1 and an unlisted code both start with UNKNOWN, but only the unlisted code has its
		// number appended.
		case 1: ret = "UNKNOWN"; break;
		default: 
			ret= "UNKNOWN"+value;
			break;
		}
		return ret;
	}

	public static String battery_status(int value){
		String ret ;
		switch (value) {
		case 1: ret = "UNKNOWN";break;
		case 4: ret = "NOT_CHARGING";break;
		case 2: ret = "CHARGING";break;
		case 3: ret = "DISCHARGING";break;
		case 5: ret = "FULL";break;
		default: ret= "UNKNOWN"+value;break;
		}
		return ret;
	}
}
