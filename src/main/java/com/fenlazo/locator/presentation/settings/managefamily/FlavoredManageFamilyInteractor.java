package com.fenlazo.locator.presentation.settings.managefamily;

import io.reactivex.Observable;

import java.util.List;

/**
 * The family members that the manage-family screen lists, as this flavour of the app gives them.
 */
public interface FlavoredManageFamilyInteractor {

    Observable<List<FamilyMemberViewModel>> getUsers();
}
