package com.fenlazo.locator.presentation.maintabs.home.fab;

import android.view.View;

/**
 * Handles a click on the map's floating action button.
 */
public interface FabClickHandler {
    void onFabClick(View view);
}
