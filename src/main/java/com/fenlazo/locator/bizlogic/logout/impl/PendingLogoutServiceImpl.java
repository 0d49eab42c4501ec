package com.fenlazo.locator.bizlogic.logout.impl;

import com.fenlazo.locator.bizlogic.logout.PendingLogoutService;

/** A sign-out that waits to be done; no caller in the tree asks it anything yet. */
public class PendingLogoutServiceImpl implements PendingLogoutService {
}
