/*
 * Dagger factory that supplies the category name. Unlike the other string factories, it returns
 * the value unchecked, so null passes through.
 */
package com.fenlazo.cni.contentfiltering;

import dagger.internal.Factory;

public final class AppControlsConductorModule_ProvidesCategoryNameFactory
        implements Factory<String> {
    public final AppControlsConductorModule module;

    public AppControlsConductorModule_ProvidesCategoryNameFactory(
            AppControlsConductorModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        String provided = module.getCategoryName();
        return provided;
    }
}
