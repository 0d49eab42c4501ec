package com.fenlazo.locator.presentation.maintabs.places.search;

import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.base.ConductorActivity;

/**
 * Hosts the address search; its extras (the address to start from, under the search's
 * ADDRESS_EXTRA key) go to the search screen, which hands the picked address back as the result.
 */
public class SearchAddressActivity extends ConductorActivity {

    @Override
    public BaseViewController getFirstController() {
        return new SearchAddressView(getIntent().getExtras());
    }
}
