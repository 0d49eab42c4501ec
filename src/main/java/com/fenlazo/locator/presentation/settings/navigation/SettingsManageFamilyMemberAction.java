package com.fenlazo.locator.presentation.settings.navigation;

import com.fenlazo.locator.presentation.settings.managefamily.edit.EditFamilyMemberContract;
import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.navigator.Action;

/**
 * Opens the settings of one family member from the manage-family list: the member, the label of
 * the member's role and the screen to tell when the member's name changes.
 */
public class SettingsManageFamilyMemberAction extends Action<SettingsManageFamilyMemberAction.Args> {

    public SettingsManageFamilyMemberAction(User user, String roleLabel,
                                            EditFamilyMemberContract.EditFamilyMemberListener listener) {
        super(new Args(user, roleLabel, listener));
    }

    public static class Args {
        public final User user;
        public final String roleLabel;
        public final transient EditFamilyMemberContract.EditFamilyMemberListener listener;

        public Args(User user, String roleLabel, EditFamilyMemberContract.EditFamilyMemberListener listener) {
            this.user = user;
            this.roleLabel = roleLabel;
            this.listener = listener;
        }
    }
}
