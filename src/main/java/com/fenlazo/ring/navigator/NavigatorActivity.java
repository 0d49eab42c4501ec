package com.fenlazo.ring.navigator;

import com.bluelinelabs.conductor.Router;

/**
 * An activity whose screens are controllers on a Conductor router, where the action handlers
 * push them.
 */
public interface NavigatorActivity {
    Router getRouter();
}
