package com.fenlazo.locator.bizlogic.pcb.impl;

import com.fenlazo.locator.bizlogic.pcb.ProhibitedCountriesBlockService;

import javax.inject.Inject;

/**
 * Whether the app is blocked in the country it runs in, over the prohibited countries data manager.
 */
public class ProhibitedCountriesBlockServiceImpl implements ProhibitedCountriesBlockService {

    public final ProhibitedCountriesBlockDataManagerImpl dataManager;

    @Inject
    public ProhibitedCountriesBlockServiceImpl(ProhibitedCountriesBlockDataManagerImpl dataManager) {
        this.dataManager = dataManager;
    }
}
