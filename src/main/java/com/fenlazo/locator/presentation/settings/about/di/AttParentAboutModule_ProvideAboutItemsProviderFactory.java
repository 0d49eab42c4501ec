/*
 * Adapts the module's provideAboutItemsProvider() method into a Factory: each get() calls that
 * method on the stored module and throws if it returns null.
 */
package com.fenlazo.locator.presentation.settings.about.di;

import com.fenlazo.locator.presentation.settings.about.AboutItemsProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class AttParentAboutModule_ProvideAboutItemsProviderFactory implements Factory<AboutItemsProvider> {
	public final AttParentAboutModule module;

	public AttParentAboutModule_ProvideAboutItemsProviderFactory(AttParentAboutModule module) {
		this.module = module;
	}

	@Override
	public AboutItemsProvider get() {
		return Preconditions.checkNotNullFromProvides(module.provideAboutItemsProvider());
	}
}
