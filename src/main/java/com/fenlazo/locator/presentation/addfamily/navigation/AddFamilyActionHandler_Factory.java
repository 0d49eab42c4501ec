/*
 * Supplies AddFamilyActionHandler instances through one shared factory instance whose get builds a
 * new handler on every call.
 */
package com.fenlazo.locator.presentation.addfamily.navigation;

import dagger.internal.Factory;

public final class AddFamilyActionHandler_Factory implements Factory<AddFamilyActionHandler> {
    public static final AddFamilyActionHandler_Factory INSTANCE = new AddFamilyActionHandler_Factory();

    @Override
    public AddFamilyActionHandler get() {
        return new AddFamilyActionHandler();
    }
}
