package com.fenlazo.locator.presentation.settings.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Opens the managing of a member's companion devices; the arguments are the flow's source, the
 * member's id and display name.
 */
public class ManageFamilyMemberCompanionAction extends Action<String[]> {

    public ManageFamilyMemberCompanionAction(String source, String userId, String displayName) {
        super(new String[]{source, userId, displayName});
    }
}
