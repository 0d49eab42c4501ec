package com.fenlazo.locator.presentation.settings.managefamily;

/**
 * The family members that the manage-family screen lists, as this flavour of the app gives them.
 */
public interface FlavoredManageFamilyInteractor {
}
