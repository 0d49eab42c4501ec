package com.fenlazo.locator.presentation.settings.about;

/**
 * The items of the about screen.
 */
public interface AboutItemsProvider {
}
