package com.fenlazo.ring.commons.base.analytics;

import f.d.c_2;

/**
 * Factory for the MoreInfoEvents
 */
public final class MoreInfoEvents_Factory implements c_2<MoreInfoEvents> {
    static {
        new MoreInfoEvents_Factory();
    }

    @Override
    public MoreInfoEvents get() {
        // Builds a new instance on every call.
        return new MoreInfoEvents();
    }


}
