/*
 * Supplies Dagger with AttParentalPortalPresenter instances, building a new presenter with no
 * arguments on each get call.
 */
package com.fenlazo.locator.presentation.settings.myusage;

import dagger.internal.Factory;

public final class AttParentalPortalPresenter_Factory implements Factory<AttParentalPortalPresenter> {

    static {
        new AttParentalPortalPresenter_Factory();
    }

    @Override
    public AttParentalPortalPresenter get() {
        return new AttParentalPortalPresenter();
    }
}
