/*
 * Dagger factory that supplies a String by calling getUserId on the add-family module it holds,
 * once per get call.
 */
package com.fenlazo.locator.presentation.addfamily;

import dagger.internal.Factory;
public final class AddFamilyModule_GetUserIdFactory implements Factory<String> {
    public final AddFamilyModule module;

    public AddFamilyModule_GetUserIdFactory(AddFamilyModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return module.getUserId();
    }
}
