package com.fenlazo.locator.bizlogic.upgradeconfig;

/**
 * The server's settings for app upgrades.
 */
public interface UpgradeConfigService {
}
