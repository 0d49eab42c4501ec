/*
 * Dagger module that makes one AdConversionManager per component. It builds it from the
 * Application passed in at construction and the AdWords and Facebook wrappers, which the included
 * AdWordsModule and FacebookSdkModule supply.
 */
package com.fenlazo.finder.android.core.injection.module;

import android.app.Application;

import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.AdWordsWrapper;
import com.fenlazo.finder.android.core.util.FacebookSdkWrapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = {AdWordsModule.class, FacebookSdkModule.class})
public class AdConversionModule {
    private final Application application;

    public AdConversionModule(final Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public AdConversionManager provideAdConversionManager(final AdWordsWrapper adWordsWrapper, final FacebookSdkWrapper facebookSdkWrapper) {
        // Passes the stored application first, then both injected wrappers, in the constructor's
        // order.
        return new AdConversionManager(application, adWordsWrapper, facebookSdkWrapper);
    }
}
