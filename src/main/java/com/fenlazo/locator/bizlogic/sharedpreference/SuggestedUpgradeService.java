package com.fenlazo.locator.bizlogic.sharedpreference;

/**
 * The app upgrade that the user is asked to make.
 */
public interface SuggestedUpgradeService {
}
