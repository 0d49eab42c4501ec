package com.fenlazo.locator.presentation.maintabs.home.fab;

import javax.inject.Inject;

/**
 * A click on the collapsed floating action button opens its menu (the call and text buttons).
 */
public class DefaultFabClickHandler implements FabClickHandler {

    @Inject
    public DefaultFabClickHandler() {
    }

    @Override
    public void onFabClick(FabContract.View view) {
        view.expandMenu();
    }
}
