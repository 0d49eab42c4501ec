package com.fenlazo.locator.presentation.smarthomedashboard.insights.network;

import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.util.DataFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The constructor keeps neither provider, so this class injects nothing into NetworkInsightsView;
 * the Dagger injector sets those fields itself.
 */
public final class NetworkInsightsView_MembersInjector implements MembersInjector<NetworkInsightsView> {
    public NetworkInsightsView_MembersInjector(Provider<ResourceProvider> provider, Provider<DataFormatter> provider2) {
    }
}
