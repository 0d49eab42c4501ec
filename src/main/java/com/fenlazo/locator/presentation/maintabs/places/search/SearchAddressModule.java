package com.fenlazo.locator.presentation.maintabs.places.search;

import androidx.annotation.Nullable;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the address that the search screen was opened with (its ADDRESS_EXTRA) to the screen's presenter.
 */
@Module
public class SearchAddressModule {
    @Nullable
    public final String address;

    public SearchAddressModule(@Nullable String address) {
        this.address = address;
    }

    @Provides
    @Nullable
    public String getAddress() {
        return address;
    }
}
