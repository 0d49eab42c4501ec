/*
 * Builds MoreInfoPresenter instances from a title and link. The Builder collects both values, and
 * build() checks that the title is set before fixing both into an injector. Each createPresenter
 * call makes a new presenter with a new MoreInfoEvents.
 */
package com.fenlazo.ring.commons.base.moreinfo;

import com.fenlazo.ring.commons.base.analytics.MoreInfoEvents;

import dagger.internal.Preconditions;

/**
 * Injector for the More Info presenter
 */
public final class DaggerInjector implements Injector {

    public final String title;
    public final String link;

    private DaggerInjector(String title, String link) {
        this.title = title;
        this.link = link;
    }

    @Override
    public MoreInfoPresenter createPresenter() {
        return new MoreInfoPresenter(this.title, this.link, new MoreInfoEvents());
    }

    public static final class Builder implements Injector.Builder {
        public String title;
        public String link;

        @Override
        public DaggerInjector.Builder setLink(String link) {
            this.link = link;
            return this;
        }

        @Override
        public DaggerInjector.Builder setTitle(String title) {
            // A null title is rejected here, but setLink accepts null, so link may be null in
            // createPresenter.
            if (title == null) {
                throw new NullPointerException();
            }
            this.title = title;
            return this;
        }

        @Override
        public Injector build() {
            // Throws if setTitle was never called.
            Preconditions.checkBuilderRequirement(this.title, String.class);
            return new DaggerInjector(this.title, this.link);
        }
    }
}
