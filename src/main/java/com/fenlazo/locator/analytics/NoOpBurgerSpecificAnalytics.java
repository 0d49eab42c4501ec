package com.fenlazo.locator.analytics;

import android.app.Application;

import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics;

/** The Burger analytics of a build that sends none: starting it does nothing. */
public class NoOpBurgerSpecificAnalytics implements BurgerSpecificAnalytics {

    @Override
    public void initialize(Application application) {
    }
}
