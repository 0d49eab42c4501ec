/*
 * Dagger factory that returns the Gson built by GsonModule.providesGson on each get call and
 * throws at once if that method returns null.
 */
package com.fenlazo.locator.data.json;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class GsonModule_ProvidesGsonFactory implements Factory<Gson> {

    public final GsonModule gsonModule;

    public GsonModule_ProvidesGsonFactory(GsonModule gsonModule) {
        this.gsonModule = gsonModule;
    }

    @Override
    public Gson get() {
        Gson gson = gsonModule.providesGson();
        Preconditions.checkNotNullFromProvides(gson);
        return gson;
    }
}
