/*
 * Extends the default interactor and overrides only getRoleLabel. The parent's toViewModels calls
 * that method for each member who has a role, so members reach the list with a label text.
 * Loading, filtering and sorting the members all stay in the parent.
 */
package com.fenlazo.locator.presentation.settings.managefamily;

import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.user.FilterSortUserService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.commons.entities.UserRole;

import javax.inject.Inject;

/**
 * The carrier's flavour of the member list: each member's role is labelled (account owner,
 * parent or child).
 */
public class AttManageFamilyInteractor extends DefaultManageFamilyInteractor {

    public final ResourceProvider resourceProvider;

    @Inject
    public AttManageFamilyInteractor(CurrentGroupAndUserService currentGroupAndUserService,
                                     UserFinderService userFinderService,
                                     FilterSortUserService filterSortUserService,
                                     ResourceProvider resourceProvider) {
        super(currentGroupAndUserService, userFinderService, filterSortUserService);
        this.resourceProvider = resourceProvider;
    }

    @Override
    public String getRoleLabel(UserRole userRole) {
        // PRIMARY_PARENT maps to the owner text and SECONDARY_PARENT to the parent text; every
        // other role value falls to the child text. A null role never reaches this switch, because
        // toViewModels checks for null first, and switching on null would throw.
        switch (userRole) {
            case PRIMARY_PARENT:
                return resourceProvider.getString(R.string.settings_manage_family_role_owner);
            case SECONDARY_PARENT:
                return resourceProvider.getString(R.string.settings_manage_family_role_parent);
            default:
                return resourceProvider.getString(R.string.settings_manage_family_role_child);
        }
    }
}
