/*
 * Defines the manage-family screen's view and presenter roles plus a member-click callback. The
 * view shows the list, errors and navigation targets, while the presenter handles adding members
 * and member clicks.
 */
package com.fenlazo.locator.presentation.settings.managefamily;

import com.fenlazo.ring.commons.base.ConductorContract;
import com.fenlazo.ring.commons.entities.User;

import java.util.List;

public interface ManageFamilyContract {

    interface View extends ConductorContract.View {

        void showFamilyMembers(List<FamilyMemberViewModel> familyMembers, boolean canAddUsers);

        void showFatalError();

        void showMemberSettings(FamilyMemberViewModel familyMember);

        void showAddMember(User currentUser);

        void finish();
    }

    /**
     * Extending the click listener lets the view hand its presenter straight to the adapter.
     */
    interface Presenter extends ConductorContract.Presenter<View>, OnFamilyMemberClickedListener {

        void addMember();

    }

    interface OnFamilyMemberClickedListener {
        void onFamilyMemberClicked(FamilyMemberViewModel viewModel);
    }
}
