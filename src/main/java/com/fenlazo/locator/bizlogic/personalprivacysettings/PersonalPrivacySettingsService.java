package com.fenlazo.locator.bizlogic.personalprivacysettings;

/**
 * The user's personal privacy settings.
 */
public interface PersonalPrivacySettingsService {
}
