/*
 * Dagger factory that builds a MoreInfoPresenter from three providers. Each get() asks every
 * provider again, so whether the title, link and events are shared between presenters depends on
 * those providers.
 */
package com.fenlazo.ring.commons.base.moreinfo;

import com.fenlazo.ring.commons.base.analytics.MoreInfoEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the MoreInfoPresenter
 */
public final class MoreInfoPresenter_Factory implements Factory<MoreInfoPresenter> {
    public final Provider<String> titleProvider;
    public final Provider<String> linkProvider;
    public final Provider<MoreInfoEvents> eventsProvider;

    public MoreInfoPresenter_Factory(Provider<String> titleProvider,
            Provider<String> linkProvider,
            Provider<MoreInfoEvents> eventsProvider) {
        this.titleProvider = titleProvider;
        this.linkProvider = linkProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public MoreInfoPresenter get() {
        // The providers are read in argument order: title, then link, then events.
        return new MoreInfoPresenter(titleProvider.get(),
                                     linkProvider.get(),
                                     eventsProvider.get());
    }

}
