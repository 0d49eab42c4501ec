/*
 * Holds the upgrade config data manager, a resource provider and an app name, as injected. No
 * method here uses them.
 */
package com.fenlazo.locator.bizlogic.upgradeconfig;

import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.data.manager.UpgradeConfigDataManager;

import javax.inject.Inject;

/**
 * The app's upgrade configuration, through its data manager, for the app of this name.
 */
public class UpgradeConfigServiceImpl implements UpgradeConfigService {

    public final UpgradeConfigDataManager upgradeConfigDataManager;
    public final ResourceProvider resourceProvider;
    /**
     * The name is injected as an unqualified String, so the object graph can hold only one plain
     * String binding for it to resolve.
     */
    public final String appName;

    @Inject
    public UpgradeConfigServiceImpl(UpgradeConfigDataManager upgradeConfigDataManager, ResourceProvider resourceProvider, String appName) {
        this.upgradeConfigDataManager = upgradeConfigDataManager;
        this.resourceProvider = resourceProvider;
        this.appName = appName;
    }
}
