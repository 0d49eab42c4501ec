/*
 * Adapts TimezoneModule's selected-timezone-index method into a Provider<String>, calling the
 * module again on every get() without caching; callers such as DoubleCheck.lazy add the caching.
 */
package com.fenlazo.locator.presentation.settings.account.timezone.di;

import dagger.internal.Factory;

public final class TimezoneModule_ProvideSelectedTimezoneIndexFactory implements Factory<String> {
    public final TimezoneModule module;

    public TimezoneModule_ProvideSelectedTimezoneIndexFactory(TimezoneModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public String get() {
        return this.module.provideSelectedTimezoneIndex();
    }
}
