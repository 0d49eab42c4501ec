/*
 * Dagger factory that supplies a String by calling getSource on the add-family module it holds,
 * once per get call.
 */
package com.fenlazo.locator.presentation.addfamily;

import dagger.internal.Factory;
public final class AddFamilyModule_GetSourceFactory implements Factory<String> {
    public final AddFamilyModule module;

    public AddFamilyModule_GetSourceFactory(AddFamilyModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return module.getSource();
    }
}
