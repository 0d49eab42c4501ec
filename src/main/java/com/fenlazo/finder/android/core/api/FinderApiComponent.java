package com.fenlazo.finder.android.core.api;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Hands out the one finder API implementation (FinderApiFactory wraps it in its proxies).
 */
@Singleton
@Component(modules = FinderApiModule.class)
public interface FinderApiComponent {
    FinderApi get();
}
