/*
 * Asks MainModule for the enrollment state manager on each get call and rejects a null result.
 */
package com.fenlazo.cni.activity.dagger;

import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MainModule_ProvideEnrollmentStateManagerFactory implements Factory<EnrollmentStateManager> {
    public final MainModule module;

    public MainModule_ProvideEnrollmentStateManagerFactory(MainModule module2) {
        this.module = module2;
    }

    @Override
    public EnrollmentStateManager get() {
        EnrollmentStateManager provideEnrollmentStateManager = this.module.provideEnrollmentStateManager();
        // A null here means the project was initialized without an enrollment state manager;
        // checkNotNull then throws NullPointerException with this message.
        Preconditions.checkNotNull(provideEnrollmentStateManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideEnrollmentStateManager;
    }
}
