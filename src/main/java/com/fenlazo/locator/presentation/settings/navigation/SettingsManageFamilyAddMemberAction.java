package com.fenlazo.locator.presentation.settings.navigation;

import com.fenlazo.ring.commons.entities.User;
import com.fenlazo.ring.navigator.Action;

/**
 * Starts adding a family member: where the flow was started from, the new member's name when the
 * flow already has one, and the signed-in user who adds the member.
 */
public class SettingsManageFamilyAddMemberAction extends Action<SettingsManageFamilyAddMemberAction.Args> {

    public enum ScreenSource {
        SETTINGS
    }

    public SettingsManageFamilyAddMemberAction(ScreenSource source, String memberName, User currentUser) {
        super(new Args(source, memberName, currentUser));
    }

    public static class Args {
        public final ScreenSource source;
        public final String memberName;
        public final User currentUser;

        public Args(ScreenSource source, String memberName, User currentUser) {
            this.source = source;
            this.memberName = memberName;
            this.currentUser = currentUser;
        }
    }
}
