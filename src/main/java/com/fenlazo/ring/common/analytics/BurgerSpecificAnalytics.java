package com.fenlazo.ring.common.analytics;

import android.app.Application;

/** The analytics that only the Burger event channel takes; the application starts it once. */
public interface BurgerSpecificAnalytics {

    void initialize(Application application);
}
