/*
 * Builds a MockTGuardService for Dagger from a dev API and a stage API, each drawn from its own
 * provider.
 */
package com.fenlazo.signin.att.mocktguard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockTGuardService_Factory implements Factory<MockTGuardService> {
    public final Provider<DevTGuardApi> devTGuardApiProvider;
    public final Provider<StageTGuardApi> stageTGuardApiProvider;

    public MockTGuardService_Factory(Provider<DevTGuardApi> devTGuardApiProvider, Provider<StageTGuardApi> stageTGuardApiProvider) {
        this.devTGuardApiProvider = devTGuardApiProvider;
        this.stageTGuardApiProvider = stageTGuardApiProvider;
    }

    @Override
    public MockTGuardService get() {
        // Both providers are asked on every call, dev first, and a new service is constructed each
        // time, so get never hands back a stored instance.
        return new MockTGuardService(this.devTGuardApiProvider.get(), this.stageTGuardApiProvider.get());
    }
}
