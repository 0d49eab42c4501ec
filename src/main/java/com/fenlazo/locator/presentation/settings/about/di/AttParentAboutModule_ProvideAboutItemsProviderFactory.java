package com.fenlazo.locator.presentation.settings.about.di;

import com.fenlazo.locator.presentation.settings.about.AboutItemsProvider;

import e.p.a.e.y.x;

import f.d.Factory;

public final class AttParentAboutModule_ProvideAboutItemsProviderFactory implements Factory<AboutItemsProvider> {
	public final AttParentAboutModule module;

	public AttParentAboutModule_ProvideAboutItemsProviderFactory(AttParentAboutModule module) {
		this.module = module;
	}

	@Override
	public AboutItemsProvider get() {
		return x.a(module.provideAboutItemsProvider(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
