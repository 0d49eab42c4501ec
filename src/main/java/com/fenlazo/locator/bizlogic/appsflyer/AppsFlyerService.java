package com.fenlazo.locator.bizlogic.appsflyer;

/**
 * The app's install attribution.
 */
public interface AppsFlyerService {
}
