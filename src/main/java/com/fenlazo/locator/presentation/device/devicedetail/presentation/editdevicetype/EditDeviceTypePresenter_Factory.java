/*
 * Creates an EditDeviceTypePresenter on each get call by pulling one FeaturesService and one
 * LogicalDeviceUiHelper from the providers given at construction. Nothing is cached here, so
 * whether presenters share those services depends only on what the providers return.
 */
package com.fenlazo.locator.presentation.device.devicedetail.presentation.editdevicetype;

import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDeviceTypePresenter_Factory implements Factory<EditDeviceTypePresenter> {
    public final Provider<FeaturesService> featuresServiceProvider;

    public final Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider;

    public EditDeviceTypePresenter_Factory(final Provider<FeaturesService> featuresServiceProvider, 
            final Provider<LogicalDeviceUiHelper> logicalDeviceUiHelperProvider) {
                this.featuresServiceProvider = featuresServiceProvider;
                this.logicalDeviceUiHelperProvider = logicalDeviceUiHelperProvider;
    }

    @Override
    public EditDeviceTypePresenter get() {
        // The providers are read in constructor-parameter order, FeaturesService first.
        return new EditDeviceTypePresenter(this.featuresServiceProvider.get(), this.logicalDeviceUiHelperProvider.get());
    }
}
