/*
 * Holds one process-wide PairAllProject whose Dagger component is built from services the caller
 * supplies. The caller fills a Builder through its setters and calls build, which runs initialize
 * on the shared instance. initialize hands eight services to a MainModule and the action to a
 * NavigatorActionsModule, builds the component, and only then marks the instance initialized.
 * getInstance refuses to return the instance until that has happened, so build must run before any
 * getInstance call.
 */
package com.fenlazo.pairall;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.optimizely.PairingExperimentStore;
import com.fenlazo.locator.bizlogic.tos.TosService;
import com.fenlazo.pairall.dagger.DaggerPairAllComponent;
import com.fenlazo.pairall.dagger.MainModule;
import com.fenlazo.pairall.dagger.NavigatorActionsModule;
import com.fenlazo.pairall.dagger.PairAllComponent;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.ring.navigator.Navigator;
import com.fenlazo.ring.pairall.PairAllService;

public class PairAllProject {

    /**
     * Created eagerly at class load; build and getInstance both return this same object and never
     * a new one.
     */
    public static final PairAllProject instance = new PairAllProject();
    public PairAllComponent pairAllComponent;

    public boolean initialized;

    /**
     * Each setter stores its value and returns the Builder for chaining; a service left unset is
     * passed on as null, and nothing in this class checks for it.
     */
    public static class Builder {
        public ABExperimentService abExperimentService;
        public MeService meService;
        public TosService tosService;
        public PairAllService pairAllService;
        public PairingExperimentStore pairingExperimentStore;
        public Navigator navigator;
        public Action<?> action;
        public CurrentGroupAndUserService groupAndUserService;
        public EnrollmentStateManager enrollmentStateManager;

        /**
         * Each call re-runs initialize on the shared instance, so calling build twice replaces the
         * earlier component with one built from this Builder's current fields.
         */
        public PairAllProject build () {
            // The argument order must match initialize's parameters, which differ from the field
            // order above: the group and enrollment services come second and third.
            instance.initialize(abExperimentService,
                                groupAndUserService,
                                enrollmentStateManager,
                                meService,
                                tosService,
                                pairAllService,
                                pairingExperimentStore,
                                navigator,
                                action);
            return instance;
        }

        public Builder setAbExperimentService(ABExperimentService abExperimentService) {
            this.abExperimentService = abExperimentService;
            return this;
        }

        public Builder setMeService(MeService meService) {
            this.meService = meService;
            return this;
        }

        public Builder setTosService(TosService tosService) {
            this.tosService = tosService;
            return this;
        }

        public Builder setPairAllService(PairAllService pairAllService) {
            this.pairAllService = pairAllService;
            return this;
        }

        public Builder setPairingExperimentStore(PairingExperimentStore pairingExperimentStore) {
            this.pairingExperimentStore = pairingExperimentStore;
            return this;
        }

        public Builder setNavigator(Navigator navigator) {
            this.navigator = navigator;
            return this;
        }

        public Builder setAction(Action<?> action) {
            this.action = action;
            return this;
        }

        public Builder setGroupAndUserService(CurrentGroupAndUserService groupAndUserService) {
            this.groupAndUserService = groupAndUserService;
            return this;
        }

        public Builder setEnrollmentStateManager(EnrollmentStateManager enrollmentStateManager) {
            this.enrollmentStateManager = enrollmentStateManager;
            return this;
        }
    }

    /**
     * Example: calling getInstance before any Builder.build throws IllegalStateException; after
     * build it returns the same object that build returned.
     */
    public static synchronized PairAllProject getInstance() {
        if (!instance.initialized) {
            throw new IllegalStateException("Need to run builder and configure service before getting instance");
        }
        return instance;
    }

    public final void initialize(ABExperimentService abExperimentService,
                                 CurrentGroupAndUserService groupAndUserService,
                                 EnrollmentStateManager enrollmentStateManager,
                                 MeService meService,
                                 TosService tosService,
                                 PairAllService pairAllService,
                                 PairingExperimentStore pairingExperimentStore,
                                 Navigator navigator,
                                 Action<?> action) {
        Log.log("Initialized PairAllComponent Service");

        // The eight services go into MainModule and the action alone into NavigatorActionsModule.
        // Both modules are non-null here, so the component builder's checks pass even when
        // individual services are null; the factories' null checks run only when a service is
        // first requested from the component.
        this.pairAllComponent = new DaggerPairAllComponent.Builder()
                                                      .setMainModule(new MainModule(abExperimentService,
                                                                                    groupAndUserService,
                                                                                    enrollmentStateManager,
                                                                                    meService,
                                                                                    tosService,
                                                                                    pairAllService,
                                                                                    pairingExperimentStore,
                                                                                    navigator))
                                                      .setNavigatorActionsModule(new NavigatorActionsModule(action))
                                                      .build();

        // Set last, so an exception while building the component leaves the instance uninitialized
        // and getInstance keeps throwing.
        initialized = true;
    }

    /**
     * Returns null if initialize never ran, because this getter skips the initialized check that
     * getInstance applies.
     */
    public PairAllComponent getPairAllComponent() {
        return pairAllComponent;
    }

}
