/*
 * Supplies a new HowToFixScreenPresenter on every get call; the presenter has no constructor
 * arguments.
 */
package com.fenlazo.locator.presentation.howtofix;

import dagger.internal.Factory;

public final class HowToFixScreenPresenter_Factory implements Factory<HowToFixScreenPresenter> {
    static {
        new HowToFixScreenPresenter_Factory();
    }

    @Override
    public HowToFixScreenPresenter get() {
        return new HowToFixScreenPresenter();
    }
}
