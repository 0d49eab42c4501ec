package com.fenlazo.util.android;

/**
 * This abstract class pulls together some hidden constants used by this library from
 * Android, to provide greater type safety and minimize the opportunity
 * to introduce errors.  Consider this critical risk/risk reduction
 * infrastructure since we get very late discovery of whether we've changed
 * these values, and they contain great potential for waste of time. 
 */

public abstract class Constants {

	/**
	 * Nested class that defines HTC's android extensions.
	 * This includes alternate action names.
	 */
	public abstract static class HTC {
		/**
		 * HTC devices send either the old or the new quickboot action names, so receivers should
		 * listen for both of each pair.
		 */
		public static final String QUICKBOOT_POWEROFF_OLD = "android.intent.action.QUICKBOOT_POWEROFF";
		public static final String QUICKBOOT_POWEROFF = "com.htc.intent.action.QUICKBOOT_POWEROFF";

		public static final String QUICKBOOT_POWERON_OLD = "android.intent.action.QUICKBOOT_POWERON";
		public static final String QUICKBOOT_POWERON = "com.htc.intent.action.QUICKBOOT_POWERON";
	}

	/**
	 * The dispatch of an incoming SMS
	 */
	public static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";

	/**
	 * The dispatch of an incoming data SMS
	 */
	public static final String DATA_SMS_RECEIVED = "android.intent.action.DATA_SMS_RECEIVED";

	/**
	 * This action can not actually be used to observe a package being restarted, Android
	 * signalling permissions prevent that.
	 */
	public static final String QUERY_PACKAGE_RESTART = "android.intent.action.QUERY_PACKAGE_RESTART";
}
