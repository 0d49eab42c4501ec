/*
 * Dagger factory that makes a new BitmapDecoder on each get() call from whatever Context the
 * stored provider returns at that moment.
 */
package com.fenlazo.locator.presentation.photopicker;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BitmapDecoder_Factory implements Factory<BitmapDecoder> {
    public final Provider<Context> contextProvider;

    public BitmapDecoder_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BitmapDecoder get() {
        return new BitmapDecoder(contextProvider.get());
    }

}
