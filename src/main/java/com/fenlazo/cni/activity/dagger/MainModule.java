/*
 * Supplies the enrollment state manager and DNS activity service by reading them from the shared
 * WebAppUsageActivityProject. They are only reachable after that project is initialized; before
 * that, getInstance throws IllegalStateException.
 */
package com.fenlazo.cni.activity.dagger;

import com.fenlazo.cni.activity.WebAppUsageActivityProject;
import com.fenlazo.cni.activity.services.DnsActivityService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import javax.inject.Singleton;

public class MainModule {
    @Singleton
    public EnrollmentStateManager provideEnrollmentStateManager() {
        return WebAppUsageActivityProject.getInstance().getEnrollmentStateManager();
    }

    @Singleton
    public DnsActivityService provideDnsActivityService() {
        return WebAppUsageActivityProject.getInstance().getDnsWebAppActivityService();
    }
}
