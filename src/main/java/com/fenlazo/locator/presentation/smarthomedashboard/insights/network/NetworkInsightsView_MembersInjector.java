/*
 * Holds two providers and, on each injectMembers call, pulls one value from each into the view's
 * public fields; nothing is cached between calls.
 */
package com.fenlazo.locator.presentation.smarthomedashboard.insights.network;

import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.util.DataFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the view's resource provider and data formatter. The Dagger injector sets the same fields
 * itself.
 */
public final class NetworkInsightsView_MembersInjector implements MembersInjector<NetworkInsightsView> {
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<DataFormatter> dataFormatterProvider;

    public NetworkInsightsView_MembersInjector(Provider<ResourceProvider> provider, Provider<DataFormatter> provider2) {
        this.resourceProviderProvider = provider;
        this.dataFormatterProvider = provider2;
    }

    @Override
    public void injectMembers(NetworkInsightsView instance) {
        // The two fields are filled independently: the formatter comes from its own provider, not
        // from the value assigned on this line.
        instance.resourceProvider = resourceProviderProvider.get();
        instance.dataFormatter = dataFormatterProvider.get();
    }
}
