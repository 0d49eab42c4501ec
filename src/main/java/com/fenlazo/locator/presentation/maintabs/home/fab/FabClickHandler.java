package com.fenlazo.locator.presentation.maintabs.home.fab;

/**
 * Handles a click on the map's floating action button; it is handed the FAB's view to expand or collapse its menu.
 */
public interface FabClickHandler {
    void onFabClick(FabContract.View view);
}
