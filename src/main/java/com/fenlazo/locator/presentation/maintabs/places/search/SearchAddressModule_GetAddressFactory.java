/*
 * Supplies the address string by reading it from the SearchAddressModule on every get() call. The
 * result may be null, as the @Nullable mark allows.
 */
package com.fenlazo.locator.presentation.maintabs.places.search;

import dagger.internal.Factory;
import javax.annotation.Nullable;

public final class SearchAddressModule_GetAddressFactory implements Factory<String> {
    public final SearchAddressModule searchAddressModule;

    public SearchAddressModule_GetAddressFactory(SearchAddressModule searchAddressModuleImp) {
        searchAddressModule = searchAddressModuleImp;
    }

    @Override
    @Nullable
    public String get() {
        return searchAddressModule.getAddress();

    }
}
