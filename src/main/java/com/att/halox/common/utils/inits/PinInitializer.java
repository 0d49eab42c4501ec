package com.att.halox.common.utils.inits;

/**
 * Contract for PIN storage keyed by user: validate a string, check whether a PIN exists or
 * matches, and set or create one.
 */
public interface PinInitializer {
	public boolean isStringAllowed(String str);
	public boolean doesPINExistForUserKey(String usedKey);
	public boolean doesPINMatchForUserKey(String userKey, String pin);
	public void setNewPINForUserKey(String userKey, String newPin);
	public void setupPINForNewUser(String userKey, String pin);
}
