package com.fenlazo.locator.bizlogic.appsflyer;


/** The install attribution of a build that has none. */
public class NoOpAppsFlyerServiceImpl implements AppsFlyerService {
}
