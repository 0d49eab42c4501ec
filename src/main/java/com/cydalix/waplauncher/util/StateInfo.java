/*
 * Gives each screen state a fixed integer code from 0 to 3, read through getValue.
 */
package com.cydalix.waplauncher.util;

public interface StateInfo {
	public static enum Screen {
		FAMILY_BAR_SCREEN(0),
		NOTIFICATION(1),
		FINISH(2),
		TIMEOUT(3);
		
		int mValue;
		Screen(int value) {
			mValue = value;
		}
		
		public int getValue() {
			return mValue;
		}
	}
}
