/*
 * Action for the profile screen that builds its own OffTimeProfileDetailsArgs from the nullable
 * id, so the handler's cast always matches.
 */
package com.dallenia.safepath.family.core.navigation.offtime;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class OffTimeProfileDetailsAction extends NavigationAction {
    public OffTimeProfileDetailsAction(Long profileId) {
        super(new OffTimeProfileDetailsArgs(profileId));
    }
}
