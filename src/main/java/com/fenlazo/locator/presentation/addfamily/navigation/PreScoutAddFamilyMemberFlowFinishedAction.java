package com.fenlazo.locator.presentation.addfamily.navigation;

import com.fenlazo.ring.navigator.Action;

/**
 * Ends the adding of a family member while the home has no router set up yet; the argument is
 * the new member's id.
 */
public class PreScoutAddFamilyMemberFlowFinishedAction extends Action<String> {

    public PreScoutAddFamilyMemberFlowFinishedAction(String childId) {
        super(childId);
    }
}
