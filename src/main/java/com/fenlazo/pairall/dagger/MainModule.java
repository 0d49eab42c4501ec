/*
 * Holds eight host-app services that are passed in together through the constructor, and gives
 * each one back unchanged through its getter. Nothing is built, looked up or checked here. The
 * fields are final and set once, so a getter returns the same object for the module's whole life.
 */
package com.fenlazo.pairall.dagger;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.optimizely.PairingExperimentStore;
import com.fenlazo.locator.bizlogic.tos.TosService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.navigator.Navigator;
import com.fenlazo.ring.pairall.PairAllService;

/**
 * The host app's services that the pair-all feature uses, handed in by {@code PairAllProject}.
 */
public class MainModule {
    /**
     * Assigned only in the constructor. No argument is checked for null, so a null passed in is
     * stored and later returned as is by its getter.
     */
    private final ABExperimentService abExperimentService;
    private final CurrentGroupAndUserService currentGroupAndUserService;
    private final EnrollmentStateManager enrollmentStateManager;
    private final MeService meService;
    private final TosService tosService;
    private final PairAllService pairAllService;
    private final PairingExperimentStore pairingExperimentStore;
    private final Navigator navigator;

    /**
     * Copies each argument into the field of the same name, in parameter order. Callers must pass
     * the services in exactly this order.
     */
    public MainModule(ABExperimentService abExperimentService,
                      CurrentGroupAndUserService currentGroupAndUserService,
                      EnrollmentStateManager enrollmentStateManager,
                      MeService meService,
                      TosService tosService,
                      PairAllService pairAllService,
                      PairingExperimentStore pairingExperimentStore,
                      Navigator navigator) {
        this.abExperimentService = abExperimentService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.enrollmentStateManager = enrollmentStateManager;
        this.meService = meService;
        this.tosService = tosService;
        this.pairAllService = pairAllService;
        this.pairingExperimentStore = pairingExperimentStore;
        this.navigator = navigator;
    }

    /**
     * These getters only return the stored references. They start no work and may be called in any
     * order, any number of times.
     */
    public ABExperimentService getAbExperimentService() {
        return abExperimentService;
    }

    public CurrentGroupAndUserService getCurrentGroupAndUserService() {
        return currentGroupAndUserService;
    }

    public EnrollmentStateManager getEnrollmentStateManager() {
        return enrollmentStateManager;
    }

    public MeService getMeService() {
        return meService;
    }

    public TosService getTosService() {
        return tosService;
    }

    public PairAllService getPairAllService() {
        return pairAllService;
    }

    public PairingExperimentStore getPairingExperimentStore() {
        return pairingExperimentStore;
    }

    public Navigator getNavigator() {
        return navigator;
    }
}
