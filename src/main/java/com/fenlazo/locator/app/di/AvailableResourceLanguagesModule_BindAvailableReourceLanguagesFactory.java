/*
 * Supplies AvailableResourceLanguages to Dagger by calling the module's bind method on every get
 * call, with no caching between calls.
 */
package com.fenlazo.locator.app.di;

import com.fenlazo.locator.presentation.util.AvailableResourceLanguages;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AvailableResourceLanguagesModule_BindAvailableReourceLanguagesFactory implements Factory<AvailableResourceLanguages> {
    public final AvailableResourceLanguagesModule module;

    public AvailableResourceLanguagesModule_BindAvailableReourceLanguagesFactory(AvailableResourceLanguagesModule module) {
        this.module = module;
    }

    @Override
    public AvailableResourceLanguages get() {
        AvailableResourceLanguages languages = module.bindAvailableReourceLanguages();
        // A null from the module method becomes a NullPointerException here, so consumers never
        // receive a null value.
        Preconditions.checkNotNullFromProvides(languages);
        return languages;
    }
}
