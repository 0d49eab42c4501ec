package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.me.MeService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Like the geofence creator factory, both providers are passed through DoubleCheck.lazy rather than resolved
 * with get(), so no service instance is fetched here.
 */
public final class ReportDeviceParametersJobCreator_Factory implements Factory<ReportDeviceParametersJobCreator> {
    public final Provider<MeService> meServiceProvider;
    public final Provider<MultiDeviceService> multiDeviceServiceProvider;

    public ReportDeviceParametersJobCreator_Factory(Provider<MeService> meServiceProvider, Provider<MultiDeviceService> multiDeviceServiceProvider) {
        this.meServiceProvider = meServiceProvider;
        this.multiDeviceServiceProvider = multiDeviceServiceProvider;
    }

    @Override
    public ReportDeviceParametersJobCreator get() {
        // Arguments follow the creator's constructor order: me service, then multi-device service.
        return new ReportDeviceParametersJobCreator(DoubleCheck.lazy(this.meServiceProvider), DoubleCheck.lazy(this.multiDeviceServiceProvider));
    }
}
