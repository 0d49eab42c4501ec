/*
 * Dagger factory whose get() returns a new MoreInfoEvents every time it is called.
 */
package com.fenlazo.ring.commons.base.analytics;

import dagger.internal.Factory;

/**
 * Factory for the MoreInfoEvents
 */
public final class MoreInfoEvents_Factory implements Factory<MoreInfoEvents> {
    static {
        new MoreInfoEvents_Factory();
    }

    @Override
    public MoreInfoEvents get() {
        return new MoreInfoEvents();
    }


}
