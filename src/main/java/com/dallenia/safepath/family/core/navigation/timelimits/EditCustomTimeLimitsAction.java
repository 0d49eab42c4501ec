/*
 * Requests editing a custom time limit, building EditCustomTimeLimitsArgs from the profile id and
 * parental control category id it gets.
 */
package com.dallenia.safepath.family.core.navigation.timelimits;

import com.dallenia.safepath.family.core.navigation.NavigationAction;

public final class EditCustomTimeLimitsAction extends NavigationAction {
    public EditCustomTimeLimitsAction(long profileId, int parentalControlCategoryId) {
        super(new EditCustomTimeLimitsArgs(profileId, parentalControlCategoryId));
    }
}
