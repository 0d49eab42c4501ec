/*
 * Builds a SafePathAndroidDatabaseManager for Dagger by taking a SafePathAndroidDatabase from the
 * injected provider and passing it to the manager's constructor.
 */
package com.dallenia.safepath.family.core.data.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafePathAndroidDatabaseManager_Factory implements Factory {
    /**
     * This is a raw Provider, and get() casts its result, so a provider that yields another type
     * fails with ClassCastException when get() is called.
     */
    private final Provider databaseProvider;

    public SafePathAndroidDatabaseManager_Factory(Provider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static SafePathAndroidDatabaseManager_Factory create(Provider databaseProvider) {
        return new SafePathAndroidDatabaseManager_Factory(databaseProvider);
    }

    public static SafePathAndroidDatabaseManager newInstance(SafePathAndroidDatabase safePathAndroidDatabase) {
        return new SafePathAndroidDatabaseManager(safePathAndroidDatabase);
    }

    @Override
    public SafePathAndroidDatabaseManager get() {
        // Each call asks the provider again and builds a new manager, so nothing is cached here.
        return newInstance((SafePathAndroidDatabase) this.databaseProvider.get());
    }
}
