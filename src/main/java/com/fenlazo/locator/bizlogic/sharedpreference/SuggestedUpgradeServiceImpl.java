package com.fenlazo.locator.bizlogic.sharedpreference;

/** Whether an upgrade is suggested; no caller in the tree asks it anything yet. */
public class SuggestedUpgradeServiceImpl implements SuggestedUpgradeService {
}
