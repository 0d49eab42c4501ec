/*
 * Dagger factory with no dependencies that creates a new PeopleActionHandler on every get() call;
 * INSTANCE is one shared factory.
 */
package com.fenlazo.locator.presentation.people.profiledetail.navigation;

import dagger.internal.Factory;
public final class PeopleActionHandler_Factory implements Factory<PeopleActionHandler> {
    public static final PeopleActionHandler_Factory INSTANCE = new PeopleActionHandler_Factory();

    @Override
    public PeopleActionHandler get() {
        return new PeopleActionHandler();
    }
}
